package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;
import com.ixnetor.community.ui.widget.YZTitleBar;

/**
 * The views of the layout layout_chat_top that a binding reads, and its variables; the
 * binding class LayoutChatTopBindingImpl fills them.
 */
public abstract class LayoutChatTopBinding extends ViewDataBinding {
  @NonNull
  public final YZTitleBar yzTitleBar;

  @Bindable
  protected SingleChatFragment mViewModel;

  protected LayoutChatTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yzTitleBar = yzTitleBar;
  }

  public abstract void setViewModel(@Nullable SingleChatFragment viewModel);
}
