/*
 * Abstract binding base for the call top bar. It holds the bindable SingleChatFragment view model
 * that subclasses set and read, and its constructor passes the root and field count on to
 * ViewDataBinding.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class LayoutChatCallTopBinding extends ViewDataBinding {

    @Bindable
    protected com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment mViewModel;

    protected LayoutChatCallTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixnetor.common.ui.widget.YzImageView ivCallVoice
        , com.ixnetor.community.ui.widget.YzTextView tvCallName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
