package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout activity_photo_view: its root only, no variables.
 */
public abstract class ActivityPhotoViewBinding extends ViewDataBinding {

  protected ActivityPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
