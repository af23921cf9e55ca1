/*
 * Binds one order of the order list to a row and carries out the actions the user takes on it.
 * setData fills the shop header and hands the type-specific body to a block holder from
 * OrderBlockHolderFactory. It then takes the status text and operation list from the tables for
 * type 4 or for all other types, and has OrderOperationTool build buttons that call back into
 * onViewClick. Each action goes through OrderOpGuide with the order id as a string. Results come
 * back through IResultOfOp, either an inline callback or this holder itself, and a success asks
 * UpdateData to reload the list.
 */
package com.peltavik.www.zjcommon.holder;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peltavik.www.zjcommon.LogisticsActivity;
import com.peltavik.www.zjcommon.R;
import com.peltavik.www.zjcommon.bean.OrdersListBean.DataBean.ListBean;
import com.peltavik.www.zjcommon.order.BackGoodsTechanStatus;
import com.peltavik.www.zjcommon.order.EvaluateActivity;
import com.peltavik.www.zjcommon.order.OrderAppStatus;
import com.peltavik.www.zjcommon.order.OrderDetailForFoodActivity;
import com.peltavik.www.zjcommon.order.OrderDetailForGoodsActivity;
import com.peltavik.www.zjcommon.order.OrderDetailForGroupActivity;
import com.peltavik.www.zjcommon.order.OrderDetailForHotelActivity;
import com.peltavik.www.zjcommon.order.OrderDetailForTicketActivity;
import com.peltavik.www.zjcommon.order.OrderOpGuide;
import com.peltavik.www.zjcommon.order.OrderOperationTool;
import com.peltavik.www.zjcommon.order.OrderTechanStatus;
import com.peltavik.www.zjcommon.order.OrderType;
import com.peltavik.www.zjcommon.order.OrdersActivity.UpdateData;
import com.peltavik.www.zjcommon.order.RefundStatus;
import com.peltavik.www.zjcommon.order.op.IResultOfOp;
import com.peltavik.www.zjcommon.order.op.Ops;
import com.peltavik.www.zjcommon.pay.PayMethodDialog;
import com.peltavik.www.zjcommon.pay.PaySelectWayDialog;
import com.peltavik.www.zjcommon.recyclerviewUtil.BaseHolder;
import com.peltavik.www.zjcommon.recyclerviewUtil.OnItemClickListener;
import com.peltavik.www.zjcommon.speciality.SpecialEvaluatActivity;
import com.peltavik.www.zjcommon.utils.DoubleFormatTool;
import com.peltavik.www.zjcommon.utils.LogUtil;
import com.peltavik.www.zjcommon.utils.SnackbarUtil;
import com.peltavik.www.zjcommon.utils.UIUtils;
import com.peltavik.www.zjcommon.widget.MappableView;

/**
 * Class Note: 订单模块主Holder
 */
public class OrdersHolder extends BaseHolder<ListBean> implements OnItemClickListener, IResultOfOp {
    /**
     * Operations bar, shop header (shop name as key text, order status as value text, type icon as
     * key drawable), container for the type-specific block, and a second status line used for
     * returns or refunds.
     */
    @InjectView(R.id.linOperationList) LinearLayout linOperationList;
    @InjectView(R.id.mv_shop_name) MappableView mv_shop_name;
    @InjectView(R.id.linHolderParent) LinearLayout linHolderParent;
    @InjectView(R.id.orderTwoStatus) TextView orderTwoStatus;

    /**
     * Host activity, used to open the pay dialogs and to find their anchor view rlRoot.
     */
    private Activity          activity;
    /**
     * Callback that reloads the list after an operation succeeds; it may be null, in which case
     * nothing reloads.
     */
    private UpdateData        updateData;

    public OrdersHolder(Activity context, UpdateData fragment) {
        super(context, R.layout.item_order_holder);
        this.updateData = fragment;
        activity = context;
    }

