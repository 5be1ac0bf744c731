/*
 * Holds the login layout's public view handles and two bindable strings, account and password,
 * which a concrete subclass keeps in step with the text fields.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.ui.widget.CenterEditText;
import com.ixnetor.community.ui.widget.YzTextView;

public abstract class FragmentUserLoginBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView btnLogin;

  @NonNull
  public final CenterEditText etAccount;

  @NonNull
  public final CenterEditText etPassword;

  @NonNull
  public final YzTextView yztvForgetPwd;

  @NonNull
  public final YzTextView yztvRegister;

  /**
   * Bindable so a change can be announced by property id; the subclass writes both fields from its
   * setters and from user edits.
   */
  @Bindable
  protected String mAccount;

  @Bindable
  protected String mPassword;

  protected FragmentUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView btnLogin, CenterEditText etAccount, CenterEditText etPassword,
      YzTextView yztvForgetPwd, YzTextView yztvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.yztvForgetPwd = yztvForgetPwd;
    this.yztvRegister = yztvRegister;
  }

  public abstract void setAccount(@Nullable String Account);

  /**
   * Returns the last value stored, which follows the field's text once two-way binding has copied
   * an edit back.
   */
  @Nullable
  public String getAccount() {
    return mAccount;
  }

  @Nullable
  public String getPassword() {
    return mPassword;
  }
}
