/*
 * Binds the views of HotelDetailActivity2 from its layout and clears them again. inject finds each
 * view by id through the Finder, casts it to the field's type and stores it on the target. Two of
 * the views also get a click listener that forwards to target.onViewClicked, so both clicks share
 * one handler that tells them apart by view id. reset sets each field that inject filled back to
 * null, so the activity no longer holds its views.
 */
package com.peltavik.www.zhcommon.hotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.SuperTextView;

public class HotelDetailActivity2$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HotelDetailActivity2 target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, and the quoted text names the
    // field in that failure message; a view of another type fails at the cast.
    target.linDescribe = (LinearLayout) finder.findRequiredView(source, R.id.lin_describe, "field 'linDescribe'");
    target.ivIma = (ImageView) finder.findRequiredView(source, R.id.iv_ima, "field 'ivIma'");
    target.tvPhotos = (TextView) finder.findRequiredView(source, R.id.tv_photos, "field 'tvPhotos'");
    // The view is kept in a local so it can be both stored on the target and given its listener.
    view = finder.findRequiredView(source, R.id.lin_photo_click, "field 'linPhotoClick' and method 'onViewClicked'");
    target.linPhotoClick = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    target.tvName = (SuperTextView) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvPrice = (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvAddress = (TextView) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvPhoneNum = (TextView) finder.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'");
    target.tvDescribe = (SuperTextView) finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.iv_detail_fnish, "field 'ivDetailFnish' and method 'onViewClicked'");
    target.ivDetailFnish = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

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
