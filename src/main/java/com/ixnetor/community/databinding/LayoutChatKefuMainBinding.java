package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment;

/**
 * The views of the layout layout_chat_kefu_main that a binding reads, and its variables; the
 * binding class LayoutChatKefuMainBindingImpl fills them.
 */
public abstract class LayoutChatKefuMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvMessageRecord;

  @Bindable
  protected KeFuFragment mViewModel;

  protected LayoutChatKefuMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lvMessageRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvMessageRecord = lvMessageRecord;
  }

  public abstract void setViewModel(@Nullable KeFuFragment viewModel);
}
