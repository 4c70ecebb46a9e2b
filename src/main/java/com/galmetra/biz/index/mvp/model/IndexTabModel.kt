/*
 * Turns the index API service's calls into Observables for the presenter. Every method calls the
 * service, passes the result through SchedulerUtils.ioToMain, then unwraps it with
 * ResponseUtils.handleResult. The model holds no state other than the one service instance, so its
 * methods can be called in any order and any number of times.
 */
package com.galmetra.biz.index.mvp.model

import com.galmetra.biz.index.api.IndexApiService
import com.galmetra.biz.index.mvp.model.bean.AppVersionBean
import com.galmetra.biz.index.mvp.model.bean.PopUpInfoBean
import com.galmetra.lib.base.net.ResponseUtils
import com.galmetra.lib.base.net.RetrofitManager
import com.galmetra.lib.base.rx.scheduler.SchedulerUtils
import io.reactivex.Observable

/**
 * Each call builds a new cold Observable, so nothing is sent until it is subscribed, and each
 * subscription sends its own request.
 */
class IndexTabModel{
    /**
     * 接口服务
     */
    private val apiService = RetrofitManager.createApiService(IndexApiService::class.java)

    /**
     * 获取是否展示无尽模式
     */
    fun isShowEndless():Observable<Boolean>{
        return apiService.hideVideoInfo()
                .compose(SchedulerUtils.ioToMain())
                .compose(ResponseUtils.handleResult())
    }

    /**
     * 是否是ZoDZ企业
     */
    fun checkIsZoDZCorp():Observable<Boolean>{
        // The empty map gives this request no parameters, the same as getEnableWaterMark below.
        return apiService.checkIsZoDZCorp(mapOf())
                .compose(SchedulerUtils.ioToMain())
                .compose(ResponseUtils.handleResult())
    }

    /**
     * 是否展示水印
     */
    fun getEnableWaterMark():Observable<Boolean>{
        return apiService.getEnableWaterMark(mapOf())
                .compose(SchedulerUtils.ioToMain())
                .compose(ResponseUtils.handleResult())
    }

    /**
     * 获取APP最新版本
     */
    fun getLatestAppVersion(appId:String,terminal:String,clientVersion:String): Observable<AppVersionBean> {
        // The three arguments go to the service under the keys appId, terminal and clientVersion,
        // and are not checked before sending.
        return apiService.getLatestAppVersion(mapOf("appId" to appId,
                "terminal" to terminal,"clientVersion" to clientVersion))
                .compose(SchedulerUtils.ioToMain())
                .compose(ResponseUtils.handleResult())
    }

    /**
     * 获取弹层信息
     */
    fun getPopUpInfo():Observable<List<PopUpInfoBean>>{
        // The emitted list may be empty; callers must handle that case.
        return apiService.listPopUpInfo()
                .compose(SchedulerUtils.ioToMain())
                .compose(ResponseUtils.handleResult())
    }

}
