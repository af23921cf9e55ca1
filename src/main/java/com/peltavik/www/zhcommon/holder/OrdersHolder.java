/*
 * Shows one order in the order list and runs the actions offered on it. setData fills the header
 * with the type name, icon and status text. It has a BlockHolder from OrderBlockHolderFactory draw
 * the type-specific body inside linHolderParent. It asks OrderTechanStatus (goods) or
 * OrderAppStatus (other types) which operations apply, and OrderOperationTool turns those into
 * buttons in linOperationList. Button clicks come back through onViewClick to the cancel, pay,
 * evaluate, refund, delete, receive and detail flows; order operations go through OrderOpGuide,
 * and on success the UpdateData callback given at construction lets the owner refresh.
 */
package com.peltavik.www.zhcommon.holder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.peltavik.www.zhcommon.LogisticsActivity;
import com.peltavik.www.zhcommon.R;
import com.peltavik.www.zhcommon.bean.GetPayParams;
import com.peltavik.www.zhcommon.bean.OrdersListBean;
import com.peltavik.www.zhcommon.order.ApplyRefundActivity;
import com.peltavik.www.zhcommon.order.EvaluateActivity;
import com.peltavik.www.zhcommon.order.OrderAppStatus;
import com.peltavik.www.zhcommon.order.OrderDetailForFoodActivity;
import com.peltavik.www.zhcommon.order.OrderDetailForGoodsActivity;
import com.peltavik.www.zhcommon.order.OrderDetailForGroupActivity;
import com.peltavik.www.zhcommon.order.OrderDetailForHotelActivity;
import com.peltavik.www.zhcommon.order.OrderDetailForTicketActivity;
import com.peltavik.www.zhcommon.order.OrderOpGuide;
import com.peltavik.www.zhcommon.order.OrderOperationTool;
import com.peltavik.www.zhcommon.order.OrderTechanStatus;
import com.peltavik.www.zhcommon.order.OrderType;
import com.peltavik.www.zhcommon.order.OrdersActivity;
import com.peltavik.www.zhcommon.order.RefundSpecialStatus;
import com.peltavik.www.zhcommon.order.op.IResultOfOp;
import com.peltavik.www.zhcommon.order.op.Ops;
import com.peltavik.www.zhcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zhcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zhcommon.speciality.SpecialEvaluatActivity;
import com.peltavik.www.zhcommon.utils.ListUtils;
import com.peltavik.www.zhcommon.utils.LogUtil;
import com.peltavik.www.zhcommon.utils.UIUtils;
import com.peltavik.www.zhcommon.widget.MappableView;

import java.util.List;

public class OrdersHolder extends BaseHolder<OrdersListBean.DataBean> implements OnItemClickListener, IResultOfOp {


    /**
     * Cached from the last bean passed to setData; getPayParams, orderApplyRefund and takeOver
     * send this value, so they use the amount of whichever order this holder last showed.
     */
    private double amount;
    @InjectView(R.id.linOperationList)
    LinearLayout linOperationList;
    @InjectView(R.id.mv_shop_name)
    MappableView mv_shop_name;
    @InjectView(R.id.linHolderParent)
    LinearLayout linHolderParent;
    /**
     * May be null; update() and OrderDelete check it before calling.
     */
    private OrdersActivity.UpdateData updateData;
    @InjectView(R.id.orderTwoStatus)
    TextView orderTwoStatus;

    /**
     * The item_order_holder layout is handed to BaseHolder; updateData may be null because every
     * use of it is null-checked.
     */
    public OrdersHolder(Context context, OrdersActivity.UpdateData updateData) {
        super(context, R.layout.item_order_holder);
        this.updateData = updateData;
    }

