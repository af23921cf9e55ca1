/*
 * Fills a refund list row from a RefundListBean.DataBean. init clears the given container,
 * inflates the item layout into it, binds the view fields and remembers the container. setData
 * writes the first refunded goods item into those views and then appends a hand-built row showing
 * the refund amount. init must run before setData, since setData reads both the bound views and
 * the stored container. Each setData call adds one more amount row, until init clears the
 * container again.
 */
package com.peltavik.www.zhcommon.holder;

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

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.RefundListBean;
import com.peltavik.www.zhcommon.utils.DoubleFormatTool;
import com.peltavik.www.zhcommon.utils.TextViewUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;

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
    /**
     * Used for inflation, image loading, the dp conversion and the colours of the amount row.
     */
    private Context context;

    public OrdersRefundItemHolder(Context context) {
        this.context = context;
    }

    @Override
    public OrdersRefundItemHolder init(ViewGroup view) {
        // Clearing first leaves only this layout in a reused container, and it also removes amount
        // rows that earlier setData calls appended.
        view.removeAllViews();
        // With a non-null root, the layout is attached to view and view itself is returned, so the
        // injection below searches the whole container.
        View inflate = View.inflate(context, R.layout.item_order_special, view);
        ButterKnife.inject(this, inflate);
        parent = view;
        return this;
    }

    /**
     * The container passed to init, which setData appends the amount row to; it is null until init
     * runs.
     */
    private ViewGroup parent;

    @Override
    public void setData(RefundListBean.DataBean item) {
        double price = item.getRefundAmount();
        List<RefundListBean.DataBean.ItemsBean> items = item.getItems();
        // Only the first goods item is shown. With a null or empty list, the image, title, spec
        // and quantity views keep whatever they showed before.
        if (items != null && items.size() > 0) {
            RefundListBean.DataBean.ItemsBean itemsBean = items.get(0);
            String name = itemsBean.getGoodsName();
            String specificationValues = itemsBean.getSpecificationValues();
            int quantity = itemsBean.getQuantity();
            String image = itemsBean.getImage();
            UIUtils.showImage(context,image,ivOrderImg);
            // A quantity of 3 shows as "x3".
            tvOrderQuantity.setText("x" + quantity);
            tvOrderDescription.setText(specificationValues);
            tvOrderTitle.setText(name);
        }
        // INVISIBLE rather than GONE keeps the price view's space in the layout, while the amount
        // is shown in the added row instead.
        tvOrderPrice.setVisibility(View.INVISIBLE);

        //显示退款金额
        RelativeLayout relativeLayout = new RelativeLayout(context);
        // The row spans the container's width so the two labels can sit at its left and right
        // edges; its height follows the text.
        relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The left label reads "退款金额" (refund amount) in dark grey at size 12.
        TextView textView = new TextViewUtil(context)
                .setText("退款金额")
                .setTextColor(Color.parseColor("#1a1a1a"))
                .setTextSize(12)
                .getText();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // Converts 10 dp to pixels with the screen density and truncates, e.g. density 2.75 gives
        // 27.5 and so 27 px. The same padding goes on both labels.
        int dp10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        textView.setPadding(dp10, dp10, dp10, dp10);
        textView.setLayoutParams(layoutParams);
        // The amount label shows ¥ followed by the refund amount read at the top, in the app's red
        // colour.
        TextView tvPrice = new TextViewUtil(context)
                .setText("¥" + DoubleFormatTool.valueFormat(price))
                .setTextColor(context.getResources().getColor(R.color.color_f75246))
                .setTextSize(12)
                .getText();
        tvPrice.setPadding(dp10, dp10, dp10, dp10);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Right alignment puts the amount opposite the label, which is aligned to the parent's
        // left.
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        tvPrice.setLayoutParams(layoutParams1);
        relativeLayout.addView(textView);
        relativeLayout.addView(tvPrice);
        // Added after the inflated layout, so the amount row sits below the item views.
        parent.addView(relativeLayout);

    }
}
