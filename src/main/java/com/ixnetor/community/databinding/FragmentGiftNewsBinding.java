package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_gift_news: its root only, no variables.
 */
public abstract class FragmentGiftNewsBinding extends ViewDataBinding {

  protected FragmentGiftNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
