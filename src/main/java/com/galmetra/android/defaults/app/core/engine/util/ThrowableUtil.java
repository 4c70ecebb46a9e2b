package com.galmetra.android.defaults.app.core.engine.util;

import com.galmetra.android.defaults.app.business.domain.AppErrorInfo;

/**
 * 异常转换工具
 */
public class ThrowableUtil {

    /**
     * The throwable's message becomes the message shown to the user, its class name when it has none.
     */
    public static AppErrorInfo throwableToAppErrorInfo(Throwable e) {
        return new AppErrorInfo(e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName());
    }
}