    @Override
    public void  initView(View view) {
        // Fills the @InjectView fields; setData writes to them, so this binding has to happen
        // first.
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(OrdersListBean.DataBean bean) {
        // The header key text is the order's type name, despite the variable name.
        String shopName = bean.getTypeName();
        amount = bean.getAmount();

        boolean isreviewed = bean.getIsreviewed();
        int type = bean.getType();
        mv_shop_name.setKeyText(shopName);
        //根据订单的类型动态加载item
        BlockHolder orderBlockHolder = OrderBlockHolderFactory.newInstance(type, getContext());
        if (orderBlockHolder != null) orderBlockHolder.init(linHolderParent).setData(bean);
        //根据订单类型设置图标
        OrderType orderTypeByCode = OrderType.getOrderTypeByCode(type);
        if (orderTypeByCode != null) {
            mv_shop_name.setKeyDrawables(orderTypeByCode.resId, 0, 0, 0);
        } else {
            mv_shop_name.setKeyDrawables(R.mipmap.icon_shop_ticket, 0, 0, 0);
        }
        /**
         * 跟据订单状态显示特殊状态
         */
        LogUtil.e("listBean = " + bean.toString());
        // Goods orders take status text and operations from OrderTechanStatus and may show a
        // refund status line; every other type uses OrderAppStatus.
        if(type==OrderType.goods.getCode())
        {

            List<OrdersListBean.DataBean.RefundsListBean> refundsList = bean.getRefundsList();
            boolean notEmpty = ListUtils.isNotEmpty(refundsList);
            // Whether any refund exists is passed in, so the goods operations can differ for
            // orders that already have refunds.
            String[] strings = OrderTechanStatus.getInOrderStatusOperation(bean.getStatus(), bean.getIsreviewed(), notEmpty);
            CheckIsHaveAction(strings, isreviewed, bean.getCompletedate());
            mv_shop_name.setValueText(OrderTechanStatus.findAppVal(bean.getStatus()));
            // Hidden first and shown again only when refunds exist, so a row reused from an order
            // with refunds does not keep an old refund line.
            orderTwoStatus.setVisibility(View.GONE);
            if (refundsList != null && refundsList.size()!=0) {
                orderTwoStatus.setVisibility(View.VISIBLE);
                if (refundsList != null && refundsList.size() > 0) {
                    // Only the first refund's status is shown; with two refunds,
                    // refundsList.get(0) decides the text.
                    orderTwoStatus.setText(RefundSpecialStatus.findAppVal(refundsList.get(0).getStatus()));
                }
            }
        }
        else{
            // Ticket orders map status through findTicketVal; all remaining non-goods types, such
            // as hotel or food, go through findFoodVal.
            if(type==OrderType.ticket.getCode())
            {
                mv_shop_name.setValueText(OrderAppStatus.findTicketVal(bean.getStatus()));
            }

            else{
                mv_shop_name.setValueText(OrderAppStatus.findFoodVal(bean.getStatus()));
            }
            // The order type is passed so the allowed operations can differ per type.
            String[] strings = OrderAppStatus.getInOrderStatusOperation(bean.getStatus(), bean.getIsreviewed(), type);
            CheckIsHaveAction(strings, isreviewed, bean.getCompletedate());
        }


    }


    /**
     * 根据可用操作生成操作条目
     *
     * @param  isReviewed
     * @param completeDate
     */
    private void CheckIsHaveAction(String[] strings, boolean isReviewed, String completeDate) {
        boolean isHave = false;
        // 结合订单状态，更新是否拥有操作条目
        if (strings != null && strings.length != 0) {
            isHave = true;
        }
        // Visibility is set before the early return so that a row with no operations hides any
        // operation row left from a previous order.
        linOperationList.setVisibility(isHave ? View.VISIBLE : View.GONE);

        //没有可操作条目就隐藏
        if (!isHave) {
            return;
        }
        //初始化点击事件，通过listBean判断订单的类型和状态添加动作项
        new OrderOperationTool(getContext(),
                linOperationList,
                new OrderOperationTool.ClickHandler() {
                    @Override
                    public void mClick(View view) {
                        // Each operation view built by OrderOperationTool routes its click here,
                        // where onViewClick dispatches on the view id.
                        onViewClick(view);
                    }
                })
                .makeChild(strings, isReviewed, completeDate);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        // Tapping the item itself opens the same detail screen as the details button.
        go2Detail();
    }

    /**
     * 接收交互条目的点击事件，监听子条目的id
     *
     * @param view 交互条目的id
     */
    public void onViewClick(View view) {
        // Ids not listed here are ignored.
        switch (view.getId()) {
            //根据id，获取item
            case R.id.tvCancelOrderClick:
                cancel();
                break;
            case R.id.tvPayClick:
                //发起付款
                getPayParams();
                break;
            case R.id.tvEstimateClick:
                //评价
                OrdersListBean.DataBean data = getData();
                // Goods orders use SpecialEvaluatActivity with just the order id; other types also
                // pass the first good item's name and id and the shop id, which needs a non-empty
                // good item list.
                if(data.getType()==OrderType.goods.getCode())
                {
                    //商品评价
                    SpecialEvaluatActivity.show(getContext(), data.getId() + "");
                }
                else {
                    EvaluateActivity.show(getContext(), data.getId() + "", data.getGoodItem().get(0).getName(), data.getGoodItem().get(0).getId() + "", data.getShopid() + "");
                }

                break;
            case R.id.tvdDetaileClick:
                //查看详情
                go2Detail();
                break;
            case R.id.tvCheckEvaluate:
                //查看评论
                OrdersListBean.DataBean data1 = getData();
                if(data1.getType()==OrderType.goods.getCode())
                {
                    //商品评价
                    SpecialEvaluatActivity.showForLook(getContext(), data1.getId() + "");
                }
                else {
                    EvaluateActivity.showForLook(getContext(), data1.getId() + "");
                }

                break;
            case R.id.tvDeleteClick:
                //删除订单
                OrderDelete();
                break;
            // Logistics lookup is keyed by order number, whereas the detail screens take the order
            // id.
            case R.id.tvdLockLogisticsClick:
                OrdersListBean.DataBean orderInfo = getData();

                LogisticsActivity.show(getContext(),orderInfo.getOrderno());
                break;

            case R.id.tvdRefundClick:
                //申请退款
                UIUtils.showAlertDialog(context, "确认退款 ?", "确认", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        orderApplyRefund();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                }).create().show();
                break;
            case R.id.tvTakeOver:
                //收货
                takeOver();
                break;
        }
    }

