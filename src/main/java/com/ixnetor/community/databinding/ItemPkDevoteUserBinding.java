package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.biz.ui.UiPkBean;

/**
 * The views of the layout item_pk_devote_user that a binding reads, and its variables; the
 * binding class ItemPkDevoteUserBindingImpl fills them.
 */
public abstract class ItemPkDevoteUserBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView yzIvAvatar;

  @Bindable
  protected UiPkBean.DevoteUser mBean;

  protected ItemPkDevoteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView yzIvAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yzIvAvatar = yzIvAvatar;
  }

  public abstract void setBean(@Nullable UiPkBean.DevoteUser bean);
}
