/*
 * Abstract base binding for an empty-list layout made of a CircleImageView and a YzTextView; it
 * hands the component, root and field count to ViewDataBinding.
 */
package com.ixnetor.community.databinding;

import android.view.View;

public abstract class LayoutEmptyListView2Binding extends android.databinding.ViewDataBinding {

    protected LayoutEmptyListView2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixnetor.community.ui.widget.CircleImageView ivEmpty
        , com.ixnetor.community.ui.widget.YzTextView ytvEmptyTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