    /**
     * Binds the four annotated views from the inflated row; setData relies on them being set.
     */
    @Override public void initView(View view) {
        ButterKnife.inject(this, view);
    }


    @Override public void setData(ListBean mData) {
        String typeName = mData.getTypeName();
        boolean isReviewed = mData.isReviewed();
        int type = mData.getType();
        String shopName = mData.getShopName();

        mv_shop_name.setKeyText(shopName);

        // The block chosen for the type code fills linHolderParent; the hotel block in this
        // document empties the container before inflating, so a reused row does not keep the
        // previous order's block.
        OrderBlockHolderFactory.newInstance(type, getContext())
                .init(linHolderParent).setData(mData);

        // Type codes with no OrderType fall back to the ticket shop icon.
        OrderType orderType = OrderType.getOrderTypeByCode(type);
        if (orderType != null) {
            mv_shop_name.setKeyDrawables(orderType.resId, 0, 0, 0);
        } else {
            mv_shop_name.setKeyDrawables(R.mipmap.icon_shop_ticket, 0, 0, 0);
        }
        int status = mData.getStatus();
        LogUtil.e("listBean = " + mData.toString());

        String operations[];
        // Type 4 reads status text and operations from the OrderTechanStatus tables and may show a
        // second status for returns or refunds; every other type uses OrderAppStatus and leaves
        // orderTwoStatus as it is.
        if (type == 4) { //特产产品

            operations = OrderTechanStatus.getInOrderStatusOperation(mData.getStatus(), isReviewed);

            String verificationDate = mData.getVerificationDate();
            CheckIsHaveAction(operations, isReviewed, verificationDate);

            mv_shop_name.setValueText(OrderTechanStatus.findAppVal(status));

            // Hidden first so a reused row does not keep an earlier order's second status; only
            // the first return is shown, or else the first refund, so returns win when both lists
            // have entries.
            orderTwoStatus.setVisibility(View.GONE);
            if (mData.getReturnsList().size() != 0) {
                orderTwoStatus.setVisibility(View.VISIBLE);
                orderTwoStatus.setText(BackGoodsTechanStatus.findAppVal(mData.getReturnsList().get(0).getStatus()));
            } else if (mData.getRefundsList().size() != 0) {
                orderTwoStatus.setVisibility(View.VISIBLE);
                orderTwoStatus.setText(RefundStatus.findAppVal(mData.getRefundsList().get(0).getStatus()));
            }

        } else {


            // Type 1 takes the ticket wording of the status; all other types except 4 take the
            // food wording.
            if (type == 1) { //票务
                mv_shop_name.setValueText(OrderAppStatus.findTicketVal(status));
            } else {
                mv_shop_name.setValueText(OrderAppStatus.findFoodVal(status));
            }

            // Operations depend on status and on whether the order was reviewed; the verification
            // date is passed on to the button builder.
            operations = OrderAppStatus.getInOrderStatusOperation(mData.getStatus(), isReviewed);
            String verificationDate = mData.getVerificationDate();
            CheckIsHaveAction(operations, isReviewed, verificationDate);


        }

    }

    /**
     * Method Note: 操作判断逻辑
     */
    private void CheckIsHaveAction(String[] operations, boolean isReviewed, String verificationDate) {
        // A null or empty array hides the operations bar; otherwise OrderOperationTool builds the
        // bar's children from the operations and routes each click to onViewClick.
        boolean isHaveOperation = !(operations == null || operations.length == 0);
        linOperationList.setVisibility(isHaveOperation ? View.VISIBLE : View.GONE);
        if (isHaveOperation) {
            new OrderOperationTool(getContext(), linOperationList, new OrderOperationTool.ClickHandler() {
                @Override public void mClick(View v) {
                    onViewClick(v);
                }
            }).makeChild(operations, isReviewed, verificationDate);
        }
    }

