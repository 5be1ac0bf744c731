/*
 * Holds one content text view and three bindable fields, a friend, a fragment and a notice
 * message, for one chat message row. Five abstract setters are declared, but position and view
 * model have no field here, so where those two values are kept is up to the subclass.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ixnetor.community.entity.biz.Friend;
import com.ixnetor.community.entity.biz.im.singlechat.SingleNoticeMessage;
import com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;

/**
 * The views of the layout item_singlechat_message_black that a binding reads, and its variables; the
 * binding class ItemSinglechatMessageBlackBindingImpl fills them.
 */
public abstract class ItemSinglechatMessageBlackBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @Bindable
  protected Friend mFriend;

  /**
   * The fragment is stored as a binding variable, so the row keeps a reference to it while the
   * field is set.
   */
  @Bindable
  protected SingleChatFragment mBaseView;

  @Bindable
  protected SingleNoticeMessage mMessage;

  /**
   * The text view goes into a final field; the count passes straight to ViewDataBinding.
   */
  protected ItemSinglechatMessageBlackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setFriend(@Nullable Friend friend);

  /**
   * Takes a primitive int, so unlike the other setters it cannot receive null.
   */
  public abstract void setPosition(int position);

  public abstract void setBaseView(@Nullable SingleChatFragment baseView);

  /**
   * Declared without a matching field in this class.
   */
  public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel viewModel);

  /**
   * The message is a notice message type; null is accepted.
   */
  public abstract void setMessage(@Nullable SingleNoticeMessage message);
}
