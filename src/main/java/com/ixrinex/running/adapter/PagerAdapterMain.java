/*
 * Serves a fixed list of fragments to a ViewPager, one page per entry.
 */
package com.ixrinex.running.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The main screen's pages: one fragment a tab, in list order.
 */
public class PagerAdapterMain extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public PagerAdapterMain(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        // The list is kept by reference, so changes to it need notifyDataSetChanged before the
        // pager shows them.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions from 0 to getCount() - 1.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
