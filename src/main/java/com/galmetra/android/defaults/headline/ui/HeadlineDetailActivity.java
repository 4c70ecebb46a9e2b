/*
 * Shows a web page that fills the screen. The title and address come from the starting intent
 * under the TITLE and URL keys, which HeadlineUtil fills.
 */
package com.galmetra.android.defaults.headline.ui;

import android.os.Bundle;
import android.webkit.WebView;

import com.galmetra.android.defaults.app.business.base.BaseAppCompatActivity;

/**
 * 头条详情页：网页展示
 */
public class HeadlineDetailActivity extends BaseAppCompatActivity {

    public static final String TITLE = "title";

    public static final String URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(TITLE));
        // Built in code and set as the whole content view, so no layout resource is involved.
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
