package com.ixnetor.community.databinding;


import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import android.view.View;

/**
 * The result of a recharge order; its views are wired by ButterKnife.
 */
public abstract class FragmentPayResultBinding extends ViewDataBinding {
    protected FragmentPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
