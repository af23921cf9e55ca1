/*
 * Lists the order operations with display names and numeric codes, and for each one supplies what
 * a caller needs to run it: an optional interceptor, a request callback and a network observable
 * built from Api. A static map shared by all constants records the chosen pay mode. Both the PAY
 * callback and the PAY observable read it, so the mode has to be set through aliPay, wxPay,
 * yinlianPay or put before a payment starts. EVALUATE and AlreadySendBackGoods get null from both
 * the callback and the observable factory and are served by their interceptors.
 */
package com.peltavik.www.zjcommon.order.op;

import android.app.Activity;
import android.text.TextUtils;

import com.peltavik.www.zjcommon.net.Api;
import com.peltavik.www.zjcommon.order.OrderOpGuide;
import com.peltavik.www.zjcommon.speciality.ReturnLogisticsActivity;
import com.peltavik.www.zjcommon.utils.DialogUtils;
import com.peltavik.www.zjcommon.utils.Presenter;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

public enum Ops {
    /**
     * Codes run from 0 to 9 and are what NavigateInterceptor compares, so each code has to stay
     * unique for its lookup to pick the right screen.
     */
    CANCEL("取消",0),
    APPLY_REFUND("申请退款",1),
    PAY("支付",2),
    EVALUATE("评价",3),
    OverTake("确认收货",4),
    CancleRefund("取消退款",5),
    DeleteOrder("删除订单",6),
    AlreadySendBackGoods("填写退货信息",7),
    CancelReturn("取消退货退款",8),
    LookLogistics("查看物流",9);

    private String op_name;
    private int op_code;
    public String getOp_name(){
        return op_name;
    }
    public int getOp_code() {
        return op_code;
    }
    Ops(String op_name,int op_code){
        this.op_name=op_name;
        this.op_code=op_code;
    }

    /**
     * 存储支付方式
     */
    static Map<String,String> map = new LinkedHashMap<>();
    /**
     * Key under which the pay mode is stored; the three VALUE_ constants are the modes the
     * factories below recognise.
     */
    public static final String KEY_PAY_MODE="pay_mode";
    public static final String VALUE_PAY_YinLian="YinLian";
    public static final String VALUE_PAY_ALI="ali";
    public static final String VALUE_PAY_WX="wx";
    public static void put(String key,String value){
        map.put(key,value);
    }
    /**
     * Returns the last pay mode stored, or null if none has been set.
     */
    public static  String get(){
        String value = map.get(KEY_PAY_MODE);
        return value;
    }

    public static void aliPay(){
        put(KEY_PAY_MODE,VALUE_PAY_ALI);
    }

    public static void wxPay(){
        put(KEY_PAY_MODE,VALUE_PAY_WX);
    }


    public static void yinlianPay() {
        put(KEY_PAY_MODE,VALUE_PAY_YinLian);
    }
    /**
     * 获取对应操作的请求回调
     * @param activity
     * @param oId
     * @param refundOrderID
     * @param params
     * @return
     */
    public Presenter.Callback2 getRequestCallback(Activity activity, String oId,String refundOrderID,Map<Object,Object> params,IResultOfOp iResultOfOp) {
        // Stays null for EVALUATE, AlreadySendBackGoods and LookLogistics, so callers cannot
        // assume a callback exists.
        Presenter.Callback2 callback = null;
        switch (this){
            case PAY:
                String value = map.get(KEY_PAY_MODE);
                // An empty or unset mode defaults to VALUE_PAY_ALI, the three known strings map to
                // their own constants, and any other stored string is passed to PayOpCallback
                // unchanged; for example, after wxPay() the value is "wx" and the callback gets
                // VALUE_PAY_WX.
                if(TextUtils.isEmpty(value)){//默认支付宝
                    value=Ops.VALUE_PAY_ALI;
                }else if(value.equals("wx")){
                    value=Ops.VALUE_PAY_WX;
                }else if(value.equals("ali")){
                    value=Ops.VALUE_PAY_ALI;
                }else if(value.equals("YinLian")){
                    value=Ops.VALUE_PAY_YinLian;
                }

                callback = new PayOpCallback(activity,value,oId,params,iResultOfOp);
                break;
            case CANCEL:
            case OverTake:
            case CancelReturn:
            case DeleteOrder:
            case APPLY_REFUND:
                // These five share the generic callback, whose body sends the order id and mId and
                // whose results go to the listener and the activity.
                callback = new OrderOpCallback(activity,oId,iResultOfOp);
                break;
            case CancleRefund:
                // Only this op uses refundOrderID to build its request body.
                callback = new CancleRefundCallback(activity,oId,refundOrderID,iResultOfOp);
                break;
            case EVALUATE://由interceptor处理
            case AlreadySendBackGoods://由interceptor处理
            case LookLogistics:
                break;
        }
        return callback;
    }

