/*
 * Holds the three image views of verify_identity_mid_part, imgPhoto, imgPhotoDown and imgPhotoUp,
 * each found by id. It has no bindable variables. The constructor sets up the base class first and
 * then stores the views in final fields that are assigned once.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views of the layout verify_identity_mid_part (the certificate photos: front, back and in hand).
 */
public abstract class VerifyIdentityMidPartBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView imgPhoto;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView imgPhotoDown;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView imgPhotoUp;

  protected VerifyIdentityMidPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixnetor.common.ui.widget.YzImageView imgPhoto,
      com.ixnetor.common.ui.widget.YzImageView imgPhotoDown,
      com.ixnetor.common.ui.widget.YzImageView imgPhotoUp) {
    // The base setup has to run before the fields are assigned, since Java requires the super call
    // to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
    this.imgPhotoDown = imgPhotoDown;
    this.imgPhotoUp = imgPhotoUp;
  }

}
