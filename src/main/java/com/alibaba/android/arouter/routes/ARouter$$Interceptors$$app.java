/*
 * Registers a single interceptor class with the router by adding it to the map that the router
 * passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.peltavik.www.zhcommon.route.ARouteInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
    @Override
    public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
        // The key 10 serves as this interceptor's priority in the router's interceptor map.
        interceptors.put(10, ARouteInterceptor.class);
    }
}
