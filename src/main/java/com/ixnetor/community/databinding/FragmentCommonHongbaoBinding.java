/*
 * Holds a form of three EditText inputs (count, packet count and message), a count row, a submit
 * view and one @Bindable CommonHongBaoFragment that subclasses set through setViewModel.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixnetor.community.ui.biz.hongbao.fragment.CommonHongBaoFragment;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout fragment_common_hongbao that a binding reads, and its variables; the
 * binding class FragmentCommonHongbaoBindingImpl fills them.
 */
public abstract class FragmentCommonHongbaoBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtChengzuanCount;

  @NonNull
  public final EditText edtRedPacketsCount;

  @NonNull
  public final EditText edtRedPacketsMsg;

  @NonNull
  public final LinearLayout llCountContainer;

  @NonNull
  public final YzTextView tvSubmit;

  @Bindable
  protected CommonHongBaoFragment mViewModel;

  /**
   * Three parameters share the EditText type, so a swap in the caller would not be caught by type
   * checks. The order must stay count, packet count, message.
   */
  protected FragmentCommonHongbaoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtChengzuanCount, EditText edtRedPacketsCount,
      EditText edtRedPacketsMsg, LinearLayout llCountContainer, YzTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtChengzuanCount = edtChengzuanCount;
    this.edtRedPacketsCount = edtRedPacketsCount;
    this.edtRedPacketsMsg = edtRedPacketsMsg;
    this.llCountContainer = llCountContainer;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Takes null. The subclass decides how a new value reaches the views.
   */
  public abstract void setViewModel(@Nullable CommonHongBaoFragment viewModel);
}
