/*
 * Binds the cart screen's list, total price text, commit button and the empty and bottom layouts
 * to a ShopCartActivity. It also wires taps on the commit button to submitOrder. reset clears the
 * five view fields but leaves the click listener on the view.
 */
package com.peltavik.www.zjcommon.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavik.www.zjcommon.R;

public class ShopCartActivity$$ViewInjector {
	public static void inject(final ButterKnife.Finder finder, final ShopCartActivity target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
		target.recyclerview = (RecyclerView) view;
		view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
		target.tvTotalPrice = (TextView) view;
		view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'submitOrder'");
		target.tvCommit = (TextView) view;
		// The listener captures target, so each tap calls submitOrder with the tapped view.
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					View p0
				) {
					target.submitOrder(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
		target.ll_empty = (LinearLayout) view;
		view = finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
		target.ll_bottom = (LinearLayout) view;
	}

	public static void reset(ShopCartActivity target) {
		target.recyclerview = null;
		target.tvTotalPrice = null;
		target.tvCommit = null;
		target.ll_empty = null;
		target.ll_bottom = null;
	}
}