    /**
     * 获取对应操作的被观察者
     * @param api
     * @param body
     * @return
     */
    public Observable getObservable(Api api, RequestBody body) {
        Observable observable=null;
        switch (this){
            case PAY:
                String value = map.get(KEY_PAY_MODE);
                // getPayParams is called for every pay mode; for the YinLian mode its result is
                // replaced by getYinLianPayParams with a fixed url and the same body.
                observable = api.getPayParams(body);
                if(!TextUtils.isEmpty(value) && value.equals("YinLian")) {//默认支付宝或微信的支付参数
                    String url = "http://pay.example/paycenter/pay/app/YOUR_APP_ID";
                    observable = api.getYinLianPayParams(url, body);
                }


                break;
            case CANCEL:
                observable = api.orderCancel(body);
                break;
            case APPLY_REFUND:
                observable = api.orderApplyRefund(body);
                break;
            case OverTake:
                observable = api.orderTakeOver(body);
                break;
            case CancleRefund:
                observable = api.cancelRefund(body);
                break;
            case CancelReturn:
                observable = api.cancelReturn(body);
                break;
            case DeleteOrder:
                observable = api.deleteOrder(body);
                break;
            case LookLogistics:
                observable = api.shippingTrack(body);
                break;
            // Only these two ops return a null observable; every other constant has its own Api
            // call above.
            case AlreadySendBackGoods://由interceptor处理
                break;
            case EVALUATE://由interceptor处理
                break;
        }
        return observable;
    }

    /**
     * 拦截器
     * @param guide
     * @param activity
     * @param oId
     * @param refundOrderID
     * @param map
     * @return
     */
    public BaseInterceptor getInterceptor(final OrderOpGuide guide, final Activity activity, final String oId,
                                            final String refundOrderID, final Map<Object,Object> map, final IResultOfOp iResultOfOp){
        // Null for PAY, CancelReturn and LookLogistics, which have no case below, and for
        // APPLY_REFUND when map is null.
        BaseInterceptor interceptor=null;
        switch (this){
            case OverTake:
                // OverTake, CancleRefund and DeleteOrder each wrap their op in a yes/no dialog
                // with its own question; yes calls guide.proceed with the captured arguments, and
                // intercept returns false without waiting for the answer.
                interceptor = new BaseInterceptor() {
                    @Override
                    public boolean intercept(final Ops op) {
                        DialogUtils.showSelectDialog(activity, "确认收货吗？", new DialogUtils.IYesOrNo() {
                            @Override
                            public void yes() {
                                //map为拦截器自身的参数
                                guide.proceed(op,oId,null,map,iResultOfOp);
                            }

                            @Override
                            public void no() {

                            }
                        });
                        return false;
                    }
                };
                break;
            case EVALUATE:
                interceptor = new NavigateInterceptor(activity,this,oId);
                break;
            case CANCEL:
                interceptor = new BlockInterceptor(guide,activity,oId,iResultOfOp);
                break;
            case APPLY_REFUND:
                if(map!=null){
                    // The map only decides whether an interceptor is made here; it is not added to
                    // the interceptor's own parameters, so those stay empty unless the caller
                    // fills them.
                    interceptor = new NavigateInterceptor(activity,this,oId);
                }
                break;
            case AlreadySendBackGoods:
                interceptor = new BaseInterceptor() {
                    @Override
                    public boolean intercept(Ops op) {
                        // Opens the return-logistics screen for this order directly; no request is
                        // made here.
                        ReturnLogisticsActivity.show(activity, oId);
                        return false;
                    }
                };
                break;
            case CancleRefund:
                interceptor = new BaseInterceptor() {
                    @Override
                    public boolean intercept(final Ops op) {
                        DialogUtils.showSelectDialog(activity, "确定取消退款申请", new DialogUtils.IYesOrNo() {
                            @Override
                            public void yes() {
                                // Unlike OverTake and DeleteOrder, the refund id is passed on so
                                // the CancleRefund callback can build its body.
                                guide.proceed(op,oId,refundOrderID,map,iResultOfOp);
                            }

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
                    public boolean intercept(final Ops op) {
                        DialogUtils.showSelectDialog(activity, "确定删除订单吗？", new DialogUtils.IYesOrNo() {
                            @Override
                            public void yes() {
                                guide.proceed(op,oId,null,map,iResultOfOp);
                            }

                            @Override
                            public void no() {

                            }
                        });
                        return false;
                    }
                };
                break;
        }
        return interceptor;
    }
}
