/*
 * Opens the page mapped to an order operation by calling that Activity class's static show method
 * through reflection. The signature comes from the parameter map inherited from BaseInterceptor:
 * the first argument is always the Activity as a Context, followed by each map value in insertion
 * order. Each parameter type is taken from the class of the matching key.
 */
package com.peltavik.www.zhcommon.order.op;

import android.app.Activity;
import android.content.Context;

import com.peltavik.www.zhcommon.order.ApplyRefundActivity;
import com.peltavik.www.zhcommon.order.EvaluateActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class NavigateInterceptor<T> extends BaseInterceptor{
    Activity activity;
    Ops ops;
    String oId;

    public NavigateInterceptor(Activity activity, Ops ops, String oId) {
        this.activity = activity;
        this.ops = ops;
        this.oId = oId;
    }
    @Override
    public boolean intercept(Ops op) {
        // 直接跳转到页面
        Class activityClass = NavigateMap.getActivityClass(op);
        // Both arrays are one slot longer than the map so that slot 0 can hold the Context.
        Class[] paramsClass = new Class[map.size()+1];
        paramsClass[0] = Context.class;
        Object[] params = new Object[map.size()+1];
        params[0] = activity;
        int index = 1;
        for (Map.Entry<Object, Object> entry : map.entrySet()){
            Object key = entry.getKey();
            Object value = entry.getValue();
            // The key's runtime class, not the value's, becomes the parameter type; for example a
            // String key with an Integer value looks up show(Context, String).
            paramsClass[index] = key.getClass();
            params[index] = value;
            index++;
        }
        // 通过反射调用具体方法
        try {
            // getMethod finds only public methods with exactly these parameter types; with an
            // empty map it looks up show(Context).
            Method show = activityClass.getMethod("show", paramsClass);
            show.setAccessible(true);
            // A null receiver makes this a static call.
            show.invoke(null, params);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Links each operation that navigates to its target Activity class.
     */
    enum NavigateMap{
        APPLY_REFUND(ApplyRefundActivity.class, Ops.APPLY_REFUND),
        EVALUATE(EvaluateActivity.class, Ops.EVALUATE)
        ;
        Class clz;
        Ops op;

        <T extends Activity> NavigateMap(Class<T> activityClass, Ops op){
            this.clz = activityClass;
            this.op = op;
        }
        public static <T extends Activity> Class<T> getActivityClass(Ops op){
            for (NavigateMap obj : values()) {
                // Matches by op code; the first equal code wins and no match returns null.
                if(obj.op.getOp_code()== op.getOp_code()){
                    return obj.clz;
                }
            }
            return null;
        }
    }
}
