/*
 * Holds the eight views of a form (four CenterEditText inputs, an SMS-code Button, a confirm view,
 * a code row and a title bar) and declares no bound values or setters, so only the views are
 * exposed.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views of the layout fragment_credit (the credit verification form).
 */
public abstract class FragmentCreditBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView btnConfirm;

  @NonNull
  public final android.widget.Button btnGetSmsCode;

  @NonNull
  public final com.ixnetor.community.ui.widget.CenterEditText edtCreditCode;

  @NonNull
  public final com.ixnetor.community.ui.widget.CenterEditText edtCreditIdCard;

  @NonNull
  public final com.ixnetor.community.ui.widget.CenterEditText edtCreditName;

  @NonNull
  public final com.ixnetor.community.ui.widget.CenterEditText edtCreditPhone;

  @NonNull
  public final android.widget.LinearLayout llCode;

  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  /**
   * Four parameters share the CenterEditText type, so their order (code, ID card, name, phone)
   * must match the caller's. A swap would still type-check but put each input in another field.
   */
  protected FragmentCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixnetor.community.ui.widget.YzTextView btnConfirm,
      android.widget.Button btnGetSmsCode,
      com.ixnetor.community.ui.widget.CenterEditText edtCreditCode,
      com.ixnetor.community.ui.widget.CenterEditText edtCreditIdCard,
      com.ixnetor.community.ui.widget.CenterEditText edtCreditName,
      com.ixnetor.community.ui.widget.CenterEditText edtCreditPhone,
      android.widget.LinearLayout llCode,
      com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
    // _localFieldCount is passed straight to the base class, which sizes its set of watched
    // observable values from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnGetSmsCode = btnGetSmsCode;
    this.edtCreditCode = edtCreditCode;
    this.edtCreditIdCard = edtCreditIdCard;
    this.edtCreditName = edtCreditName;
    this.edtCreditPhone = edtCreditPhone;
    this.llCode = llCode;
    this.yzTitleBar = yzTitleBar;
  }

}
