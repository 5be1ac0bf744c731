package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment;
import com.ixnetor.community.ui.widget.YZTitleBar;

/**
 * The views of the layout layout_chat_kefu_top that a binding reads, and its variables; the
 * binding class LayoutChatKefuTopBindingImpl fills them.
 */
public abstract class LayoutChatKefuTopBinding extends ViewDataBinding {
  @NonNull
  public final YZTitleBar yzTitleBar;

  @Bindable
  protected KeFuFragment mViewModel;

  protected LayoutChatKefuTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yzTitleBar = yzTitleBar;
  }

  public abstract void setViewModel(@Nullable KeFuFragment viewModel);
}
