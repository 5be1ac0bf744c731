/*
 * Exposes the title bar, school-name text field and length counter of fragment_edit_school as
 * final fields. A subclass fills them once through the constructor after finding the views in the
 * layout.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_edit_school.
 */
public abstract class FragmentEditSchoolBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  @NonNull
  public final com.ixnetor.community.ui.widget.YzLengthLimitEditText etEditSchool;

  @NonNull
  public final android.widget.TextView tvTextLength;

  /**
   * Views arrive in the order title bar, text field, counter and are stored as given;
   * _localFieldCount passes to ViewDataBinding unchanged.
   */
  protected FragmentEditSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar, com.ixnetor.community.ui.widget.YzLengthLimitEditText etEditSchool, android.widget.TextView tvTextLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yzTitleBar = yzTitleBar;
    this.etEditSchool = etEditSchool;
    this.tvTextLength = tvTextLength;
  }
}
