/*
 * Declares the views and bindable variables for a picture row whose shared parts come from an
 * included common binding, so only the head image and the picture view are held directly. The
 * constructor stores the three objects it receives. The four setters are left for a subclass to
 * store values and schedule rebinds.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage;
import com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.community.ui.widget.ChatPictureImageView;

/**
 * The views of the layout item_singlechat_message_picture_to that a binding reads, and its variables; the
 * binding class ItemSinglechatMessagePictureToBindingImpl fills them.
 */
public abstract class ItemSinglechatMessagePictureToBinding extends ViewDataBinding {
  /**
   * This is the binding object of an included layout, not a view, so data for the shared parts
   * goes through its own setters.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final ChatPictureImageView picImageView;

  @Bindable
  protected int mPosition;

  @Bindable
  protected SinglePictureMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which tracks that many observed local
   * fields.
   */
  protected ItemSinglechatMessagePictureToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSinglechatMessageCommonBinding common, YzImageView ivUserhead,
      ChatPictureImageView picImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.ivUserhead = ivUserhead;
    this.picImageView = picImageView;
  }

  public abstract void setPosition(int position);

  /**
   * The message may be null; the stored value is what the row's bindings and handlers read.
   */
  public abstract void setMessage(@Nullable SinglePictureMessage message);

  public abstract void setAdapter(@Nullable SingleChatMessageAdapter adapter);

  public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel viewModel);
}