    private void  OrderDelete() {
        // The progress dialog is closed on both success and failure below.
        UIUtils.showProgressDialog(getContext(), "");
        // getContext() is cast to Activity here and in the other operations, so the holder must be
        // created with an Activity context.
        OrderOpGuide.getInstance((Activity) getContext()).op(Ops.DeleteOrder, "" + getData().getOrderno(), new IResultOfOp() {
            @Override
            public void onSuccess() {
                UIUtils.closeProgressDialog();
                // A successful delete refreshes through updateData without a toast.
                if (updateData != null) {
                    updateData.update();
                }
            }

            @Override
            public void onFail(String errString) {
                UIUtils.closeProgressDialog();
                UIUtils.showToast((Activity) getContext(), errString);
            }
        });
    }

    private void cancel() {
        UIUtils.showProgressDialog(getContext(),"正在删除订单");
        // Uses the overload that takes an amount, passing 0, whereas delete uses the one without
        // it.
        OrderOpGuide.getInstance((Activity) getContext()).op(Ops.CANCEL, "" + getData().getOrderno(), 0d, new IResultOfOp() {
            @Override
            public void onSuccess() {
                UIUtils.closeProgressDialog();
                UIUtils.showToast((Activity) getContext(),"订单取消成功");
                update();

            }

            @Override
            public void onFail(String errString) {
                UIUtils.closeProgressDialog();
                UIUtils.showToast((Activity) getContext(),errString);

            }
        });
    }

    private void orderApplyRefund() {
        // Goods orders whose status code is below SENDED open the refund screen with the extra
        // true flag; goods at or past SENDED open it without; other types use showForNotSpecial.
        if(getData().getType()==OrderType.goods.getCode())
        {
            if (getData().getStatus()<OrderTechanStatus.SENDED.getCode()) {
                ApplyRefundActivity.show(context,getData().getOrderno(),amount,true);
            }else {
                ApplyRefundActivity.show(context,getData().getOrderno(),amount);
            }
        }
        else{
            ApplyRefundActivity.showForNotSpecial(context,getData().getOrderno(),amount);
        }


    }


    /**
     * 获取付款参数
     */
    private void getPayParams() {
        // Body and subject are both the shop name and the product id is the first good item's id;
        // the params are published on "forGetPayParams" before the PAY operation is started.
        GetPayParams params = new GetPayParams();
        params.setBody(getData().getShopinfo().getName());
        params.setSubject(getData().getShopinfo().getName());
        params.setProduct_id(getData().getGoodItem().get(0).getId() + "");
        LiveEventBus.get().with("forGetPayParams", GetPayParams.class).setValue(params);
        UIUtils.showProgressDialog(getContext(), "正在支付中...");
        //执行操作
        OrderOpGuide.getInstance((Activity) getContext()).op(Ops.PAY, getData().getOrderno(), amount, this);
    }


    /**
     * Asks the owner to refresh, if a callback was given.
     */
    private void update() {
        if (updateData != null) {
            updateData.update();
        }
    }

    /**
     * Every detail screen receives the order id as a string; a type code with no matching
     * OrderType is logged and ignored.
     */
    private void go2Detail() {
        OrdersListBean.DataBean data = getData();

        int type = data.getType();
        int id = data.getId();
        String orderno = data.getOrderno();

        OrderType orderTypeByCode = OrderType.getOrderTypeByCode(type);
        if (orderTypeByCode == null) {
            LogUtil.d("跳转订单详情，发现不明类型.");
            return;
        }
        switch (orderTypeByCode) {
            case hotel:
                //酒店
                OrderDetailForHotelActivity.show(getContext(), String.valueOf(id));
                break;
            case goods:
                //商品
                OrderDetailForGoodsActivity.show(getContext(), String.valueOf(id));
                break;
            case foods:
                //美食
                OrderDetailForFoodActivity.show(getContext(), String.valueOf(id));
                break;
            case ticket:
                //门票
                OrderDetailForTicketActivity.show(getContext(), String.valueOf(id));
                break;
            case teamTravel:
                //跟团游
                OrderDetailForGroupActivity.show(getContext(), String.valueOf(id));
                break;
            // OrderType values with no detail screen end up here and are only logged.
            default:
                LogUtil.d("跳转订单详情，发现不明类型.");
                break;
        }
    }

    @Override
    public void onSuccess() {
        UIUtils.closeProgressDialog();
        update();
    }

    @Override
    public void onFail(String errString) {
        // Shared failure path: closes the progress dialog and shows the error text as a toast.
        UIUtils.closeProgressDialog();
        UIUtils.showToast((Activity) getContext(), errString);
    }



    /**
     * Publishes the order number on the "OverTake" channel, then runs the OverTake operation with
     * this holder as the result callback.
     */
    private void takeOver() {
        //广播收货事件
        LiveEventBus.get().with("OverTake", String.class).setValue(getData().getOrderno());
        OrderOpGuide.getInstance((Activity) getContext()).op(Ops.OverTake,getData().getOrderno()+"",amount,this);
    }
}
