package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_nearby_live_page: its root only, no variables.
 */
public abstract class FragmentNearbyLivePageBinding extends ViewDataBinding {

  protected FragmentNearbyLivePageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
