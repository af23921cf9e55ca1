/*
 * Binds one refund or return entry to an order row and handles taps on its buttons and on the row
 * itself. setData keeps the entry in a field. It shows the order type and shop on mv_shop_name and
 * fills linHolderParent with the refund items. It then picks the status text and the operation
 * buttons by the entry's division. Button clicks come back through onViewClick, and a delete runs
 * through OrderOpGuide and refreshes the list through updateData on success. onItemClick and
 * OrderDelete read the stored entry, so setData must run before either.
 */
package com.peltavik.www.zjcommon.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.RefundListBean;
import com.peltavik.www.zjcommon.order.BackGoodsTechanStatus;
import com.peltavik.www.zjcommon.order.OrderDetailForRefundGoodsActivity;
import com.peltavik.www.zjcommon.order.OrderOpGuide;
import com.peltavik.www.zjcommon.order.OrderOperationTool;
import com.peltavik.www.zjcommon.order.OrderType;
import com.peltavik.www.zjcommon.order.OrdersActivity;
import com.peltavik.www.zjcommon.order.RefundStatus;
import com.peltavik.www.zjcommon.order.op.IResultOfOp;
import com.peltavik.www.zjcommon.order.op.Ops;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.ToastUtils;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.MappableView;

/**
 * Implements OnItemClickListener for taps on the whole row, which are separate from taps on the
 * buttons in the operation row.
 */
public class SpecialRefundHolder extends BaseHolder<RefundListBean.DataBean> implements OnItemClickListener {
    private Activity activity;
    /**
     * Set only by setData; OrderDelete and onItemClick read its id, so they depend on a prior
     * bind.
     */
    private RefundListBean.DataBean bean;
    @InjectView(R.id.linOperationList)
    LinearLayout linOperationList;
    @InjectView(R.id.mv_shop_name)
    MappableView mv_shop_name;

    @InjectView(R.id.linHolderParent)
    LinearLayout linHolderParent;

    @InjectView(R.id.orderTwoStatus)
    TextView orderTwoStatus;

    /**
     * May be null; when present, update() is called after a delete succeeds so the owning list can
     * reload.
     */
    private OrdersActivity.UpdateData updateData;

    public SpecialRefundHolder(Activity context, OrdersActivity.UpdateData updateData) {
        super(context, R.layout.item_order_holder);
        this.updateData = updateData;
        this.activity = context;
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }

    /**
     * Hides the operation row when the status has no actions (null or empty array). Otherwise it
     * shows the row and has OrderOperationTool build a button for each operation, passing the
     * review flag and null for the last argument.
     */
    private void CheckIsHaveAction(String[] operation,boolean isShopReviewed) {
        if (operation == null || operation.length == 0) {
            linOperationList.setVisibility(View.GONE);
        } else {
            linOperationList.setVisibility(View.VISIBLE);
            // Each button the tool creates reports back through mClick, so all button handling
            // stays in onViewClick below.
            OrderOperationTool orderOperationTool = new OrderOperationTool(this.getContext(), linOperationList, new OrderOperationTool.ClickHandler() {
                @Override
                public void mClick(View view) {
                    onViewClick(view);
                }
            });
            orderOperationTool.makeChild(operation,isShopReviewed,null);
        }
    }

    /**
     * Dispatches on the clicked view's id. Cancel refund and "already sent back" only show a toast
     * with their label, delete starts OrderDelete, and any other id does nothing.
     */
    private void onViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.cancleRefund://取消退款
                ToastUtils.showToast(getContext(), "取消退款");
                break;
            case R.id.returnGoodsOk://我已经寄回
                ToastUtils.showToast(getContext(), "我已经寄回");
                break;
            case R.id.tvDeleteClick:
                OrderDelete();
                break;

        }
    }

    private void OrderDelete() {
        // The dialog opened here is closed in both the success and failure callbacks, so it stays
        // up only while the delete request is pending.
        UIUtils.showProgressDialog(getContext(), "");
        // The entry id is turned into a String by concatenation because op takes the order id as
        // text.
        OrderOpGuide.getInstance((Activity) getContext()).op(Ops.DeleteOrder, bean.getId() + "", new IResultOfOp() {
            @Override
            public void onSuccess() {
                UIUtils.closeProgressDialog();
                ToastUtils.showToast(getContext(), "删除成功");
                // The list is refreshed only on success; a failure leaves the rows as they are and
                // shows a failure toast.
                if (updateData != null) updateData.update();
            }

            @Override
            public void onFail(String msg) {
                UIUtils.closeProgressDialog();
                ToastUtils.showToast(getContext(), "删除失败");

            }
        });
    }


    @Override
    public void setData(final RefundListBean.DataBean data) {
        bean = data;
        int type = bean.getType();
        // An unknown type code yields null. For example, a code with no matching OrderType gives
        // an empty key text here and the shop-ticket icon below.
        OrderType orderType = OrderType.getOrderTypeByCode(type);
        String typeName = orderType != null ? orderType.getName() : "";
        String shopName = data.getShopName();
        mv_shop_name.setKeyText(typeName);
        mv_shop_name.setShopName(shopName);
        // Refund item content is filled in before the icon and status are set, using the same
        // entry.
        forSpecial(data);
        if (orderType != null) {
            mv_shop_name.setKeyDrawables(orderType.resId, 0, 0, 0);
        } else {
            mv_shop_name.setKeyDrawables(R.mipmap.icon_shop_ticket, 0, 0, 0);
        }
        LogUtil.e("dataBean = " + data.toString());


        // Division 1 reads status text and operations from RefundStatus, and division 2 reads them
        // from BackGoodsTechanStatus. Any other value leaves the status text, the value text and
        // the operation row unchanged, although the status view is still made visible.
        int division = data.getDivision();
        orderTwoStatus.setVisibility(View.VISIBLE);
        if (division == 1) {//商品退款

            // The same status string goes to both orderTwoStatus and the value side of
            // mv_shop_name.
            orderTwoStatus.setText(RefundStatus.findAppVal(data.getStatus()));
            mv_shop_name.setValueText(RefundStatus.findAppVal(data.getStatus()));
            String[] inOrderTourStatusOperation = RefundStatus.getInOrderStatusOperation(data.getStatus());
            CheckIsHaveAction(inOrderTourStatusOperation,data.isReviewed());
        } else if (division == 2) {//商品退款 + 退货
            orderTwoStatus.setText(BackGoodsTechanStatus.findAppVal(data.getStatus()));
            mv_shop_name.setValueText(BackGoodsTechanStatus.findAppVal(data.getStatus()));
            String[] inOrderTourStatusOperation = BackGoodsTechanStatus.getInOrderStatusOperation(data.getStatus());
            CheckIsHaveAction(inOrderTourStatusOperation,data.isReviewed());
        }

    }

    /**
     * 将退款条目内容填充到父布局中
     */
    private void forSpecial(RefundListBean.DataBean dataBean) {
        // Each bind builds a new OrdersRefundItemHolder, hands it linHolderParent through init,
        // and then gives it this entry.
        OrdersRefundItemHolder init = new OrdersRefundItemHolder(getContext()).init(linHolderParent);
        init.setData(dataBean);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // Opens the refund detail screen with the id as a String and the division, so the detail
        // screen can tell a refund apart from a refund-plus-return.
        OrderDetailForRefundGoodsActivity.show(getContext(), bean.getId() + "", bean.getDivision());
    }

}
