/*
 * Gives code that holds the binding typed, final references to five views, so it needs no view
 * lookups of its own. No variables are declared, so the binding carries view references and
 * nothing else. VerifyMobileBindingImpl casts each view out of its slot array and passes it up
 * through the constructor.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views of the layout verify_mobile (verifying the phone: number, code, confirm).
 */
public abstract class VerifyMobileBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView btnConfirm;

  @NonNull
  public final android.widget.Button btnGetCode;

  @NonNull
  public final com.ixnetor.community.ui.widget.CenterEditText edtCode;

  @NonNull
  public final com.ixnetor.community.ui.widget.CenterEditText edtPhone;

  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  /**
   * Each argument is stored unchanged in the field of the same name. The order must match the
   * casts in VerifyMobileBindingImpl, where slots 1 to 5 give btnConfirm, btnGetCode, edtCode,
   * edtPhone and yzTitleBar in turn.
   */
  protected VerifyMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixnetor.community.ui.widget.YzTextView btnConfirm,
      android.widget.Button btnGetCode,
      com.ixnetor.community.ui.widget.CenterEditText edtCode,
      com.ixnetor.community.ui.widget.CenterEditText edtPhone,
      com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnGetCode = btnGetCode;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.yzTitleBar = yzTitleBar;
  }

}
