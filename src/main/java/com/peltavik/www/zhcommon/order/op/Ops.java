/*
 * Lists the order actions, each with a display name and numeric code. Each constant also serves as
 * a factory for up to three parts: an interceptor that gates or replaces the action, an observable
 * that sends its network request, and a callback that builds the request body and reports the
 * result. A static map shared by all constants holds extra request parameters, here only the pay
 * mode, which is read when PAY's callback and observable are built. Any action with no case in one
 * of these factories gets null from it.
 */
package com.peltavik.www.zhcommon.order.op;

import android.app.Activity;
import android.text.TextUtils;

import com.peltavik.www.zhcommon.net.Api;
import com.peltavik.www.zhcommon.order.OrderOpGuide;
import com.peltavik.www.zhcommon.speciality.ReturnLogisticsActivity;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.DialogUtils;
import com.peltavik.www.zhcommon.utils.Presenter;
import com.peltavik.www.zhcommon.utils.UIUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * 订单操作枚举
 */
public enum Ops {
    /**
     * Codes run from 0 to 9 in declaration order; NavigateInterceptor matches operations by these
     * codes.
     */
    CANCEL("取消", 0),
    APPLY_REFUND("申请退款", 1),
    PAY("支付", 2),
    EVALUATE("评价", 3),
    OverTake("确认收货", 4),
    CancleRefund("取消退款", 5),
    DeleteOrder("删除订单", 6),
    AlreadySendBackGoods("填写退货信息", 7),
    CancelReturn("取消退货退款",8),//取消退货退款
    LookLogistics("查看物流", 9)

    ;

    private Ops(String op_name, int op_code){
        this.op_name = op_name;
        this.op_code = op_code;
    }

    private String op_name;


    public String getOp_name() {
        return op_name;
    }

    public int getOp_code() {
        return op_code;
    }

    private int op_code;

    /// ========== 提供请求需要的参数，需要在调用执行前put=========//
    public static final String KEY_PAY_MODE="pay_mode";
    /**
     * Values stored under KEY_PAY_MODE and compared against in the PAY branches of both factories.
     */
    public static final String VALUE_PAY_WX="wx";
    public static final String VALUE_PAY_ALI="ali";

    /**
     * Static and shared by every constant, so a pay mode set once stays in force for every later
     * PAY until it is overwritten.
     */
    static Map<String, String> map = new LinkedHashMap<>();
    public static void put(String key, String value){
        map.put(key, value);
    }
    /**
     * Returns only the pay mode, or null when none was put.
     */
    public static String get(){
        return map.get(KEY_PAY_MODE);
    }
    /**
     * Shortcut setters for the pay mode; one of them should run before PAY's callback and
     * observable are built, otherwise the empty case applies.
     */
    public static void aliPay(){
        put(KEY_PAY_MODE, VALUE_PAY_ALI);
    }
    public static void wxPay(){
        put(KEY_PAY_MODE, VALUE_PAY_WX);
    }

    /// ========== 结束 请求需要的参数 ======//

    public Presenter.Callback2 getRequestCallback(Activity activity, String oId, double totalPrice, String refundOrderID, IResultOfOp iResultOfOp){

        // Returns null for APPLY_REFUND, EVALUATE, AlreadySendBackGoods and LookLogistics, which
        // have no case here.
        OrderOpCallback callback = null;
        switch (this){
            case CANCEL:
                callback = new OrderOpCallback(activity, oId, iResultOfOp);
                break;
            case PAY:
                // A missing or empty pay mode falls back to ali; a value that is neither wx nor
                // ali is passed through unchanged to PayOpCallback.
                String payMode = map.get(KEY_PAY_MODE);
                if (TextUtils.isEmpty(payMode)) {
                    payMode=VALUE_PAY_ALI;
                } else if (payMode.equals(VALUE_PAY_WX)) {
                    payMode = VALUE_PAY_WX;
                } else if (payMode.equals(VALUE_PAY_ALI)) {
                    payMode = VALUE_PAY_ALI;
                }
                callback = new PayOpCallback(activity, payMode, oId, totalPrice, iResultOfOp);
                break;
            // Cancel-refund is the only case here that uses refundOrderID.
            case CancleRefund:
                callback = new CancleRefundCallback(activity, oId,refundOrderID, iResultOfOp);
                break;
            case DeleteOrder:
                callback = new OrderOpCallback(activity, oId, iResultOfOp);
                break;
            // CancelReturn, CANCEL and DeleteOrder share the plain callback, which sends only
            // orderNo.
            case CancelReturn:
                //取消退货退款
                callback = new OrderOpCallback(activity, oId, iResultOfOp);
                break;
            case OverTake:
                callback = new TackOverCallback(activity, oId, iResultOfOp);
                break;
            default:
        }
        return callback;
    }

