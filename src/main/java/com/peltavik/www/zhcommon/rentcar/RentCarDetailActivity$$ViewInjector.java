/*
 * ButterKnife binding for RentCarDetailActivity. inject looks up each annotated view in source by
 * resource id, casts it to the field's type and stores it on the target. It then gives four
 * clickable views listeners that all forward to target.OnCLick, which tells them apart by view id.
 * reset nulls the ten view fields so the activity drops its view references, while the click
 * listeners stay on the views.
 */
package com.peltavik.www.zhcommon.rentcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebView;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.FlyBanner;

public class RentCarDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.rentcar.RentCarDetailActivity target, Object source) {
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error. A view of another type in the layout makes the cast throw
    // ClassCastException.
    target.banner = (FlyBanner) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.tvTuji = (TextView) finder.findRequiredView(source, R.id.tv_tuji, "field 'tvTuji'");
    target.tvGuideName = (TextView) finder.findRequiredView(source, R.id.tv_guide_name, "field 'tvGuideName'");
    target.tvAddress = (TextView) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tbDis = (TextView) finder.findRequiredView(source, R.id.tb_dis, "field 'tbDis'");
    target.llCarDescript = (LinearLayout) finder.findRequiredView(source, R.id.ll_car_descript, "field 'llCarDescript'");
    target.webView = (WebView) finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.scrollView = (CustomScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.ivCollect = (ImageView) finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    target.title = (LinearLayout) finder.findRequiredView(source, R.id.title, "field 'title'");
    View view;
    // One view variable is reused for each clickable id. Every listener captures the final target
    // and passes the clicked view through.
    view = finder.findRequiredView(source, R.id.ll_call_phone, "method 'OnCLick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.OnCLick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_detail_fnish, "method 'OnCLick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.OnCLick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'OnCLick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.OnCLick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_collect_click, "method 'OnCLick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.OnCLick(v);
        }
      });
  }

  /**
   * Clears only the view fields; id, the other activity state and the click listeners are left as
   * they are.
   */
  public static void reset(com.peltavik.www.zhcommon.rentcar.RentCarDetailActivity target) {
    target.banner = null;
    target.tvTuji = null;
    target.tvGuideName = null;
    target.tvAddress = null;
    target.tbDis = null;
    target.llCarDescript = null;
    target.webView = null;
    target.scrollView = null;
    target.ivCollect = null;
    target.title = null;
  }
}
