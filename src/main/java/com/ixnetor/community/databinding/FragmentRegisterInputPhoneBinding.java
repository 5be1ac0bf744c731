/*
 * Keeps the eleven views of the phone registration step as public final fields, so a fragment
 * reads the phone, code and password fields and reaches the image and text views directly. The
 * protected constructor, called by a subclass after it locates the views, sets each field once;
 * none is reassigned later.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * Binding of fragment_register_input_phone: phone, SMS code, password, the agreement tip and next.
 */
public abstract class FragmentRegisterInputPhoneBinding extends ViewDataBinding {
  @NonNull
  public final YZTitleBar yzTitleBar;

  @NonNull
  public final YzImageView titleBg;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final EditText edtPhoneCode;

  @NonNull
  public final YzTextView tvGetsmscode;

  @NonNull
  public final EditText edtPhonePsd;

  @NonNull
  public final ImageView pwdSee;

  @NonNull
  public final YzTextView tvNext;

  @NonNull
  public final YzTextView tvProtocolTips;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final YzTextView jumpToLogin;

  /**
   * Eleven view parameters in field order; three are EditText and four YzTextView, so two
   * same-typed arguments swapped by a caller would compile and land in the wrong fields.
   */
  protected FragmentRegisterInputPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YZTitleBar yzTitleBar,
      YzImageView titleBg,
      EditText edtPhoneNumber,
      EditText edtPhoneCode,
      YzTextView tvGetsmscode,
      EditText edtPhonePsd,
      ImageView pwdSee,
      YzTextView tvNext,
      YzTextView tvProtocolTips,
      TextView tvLicense,
      YzTextView jumpToLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yzTitleBar = yzTitleBar;
    this.titleBg = titleBg;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtPhoneCode = edtPhoneCode;
    this.tvGetsmscode = tvGetsmscode;
    this.edtPhonePsd = edtPhonePsd;
    this.pwdSee = pwdSee;
    this.tvNext = tvNext;
    this.tvProtocolTips = tvProtocolTips;
    this.tvLicense = tvLicense;
    this.jumpToLogin = jumpToLogin;
  }
}
