/*
 * Serves ViewPager pages straight from the given list, indexed by position, and titles from an
 * optional array in the same order.
 */
package com.ixnetor.community.ui.biz.livelist.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * A ViewPager's pages made of the given fragments (in list order), with optional page titles.
 */
public class FragmentVpAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private final List<T> mFragments;
    private final String[] mTitles;

    public FragmentVpAdapter(FragmentManager fm, List<T> fragments) {
        this(fm, fragments, null);
    }

    public FragmentVpAdapter(FragmentManager fm, List<T> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives no pages, so getItem is never reached with it.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing or shorter title array gives null: with three fragments and two titles, the
        // third page has no title.
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }
}
