/*
 * Holds extra parameters for an interceptor; addAll ignores null and, like addParameter, returns
 * this so calls can be chained.
 */
package com.peltavik.www.zjcommon.order.op;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseInterceptor implements Interceptor{

    /**
     * Insertion order matters, because NavigateInterceptor turns these entries, in this order,
     * into reflective method parameters.
     */
    protected Map<Object,Object> map = new LinkedHashMap<>();
    public BaseInterceptor addAll(Map<Object,Object> map){
        if(map!=null){
            this.map.putAll(map);
        }
        return this;
    }
    public BaseInterceptor addParameter(Object key, Object value){
        map.put(key,value);
        return this;
    }
}
