/*
 * Holds a form of three EditText inputs, a count row and a submit view, plus one @Bindable
 * CommandHongBaoFragment that subclasses set through setViewModel.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixnetor.community.ui.biz.hongbao.fragment.CommandHongBaoFragment;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout fragment_command_hongbao that a binding reads, and its variables; the
 * binding class FragmentCommandHongbaoBindingImpl fills them.
 */
public abstract class FragmentCommandHongbaoBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtChengzuanCount;

  @NonNull
  public final EditText edtCommand;

  @NonNull
  public final EditText edtRedPacketsCount;

  @NonNull
  public final LinearLayout llCountContainer;

  @NonNull
  public final YzTextView tvSubmit;

  @Bindable
  protected CommandHongBaoFragment mViewModel;

  /**
   * The parameters follow the field order. Three of them are EditTexts, so passing them in another
   * order would still type-check but put views into the wrong fields.
   */
  protected FragmentCommandHongbaoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtChengzuanCount, EditText edtCommand,
      EditText edtRedPacketsCount, LinearLayout llCountContainer, YzTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtChengzuanCount = edtChengzuanCount;
    this.edtCommand = edtCommand;
    this.edtRedPacketsCount = edtRedPacketsCount;
    this.llCountContainer = llCountContainer;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Null is allowed. Storing the value and scheduling a rebind are left to the subclass.
   */
  public abstract void setViewModel(@Nullable CommandHongBaoFragment viewModel);
}
