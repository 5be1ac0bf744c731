/*
 * Declares the public view fields and the bindable inputs (position, item name, background, click
 * adapter) shared by the my-info item binding, which a subclass fills and binds.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class ItemMyInfoLayoutBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.support.v7.widget.CardView container;
  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView itemIcon;
  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView itemName;
  // variables
  @Bindable
  protected Integer mPosition;
  /**
   * These protected fields are written by the subclass setters and read when a bind pass or a
   * click runs.
   */
  @Bindable
  protected String mItemName;
  @Bindable
  protected Integer mBackground;
  @Bindable
  protected com.ixnetor.community.ui.biz.myinfo.adapter.MyInfoItemAdapter mClickListener;

  /**
   * The container, icon and name views are kept as public fields. The local field count is passed
   * on to ViewDataBinding.
   */
  protected ItemMyInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.support.v7.widget.CardView container
    , android.widget.FrameLayout flItemIcon
    , com.ixnetor.common.ui.widget.YzImageView itemIcon
    , com.ixnetor.community.ui.widget.YzTextView itemName
    , android.widget.TextView tvUnread
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }
}
