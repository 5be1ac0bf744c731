package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment;

/**
 * The bottom of the customer service chat: the input bar and, under it, the picture panel; both get the same
 * KeFuFragment as their view model.
 */
public abstract class LayoutChatKefuBottomBinding extends ViewDataBinding {
  @NonNull
  public final LayoutChatInputBinding layoutInput;
  @NonNull
  public final LayoutChatKefuPanelBinding layoutPanel;
  @Bindable
  protected KeFuFragment mViewModel;

  protected LayoutChatKefuBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutChatInputBinding layoutInput, LayoutChatKefuPanelBinding layoutPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInput = layoutInput;
    this.layoutPanel = layoutPanel;
  }

  public abstract void setViewModel(@Nullable KeFuFragment viewModel);
}
