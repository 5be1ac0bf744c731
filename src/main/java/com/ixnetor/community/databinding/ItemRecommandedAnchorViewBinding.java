package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout item_recommanded_anchor_view: its root only, no variables.
 */
public abstract class ItemRecommandedAnchorViewBinding extends ViewDataBinding {

  protected ItemRecommandedAnchorViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
