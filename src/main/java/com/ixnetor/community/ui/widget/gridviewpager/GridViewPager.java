/*
 * Splits each category's items into pages of eight (four columns by two rows), builds a grid page
 * with its own adapter and click listener from the AdapterCreator for each, and shows all pages of
 * all categories in one ViewPager. build runs when the creator is set, and again on each new data
 * once a creator exists, and it replaces every page and the pager adapter. pages keeps the page
 * count per category in order. pageItems, pageViews and adapters share the global page index used
 * by the ViewPager.
 */
package com.ixnetor.community.ui.widget.gridviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Items laid out in pages of grids (columns x rows), grouped in categories: each category gets
 * its own pages, and getPages tells how many.
 */
public class GridViewPager<T> extends FrameLayout {
    private static final int COLUMNS = 4;
    private static final int ROWS = 2;

    private final ViewPager viewPager;
    private final List<List<T>> categories = new ArrayList<>();
    private final List<List<T>> pageItems = new ArrayList<>();
    /**
     * One entry per category, so a category's first page is the sum of the counts before it: with
     * [3, 1, 2], the third category starts at page 4.
     */
    private final List<Integer> pages = new ArrayList<>();
    private final List<GridViewGroup> pageViews = new ArrayList<>();
    private final List<FocusableAdapter> adapters = new ArrayList<>();
    private AdapterCreator<T> creator;
    private GridPagerAdapter adapter;

    public GridViewPager(Context context) {
        this(context, null);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The items of each category, in tab order.
     */
    public void setCategoryData(List<List<T>> data) {
        // The outer list is copied, so replacing it later needs another call, and null clears all
        // data.
        categories.clear();
        if (data != null) {
            categories.addAll(data);
        }
        if (creator != null) {
            build();
        }
    }

    public void setAdapterCreator(AdapterCreator<T> creator) {
        this.creator = creator;
        build();
    }

    private void build() {
        pageItems.clear();
        pages.clear();
        pageViews.clear();
        adapters.clear();
        int perPage = COLUMNS * ROWS;
        for (List<T> category : categories) {
            // The page count is the ceiling of size / 8, with at least 1: 19 items give 3 pages of
            // 8, 8 and 3, and an empty category still gets one empty page.
            int count = Math.max(1, (category.size() + perPage - 1) / perPage);
            pages.add(count);
            for (int p = 0; p < count; p++) {
                // A copy of the slice is kept, so the page keeps its items even if the category
                // list changes later.
                List<T> items = new ArrayList<>(category.subList(Math.min(p * perPage, category.size()), Math.min((p + 1) * perPage, category.size())));
                pageItems.add(items);
                GridViewGroup group = new GridViewGroup(getContext(), COLUMNS);
                FocusableAdapter pageAdapter = creator.createAdapter(group.getGridView(), items);
                group.getGridView().setAdapter(pageAdapter);
                // The creator is asked for a listener once per page.
                group.getGridView().setOnItemClickListener(creator.createOnItemClickListener());
                pageViews.add(group);
                adapters.add(pageAdapter);
            }
        }
        // A new adapter is set so the ViewPager reloads its pages from the rebuilt lists.
        adapter = new GridPagerAdapter();
        viewPager.setAdapter(adapter);
    }

    /**
     * This is the live list, not a copy.
     */
    public List<Integer> getPages() {
        return pages;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public GridPagerAdapter getAdapter() {
        return adapter;
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /**
     * The item at position of the page shown now, or null.
     */
    public T getItemInCurrentPage(int position) {
        // The ViewPager index is global over all categories, so it indexes pageItems directly.
        int page = viewPager.getCurrentItem();
        if (page < 0 || page >= pageItems.size()) {
            return null;
        }
        List<T> items = pageItems.get(page);
        // position counts within the page, from 0 to 7, and out of range gives null.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void setFocusedItem(int position) {
        int page = viewPager.getCurrentItem();
        for (int i = 0; i < adapters.size(); i++) {
            // Only the current page keeps a focus, the others get -1, and each adapter refreshes.
            adapters.get(i).setFocusedId(i == page ? position : -1);
        }
    }

    /**
     * Shows the page holding the item at position (counted over all pages) and focuses it;
     * returns its place in that page.
     */
    public int setRealFocusPosition(int position) {
        int perPage = COLUMNS * ROWS;
        int index = 0;
        // Walks the pages summing their sizes. With sizes 8, 8 and 3, position 17 falls on page 2
        // at 17 - 16 = 1, which is returned. Empty pages are passed over.
        for (int page = 0; page < pageItems.size(); page++) {
            int size = pageItems.get(page).size();
            if (position < index + size) {
                // The page is switched without animation and before focusing, because
                // setFocusedItem reads the current page.
                viewPager.setCurrentItem(page, false);
                setFocusedItem(position - index);
                return position - index;
            }
            index += size;
        }
        // A position past the last item shows page 0 with its first item focused.
        if (!pageItems.isEmpty()) {
            viewPager.setCurrentItem(0, false);
            setFocusedItem(0);
        }
        return 0;
    }

    public class GridPagerAdapter extends PagerAdapter {

        public GridViewGroup getGridViewGroup(int page) {
            return pageViews.get(page);
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GridViewGroup group = pageViews.get(position);
            // Page views are kept and reused across instantiate and destroy, so one still inside a
            // parent is detached first, because adding a view that has a parent throws.
            if (group.getParent() != null) {
                ((ViewGroup) group.getParent()).removeView(group);
            }
            container.addView(group);
            return group;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // This only detaches the view, which stays in pageViews for the next instantiateItem.
            container.removeView((View) object);
        }
    }
}
