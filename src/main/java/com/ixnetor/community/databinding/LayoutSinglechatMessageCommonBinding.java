package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.entity.biz.im.BaseMessage;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout layout_singlechat_message_common that a binding reads, and its variables; the
 * binding class LayoutSinglechatMessageCommonBindingImpl fills them.
 */
public abstract class LayoutSinglechatMessageCommonBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView tvTime;

  @Bindable
  protected BaseMessage mMessage;

  protected LayoutSinglechatMessageCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  public abstract void setMessage(@Nullable BaseMessage message);
}