    public Observable getObservable(Api api, RequestBody requestBody){
        // Returns null for EVALUATE and AlreadySendBackGoods, which have no request here.
        Observable observable=null;

        // Some actions pass a full URL to their Api method, while cancel refund, delete and cancel
        // return call Api methods that take only the body.
        switch (this){
            case CANCEL:
                observable = api.orderCancel("http://shop.example/zyjiekou/shopline-api/shopline/order/orderCancel", requestBody);
                break;
            case APPLY_REFUND:
                observable = api.orderApplyRefund("http://shop.example/zyjiekou/shopline-api/shopline/order/orderRefunds", requestBody);
                break;
            case PAY:
                // url stays empty when the pay mode is set but is neither wx nor ali.
                String url="";
                // 获取支付方式
                String payMode = map.get(KEY_PAY_MODE);
                if (TextUtils.isEmpty(payMode)) {
                    payMode=VALUE_PAY_ALI;
                    // The pay URL is the pay server base plus /pay/app/ plus the provider key, so
                    // an empty mode and ali reach the same endpoint.
                    url=Constants.payServerUrl + "/pay/app/"+ Constants.AliPayKey;
                } else if (payMode.equals(VALUE_PAY_WX)) {
                    payMode = VALUE_PAY_WX;
                    url=Constants.payServerUrl + "/pay/app/"+ Constants.WXPayKey;
                } else if (payMode.equals(VALUE_PAY_ALI)) {
                    payMode = VALUE_PAY_ALI;
                    url=Constants.payServerUrl + "/pay/app/"+ Constants.AliPayKey;
                }
                // Compares references: payMode is the VALUE_PAY_WX constant only after the wx
                // branch assigns it, so wx uses getPayParamsWexin and every other mode uses
                // getPayParams.
                observable = payMode==VALUE_PAY_WX? api.getPayParamsWexin(url, requestBody): api.getPayParams(url, requestBody);
                break;
            case OverTake:
                observable = api.orderTakeOver("http://shop.example/zyjiekou/shopline-api/shopline/sShipping/overSshiping", requestBody);
                break;
            case CancleRefund:
                observable = api.cancelRefund(requestBody);
                break;
            case DeleteOrder:
                observable = api.deleteOrder(requestBody);
                break;
            case CancelReturn:
                observable = api.cancelReturn(requestBody);
                break;
            case LookLogistics:
                //查看物流
                observable = api.shippingTrack("http://shop.example/zyjiekou/shopline-api/shopline/sOnlineDeliveryCorp/shippingTrack", requestBody);
                break;
            default:
                break;
        }
        return observable;
    }

    public BaseInterceptor getInterceptor(OrderOpGuide guide, Activity activity, String oId, String refundOrderID, Map<Object, Object> params, IResultOfOp iResultOfOp){
        // Returns null for PAY, CancelReturn and LookLogistics, and for APPLY_REFUND when params
        // is null.
        BaseInterceptor interceptor=null;

        switch (this){
            case CANCEL:
                // CANCEL uses BlockInterceptor, whose dialog is shown without a custom message.
                interceptor = new BlockInterceptor(guide, activity, oId, iResultOfOp);
                break;
            case APPLY_REFUND:
                // APPLY_REFUND navigates only when params is non-null, but params itself is not
                // handed to the interceptor, whose map stays empty unless it is filled through
                // addAll or addParameter.
                if(params!=null){
                    // 走跳转路线
                    interceptor = new NavigateInterceptor(activity, this, oId);
                }
                break;
            case EVALUATE:
                interceptor = new NavigateInterceptor(activity, this, oId);
                break;
            case CancleRefund:
                // The anonymous interceptors capture this method's arguments; cancel-refund is the
                // only one that forwards refundOrderID to proceed.
                interceptor = new BaseInterceptor() {
                    @Override
                    public boolean intercept(Ops op) {
                        DialogUtils.showSelectDialog(activity, "确定取消退款申请", new DialogUtils.IYesOrNo() {
                            @Override
                            public void yes() {
                                guide.proceed(op, oId, 0, refundOrderID, iResultOfOp);
                            }

                            // Declining does nothing here, whereas CANCEL and DeleteOrder close
                            // the progress dialog.
                            @Override
                            public void no() {

                            }
                        });
                        return false;
                    }
                };
                break;
            case DeleteOrder:
                interceptor = new BaseInterceptor() {
                    @Override
                    public boolean intercept(Ops op) {
                        DialogUtils.showSelectDialog(activity, "确定删除订单吗？", new DialogUtils.IYesOrNo() {
                            @Override
                            public void yes() {
                                guide.proceed(op, oId, 0, null, iResultOfOp);
                            }

                            @Override
                            public void no() {
                                UIUtils.closeProgressDialog();
                            }
                        });
                        return false;
                    }
                };
                break;
            case AlreadySendBackGoods:
                interceptor = new BaseInterceptor() {
                    @Override
                    public boolean intercept(Ops op) {
                        // This case never calls proceed; it only opens the return logistics page
                        // for the order.
                        ReturnLogisticsActivity.show(activity,oId);
                        return false;
                    }
                };
                break;
            case OverTake:
                interceptor = new BaseInterceptor() {
                    @Override
                    public boolean intercept(Ops op) {
                        DialogUtils.showSelectDialog(activity, "确认收货吗？", new DialogUtils.IYesOrNo() {
                            @Override
                            public void yes() {
                                guide.proceed(op, oId, 0, null,iResultOfOp);
                            }

                            @Override
                            public void no() {

                            }
                        });
                        return false;
                    }
                };
                break;
            default:
                break;
        }
        // Every interceptor built here returns false from intercept; work continues only through a
        // dialog's yes branch or the page that is opened.
        return interceptor;
    }
}
