/*
 * Binds the detail screen's views by resource id onto the activity's fields and sends taps on five
 * views to its single onClick, which switches on the tapped view's id. reset clears the stored
 * view references afterwards. Each lookup goes through ButterKnife's findRequiredView, which fails
 * with the quoted field or method description when the layout lacks that id, so the layout and
 * these ids must change together.
 */
package com.peltavik.www.zhcommon.coupons;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.FlyBanner;

public class SharePoliteDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.coupons.SharePoliteDetailActivity target, Object source) {
    target.ivShare = (ImageView) finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivCollect = (ImageView) finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    View view;
    // This container is both stored in a field and given a click listener, so the activity can
    // hide it and still handle taps on it.
    view = finder.findRequiredView(source, R.id.iv_collect_click, "field 'iv_collect_click' and method 'onClick'");
    target.iv_collect_click = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The target is final so the anonymous listener can capture it, and every listener here
          // forwards the tap the same way.
          target.onClick(view);
        }
      });
    target.banner = (FlyBanner) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.tvCollection = (TextView) finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection'");
    target.tvLiulan = (TextView) finder.findRequiredView(source, R.id.tv_liulan, "field 'tvLiulan'");
    target.tvZanNum = (TextView) finder.findRequiredView(source, R.id.tv_zan_num, "field 'tvZanNum'");
    target.tvShoucangNum = (TextView) finder.findRequiredView(source, R.id.tv_shoucang_num, "field 'tvShoucangNum'");
    target.titleView = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.scrollView = (CustomScrollView) finder.findRequiredView(source, R.id.sv, "field 'scrollView'");
    target.iv_img = (ImageView) finder.findRequiredView(source, R.id.iv_img, "field 'iv_img'");
    target.ivZanImg = (ImageView) finder.findRequiredView(source, R.id.iv_zan_img, "field 'ivZanImg'");
    target.llConpous = (RecyclerView) finder.findRequiredView(source, R.id.ll_conpous, "field 'llConpous'");
    // From here on, the ll_praise, shoucang, iv_detail_fnish and tv_mulu views are looked up only
    // to attach listeners and are not kept in fields.
    view = finder.findRequiredView(source, R.id.ll_praise, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.shoucang, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_detail_fnish, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_mulu, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * Nulls each field that inject assigned. The click listeners stay attached to their views, and
   * the four listener-only views have no field to clear.
   */
  public static void reset(com.peltavik.www.zhcommon.coupons.SharePoliteDetailActivity target) {
    target.ivShare = null;
    target.ivCollect = null;
    target.iv_collect_click = null;
    target.banner = null;
    target.tvCollection = null;
    target.tvLiulan = null;
    target.tvZanNum = null;
    target.tvShoucangNum = null;
    target.titleView = null;
    target.scrollView = null;
    target.iv_img = null;
    target.ivZanImg = null;
    target.llConpous = null;
  }
}
