package com.ixnetor.community.ui.widget.gridviewpager;

import android.widget.AdapterView;
import android.widget.GridView;

import java.util.List;

/**
 * Makes the adapter and the click listener of each page of a GridViewPager.
 */
public interface AdapterCreator<T> {
    FocusableAdapter createAdapter(GridView gridView, List<T> datas);

    AdapterView.OnItemClickListener createOnItemClickListener();

    void notifyAdapterData(FocusableAdapter adapter, List<T> datas);
}
