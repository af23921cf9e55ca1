/*
 * Retrofit endpoint declarations for the update server. One query sends the app name and installed
 * version code, and the other fetches an APK address by id. Both return Rx observables.
 */
package com.peltavik.www.zhcommon.AutoUpdate.Api;

import com.peltavik.www.zhcommon.AutoUpdate.Bean.VersionResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface CheckVersionApi {

    @GET("admin/version/getApk/checkVersion.jhtml")
    Observable<VersionResult> basicSearch(@Query("appName") String name,
                                          @Query("appVersion") int appVersion);

    @GET("admin/version/getApk/getVersionUrl.jhtml")
    Observable<VersionResult> getApkUrl(@Query("id") int id);
}
