/*
 * Pages a fixed list of prebuilt views in a ViewPager. Each page is the view at its position,
 * added to the container on instantiate and removed on destroy.
 */
package com.bralazo.requires.emoji

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class EmojiVpAdapter(
    var mViewList: List<View>
) :
    PagerAdapter() {

    override fun getCount(): Int {
        return mViewList.size
    }

    override fun isViewFromObject(view: View, s: Any): Boolean {
        // The page key is the view itself, so a page matches only its own view.
        return view == s
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(mViewList[position])
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(mViewList[position])
        return mViewList[position]
    }
}
