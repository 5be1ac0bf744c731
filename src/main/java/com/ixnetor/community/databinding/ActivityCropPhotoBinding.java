package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout activity_crop_photo: its root only, no variables.
 */
public abstract class ActivityCropPhotoBinding extends ViewDataBinding {

  protected ActivityCropPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
