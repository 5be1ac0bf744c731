/*
 * Holds references to the eight views of a layout with four boxes, each pairing a RelativeLayout
 * with the YzImageView inside it. A subclass finds the views and passes them in once through the
 * constructor. There are no bindable variables, so callers use these fields directly, for example
 * to set click listeners on the boxes or to load images into them.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.widget.YzImageView;

/**
 * Binding of the layout family_identity_mid_part: the identity photo, the two ID card photos and
 * the business licence of a new family, each in its own tappable box.
 */
public abstract class FamilyIdentityMidPartBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView imgBusinessLicense;

  @NonNull
  public final YzImageView imgPhoto;

  @NonNull
  public final YzImageView imgPhotoDown;

  @NonNull
  public final YzImageView imgPhotoUp;

  @NonNull
  public final RelativeLayout rlLicense;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlPhotoDown;

  @NonNull
  public final RelativeLayout rlPhotoUp;

  /**
   * Parameters come in name order rather than layout order. FamilyIdentityMidPartBindingImpl
   * passes slot 8 first, for the business licence image, and slot 1 sixth, for rlPhoto. Any new
   * view has to be placed in both lists so the two orders still match.
   */
  protected FamilyIdentityMidPartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzImageView imgBusinessLicense, YzImageView imgPhoto,
      YzImageView imgPhotoDown, YzImageView imgPhotoUp, RelativeLayout rlLicense,
      RelativeLayout rlPhoto, RelativeLayout rlPhotoDown, RelativeLayout rlPhotoUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBusinessLicense = imgBusinessLicense;
    this.imgPhoto = imgPhoto;
    this.imgPhotoDown = imgPhotoDown;
    this.imgPhotoUp = imgPhotoUp;
    this.rlLicense = rlLicense;
    this.rlPhoto = rlPhoto;
    this.rlPhotoDown = rlPhotoDown;
    this.rlPhotoUp = rlPhotoUp;
  }
}
