/*
 * Holds the views and bindable variables of a single-chat text message row with no status or
 * resend views. Those views are the included common layout binding, the user-head image and the
 * link-capable content text. A subclass binds position, message and view model to them and reads
 * them on clicks.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage;
import com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.community.ui.widget.LinkTextView;

public abstract class ItemSinglechatMessageTextToBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;
  @NonNull
  public final YzImageView ivUserhead;
  @NonNull
  public final LinkTextView tvMessageContent;
  @Bindable
  protected int mPosition;
  @Bindable
  protected SingleTextMessage mMessage;
  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * Every view passed to this constructor is kept in a field.
   */
  protected ItemSinglechatMessageTextToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSinglechatMessageCommonBinding common, YzImageView ivUserhead,
      LinkTextView tvMessageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.ivUserhead = ivUserhead;
    this.tvMessageContent = tvMessageContent;
  }

}
