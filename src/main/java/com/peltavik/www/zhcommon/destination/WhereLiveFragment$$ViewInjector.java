/*
 * Binds WhereLiveFragment's four view fields by id and makes tv_load_more call target.onClick,
 * storing that same view as tvLoadMore; reset nulls all four fields. Each findRequiredView throws
 * if its id is missing from source.
 */
package com.peltavik.www.zhcommon.destination;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class WhereLiveFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WhereLiveFragment target, Object source) {
    View view;
    target.rv = (RecyclerView) finder.findRequiredView(source, R.id.rv, "field 'rv'");
    // tv_load_more is cast to LinearLayout, so the layout must declare that id on a LinearLayout
    // or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_load_more, "field 'tvLoadMore' and method 'onClick'");
    target.tvLoadMore = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick();
        }
      });
    target.llLive = (LinearLayout) finder.findRequiredView(source, R.id.ll_live, "field 'llLive'");
    target.ivErrorOrNodata = (TextView) finder.findRequiredView(source, R.id.iv_error_or_nodata, "field 'ivErrorOrNodata'");
  }

  public static void reset(WhereLiveFragment target) {
    target.rv = null;
    target.tvLoadMore = null;
    target.llLive = null;
    target.ivErrorOrNodata = null;
  }
}
