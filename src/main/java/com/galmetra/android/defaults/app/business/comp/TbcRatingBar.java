/*
 * A rating bar with no behaviour of its own; layout inflation uses the two-argument constructor.
 */
package com.galmetra.android.defaults.app.business.comp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * 评分星级控件
 */
public class TbcRatingBar extends RatingBar {

    public TbcRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
