/*
 * Holds four image views of one layout and one bindable item bean; a subclass supplies the views
 * through the constructor and implements setBean. All four views are ImageView, so the item is
 * shown through images only.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.ixnetor.community.entity.biz.ui.UiPkTypeBean;

/**
 * The views of the layout item_pk_mode_selector that a binding reads, and its variables; the
 * binding class ItemPkModeSelectorBindingImpl fills them.
 */
public abstract class ItemPkModeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLimitTime;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView pkWord;

  /**
   * Null until setBean stores an item.
   */
  @Bindable
  protected UiPkTypeBean.UiPkTypeItemBean mBean;

  /**
   * Parameters are assigned to final fields in order, so swapping two arguments would silently
   * swap the views.
   */
  protected ItemPkModeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivLimitTime, ImageView leftIcon, ImageView pkWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivLimitTime = ivLimitTime;
    this.leftIcon = leftIcon;
    this.pkWord = pkWord;
  }

  /**
   * Nullable, so an item can be cleared by passing null.
   */
  public abstract void setBean(@Nullable UiPkTypeBean.UiPkTypeItemBean bean);
}
