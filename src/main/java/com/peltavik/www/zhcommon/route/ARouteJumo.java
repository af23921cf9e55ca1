/*
 * Turns a recommendation type and id into an app route and opens it. Both getRoutePathAndShow
 * overloads map each known tarType to a route path with query parameters, and they pass the result
 * to routeJump. Any tarType not in the chain does nothing. routeJump sends strings that contain
 * "http" to the WebView screen. Other strings are split into a path and string extras for ARouter,
 * and when navigation is interrupted the user is sent to the login route.
 */
package com.peltavik.www.zhcommon.route;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.peltavik.www.zhcommon.CoreApp;
import com.peltavik.www.zhcommon.WebViewActivity;
import com.peltavik.www.zhcommon.utils.Constants;
import com.peltavik.www.zhcommon.utils.LogUtil;

/**
 * 类描述：处理路由跳转
 */
public class ARouteJumo  {

    /**
     * 根据推荐类型拼接路由路径+参数并跳转
     * @param tarType 推荐类型，如recroute、recarticle、recscenic等
     * @param type 文章类型，仅recarticle使用
     * @param relateId 关联id
     */
    public void getRoutePathAndShow(String tarType,  String type,String relateId) {
        // Stays null for any tarType not listed, which the isEmpty check below turns into a silent
        // return.
        String appurl=null;

        if(tarType.equals("recroute")){//线路
            appurl=ARoutePath.TourRouteDetail+"?id="+relateId;
        }else if(tarType.equals("recarticle")){//文章
            // Example: tarType "recarticle", relateId "5" and type "2" give
            // "/Article/Detail?id=5&type=2".
            appurl=ARoutePath.ArticleDetail+"?id="+relateId+"&type="+type;
        }else if(tarType.equals("recscenic")){//景区
            appurl=ARoutePath.ScenicAreaMainPage+"?id="+relateId;
        }else if(tarType.equals("reccity")){//目的地
            appurl=ARoutePath.DestinationMainPage+"?id="+relateId;
        }else if(tarType.equals("recspecialty")){//特产
            appurl=ARoutePath.SpecialtyGoodsMain+"?id="+relateId;
        }else if(tarType.equals("recfood")){//美食
            appurl=ARoutePath.FoodShopMain+"?id="+relateId;
        } else if(tarType.equals("rechotel")){//住宿
            appurl=ARoutePath.HotelShopMain+"?id="+relateId;
        }

        if(TextUtils.isEmpty(appurl)){
            return;
        }
        routeJump(appurl);
    }

    /**
     * 路由跳转
     * @param tarType
     * @param type
     * @param relateId
     * @param areaName 目的地
     */
    public void getRoutePathAndShow(String tarType,  String type,String relateId,String areaName) {
        String appurl=null;
        if(tarType.equals("recroute")){//线路
            appurl=ARoutePath.TourRouteDetail+"?id="+relateId;
        }else if(tarType.equals("recarticle")){//文章
            appurl=ARoutePath.ArticleDetail+"?id="+relateId+"&type="+type;
        }else if(tarType.equals("recscenic")){//景区
            appurl=ARoutePath.ScenicAreaMainPage+"?id="+relateId;
        }else if(tarType.equals("reccity")){//目的地
            appurl=ARoutePath.DestinationMainPage+"?id="+relateId;
            // Apart from the route, a destination jump also makes that place the app-wide area,
            // with type "2". Screens that read Constants on resume, such as the rent-car list,
            // then show it.
            Constants.appAddressName=areaName;
            Constants.appAddressType="2";
            Constants.appAddressId=relateId;
        }else if(tarType.equals("recspecialty")){//特产
            appurl=ARoutePath.SpecialtyGoodsMain+"?id="+relateId;
        }else if(tarType.equals("recfood")){//美食
            appurl=ARoutePath.FoodShopMain+"?id="+relateId;
        } else if(tarType.equals("rechotel")){//住宿
            appurl=ARoutePath.HotelShopMain+"?id="+relateId;
        }

        if(TextUtils.isEmpty(appurl)){
            return;
        }
        routeJump(appurl);
    }

    /**
     * 路由跳转：http地址用WebView打开，其余按路由路径跳转并携带参数
     * @param appurl
     */
    public void routeJump(String appurl){

        //1.h5
       if(appurl.contains("http")){
           String url = appurl.replace("bzh://", "");
           WebViewActivity.show(CoreApp.getAppContext(), url);
           return;
       }

       //2.路由跳转
        String appurl_replace = appurl.replace("bzh:/", "");
        try {
            Postcard postcard=null;

            //1.appurl_replace：去除参数
            if(appurl_replace.contains("?")){
                String[] ts = appurl_replace.split("[?]");
                appurl=ts[0];
                postcard = ARouter.getInstance().build(appurl);

                //2.ts[1]：设置参数
                String ts1 = ts[1];
                if(ts1.contains("&")){
                    String[] tsItem = ts1.split("&");
                    for (String tsItem_t : tsItem) {
                        String[] strings_childitem = getKeyAndVlaue(tsItem_t);
                        postcard.withString(strings_childitem[0],strings_childitem[1]);
                    }
                }else{
                    String[] strings_childitem = getKeyAndVlaue(ts1);
                    postcard.withString(strings_childitem[0],strings_childitem[1]);
                }


            }else{
                //appurl不带参数
                appurl=appurl_replace;
                postcard = ARouter.getInstance().build(appurl);
            }


            LogUtil.d("路由,appurl=" + appurl);
            //3.路由跳转
            postcard.navigation(CoreApp.getAppContext(), new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    LogUtil.d("路由到达了");
                }

                @Override
                public void onFound(Postcard postcard) {
                    super.onFound(postcard);
                    LogUtil.d("onFound");
                }

                @Override
                public void onLost(Postcard postcard) {
                    super.onLost(postcard);
                    LogUtil.d("onLost");
                }

                // An interceptor stopped the route, for example the advisory page while not logged
                // in. The login route opens with the same extras that were meant for the target
                // page.
                @Override
                public void onInterrupt(Postcard postcard) {
                    super.onInterrupt(postcard);
                    //被拦截时携带原参数跳转到登录界面
                    Bundle bundle = postcard.getExtras();
                    ARouter.getInstance().build(ARoutePath.Login).with(bundle).navigation();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("路由抛出异常="+e);
        }
    }



    /**
     * Splits on every "=", so "a=b=c" gives three parts and the callers use only "b" as the value.
     */
    public String[] getKeyAndVlaue(String keyAndVlaue){
        return keyAndVlaue.split("=");
    }


}
