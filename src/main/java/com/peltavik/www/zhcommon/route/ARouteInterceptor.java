package com.peltavik.www.zhcommon.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LogUtil;

/**
 * Runs for every ARouter navigation, including the ones started by ARouteJumo.routeJump.
 */
@Interceptor(priority = 10)
public class ARouteInterceptor implements IInterceptor {

    /**
     * The operation of this interceptor.
     *
     * @param postcard meta
     * @param callback cb
     */
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String appurl = postcard.getPath();
        LogUtil.d("路由拦截器,appurl="+appurl);
        // Both photo-wall paths end on the public list screen. type 1 selects the private list and
        // type 0 the public one, and posting is turned off in both cases.
        if(appurl.equals(ARoutePath.TePhotoWallPrivateList)){
            //私有照片墙与公开照片墙共用一个界面，通过参数type区分
            postcard.setPath(ARoutePath.PhotoWallPublicList);
            postcard.withInt("type",1).withBoolean("canPost",false);
        }else if(appurl.equals(ARoutePath.PhotoWallPublicList)){
            postcard.withInt("type",0).withBoolean("canPost",false);
        }else if(appurl.equals(ARoutePath.Advisory)){
            //未登录则拦截
            if(!Constants.isLogin()){
                // The return keeps onContinue from also being called after the interrupt. The
                // caller's onInterrupt then opens the login screen.
                callback.onInterrupt(null);
                return;
            }
        }
        // Any path not matched above continues unchanged.
        callback.onContinue(postcard);  //继续路由
    }

    /**
     * Do your init work in this method, it well be call when processor has been load.
     *
     * @param context ctx
     */
    @Override
    public void init(Context context) {

    }
}
