/*
 * Hosts HeadlineFragment directly in the activity's root content container, without a layout of
 * its own.
 */
package com.galmetra.android.defaults.headline.ui;

import android.os.Bundle;

import com.galmetra.android.defaults.app.business.base.BaseAppCompatActivity;

/**
 * 每日头条首页，承载HeadlineFragment
 */
public class HeadlineIndexActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, HeadlineFragment.newInstance()).commit();
        }
    }
}
