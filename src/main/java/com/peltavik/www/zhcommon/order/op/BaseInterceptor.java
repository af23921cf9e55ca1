/*
 * Abstract interceptor that keeps an insertion-ordered parameter map for subclasses to read in
 * intercept; both adders return the same instance so calls can be chained, and a null map is
 * ignored.
 */
package com.peltavik.www.zhcommon.order.op;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseInterceptor implements Interceptor {
    protected Map<Object, Object> map = new LinkedHashMap<>();

    public BaseInterceptor addAll(Map<Object, Object> params){
        if(params!=null){
            map.putAll(params);
        }
        return this;
    }

    public BaseInterceptor addParameter(Object key, Object value){
        map.put(key, value);
        return this;
    }

}
