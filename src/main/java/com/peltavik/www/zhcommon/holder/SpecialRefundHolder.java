/*
 * Shows one refund order as a card and opens the refund detail screen when it is tapped. The card
 * holds the order type and shop name in the header, the refunded goods, the current refund status
 * and any action buttons. setData stores the bean, which OrderDelete and onItemClick later read,
 * and picks the status wording and the actions by the bean's division. The delete action runs
 * through OrderOpGuide and, on success, asks the owner to reload through updateData. initView must
 * run before setData.
 */
package com.peltavik.www.zhcommon.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.RefundListBean;
import com.peltavik.www.zhcommon.order.BackGoodsTechanStatus;
import com.peltavik.www.zhcommon.order.OrderDetailForRefundGoodsActivity;
import com.peltavik.www.zhcommon.order.OrderOpGuide;
import com.peltavik.www.zhcommon.order.OrderOperationTool;
import com.peltavik.www.zhcommon.order.OrderType;
import com.peltavik.www.zhcommon.order.OrdersActivity;
import com.peltavik.www.zhcommon.order.RefundSpecialStatus;
import com.peltavik.www.zhcommon.order.op.IResultOfOp;
import com.peltavik.www.zhcommon.order.op.Ops;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.ToastUtils;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.MappableView;

public class SpecialRefundHolder extends BaseHolder<RefundListBean.DataBean> implements OnItemClickListener {

    @InjectView(R.id.linOperationList)
    LinearLayout linOperationList;
    @InjectView(R.id.mv_shop_name)
    MappableView mv_shop_name;
    @InjectView(R.id.linHolderParent)
    LinearLayout linHolderParent;
    @InjectView(R.id.orderTwoStatus)
    TextView orderTwoStatus;

    /**
     * This is the last bean passed to setData. The delete action and the item click both use its
     * id, so setData must have run before either one.
     */
    private RefundListBean.DataBean bean;
    /**
     * Callback that refreshes the order list after a successful delete. It may be null, and then
     * no reload happens.
     */
    private OrdersActivity.UpdateData updateData;

    public SpecialRefundHolder(Context context, OrdersActivity.UpdateData updateData) {
        super(context, R.layout.item_order_holder);
        this.updateData=updateData;
    }


    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(RefundListBean.DataBean d) {
        bean = d;
        OrderType orderTypeByCode = OrderType.getOrderTypeByCode(bean.getType());

        // An unknown type code gives a null OrderType. The header key text is then empty, and the
        // shop-ticket icon is used below.
        String orderTypeName = orderTypeByCode != null ? orderTypeByCode.getName() : "";//订单类型名称
        String shopName = d.getShopName();
        mv_shop_name.setKeyText(orderTypeName);
        mv_shop_name.setShopName(shopName);
        // A new OrdersRefundItemHolder fills the goods rows into linHolderParent on every bind.
        forSpecial(d);

        if (orderTypeByCode != null) {
            mv_shop_name.setKeyDrawables(orderTypeByCode.resId, 0, 0, 0);
        } else {
            mv_shop_name.setKeyDrawables(R.mipmap.icon_shop_ticket, 0, 0, 0);
        }

        LogUtil.e("dataBean = " + d.toString());

        // Division 1 reads status text and actions from RefundSpecialStatus, and division 2 reads
        // them from BackGoodsTechanStatus. The same status code can therefore give different
        // wording in each. For any other division the status view is made visible, but its text
        // and the buttons are not written.
        int division = d.getDivision();
        orderTwoStatus.setVisibility(View.VISIBLE);
        if (division == 1) {
            orderTwoStatus.setText(RefundSpecialStatus.findAppVal(d.getStatus()));
            mv_shop_name.setValueText(RefundSpecialStatus.findAppVal(d.getStatus()));
            CheckIsHaveAction(RefundSpecialStatus.getInOrderStatusOperationForDetail(d.getStatus()),d.isReviewed());
        } else if (division == 2) {
            orderTwoStatus.setText(BackGoodsTechanStatus.findAppVal(d.getStatus()));
            mv_shop_name.setValueText(BackGoodsTechanStatus.findAppVal(d.getStatus()));
            CheckIsHaveAction(BackGoodsTechanStatus.getInOrderStatusOperation(d.getStatus()),d.isReviewed());
        }


    }



    /**
     * if有操作按钮
     * 则显示操作按钮
     */
    private void CheckIsHaveAction(String[] actions,boolean isReviewed) {
        // A null actions array is treated the same as an empty one.
        if ((actions == null) || (actions.length == 0)) {
            //无操作按钮则隐藏
            linOperationList.setVisibility(View.GONE);
        } else {
            linOperationList.setVisibility(View.VISIBLE);

            //操作实体类
            new OrderOperationTool(getContext(), linOperationList, new OrderOperationTool.ClickHandler() {
                @Override
                public void mClick(View view) {
                    onViewClick(view);
                }
            }).makeChild(actions, isReviewed,null);

        }
    }


    /**
     * Dispatches by view id. The delete id runs OrderDelete, the cancel-refund and returned-goods
     * ids only show a toast, and any other id is ignored.
     */
    private void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tvDeleteClick) {//删除
            OrderDelete();
        } else if (viewId == R.id.cancleRefund) {
            ToastUtils.showToast(getContext(), "取消退款");
        } else if (viewId == R.id.returnGoodsOk) {
            ToastUtils.showToast(getContext(), "我已经寄回");
        }
    }

    /**
     * 删除订单
     */
    private void OrderDelete() {
        // The progress dialog opened here is closed in both onSuccess and onFail.
        UIUtils.showProgressDialog(getContext(),"");
        // getContext() is cast to Activity, so this holder needs an Activity context. The order id
        // is sent as a decimal string.
        OrderOpGuide.getInstance((Activity) getContext()).op(Ops.DeleteOrder, bean.getId() + "", new IResultOfOp() {
            @Override
            public void onSuccess() {//删除成功
                UIUtils.closeProgressDialog();
                ToastUtils.showToast(getContext(), "删除成功");
                if(updateData!=null){
                    updateData.update();
                }

            }

            @Override
            public void onFail(String errInfo) {
                UIUtils.closeProgressDialog();
                ToastUtils.showToast(getContext(), "删除失败");
            }
        });
    }

    /**
     * 填充退款订单的商品item
     */
    private void forSpecial(RefundListBean.DataBean dataBean) {
        OrdersRefundItemHolder manyGoodsItemOrder = new OrdersRefundItemHolder(getContext());
        manyGoodsItemOrder.init(linHolderParent).setData(dataBean);

    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object item) {
        // Opens the refund detail for the last bound bean, passing its id as a string.
        OrderDetailForRefundGoodsActivity.show(getContext(),String.valueOf(bean.getId()));
    }
}
