/*
 * Keeps five view references as public final fields so a fragment can read the two edit fields and
 * reach the three YzTextView views directly. The protected constructor, called by a subclass after
 * it locates the views, is the only place they are set.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.widget.EditText;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * Binding of fragment_register_binding_phone: phone, SMS code, get-code, confirm and the skip button.
 */
public abstract class FragmentRegisterBindingPhoneBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView yztvSkip;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final EditText editSmsCode;

  @NonNull
  public final YzTextView yztvGetSmsCode;

  @NonNull
  public final YzTextView yztvBindingConfirm;

  /**
   * The skip text comes first here, ahead of the edit fields, so subclasses must pass the views in
   * this exact order.
   */
  protected FragmentRegisterBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView yztvSkip,
      EditText editPhoneNumber,
      EditText editSmsCode,
      YzTextView yztvGetSmsCode,
      YzTextView yztvBindingConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yztvSkip = yztvSkip;
    this.editPhoneNumber = editPhoneNumber;
    this.editSmsCode = editSmsCode;
    this.yztvGetSmsCode = yztvGetSmsCode;
    this.yztvBindingConfirm = yztvBindingConfirm;
  }
}
