/*
 * Starts the given activity class with a bare explicit intent, sent from the given context.
 */
package com.galmetra.android.defaults.app.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 页面跳转工具
 */
public class ActivityUtils {

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }
}
