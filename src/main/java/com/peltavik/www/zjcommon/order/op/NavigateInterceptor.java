/*
 * Opens the screen tied to an operation by reflection: NavigateMap finds the activity class from
 * the operation's code, then intercept calls that class's static show method with the context
 * followed by the parameters stored in the inherited map. Lookup and invocation failures are
 * printed and swallowed, and intercept returns false in every case.
 */
package com.peltavik.www.zjcommon.order.op;

import android.app.Activity;
import android.content.Context;

import com.peltavik.www.zjcommon.order.ApplyRefundActivity;
import com.peltavik.www.zjcommon.order.EvaluateActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class NavigateInterceptor<T> extends BaseInterceptor {

    Activity activity;
    Ops ops;
    String oId;
    public NavigateInterceptor(Activity activity,Ops op,String oId){
        this.activity=activity;
        this.ops=op;
        this.oId=oId;
    }
    @Override
    public boolean intercept(Ops op) {
        Class<Activity> clz = NavigateMap.getActivityClass(op);

        // Arrays are one longer than the map because slot 0 always holds the Context. Parameter
        // type i comes from the class of the i-th key and argument i is that key's value; with an
        // empty map this looks up show(Context) and calls it with the activity.
        Class<?>[] parameterTypes = new Class<?>[map.size()+1];
        Object[] args = new Object[map.size()+1];
        parameterTypes[0]=Context.class;
        args[0]=activity;
        int index = 1;
        for(Map.Entry<Object,Object> entry:map.entrySet()){
            Object key = entry.getKey();
            Object value = entry.getValue();
            parameterTypes[index]=key.getClass();
            args[index]=value;
            index++;
        }

        try {
            // getMethod only finds public methods whose parameter types match exactly, and the
            // null receiver passed to invoke means show must be static.
            Method method = clz.getMethod("show",parameterTypes);
            method.setAccessible(true);
            method.invoke(null,args);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return false;
    }


    enum NavigateMap{
        APPLY_REFUND(ApplyRefundActivity.class,Ops.APPLY_REFUND),
        EVALUATE(EvaluateActivity.class,Ops.EVALUATE);

        Class clz;//activity字节码
        Ops op;//关联的op操作
        <T extends Activity> NavigateMap(Class<T> clz,Ops op){
            this.clz=clz;
            this.op=op;
        }

        public static <T extends Activity> Class<T> getActivityClass(Ops op) {

            for(NavigateMap item:NavigateMap.values()){
                // Matching is by op code and the first matching entry wins; ops other than
                // APPLY_REFUND and EVALUATE give null.
                if(item.op.getOp_code()==op.getOp_code()){
                    return item.clz;
                }
            }
            return null;
        }
    }
}
