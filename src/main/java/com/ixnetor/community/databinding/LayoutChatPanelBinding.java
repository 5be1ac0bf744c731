/*
 * Declares the panel's root and its ViewPager as final fields, set once by the constructor, plus
 * the SingleChatFragment view model that subclasses store through setViewModel. The fields are
 * public so callers reach the views directly.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;
import com.ixnetor.community.ui.widget.keyboardswitch.PanelLayout;

/**
 * The views of the layout layout_chat_panel that a binding reads, and its variables; the
 * binding class LayoutChatPanelBindingImpl fills them.
 */
public abstract class LayoutChatPanelBinding extends ViewDataBinding {
  @NonNull
  public final PanelLayout panelRoot;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected SingleChatFragment mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass will register.
   */
  protected LayoutChatPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PanelLayout panelRoot, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelRoot = panelRoot;
    this.viewPager = viewPager;
  }

  /**
   * A subclass stores the view model here; null is accepted.
   */
  public abstract void setViewModel(@Nullable SingleChatFragment viewModel);
}
