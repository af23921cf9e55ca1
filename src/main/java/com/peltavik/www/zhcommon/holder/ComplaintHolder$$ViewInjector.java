/*
 * Binds and unbinds the ComplaintHolder view fields: inject looks up each view by resource id in
 * the given source and casts it to the field's declared type, and reset sets the same eight fields
 * back to null.
 */
package com.peltavik.www.zhcommon.holder;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class ComplaintHolder$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, with a description string naming the field it
   * fills; every cast assumes the layout declares that id with a matching view class.
   */
  public static void inject(ButterKnife.Finder finder, final ComplaintHolder target, Object source) {
    target.tvComplaintNumber = (TextView) finder.findRequiredView(source, R.id.tv_complaint_number, "field 'tvComplaintNumber'");
    target.tvComplaintState = (TextView) finder.findRequiredView(source, R.id.tv_complaint_state, "field 'tvComplaintState'");
    target.tvCommitTime = (TextView) finder.findRequiredView(source, R.id.tv_commit_time, "field 'tvCommitTime'");
    target.tvContent = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.llShowImg = (LinearLayout) finder.findRequiredView(source, R.id.ll_show_img, "field 'llShowImg'");
    target.tvDealContent = (TextView) finder.findRequiredView(source, R.id.tv_deal_content, "field 'tvDealContent'");
    target.llResult = (LinearLayout) finder.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
  }

  /**
   * Clears the same fields in the same order that inject fills them, so after reset this holder
   * keeps no reference to the old views.
   */
  public static void reset(ComplaintHolder target) {
    target.tvComplaintNumber = null;
    target.tvComplaintState = null;
    target.tvCommitTime = null;
    target.tvContent = null;
    target.llShowImg = null;
    target.tvDealContent = null;
    target.llResult = null;
    target.recyclerView = null;
  }
}
