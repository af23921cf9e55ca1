/*
 * Binds the twelve views of ComplaintDetailActivity and releases them again. inject looks up each
 * id with findRequiredView, which fails with the given field description when the id is absent. It
 * then casts each view to the field's declared type and assigns it; no click handlers are wired
 * here. reset sets the same twelve fields back to null, so both methods must match the activity's
 * @InjectView fields.
 */
package com.peltavik.www.zjcommon.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class ComplaintDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ComplaintDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cpdetail_number, "field 'tvCpdetailNumber'");
    target.tvCpdetailNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_cpdetail_state, "field 'tvCpdetailState'");
    target.tvCpdetailState = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_cpdetail_name, "field 'tvCpdetailName'");
    target.tvCpdetailName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_cpdetail_phone, "field 'tvCpdetailPhone'");
    target.tvCpdetailPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_detail_content, "field 'tvDetailContent'");
    target.tvDetailContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_detail_img, "field 'llDetailImg'");
    target.llDetailImg = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_deal_content, "field 'tvDealContent'");
    target.tvDealContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_result, "field 'llResult'");
    target.llResult = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.detail_commit_time, "field 'detailCommitTime'");
    target.detailCommitTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.detail_accept_time, "field 'detailAcceptTime'");
    target.detailAcceptTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_complete_time, "field 'tvCompleteTime'");
    target.tvCompleteTime = (TextView) view;
    // The images grid; after injection the activity attaches an adapter and item spacing to it.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
  }

  /**
   * Clears the same fields inject assigned, in the same order; a field added to one method must
   * also be added to the other.
   */
  public static void reset(ComplaintDetailActivity target) {
    target.tvCpdetailNumber = null;
    target.tvCpdetailState = null;
    target.tvCpdetailName = null;
    target.tvCpdetailPhone = null;
    target.tvDetailContent = null;
    target.llDetailImg = null;
    target.tvDealContent = null;
    target.llResult = null;
    target.detailCommitTime = null;
    target.detailAcceptTime = null;
    target.tvCompleteTime = null;
    target.recyclerView = null;
  }
}
