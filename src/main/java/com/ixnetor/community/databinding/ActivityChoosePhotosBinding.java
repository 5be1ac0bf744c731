package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout activity_choose_photos: its root only, no variables.
 */
public abstract class ActivityChoosePhotosBinding extends ViewDataBinding {

  protected ActivityChoosePhotosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
