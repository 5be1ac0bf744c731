/*
 * Holds one order text view and two bindable variables, a position given as a String and an
 * instruction item; a subclass passes the view in and implements both setters.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ixnetor.community.entity.biz.ui.UiPKInstructionBean;

/**
 * The views of the layout item_recycler_pk_instruction that a binding reads, and its variables; the
 * binding class ItemRecyclerPkInstructionBindingImpl fills them.
 */
public abstract class ItemRecyclerPkInstructionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrder;

  /**
   * A String, not a number like the position of the other item bindings, so it can go into a text
   * without conversion; null until set.
   */
  @Bindable
  protected String mPosition;

  @Bindable
  protected UiPKInstructionBean.UiInstructionItem mBean;

  /**
   * The order view is stored in a final field; the count passes to ViewDataBinding.
   */
  protected ItemRecyclerPkInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrder = tvOrder;
  }

  /**
   * Callers must pass text, not an int.
   */
  public abstract void setPosition(@Nullable String position);

  public abstract void setBean(@Nullable UiPKInstructionBean.UiInstructionItem bean);
}
