/*
 * Declares the handles for the KeFu chat fragment layout: three included layout bindings for the
 * top, main and bottom parts, plus a bindable view model of type KeFuFragment. Subclasses
 * implement setViewModel to store that view model and pass it down to the included bindings.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment;

public abstract class FragmentKefuChatBinding extends ViewDataBinding {
  @NonNull
  public final LayoutChatKefuBottomBinding bottomLayout;

  @NonNull
  public final LayoutChatKefuTopBinding headLayout;

  @NonNull
  public final LayoutChatKefuMainBinding mainLayout;

  @Bindable
  protected KeFuFragment mViewModel;

  protected FragmentKefuChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutChatKefuBottomBinding bottomLayout, LayoutChatKefuTopBinding headLayout,
      LayoutChatKefuMainBinding mainLayout) {
    // The three included bindings are stored as given; a subclass decides which of them are
    // watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.headLayout = headLayout;
    this.mainLayout = mainLayout;
  }

  public abstract void setViewModel(@Nullable KeFuFragment viewModel);
}
