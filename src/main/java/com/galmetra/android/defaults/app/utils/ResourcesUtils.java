/*
 * Reads strings and colours through the application context returned by Utils.getApp, so callers
 * need no context of their own.
 */
package com.galmetra.android.defaults.app.utils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * 读取应用资源
 */
public class ResourcesUtils {

    public static String getString(int id, Object... formatArgs) {
        return Utils.getApp().getString(id, formatArgs);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(Utils.getApp(), id);
    }
}
