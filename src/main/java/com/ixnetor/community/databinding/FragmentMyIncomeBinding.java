package com.ixnetor.community.databinding;


import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import android.view.View;

/**
 * The income page; its views are wired by ButterKnife.
 */
public abstract class FragmentMyIncomeBinding extends ViewDataBinding {
    protected FragmentMyIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
