/*
 * Declares the two panel views as final fields, set once by the constructor, and the KeFuFragment
 * view model that subclasses store through setViewModel. The fields are public so callers can
 * reach the views directly.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment;
import com.ixnetor.community.ui.widget.ChatPanelContentView;
import com.ixnetor.community.ui.widget.keyboardswitch.PanelLayout;

/**
 * The views of the layout layout_chat_kefu_panel that a binding reads, and its variables; the
 * binding class LayoutChatKefuPanelBindingImpl fills them.
 */
public abstract class LayoutChatKefuPanelBinding extends ViewDataBinding {
  /**
   * Non-null once constructed, because the constructor assigns it from what the subclass passes
   * in.
   */
  @NonNull
  public final ChatPanelContentView panelContent;

  @NonNull
  public final PanelLayout panelRoot;

  @Bindable
  protected KeFuFragment mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register.
   */
  protected LayoutChatKefuPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatPanelContentView panelContent, PanelLayout panelRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelContent = panelContent;
    this.panelRoot = panelRoot;
  }

  /**
   * A subclass stores the view model here; null is accepted.
   */
  public abstract void setViewModel(@Nullable KeFuFragment viewModel);
}
