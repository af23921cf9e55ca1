/*
 * Binds the four ShopInfoBlock view fields inside a given source and clears them again. inject
 * looks each view up by id, casts it to the field's type and stores it. reset sets every field
 * back to null.
 */
package com.peltavik.www.zjcommon.speciality;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.RatingBarView;

public class ShopInfoBlock$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ShopInfoBlock target, Object source) {
    View view;
    // findRequiredView stops with an error naming this description when the id is absent, so
    // fields after a missing id stay unset.
    view = finder.findRequiredView(source, R.id.storeName, "field 'storeName'");
    target.storeName = (TextView) view;
    view = finder.findRequiredView(source, R.id.rbv, "field 'rbv'");
    target.rbv = (RatingBarView) view;
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'");
    target.tv_score = (TextView) view;
    view = finder.findRequiredView(source, R.id.storeIcon, "field 'storeIcon'");
    target.storeIcon = (ImageView) view;
  }

  public static void reset(ShopInfoBlock target) {
    target.storeName = null;
    target.rbv = null;
    target.tv_score = null;
    target.storeIcon = null;
  }
}
