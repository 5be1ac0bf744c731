/*
 * Abstract base binding for an empty-list layout with a CircleImageView and a YzTextView, passing
 * the binding component, root view and observable field count to ViewDataBinding.
 */
package com.ixnetor.community.databinding;

import android.view.View;

public abstract class LayoutEmptyListViewBinding extends android.databinding.ViewDataBinding {

    protected LayoutEmptyListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.ixnetor.community.ui.widget.CircleImageView ivEmpty
            , com.ixnetor.community.ui.widget.YzTextView ytvEmptyTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
