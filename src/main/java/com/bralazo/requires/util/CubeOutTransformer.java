package com.bralazo.requires.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager page change as the outside of a turning cube: each page turns about its edge that
 * touches the neighbouring page.
 */
public class CubeOutTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1 || position >= 1) {
            // off screen: hidden and flat
            page.setRotationY(0);
            page.setAlpha(0);
            return;
        }
        page.setAlpha(1);
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(90f * position);
    }
}