    /**
     * A tap on the row itself opens the detail screen; the adapter's arguments are not used, only
     * this holder's bound data.
     */
    @Override public void onItemClick(RecyclerView parent, BaseHolder holder, int position, Object data) {
        go2Detail();
    }

    /**
     * Method Note: 订单 多 功能 点击事件
     */
    public void onViewClick(View v) {
        // Dispatches on the id of the tapped operation view; ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.tvPayClick:// 支付
                getPayParams();
                break;
            case R.id.tvdRefundClick:// 申请退款
                // A refund needs confirmation; only the positive button sends the request, and the
                // negative one just closes the dialog.
                UIUtils.showAlertDialog(
                        context, "确认退款 ?", "确认", "取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                orderApplyRefund();
                            }
                        }, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create().show();
                break;
            case R.id.tvCancelOrderClick:// 取消订单
                cancel();
                break;
            case R.id.tvTakeOver:// 接单
                takeOver();
                break;
            case R.id.tvdLockLogisticsClick:// 物流
                ListBean orderItem = getData();
                LogisticsActivity.show(getContext(), orderItem.getId());
                break;
            case R.id.tvEstimateClick:// 评价
                ListBean listBean = getData();
                // Type 4 opens the specialty evaluation with the order id only; other types also
                // pass the first item's product name and product id and the shop id, all as
                // strings.
                if (listBean.getType() == 4) {
                    SpecialEvaluatActivity.show(getContext(), listBean.getId() + "");
                } else {
                    EvaluateActivity.show(
                            getContext(), listBean.getId() + "", listBean.getItems().get(0).getProductName(), listBean.getItems().get(0).getProductId() + "", listBean.getShopId() + "");
                }
                break;
            case R.id.tvdDetaileClick:
                go2Detail();
                break;
            case R.id.tvDeleteClick: // 删除
                OrderDelete();
                break;
            default:
                break;
        }
    }

    /**
     * On success the progress dialog closes and the list refreshes. On failure the error text is shown as a toast.
     */
    private void OrderDelete() {
        // Shows a progress dialog with an empty message; both outcomes close it.
        UIUtils.showProgressDialog(getContext(), "");
        OrderOpGuide.getInstance((Activity) getContext())
                .op(Ops.DeleteOrder, getData().getId() + "", new IResultOfOp() {
                    @Override public void onSuccess() {
                        UIUtils.closeProgressDialog();
                        if (updateData != null) {
                            updateData.update();
                        }
                    }

                    @Override public void onFail(String err) {
                        UIUtils.closeProgressDialog();
                        UIUtils.showToast((Activity) getContext(), err);
                    }
                });
    }

    /**
     * Method Note: 发送取消订单
     */
    private void cancel() {
        // Cancels by order id; on success a toast confirms it and the list reloads through
        // update().
        UIUtils.showProgressDialog(getContext(), "正在删除订单");
        OrderOpGuide.getInstance((Activity) getContext()).op(Ops.CANCEL, getData().getId() + "", new IResultOfOp() {
            @Override public void onSuccess() {
                UIUtils.closeProgressDialog();
                UIUtils.showToast((Activity) getContext(), "订单取消成功");
                update();
            }

            @Override public void onFail(String err) {
                UIUtils.closeProgressDialog();
                UIUtils.showToast((Activity) getContext(), err);
            }
        });
    }

    /**
     * Sends the refund request with no progress dialog; success is reported in a snackbar anchored
     * to the operations bar, failure in a toast.
     */
    private void orderApplyRefund() {
        OrderOpGuide.getInstance((Activity) getContext()).op(Ops.APPLY_REFUND, getData().getId() + "", new IResultOfOp
                () {
            @Override public void onSuccess() {
                SnackbarUtil.show(linOperationList, "退款申请已提交");
                update();
            }

            @Override public void onFail(String err) {
                UIUtils.showToast((Activity) getContext(), err);
            }
        });
    }

    private void takeOver() {
        // Passes this holder as the callback, so the result lands in onSuccess or onFail at the
        // end of the class.
        OrderOpGuide.getInstance((Activity) getContext()).op(Ops.OverTake, getData().getId() + "", this);
    }



    private void getPayParams() {
        // Order values are read before the dialog opens and are captured by the callbacks below;
        // the amount is shown formatted through DoubleFormatTool.
        final PayMethodDialog dialog = new PayMethodDialog(activity);
        View viewById = activity.findViewById(R.id.rlRoot);
        String sn = getData().getSn();
        String explain = getData().getExplain();
        double amount = getData().getAmount();
        final int id = getData().getId();
        /**
         * Method Note: 支付界面
         */

        dialog.showWindow(viewById, DoubleFormatTool.valueFormatWithTwo().format(amount));
        dialog.setNext(new PayMethodDialog.iNext() {
            // Confirming closes the method dialog, shows progress and sends PAY with id, amount,
            // serial and explanation; this holder receives the result.
            @Override public void onNext(View v) {
                dialog.dismiss();
                UIUtils.showProgressDialog(getContext(), "正在支付中...");
                OrderOpGuide.getInstance(activity).op(Ops.PAY, id + "", amount, sn, explain, OrdersHolder.this);
            }

            @Override public void Select(View v) {
                // These locals shadow the outer dialog and anchor; the method dialog is not
                // dismissed while the way picker is shown.
                final PaySelectWayDialog dialog = new PaySelectWayDialog(activity);
                View viewById = activity.findViewById(R.id.rlRoot);
                dialog.showWindow(viewById);

                // The label is looked up inside the view handed to Select and rewritten when a way
                // is picked; state 1 and any value other than 2 or 3 get the same label.
                final TextView tv_pay_method = (TextView) v.findViewById(R.id.tv_pay_method);
                dialog.setSelect(new PaySelectWayDialog.isSelect() {
                    @Override public void select(int state) {
                        if (state == 2) {
                            tv_pay_method.setText("微信");
                        } else if (state == 1) {
                            tv_pay_method.setText("支付宝");
                        } else if (state == 3) {
                            tv_pay_method.setText("云闪付");
                        } else {
                            tv_pay_method.setText("支付宝");
                        }
                    }
                });
            }
        });


    }

    private void update() {
        if (updateData != null) {
            updateData.update();
        }
    }

    /**
     * Method Note: 跳转到详情页
     */
    private void go2Detail() {
        // Type codes without an OrderType are logged and ignored; enum constants with no case
        // below reach the same log in default.
        ListBean mData = getData();
        int type = mData.getType();
        int id = mData.getId();

        OrderType orderType = OrderType.getOrderTypeByCode(type);
        if (orderType == null) {
            LogUtil.d("跳转订单详情，发现不明类型.");
            return;
        }

        // Each detail screen receives the order id as a string.
        switch (orderType) {
            case ticket:
                OrderDetailForTicketActivity.show(getContext(), String.valueOf(id));
                break;
            case hotel:
                OrderDetailForHotelActivity.show(getContext(), String.valueOf(id));
                break;
            case goods:
                OrderDetailForGoodsActivity.show(getContext(), String.valueOf(id));
                break;
            case teamTravel:
                OrderDetailForGroupActivity.show(getContext(), String.valueOf(id));
                break;
            case foods:
                OrderDetailForFoodActivity.show(getContext(), String.valueOf(id));
                break;
            default:
                LogUtil.d("跳转订单详情，发现不明类型.");
                break;
        }
    }

    /**
     * Shared result handler for take-over and pay: it closes the progress dialog and reloads the
     * list.
     */
    @Override public void onSuccess() {
        UIUtils.closeProgressDialog();
        update();
    }

    /**
     * Closes the progress dialog and shows the error text as a toast.
     */
    @Override public void onFail(String err) {
        UIUtils.closeProgressDialog();
        UIUtils.showToast((Activity) getContext(), err);
    }
}
