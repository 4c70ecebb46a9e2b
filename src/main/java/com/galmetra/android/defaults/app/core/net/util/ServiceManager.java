/*
 * Delegates to CustomServiceManager, so services created here share its single Retrofit client.
 */
package com.galmetra.android.defaults.app.core.net.util;

import com.galmetra.android.defaults.app.core.customNet.util.CustomServiceManager;

/**
 * 网络服务管理：与CustomServiceManager共用同一服务器配置
 */
public class ServiceManager {

    public static <T> T getCallService(Class<T> service) {
        return CustomServiceManager.getCallService(service);
    }
}
