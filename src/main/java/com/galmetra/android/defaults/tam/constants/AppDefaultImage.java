/*
 * Holds fixed int identifiers for default images as compile-time constants that other classes can
 * share.
 */
package com.galmetra.android.defaults.tam.constants;

public class AppDefaultImage {

    /**
     * 用户默认头像
     */
    public static final int USERPHOTODEFAULTIMG = 2131232800;

    /**
     * 图表课程封面默认图
     */
    public static final int GRAPHCOVERDEFAULTIMG = 2131231394;

}
