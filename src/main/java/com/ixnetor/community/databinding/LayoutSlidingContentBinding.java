package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout layout_sliding_content: its root only, no variables.
 */
public abstract class LayoutSlidingContentBinding extends ViewDataBinding {

  protected LayoutSlidingContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
