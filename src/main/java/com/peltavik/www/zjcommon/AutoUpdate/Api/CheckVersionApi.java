/*
 * Declares two Retrofit GET endpoints whose replies decode into VersionResult as RxJava
 * Observables: the first checks an app name against an integer version, and the second looks an
 * entry up by numeric id.
 */
package com.peltavik.www.zjcommon.AutoUpdate.Api;

import com.peltavik.www.zjcommon.AutoUpdate.Bean.VersionResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * <pre>
 *     desc   :更新版本
 * </pre>
 */

public interface CheckVersionApi {
    //请求api
    @GET("admin/version/getApk/checkVersion.jhtml")
    Observable<VersionResult> basicSearch(@Query("appName") String appName,
                                        @Query("appVersion") int appVersion);
    @GET("admin/version/getApk/getVersionUrl.jhtml")
    Observable<VersionResult> getApkUrl(@Query("id") int id);
}
