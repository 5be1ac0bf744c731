package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_video_live_base_container_layout: its root only, no variables.
 */
public abstract class FragmentVideoLiveBaseContainerLayoutBinding extends ViewDataBinding {

  protected FragmentVideoLiveBaseContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
