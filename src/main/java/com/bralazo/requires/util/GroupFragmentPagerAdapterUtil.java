package com.bralazo.requires.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments under tab titles, the title at each page's index. Only the page on screen is
 * resumed, so a fragment's first resume marks its first showing.
 */
public class GroupFragmentPagerAdapterUtil extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public GroupFragmentPagerAdapterUtil(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
