/*
 * Declares the bound views and bindable inputs of a private live message row. The views are the
 * included common layout binding, the rlPrivate container and the yztvTitle text view. The inputs
 * are message, position and view model fields, which a subclass sets and reads when binding and
 * handling clicks. The constructor only stores the views it receives; the subclass decides which
 * inflated view fills each slot and how many child bindings it observes.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.community.entity.biz.im.singlechat.SinglePrivateLiveMessage;
import com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.community.ui.widget.YzTextView;

public abstract class ItemSinglechatMessagePrivateLiveToBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final RelativeLayout rlPrivate;

  @NonNull
  public final YzTextView yztvTitle;

  @Bindable
  protected SinglePrivateLiveMessage mMessage;

  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  protected ItemSinglechatMessagePrivateLiveToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSinglechatMessageCommonBinding common, RelativeLayout rlPrivate,
      YzTextView yztvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.rlPrivate = rlPrivate;
    this.yztvTitle = yztvTitle;
  }
}
