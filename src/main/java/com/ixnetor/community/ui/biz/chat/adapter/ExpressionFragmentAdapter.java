/*
 * Serves a fixed list of fragments as ViewPager pages: the page at a position is the fragment at
 * that index, and the page count is the list size.
 */
package com.ixnetor.community.ui.biz.chat.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the chat's expression panel.
 */
public class ExpressionFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Kept as the list passed in, not a copy.
     */
    private final List<Fragment> fragments;

    public ExpressionFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
