/*
 * Holds the views and bindable variables of a single-chat text message row that has a resend icon.
 * Those views are an included common layout binding, the resend icon, the user-head image and the
 * link-capable content text. A subclass fills these from the inflated layout and binds position,
 * message and view model to them.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage;
import com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.community.ui.widget.LinkTextView;

public abstract class ItemSinglechatMessageTextFromBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;
  @NonNull
  public final ImageView ivResendIcon;
  @NonNull
  public final YzImageView ivUserhead;
  @NonNull
  public final LinkTextView tvMessageContent;
  /**
   * These three variables are written by the subclass setters, which also mark them dirty, and the
   * click callbacks read them when a click fires.
   */
  @Bindable
  protected int mPosition;
  @Bindable
  protected SingleTextMessage mMessage;
  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * messageState and textBg are accepted but not stored, so only four view fields are reachable
   * from this type.
   */
  protected ItemSinglechatMessageTextFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSinglechatMessageCommonBinding common, ImageView ivResendIcon,
      YzImageView ivUserhead, RelativeLayout messageState, LinkTextView tvMessageContent,
      LinearLayout textBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.ivResendIcon = ivResendIcon;
    this.ivUserhead = ivUserhead;
    this.tvMessageContent = tvMessageContent;
  }

}
