/*
 * Home-screen endpoints on the shared server. Each returns an RxJava 2 Observable of a
 * ResponseModel envelope, which ResponseUtils.handleResult can unwrap to the bare result.
 */
package com.galmetra.biz.index.api

import com.galmetra.android.defaults.app.core.net.domain.ResponseModel
import com.galmetra.biz.index.mvp.model.bean.AppVersionBean
import com.galmetra.biz.index.mvp.model.bean.PopUpInfoBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * 首页接口
 */
interface IndexApiService {

    @GET("v1/index/hideVideoInfo.html")
    fun hideVideoInfo(): Observable<ResponseModel<Boolean>>

    /**
     * QueryMap sends every map entry as a query parameter, so callers choose the parameter names.
     */
    @GET("v1/index/checkIsZoDZCorp.html")
    fun checkIsZoDZCorp(@QueryMap map: Map<String, String>): Observable<ResponseModel<Boolean>>

    @GET("v1/index/getEnableWaterMark.html")
    fun getEnableWaterMark(@QueryMap map: Map<String, String>): Observable<ResponseModel<Boolean>>

    /**
     * The result maps to AppVersionBean, whose hasNewVersion decides whether IndexTabActivity
     * shows an update dialog.
     */
    @GET("v1/index/getLatestAppVersion.html")
    fun getLatestAppVersion(@QueryMap map: Map<String, String>): Observable<ResponseModel<AppVersionBean>>

    @GET("v1/index/listPopUpInfo.html")
    fun listPopUpInfo(): Observable<ResponseModel<List<PopUpInfoBean>>>
}
