/*
 * Holds one toggle image view and two bindable variables, a settings item and the dialog that owns
 * the list. A subclass passes the view into the constructor and implements both setters.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.biz.ui.UiPkSettingsBean;
import com.ixnetor.community.ui.biz.live.widget.pk.PkSettingsDialog;

/**
 * The views of the layout item_pk_settings that a binding reads, and its variables; the
 * binding class ItemPkSettingsBindingImpl fills them.
 */
public abstract class ItemPkSettingsBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView ivToggle;

  @Bindable
  protected UiPkSettingsBean.UiPkSettingsItemBean mBean;

  /**
   * The dialog is stored per row, keeping it referenced from each binding that holds it.
   */
  @Bindable
  protected PkSettingsDialog mDialog;

  /**
   * The toggle view goes into a final field; the local field count passes straight to
   * ViewDataBinding.
   */
  protected ItemPkSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView ivToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToggle = ivToggle;
  }

  public abstract void setBean(@Nullable UiPkSettingsBean.UiPkSettingsItemBean bean);

  /**
   * Accepts null to drop the reference to the dialog.
   */
  public abstract void setDialog(@Nullable PkSettingsDialog dialog);
}
