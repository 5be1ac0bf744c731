/*
 * Holds the four views of the nickname or remark editor as public final fields, so a fragment
 * reaches the title bar, text field, length counter and price line directly instead of looking
 * them up. A subclass finds the views in the inflated layout and hands them up through the
 * constructor, while ViewDataBinding runs the rebind cycle.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binding of the nickname / remark editor: title bar, the text field, its length counter and the price line.
 */
public abstract class FragmentEditNicknameOrRemarkBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.YzLengthLimitEditText etEditName;

  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTextLength;

  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  /**
   * Each view is stored once and never reassigned; _localFieldCount goes straight to
   * ViewDataBinding, and FragmentEditNicknameOrRemarkBindingImpl passes 0 because it observes no
   * fields.
   */
  protected FragmentEditNicknameOrRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixnetor.community.ui.widget.YzLengthLimitEditText etEditName,
      com.ixnetor.community.ui.widget.YzTextView tvPrice,
      android.widget.TextView tvTextLength,
      com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEditName = etEditName;
    this.tvPrice = tvPrice;
    this.tvTextLength = tvTextLength;
    this.yzTitleBar = yzTitleBar;
  }
}
