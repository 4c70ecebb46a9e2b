/*
 * Opens the headline detail screen for one content entry, passing its title and the address of its
 * detail page on the configured server.
 */
package com.galmetra.android.defaults.headline.util;

import android.content.Context;
import android.content.Intent;

import com.galmetra.android.defaults.app.business.constants.AppConfigConstants;
import com.galmetra.android.defaults.headline.ui.HeadlineDetailActivity;

/**
 * 每日头条工具
 */
public class HeadlineUtil {

    /**
     * 打开头条详情页：服务器上该contentId的页面，以标题为页面标题
     */
    public static void navigateToHeadlineDetail(String contentId, String title, Context context) {
        Intent intent = new Intent(context, HeadlineDetailActivity.class);
        intent.putExtra(HeadlineDetailActivity.TITLE, title);
        // Example: contentId "42" gives SERVER_URL followed by
        // v1/ttp/content/detail.html?contentId=42. Retrofit's baseUrl already requires SERVER_URL
        // to end in a slash, so the path can be appended directly.
        intent.putExtra(HeadlineDetailActivity.URL, AppConfigConstants.SERVER_URL
                + "v1/ttp/content/detail.html?contentId=" + contentId);
        context.startActivity(intent);
    }
}
