/*
 * Abstract data binding for a text chat item layout. It holds final references to the item's
 * included common layout binding, its avatar image and its link-capable text view, plus three
 * bindable variables (position, message and view model) that a concrete subclass writes and binds.
 * The constructor passes the binding component, the root and the observed-field count to
 * ViewDataBinding, then stores the views.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.biz.im.singlechat.SingleTextMessage;
import com.ixnetor.community.ui.biz.chat.adapter.KefuMessageAdapterViewModel;
import com.ixnetor.community.ui.widget.LinkTextView;

public abstract class ItemSinglechatMessageKefuTextToBinding extends ViewDataBinding {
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
  protected KefuMessageAdapterViewModel mViewModel;

  protected ItemSinglechatMessageKefuTextToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSinglechatMessageCommonBinding common, YzImageView ivUserhead,
      LinkTextView tvMessageContent, RelativeLayout tvTextBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.ivUserhead = ivUserhead;
    this.tvMessageContent = tvMessageContent;
  }

}
