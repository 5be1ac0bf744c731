/*
 * Holds the password change screen's views: a confirm button, three centered edit fields for the
 * old, new and repeated password, and the title bar. A subclass finds these views and passes them
 * to the constructor. The constructor stores each one in a final field once the base class has the
 * root. Reading and checking the entered text is left to whoever uses these fields.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views of the layout fragment_modify_password (changing the password).
 */
public abstract class FragmentModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView btnConfirm;

  @NonNull
  public final com.ixnetor.community.ui.widget.CenterEditText edtConfirmPwd;

  @NonNull
  public final com.ixnetor.community.ui.widget.CenterEditText edtNewPwd;

  @NonNull
  public final com.ixnetor.community.ui.widget.CenterEditText edtOldPwd;

  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  protected FragmentModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixnetor.community.ui.widget.YzTextView btnConfirm,
      com.ixnetor.community.ui.widget.CenterEditText edtConfirmPwd,
      com.ixnetor.community.ui.widget.CenterEditText edtNewPwd,
      com.ixnetor.community.ui.widget.CenterEditText edtOldPwd,
      com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edtConfirmPwd = edtConfirmPwd;
    this.edtNewPwd = edtNewPwd;
    this.edtOldPwd = edtOldPwd;
    this.yzTitleBar = yzTitleBar;
  }

}
