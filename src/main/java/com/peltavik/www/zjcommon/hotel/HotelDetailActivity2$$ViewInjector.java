/*
 * Binds the second hotel detail screen's ten views to the activity's fields. It makes the photo
 * area and the close button send their clicks to the activity's onViewClicked. Each view is found
 * by id through the Finder and cast to its field's type. reset clears the same ten fields.
 */
package com.peltavik.www.zjcommon.hotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.widget.SuperTextView;

public class HotelDetailActivity2$$ViewInjector {
  /**
   * The target is final so the two listeners can capture it. The description string names the
   * field or method, and it is used to report a view that cannot be found.
   */
  public static void inject(ButterKnife.Finder finder, final HotelDetailActivity2 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lin_describe, "field 'linDescribe'");
    target.linDescribe = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_ima, "field 'ivIma'");
    target.ivIma = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_photos, "field 'tvPhotos'");
    target.tvPhotos = (TextView) view;
    view = finder.findRequiredView(source, R.id.lin_photo_click, "field 'linPhotoClick' and method 'onViewClicked'");
    target.linPhotoClick = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    // tvName and tvDescribe are cast to SuperTextView, so the layout must use that type for these
    // ids.
    target.tvName = (SuperTextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'");
    target.tvPhoneNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = (SuperTextView) view;
    view = finder.findRequiredView(source, R.id.iv_detail_fnish, "field 'ivDetailFnish' and method 'onViewClicked'");
    target.ivDetailFnish = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls all ten fields without touching the listeners on the views.
   */
  public static void reset(HotelDetailActivity2 target) {
    target.linDescribe = null;
    target.ivIma = null;
    target.tvPhotos = null;
    target.linPhotoClick = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvAddress = null;
    target.tvPhoneNum = null;
    target.tvDescribe = null;
    target.ivDetailFnish = null;
  }
}
