/*
 * Binds the eight view fields of StrategyListActivity. Each required view is found by id in source
 * and cast to the field's declared type, and reset sets the same eight fields back to null. Layout
 * ids and field names differ in places: for example, recyclerview is bound to rv.
 */
package com.peltavik.www.zhcommon.travelandstrategy;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class StrategyListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.travelandstrategy.StrategyListActivity target, Object source) {
    // findRequiredView throws if the id is absent from source, so inject must follow
    // setContentView.
    target.rv = (com.jcodecraeer.xrecyclerview.XRecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'rv'");
    target.etContent = (android.widget.EditText) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.tvSelectPosition = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_select_position, "field 'tvSelectPosition'");
    target.tvLocation = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.segmentTabView = (com.flyco.tablayout.CommonTabLayout) finder.findRequiredView(source, R.id.segment_tab_view, "field 'segmentTabView'");
    target.llAuthority = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_authority, "field 'llAuthority'");
    target.webView = (android.webkit.WebView) finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.ivErrorOrNodata = (android.widget.TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
  }

  /**
   * After reset, any use of these fields before another inject meets null.
   */
  public static void reset(com.peltavik.www.zhcommon.travelandstrategy.StrategyListActivity target) {
    target.rv = null;
    target.etContent = null;
    target.tvSelectPosition = null;
    target.tvLocation = null;
    target.segmentTabView = null;
    target.llAuthority = null;
    target.webView = null;
    target.ivErrorOrNodata = null;
  }
}
