// Stand-in for MVVMLight (com.kelin.mvvmlight, not served on Maven Central): the binding adapters for a ListView or GridView.
package com.kelin.mvvmlight.bindingadapter.abslistview;

import android.widget.AbsListView;
import android.widget.ListAdapter;

public final class ViewBindingAdapter {

    public static void setAdapter(AbsListView listView, ListAdapter adapter) {
        if (listView.getAdapter() != adapter) {
            listView.setAdapter(adapter);
        }
    }
}
