/*
 * Looks up the three text views of a WithdrawalListHolder by layout id and casts them into its
 * fields, and reset clears those fields to null. A missing id makes findRequiredView fail with the
 * quoted field name in its message.
 */
package com.peltavik.www.zhcommon.holder;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zhcommon.R;

public class WithdrawalListHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavik.www.zhcommon.holder.WithdrawalListHolder target, Object source) {
    target.tvWithPrice = (TextView) finder.findRequiredView(source, R.id.tv_with_price, "field 'tvWithPrice'");
    target.tvProTitle = (TextView) finder.findRequiredView(source, R.id.tv_pro_title, "field 'tvProTitle'");
    target.tvProTime = (TextView) finder.findRequiredView(source, R.id.tv_pro_time, "field 'tvProTime'");
  }

  public static void reset(com.peltavik.www.zhcommon.holder.WithdrawalListHolder target) {
    target.tvWithPrice = null;
    target.tvProTitle = null;
    target.tvProTime = null;
  }
}
