/*
 * Glide wrappers for three image styles: plain, rounded-corner cover and circular avatar. Each
 * shows the placeholder while the image loads and again if loading fails.
 */
package com.galmetra.android.defaults.app.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.galmetra.android.defaults.tam.constants.AppDefaultImage;

/**
 * 图片加载工具
 */
public class ImageLoader {

    public static void setImageView(ImageView imageView, String url, int placeholder, Fragment fragment) {
        // Glide.with(fragment) ties the request to the fragment's lifecycle, so the request stops
        // when the fragment stops.
        Glide.with(fragment).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void setRoundCornerCoverImage(ImageView imageView, String url, int placeholder) {
        // Corners are rounded with an 8-pixel radius. Glide.with(imageView) takes its lifecycle
        // from whatever hosts the view.
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder)
                .transform(new RoundedCorners(8)).into(imageView);
    }

    public static void setHeadRoundImageView(ImageView imageView, String url, Context context) {
        // Always uses the default user photo as the placeholder and error image, and crops the
        // result to a circle.
        Glide.with(context).load(url).placeholder(AppDefaultImage.USERPHOTODEFAULTIMG)
                .error(AppDefaultImage.USERPHOTODEFAULTIMG).circleCrop().into(imageView);
    }
}
