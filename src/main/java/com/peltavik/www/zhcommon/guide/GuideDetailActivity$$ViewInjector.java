/*
 * Binds GuideDetailActivity's view fields to their layout ids and routes four clickable views to
 * its single OnCLick handler, while reset drops those field references again. Every view is looked
 * up with findRequiredView, so a layout that lacks any of these ids throws during inject instead
 * of leaving a null field. The four click targets are not stored in fields, so reset leaves them
 * and their listeners alone.
 */
package com.peltavik.www.zhcommon.guide;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebView;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.FlyBanner;

public class GuideDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.guide.GuideDetailActivity target, Object source) {
    // Reused for each click target in turn; each listener captures the final target, not this
    // local, so later reassignments do not affect earlier listeners.
    View view;
    target.banner = (FlyBanner) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.tvTuji = (TextView) finder.findRequiredView(source, R.id.tv_tuji, "field 'tvTuji'");
    target.scrollView = (CustomScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.tvGuideName = (TextView) finder.findRequiredView(source, R.id.tv_guide_name, "field 'tvGuideName'");
    target.llGuideDescript = (LinearLayout) finder.findRequiredView(source, R.id.ll_guide_descript, "field 'llGuideDescript'");
    target.recyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.webView = (WebView) finder.findRequiredView(source, R.id.webView, "field 'webView'");
    // ivCollect is the icon whose image reflects the collection state, while the separate
    // iv_collect_click view receives the tap.
    target.ivCollect = (ImageView) finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    // ll_call_phone, iv_detail_fnish, iv_share and iv_collect_click all share one handler, which
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.ll_call_phone, "method 'OnCLick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnCLick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_detail_fnish, "method 'OnCLick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnCLick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'OnCLick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnCLick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_collect_click, "method 'OnCLick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnCLick(p0);
        }
      });
  }

  /**
   * Only the eight view fields are nulled; the id field is kept.
   */
  public static void reset(com.peltavik.www.zhcommon.guide.GuideDetailActivity target) {
    target.banner = null;
    target.tvTuji = null;
    target.scrollView = null;
    target.tvGuideName = null;
    target.llGuideDescript = null;
    target.recyclerview = null;
    target.webView = null;
    target.ivCollect = null;
  }
}
