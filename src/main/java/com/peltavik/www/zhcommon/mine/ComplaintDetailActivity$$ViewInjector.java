/*
 * Binds the complaint detail screen's views onto a ComplaintDetailActivity and later clears them.
 * inject looks up each of the twelve view ids in source through the finder and casts the result
 * into the matching field on target, so every field is usable once inject returns. reset nulls the
 * same twelve fields so the activity no longer holds its views. Both methods must stay in step
 * with the activity's annotated fields.
 */
package com.peltavik.www.zhcommon.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class ComplaintDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.mine.ComplaintDetailActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so a
    // missing layout entry shows up here rather than as a null field later.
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
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    // Each cast must match the declared field type; a layout that puts another widget class under
    // this id fails here with a ClassCastException.
    target.recyclerView = (RecyclerView) view;
  }

  public static void reset(com.peltavik.www.zhcommon.mine.ComplaintDetailActivity target) {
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
