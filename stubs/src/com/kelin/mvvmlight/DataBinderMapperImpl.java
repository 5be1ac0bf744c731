// Stand-in for com.kelin.mvvmlight's data binding mapper (library not served): the library has no binding layouts.
package com.kelin.mvvmlight;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * The data binding mapper of the MVVMLight library: it holds no binding layouts, so it knows none.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
