/*
 * Custom view whose only code is the constructor used when inflating it from a layout.
 */
package com.galmetra.android.defaults.els.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 考试成绩圆弧进度
 */
public class ArcProgress extends View {

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
