/*
 * Gives every activity a shared helper that turns a given image view into a back button that
 * closes the current screen.
 */
package com.galmetra.android.defaults.app.business.base;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 应用内所有Activity的基类
 */
public class BaseAppCompatActivity extends AppCompatActivity {

    /**
     * 返回按钮：点击关闭当前页面
     */
    protected void initFinishBtn(ImageView finishBtn) {
        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish closes only this activity; activities started earlier in the task stay
                // open.
                finish();
            }
        });
    }
}
