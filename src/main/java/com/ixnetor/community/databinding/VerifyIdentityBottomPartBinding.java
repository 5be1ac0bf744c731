/*
 * Holds the head photo view of verify_identity_bottom_part and the LinearLayout around it, both
 * found by id. There are no variables.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views of the layout verify_identity_bottom_part (the optional head photo).
 */
public abstract class VerifyIdentityBottomPartBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView ivHead;

  /**
   * Found by its own id, ly_head, and distinct from the root LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout lyHead;

  protected VerifyIdentityBottomPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixnetor.common.ui.widget.YzImageView ivHead,
      android.widget.LinearLayout lyHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.lyHead = lyHead;
  }

}
