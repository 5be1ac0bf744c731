/*
 * Holds views added one at a time through setViews and serves them to a ViewPager as its pages,
 * each page's key object being the view itself.
 */
package com.ixnetor.community.ui.widget;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager over a fixed list of views, in the order they were added.
 */
public class BaseViewPagerAdapter extends PagerAdapter {
    /**
     * Views are only ever appended, so the page count never shrinks.
     */
    private final List<View> views = new ArrayList<>();

    public void setViews(View view) {
        views.add(view);
        notifyDataSetChanged();
    }

    public View getView(int position) {
        return views.get(position);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so the key and the page are the same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // The view is detached from any earlier parent first, because addView throws when the
        // child already has a parent.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
