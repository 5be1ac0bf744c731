/*
 * Keeps four view references, the title bar, the number tip text, the code field and its button,
 * as public final fields, set once by the protected constructor from views a subclass has found.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.widget.Button;
import android.widget.EditText;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * Binding of fragment_register_input_password: the SMS code (the password) and its resend button.
 */
public abstract class FragmentRegisterInputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final YZTitleBar yzTitleBar;

  @NonNull
  public final YzTextView tvNumberTips;

  @NonNull
  public final EditText edtSmsCode;

  @NonNull
  public final Button btnGetSmsCode;

  /**
   * Views are passed in field order; btnGetSmsCode is typed Button, so the subclass must supply a
   * Button in that position.
   */
  protected FragmentRegisterInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YZTitleBar yzTitleBar,
      YzTextView tvNumberTips,
      EditText edtSmsCode,
      Button btnGetSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yzTitleBar = yzTitleBar;
    this.tvNumberTips = tvNumberTips;
    this.edtSmsCode = edtSmsCode;
    this.btnGetSmsCode = btnGetSmsCode;
  }
}
