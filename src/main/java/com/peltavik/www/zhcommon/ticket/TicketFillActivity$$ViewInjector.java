/*
 * Binds the views of a TicketFillActivity layout to the activity's fields and wires its click
 * handling. inject looks up each view by resource id through the ButterKnife Finder, casts it to
 * the field's type and stores it on the target. For four ids it also installs a listener that
 * forwards the click to target.mClick. reset sets the same fields back to null. inject needs the
 * layout to be in place first, because every lookup is required; the text passed with each id
 * names the field or method that the lookup serves.
 */
package com.peltavik.www.zhcommon.ticket;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.widget.CustomScrollView;
import com.peltavik.www.zhcommon.widget.KeyboardLayout;
import com.peltavik.www.zhcommon.widget.NumberControllerView;

public class TicketFillActivity$$ViewInjector
{
  /**
   * source is what the Finder searches for the ids, such as the activity itself, and target
   * receives the views. findRequiredView throws rather than returning null, so if the layout lacks
   * one of these ids, injection stops at that point.
   */
  public static void inject(final ButterKnife.Finder finder, final TicketFillActivity target, Object source)
  {
    View view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'mClick'");
    target.ivLeft = ((ImageView)view);
    // The listener captures target, which is why it is final. Every bound click reaches the single
    // mClick, and mClick tells the views apart by their id.
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        target.mClick(v);
      }
    });
    target.tvTitle = ((TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"));
    target.tvTicketName = ((TextView)finder.findRequiredView(source, R.id.tv_ticket_name, "field 'tvTicketName'"));
    target.tvShowTime = ((TextView)finder.findRequiredView(source, R.id.tv_show_time, "field 'tvShowTime'"));
    target.ncv = ((NumberControllerView)finder.findRequiredView(source, R.id.ncv, "field 'ncv'"));
    target.etPhone = ((EditText)finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"));
    target.etName = ((EditText)finder.findRequiredView(source, R.id.et_name, "field 'etName'"));
    target.etIdCard = ((EditText)finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'"));
    target.tvTotalPrice = ((TextView)finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'"));
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'mClick'");
    target.tvSubmit = ((TextView)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        target.mClick(v);
      }
    });
    target.rlRoot = ((KeyboardLayout)finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'"));
    target.tv_max_num = ((TextView)finder.findRequiredView(source, R.id.tv_max_num, "field 'tv_max_num'"));
    target.svScroll = ((CustomScrollView)finder.findRequiredView(source, R.id.sv_scroll, "field 'svScroll'"));
    target.recyclerview = ((RecyclerView)finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"));
    target.tvFillOrderCoupons = ((TextView)finder.findRequiredView(source, R.id.tv_fill_order_coupons, "field 'tvFillOrderCoupons'"));
    view = finder.findRequiredView(source, R.id.rl_order_coupons, "field 'rlOrderCoupons' and method 'mClick'");
    target.rlOrderCoupons = ((RelativeLayout)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        target.mClick(v);
      }
    });
    // rl_select_time has no field, so the view is looked up only to attach the listener, and reset
    // has nothing to clear for it.
    finder.findRequiredView(source, R.id.rl_select_time, "method 'mClick'").setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        target.mClick(v);
      }
    });
  }
  
  /**
   * Only nulls the fields; the click listeners that inject set stay attached to the views.
   */
  public static void reset(TicketFillActivity target)
  {
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvTicketName = null;
    target.tvShowTime = null;
    target.ncv = null;
    target.etPhone = null;
    target.etName = null;
    target.etIdCard = null;
    target.tvTotalPrice = null;
    target.tvSubmit = null;
    target.rlRoot = null;
    target.tv_max_num = null;
    target.svScroll = null;
    target.recyclerview = null;
    target.tvFillOrderCoupons = null;
    target.rlOrderCoupons = null;
  }
}
