/*
 * Binds the travel detail screen's views to fields of TravelDetailActivity by resource id, and
 * sends taps on the share and collect icons to its mClick method. inject looks each view up in
 * source, so the layout must already be set when it runs. reset clears only the seven view fields
 * and leaves the click listeners attached to the views.
 */
package com.peltavik.www.zhcommon.travelandstrategy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CircleImageView;
import com.peltavik.www.zhcommon.widget.CustomScrollView;

public class TravelDetailActivity$$ViewInjector {
  /**
   * The label passed with each lookup names the target field or method, and ButterKnife uses it in
   * the error it raises when a required view is not in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.travelandstrategy.TravelDetailActivity target, Object source) {
    target.iv = (ImageView) finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.ivHead = (CircleImageView) finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.tvUserName = (TextView) finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvDate = (TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.linDescribe = (LinearLayout) finder.findRequiredView(source, R.id.lin_describe, "field 'linDescribe'");
    target.sv = (CustomScrollView) finder.findRequiredView(source, R.id.sv, "field 'sv'");
    // Both icons go through one listener method, so mClick has to tell them apart by view id.
    finder.findRequiredView(source, R.id.iv_share, "method 'mClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.mClick(p0);
        }
      });
    finder.findRequiredView(source, R.id.iv_collect_click, "method 'mClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.mClick(p0);
        }
      });
  }

  /**
   * Nulling these fields drops the activity's references to its views, and nothing else changes.
   */
  public static void reset(com.peltavik.www.zhcommon.travelandstrategy.TravelDetailActivity target) {
    target.iv = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.tvDate = null;
    target.linDescribe = null;
    target.sv = null;
  }
}
