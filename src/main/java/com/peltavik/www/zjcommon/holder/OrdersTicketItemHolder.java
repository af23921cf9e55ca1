/*
 * Shows one ticket order as a block: init inflates the block layout into a cleared parent and
 * injects the views, and setData fills them from the order's first item. When the order has no
 * usable item, every view is set to placeholder text instead. init must be called before setData,
 * which needs the injected fields.
 */
package com.peltavik.www.zjcommon.holder;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.OrdersListBean;
import com.peltavik.www.zjcommon.utils.UIUtils;

public class OrdersTicketItemHolder implements BlockHolder<OrdersListBean.DataBean.ListBean> {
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
	@InjectView(R.id.tv_price)
	TextView tvPrice;
	@InjectView(R.id.ll_order_price)
	LinearLayout llOrderPrice;

	private Context context;

	public OrdersTicketItemHolder(Context context) {
		this.context = context;
	}


	/**
	 * Unlike the refund holder, the parent is not stored, because setData only writes into the
	 * injected views.
	 */
	@Override
	public OrdersTicketItemHolder init(ViewGroup parent) {
		parent.removeAllViews();
		View inflate = View.inflate(context, R.layout.item_order_block, parent);
		ButterKnife.inject(this, inflate);
		return this;
	}

	@Override
	public void setData(OrdersListBean.DataBean.ListBean dataBean) {

		dataBean.getShopName();
		double orderprice = dataBean.getAmount();
		// The first item is usable only if the list is non-null, non-empty and its first element
		// is non-null.
		boolean isItem=dataBean.getItems() != null && dataBean.getItems().size() > 0 && dataBean.getItems().get(0) != null;
		if (isItem) {
			OrdersListBean.DataBean.ListBean.ItemsBean itemsBean = dataBean.getItems().get(0);
			String title = itemsBean.getProductName();
			double price = itemsBean.getPrice();
			// The usage date comes from the order itself, not from the item.
			String description = dataBean.getTiketPlayDate();
			int quantity = itemsBean.getQuantity();
			String cover = itemsBean.getImage();

			tvOrderTitle.setText(title);
			// The double is joined as is, so 12.5 shows as "￥12.5" and 12 as "￥12.0", with no
			// formatting tool.
			tvOrderPrice.setText("￥" + price + "");
			tvOrderDescription.setText(description + "使用");
			tvOrderQuantity.setText("x" + quantity + "");
			// The order total, which can differ from the item price when the quantity is more than
			// one.
			tvPrice.setText(orderprice + "");
			UIUtils.showImage(context, cover, ivOrderImg);
		} else {
			// Every view gets a value in this branch as well, so none keeps text from the layout
			// or from an earlier setData call.
			tvOrderTitle.setText("");
			tvOrderPrice.setText("￥");
			tvOrderDescription.setText("使用时间");
			tvOrderQuantity.setText("x");
			tvPrice.setText("");
			UIUtils.showImage(context, "", ivOrderImg);
		}
	}


}
