/*
 * Holds the nine views of a password reset form as public final fields, so fragment code reaches
 * them directly without lookups by id. A subclass casts each view and hands it to the constructor,
 * which runs the base setup first and then stores every view exactly once.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.widget.EditText;
import android.widget.ImageView;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.ui.widget.CenterEditText;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * Binding of fragment_forget_pwd: phone, SMS code, the new password twice and their eye toggles.
 */
public abstract class FragmentForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView titleBg;

  @NonNull
  public final CenterEditText edtPhoneNumber;

  /**
   * Typed as a plain EditText, unlike the phone and password inputs, so only EditText methods are
   * available on it.
   */
  @NonNull
  public final EditText edtSmsCode;

  @NonNull
  public final YzTextView btnGetSmsCode;

  @NonNull
  public final CenterEditText edtPassword;

  @NonNull
  public final ImageView ivSeePwd;

  @NonNull
  public final CenterEditText edtPassword2;

  @NonNull
  public final ImageView ivSeePwd2;

  @NonNull
  public final YzTextView btnConfirm;

  /**
   * Parameter order must match the order in which the subclass passes slots 1 to 9; the three
   * CenterEditText inputs share a type, so swapping two of them would compile yet store the wrong
   * view.
   */
  protected FragmentForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView titleBg,
      CenterEditText edtPhoneNumber,
      EditText edtSmsCode,
      YzTextView btnGetSmsCode,
      CenterEditText edtPassword,
      ImageView ivSeePwd,
      CenterEditText edtPassword2,
      ImageView ivSeePwd2,
      YzTextView btnConfirm) {
    // Java requires the base constructor to run first; the fields are final, so this is the only
    // place they can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBg = titleBg;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtSmsCode = edtSmsCode;
    this.btnGetSmsCode = btnGetSmsCode;
    this.edtPassword = edtPassword;
    this.ivSeePwd = ivSeePwd;
    this.edtPassword2 = edtPassword2;
    this.ivSeePwd2 = ivSeePwd2;
    this.btnConfirm = btnConfirm;
  }
}
