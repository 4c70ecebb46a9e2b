/*
 * Creates API services from CustomServiceManager's single shared Retrofit client.
 */
package com.galmetra.lib.base.net

import com.galmetra.android.defaults.app.core.customNet.util.CustomServiceManager

/**
 * 接口服务创建：与CustomServiceManager共用同一服务器配置
 */
object RetrofitManager {

    fun <T> createApiService(service: Class<T>): T = CustomServiceManager.getService(service)
}
