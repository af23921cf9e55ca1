/*
 * Does nothing on either outcome; subclass it and override just the method needed.
 */
package com.peltavik.www.zhcommon.mine.cart;

import com.peltavik.www.zhcommon.bean.Response;

public class SimpleAsyncCallback implements IAsyncCallback<Response> {
    @Override
    public void onError(String errorText) {

    }

    @Override
    public void onSuccess(Response response) {

    }
}
