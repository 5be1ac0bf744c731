/*
 * Abstract data binding for a location chat item layout. It keeps final references to the tappable
 * location container, the included common layout binding, a map icon, an avatar and two text
 * views, plus bindable message, view model and position fields. The constructor passes the binding
 * component, the root and the observed-field count to ViewDataBinding, then stores each view.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.biz.im.singlechat.SingleLocationMessage;
import com.ixnetor.community.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.community.ui.widget.YzTextView;

public abstract class ItemSinglechatMessageLocationToBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatLocationMessage;
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;
  @NonNull
  public final YzImageView iconMap;
  @NonNull
  public final YzImageView ivUserhead;
  @NonNull
  public final YzTextView locationAddress;
  @NonNull
  public final YzTextView locationDetail;
  @Bindable
  protected SingleLocationMessage mMessage;
  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;
  @Bindable
  protected int mPosition;

  protected ItemSinglechatMessageLocationToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout chatLocationMessage,
      LayoutSinglechatMessageCommonBinding common, YzImageView iconMap, YzImageView ivUserhead,
      YzTextView locationAddress, YzTextView locationDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLocationMessage = chatLocationMessage;
    this.common = common;
    this.iconMap = iconMap;
    this.ivUserhead = ivUserhead;
    this.locationAddress = locationAddress;
    this.locationDetail = locationDetail;
  }

}
