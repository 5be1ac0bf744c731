/*
 * Exposes the title bar, the personal-description text field and its length counter from
 * fragment_edit_personal_des as final fields. A subclass fills them once through the constructor
 * after finding the views.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_edit_personal_des.
 */
public abstract class FragmentEditPersonalDesBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  @NonNull
  public final com.ixnetor.community.ui.widget.YzLengthLimitEditText etEditPersonalDes;

  @NonNull
  public final android.widget.TextView tvTextLength;

  /**
   * Views are taken in the order title bar, text field, counter and stored unchecked;
   * _localFieldCount passes to ViewDataBinding as given.
   */
  protected FragmentEditPersonalDesBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar, com.ixnetor.community.ui.widget.YzLengthLimitEditText etEditPersonalDes, android.widget.TextView tvTextLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yzTitleBar = yzTitleBar;
    this.etEditPersonalDes = etEditPersonalDes;
    this.tvTextLength = tvTextLength;
  }
}
