/*
 * Binds RouteDetailActivity's views from a layout source. Each required view is looked up by
 * resource id, cast, and stored in the matching activity field. Click listeners are attached, and
 * every one forwards to the activity's single onClick(View) method. inject must run after the
 * content view exists so the lookups can find their views, and reset nulls the stored view fields
 * again. The description string passed with each lookup names the field or method that view
 * serves, for the lookup's failure message.
 */
package com.peltavik.www.zhcommon.line;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.FlyBanner;

public class RouteDetailActivity$$ViewInjector {
  /**
   * target is final because the anonymous listeners capture it; source is the object the finder
   * searches, here the activity passed by ButterKnife.inject(this).
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.line.RouteDetailActivity target, Object source) {
    View view;
    // iv_share both fills a field and receives a listener, so the looked-up view is kept in a
    // local before the cast.
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // ivCollect is only stored and gets no click listener, unlike iv_collect_click just below.
    target.ivCollect = (ImageView) finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    view = finder.findRequiredView(source, R.id.iv_collect_click, "field 'iv_collect_click' and method 'onClick'");
    target.iv_collect_click = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // Plain field bindings follow; a wrong widget type in the layout fails at the cast, not later.
    target.banner = (FlyBanner) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.tvCollection = (TextView) finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection'");
    target.tvLiulan = (TextView) finder.findRequiredView(source, R.id.tv_liulan, "field 'tvLiulan'");
    target.tvZanNum = (TextView) finder.findRequiredView(source, R.id.tv_zan_num, "field 'tvZanNum'");
    target.tvShoucangNum = (TextView) finder.findRequiredView(source, R.id.tv_shoucang_num, "field 'tvShoucangNum'");
    target.titleView = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.mapView = (MapView) finder.findRequiredView(source, R.id.map, "field 'mapView'");
    target.scrollView = (CustomScrollView) finder.findRequiredView(source, R.id.sv, "field 'scrollView'");
    target.iv_img = (ImageView) finder.findRequiredView(source, R.id.iv_img, "field 'iv_img'");
    target.ivZanImg = (ImageView) finder.findRequiredView(source, R.id.iv_zan_img, "field 'ivZanImg'");
    target.llConpous = (RecyclerView) finder.findRequiredView(source, R.id.ll_conpous, "field 'llConpous'");
    target.ll_title = (LinearLayout) finder.findRequiredView(source, R.id.title, "field 'll_title'");
    // From here on, views get a listener but no field; the activity tells them apart by the
    // clicked view's id.
    view = finder.findRequiredView(source, R.id.tv_go_map, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_praise, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shoucang, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_detail_fnish, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_mulu, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the fields that inject set; the click listeners stay attached to the views and
   * still hold the activity.
   */
  public static void reset(com.peltavik.www.zhcommon.line.RouteDetailActivity target) {
    target.ivShare = null;
    target.ivCollect = null;
    target.iv_collect_click = null;
    target.banner = null;
    target.tvCollection = null;
    target.tvLiulan = null;
    target.tvZanNum = null;
    target.tvShoucangNum = null;
    target.titleView = null;
    target.mapView = null;
    target.scrollView = null;
    target.iv_img = null;
    target.ivZanImg = null;
    target.llConpous = null;
    target.ll_title = null;
  }
}
