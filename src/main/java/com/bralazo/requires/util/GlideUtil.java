package com.bralazo.requires.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loads into an ImageView. Every overload ends in or holds one ImageView, so Kotlin callers
 * can pass holder.getView(id) without a type argument.
 */
public class GlideUtil {

    public static void loadImage(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * The placeholder also stands for a failed or empty url.
     */
    public static void loadImage(String url, ImageView imageView, @DrawableRes int placeholder) {
        Glide.with(imageView).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder))
                .into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, @DrawableRes int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Center-cropped, with corners rounded by radiusDp.
     */
    public static void loadFilletImage(Context context, String url, ImageView imageView, int radiusDp) {
        int radiusPx = Math.max(1, Math.round(radiusDp * imageView.getResources().getDisplayMetrics().density));
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radiusPx)))
                .into(imageView);
    }
}
