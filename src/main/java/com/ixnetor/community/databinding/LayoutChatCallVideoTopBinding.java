/*
 * Declares the top bar views used during a video call in the chat: ivCallVoice, tvCallName and
 * videoDiamond. It also holds a SingleChatFragment as the layout's viewModel variable. The
 * constructor only stores the mapped views, and setViewModel is left to the subclass.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout layout_chat_call_video_top that a binding reads, and its variables; the
 * binding class LayoutChatCallVideoTopBindingImpl fills them.
 */
public abstract class LayoutChatCallVideoTopBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView ivCallVoice;

  @NonNull
  public final YzTextView tvCallName;

  @NonNull
  public final YzTextView videoDiamond;

  /**
   * Holds a SingleChatFragment itself as the view model, and its setter accepts null.
   */
  @Bindable
  protected SingleChatFragment mViewModel;

  /**
   * Stores the three mapped views in the order given. _localFieldCount is passed on unchanged.
   */
  protected LayoutChatCallVideoTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzImageView ivCallVoice, YzTextView tvCallName,
      YzTextView videoDiamond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCallVoice = ivCallVoice;
    this.tvCallName = tvCallName;
    this.videoDiamond = videoDiamond;
  }

  public abstract void setViewModel(@Nullable SingleChatFragment viewModel);
}
