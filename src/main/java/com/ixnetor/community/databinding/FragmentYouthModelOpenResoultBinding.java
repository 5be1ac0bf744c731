/*
 * Gives typed access to the four views of the youth-mode layout. The constructor passes the
 * binding component, the root and the observed-field count on to ViewDataBinding, then keeps each
 * view in a final field.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views of the layout fragment_youth_model_open_resoult (the youth mode: its state, the password and the button that turns it on or off).
 */
public abstract class FragmentYouthModelOpenResoultBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView btnYouthSwitch;

  @NonNull
  public final com.ixnetor.community.ui.widget.CenterEditText edtYouthPwd;

  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView tvYouthState;

  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  /**
   * Arguments come in field order. btnYouthSwitch and tvYouthState share the type YzTextView, so
   * swapping them still compiles but puts each view in the wrong field.
   */
  protected FragmentYouthModelOpenResoultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixnetor.community.ui.widget.YzTextView btnYouthSwitch,
      com.ixnetor.community.ui.widget.CenterEditText edtYouthPwd,
      com.ixnetor.community.ui.widget.YzTextView tvYouthState,
      com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
    // Super runs first; each field is then set once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYouthSwitch = btnYouthSwitch;
    this.edtYouthPwd = edtYouthPwd;
    this.tvYouthState = tvYouthState;
    this.yzTitleBar = yzTitleBar;
  }

}
