/*
 * Binds the point detail screen's views onto a PoiDetailActivity. inject looks up each id in
 * source through the ButterKnife finder, casts the view to the field's declared type and stores
 * it. It also wires the phone and go-to views so that their clicks reach the activity's OnClick.
 * reset clears the same twelve fields again. inject can only succeed once the layout holding these
 * ids exists in source.
 */
package com.peltavik.www.zhcommon.map;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CustomScrollView;

public class PoiDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PoiDetailActivity target, Object source) {
    // findRequiredView fails when an id is absent from source, and the trailing text names the
    // field in that failure. A view of another class makes the cast throw ClassCastException.
    target.ivPhoto = (ImageView) finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.tvPhotos = (TextView) finder.findRequiredView(source, R.id.tv_photos, "field 'tvPhotos'");
    target.llPhotoClick = (LinearLayout) finder.findRequiredView(source, R.id.ll_photo_click, "field 'llPhotoClick'");
    target.tvPoiName = (TextView) finder.findRequiredView(source, R.id.tv_poi_name, "field 'tvPoiName'");
    target.tvPoiAddress = (TextView) finder.findRequiredView(source, R.id.tv_poi_address, "field 'tvPoiAddress'");
    target.tvPoiDis = (TextView) finder.findRequiredView(source, R.id.tv_poi_dis, "field 'tvPoiDis'");
    target.flContent = (WebView) finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flEvalute = (FrameLayout) finder.findRequiredView(source, R.id.fl_evalute, "field 'flEvalute'");
    target.ivBack = (ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivLike = (ImageView) finder.findRequiredView(source, R.id.iv_like, "field 'ivLike'");
    target.scrollView = (CustomScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    View view;
    // This one view fills a field and also receives a listener, so the same local is used for both
    // steps before it is reused below.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'OnClick'");
    target.tvPhone = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    // tv_togo is looked up only to receive the listener. No field keeps it, so reset has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.tv_togo, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
  }

  public static void reset(PoiDetailActivity target) {
    // Only the activity's references are dropped here. The click listeners set in inject stay
    // attached to the views.
    target.ivPhoto = null;
    target.tvPhotos = null;
    target.llPhotoClick = null;
    target.tvPoiName = null;
    target.tvPoiAddress = null;
    target.tvPoiDis = null;
    target.flContent = null;
    target.flEvalute = null;
    target.ivBack = null;
    target.ivLike = null;
    target.scrollView = null;
    target.tvPhone = null;
  }
}
