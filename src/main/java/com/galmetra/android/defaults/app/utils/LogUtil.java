/*
 * Logs under one fixed tag. Errors keep the throwable's stack trace; debug joins the message and
 * detail with a space.
 */
package com.galmetra.android.defaults.app.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {

    private static final String TAG = "galmetra";

    public static void error(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }

    public static void debug(String msg, String detail) {
        Log.d(TAG, msg + " " + detail);
    }
}
