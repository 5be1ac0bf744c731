/*
 * Holds two views, a message text and its RelativeLayout background, and two bindable fields, a
 * fragment and an invite call message. Four abstract setters are declared; position and view model
 * have no field here, so storing them is left to the subclass.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnetor.community.entity.biz.im.singlechat.SingleInviteCallMessage;
import com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;

/**
 * The views of the layout item_singlechat_message_invite_call_to that a binding reads, and its variables; the
 * binding class ItemSinglechatMessageInviteCallToBindingImpl fills them.
 */
public abstract class ItemSinglechatMessageInviteCallToBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageContent;

  /**
   * Despite the tv prefix this is a RelativeLayout, the container behind the message text.
   */
  @NonNull
  public final RelativeLayout tvTextBg;

  /**
   * A fragment kept as a binding variable stays referenced while the field is set.
   */
  @Bindable
  protected SingleChatFragment mBaseView;

  @Bindable
  protected SingleInviteCallMessage mMessage;

  /**
   * Views go into final fields in parameter order; the count passes unchanged to ViewDataBinding.
   */
  protected ItemSinglechatMessageInviteCallToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMessageContent, RelativeLayout tvTextBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageContent = tvMessageContent;
    this.tvTextBg = tvTextBg;
  }

  /**
   * Primitive int, so it cannot be null.
   */
  public abstract void setPosition(int position);

  public abstract void setBaseView(@Nullable SingleChatFragment baseView);

  /**
   * No field for the view model is declared here.
   */
  public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel viewModel);

  /**
   * Accepts null; stored in mMessage by whatever implements it.
   */
  public abstract void setMessage(@Nullable SingleInviteCallMessage message);
}
