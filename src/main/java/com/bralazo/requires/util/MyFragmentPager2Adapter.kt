/*
 * Serves a fixed list of fragments to a ViewPager2: the page count is the list size, and each
 * position returns the fragment stored at that index.
 */
package com.bralazo.requires.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyFragmentPager2Adapter(activity: FragmentActivity,fragments: List<Fragment>) : FragmentStateAdapter(activity) {
    val mFragments = fragments
    override fun getItemCount() = mFragments.size

    override fun createFragment(position: Int) = mFragments[position]
}
