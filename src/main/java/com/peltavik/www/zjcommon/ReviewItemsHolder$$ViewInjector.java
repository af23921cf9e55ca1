/*
 * Binds ten views of the review list and store panel onto a ReviewItemsHolder and wires the
 * lookMore click. inject resolves each id in source, casts the view to the field type and stores
 * it. reset nulls every field again. The click listener is the only behaviour added beyond field
 * assignment.
 */
package com.peltavik.www.zjcommon;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.widget.CircleImageView;
import com.peltavik.www.zjcommon.widget.RatingBarView;
import com.peltavik.www.zjcommon.widget.SuperTextView;

public class ReviewItemsHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zjcommon.ReviewItemsHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.evaluateList, "field 'evaluateList'");
    target.evaluateList = (LinearLayout) view;
    // The description names both the field and the click method, for use in the error raised when
    // the id is missing.
    view = finder.findRequiredView(source, R.id.lookMore, "field 'lookMore' and method 'onViewClicked'");
    target.lookMore = (LinearLayout) view;
    // The listener forwards the clicked view to onViewClicked, which switches on its id. It
    // captures target, which is why that parameter is final.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.storeIcon, "field 'storeIcon'");
    target.storeIcon = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.storeName, "field 'storeName'");
    target.storeName = (TextView) view;
    view = finder.findRequiredView(source, R.id.StoreRatingBar, "field 'StoreRatingBar'");
    target.StoreRatingBar = (RatingBarView) view;
    view = finder.findRequiredView(source, R.id.StoreRatingBarText, "field 'StoreRatingBarText'");
    target.StoreRatingBarText = (TextView) view;
    view = finder.findRequiredView(source, R.id.goStore, "field 'goStore'");
    target.goStore = (SuperTextView) view;
    view = finder.findRequiredView(source, R.id.ll_store_info, "field 'llStoreInfo'");
    target.llStoreInfo = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.describe, "field 'describe'");
    target.describe = (WebView) view;
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = (LinearLayout) view;
  }

  /**
   * reset leaves the listener set on lookMore in place and only drops the holder's references.
   */
  public static void reset(com.peltavik.www.zjcommon.ReviewItemsHolder target) {
    target.evaluateList = null;
    target.lookMore = null;
    target.storeIcon = null;
    target.storeName = null;
    target.StoreRatingBar = null;
    target.StoreRatingBarText = null;
    target.goStore = null;
    target.llStoreInfo = null;
    target.describe = null;
    target.llTitle = null;
  }
}
