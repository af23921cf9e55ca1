/*
 * Fills a block view with one refund record: init inflates the item layout into a parent, and
 * setData writes the first item's image, title, spec and quantity into it. setData then hides the
 * per-item price and appends a row that pairs a label with the refund amount. The parent kept by
 * init is the container that row goes into, so init must run before setData.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.RefundListBean;
import com.peltavik.www.zjcommon.utils.DoubleFormatTool;
import com.peltavik.www.zjcommon.utils.TextViewUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;

import java.util.List;

public class OrdersRefundItemHolder implements BlockHolder<RefundListBean.DataBean> {
	@InjectView(R.id.iv_order_img)
	ImageView ivOrderImg;
	@InjectView(R.id.cd_iv_parent)
	CardView cdIvParent;
	@InjectView(R.id.tv_order_title)
	TextView tvOrderTitle;
	@InjectView(R.id.tv_order_price)
	TextView tvOrderPrice;
	@InjectView(R.id.tv_order_description)
	TextView tvOrderDescription;
	@InjectView(R.id.tv_order_quantity)
	TextView tvOrderQuantity;

	private Context context;
	/**
	 * Held so setData can append the refund row under the inflated layout.
	 */
	private ViewGroup parent;

	public OrdersRefundItemHolder(Context context) {
		this.context = context;
	}


	/**
	 * Clearing first leaves only this layout in the parent; passing parent as root attaches the
	 * inflated views, and the views are injected before setData reads any field.
	 */
	@Override
	public OrdersRefundItemHolder init(ViewGroup parent) {
		parent.removeAllViews();
		View inflate = View.inflate(context, R.layout.item_order_special, parent);
		ButterKnife.inject(this, inflate);
		this.parent = parent;
		return this;
	}

	@Override
	public void setData(RefundListBean.DataBean dataBean) {
		double refundAmount = dataBean.getRefundAmount();
		List<RefundListBean.DataBean.ItemsBean> itemsBeen = dataBean.getItems();
		// Only the first item is shown; with a null or empty list the image and texts keep
		// whatever the layout already holds.
		if (itemsBeen != null && itemsBeen.size() > 0) {
			RefundListBean.DataBean.ItemsBean itemsBean = itemsBeen.get(0);
			String title = itemsBean.getGoodsName();
			String description = itemsBean.getSpecificationValues();
			int quantity = itemsBean.getQuantity();
			String cover = itemsBean.getImage();

			UIUtils.showImage(context, cover, ivOrderImg);
			tvOrderQuantity.setText("x" + quantity);
			tvOrderDescription.setText(description);
			tvOrderTitle.setText(title);
		}
		// INVISIBLE rather than GONE keeps the price's space in the layout while hiding it.
		tvOrderPrice.setVisibility(View.INVISIBLE);

		RelativeLayout relativeLayout = new RelativeLayout(context);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the parent's width at text
		// height.
		relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
		TextViewUtil refundAccountTextViewUtil = new TextViewUtil(context);
		TextView refundAccount = refundAccountTextViewUtil.setText("退款金额").setTextColor(Color.parseColor("#1a1a1a")).setTextSize(12).getText();
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(-2, -2);
		params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		// Converts 10 dp to pixels for the current screen, for example 20 px at density 2.0, and
		// both texts use it as padding on every side.
		int bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
		refundAccount.setPadding(bottom, bottom, bottom, bottom);
		refundAccount.setLayoutParams(params1);

		TextViewUtil tvRefundPriceTextViewUtil = new TextViewUtil(context);
		TextView tvRefundPrice = tvRefundPriceTextViewUtil.setText("¥" + DoubleFormatTool.valueFormat(refundAmount)).setTextColor(context.getResources().getColor(R.color.color_f75246)).setTextSize(12).getText();
		tvRefundPrice.setPadding(bottom, bottom, bottom, bottom);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
		// The amount is pinned right while the label is pinned left, so they sit at opposite ends
		// of the row.
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		tvRefundPrice.setLayoutParams(params);


		relativeLayout.addView(refundAccount);
		relativeLayout.addView(tvRefundPrice);
		// init is what clears the parent, so every setData call after a single init appends one
		// more refund row.
		parent.addView(relativeLayout);


	}


}
