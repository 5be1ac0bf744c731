package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout view_rank_top_3: its root only, no variables.
 */
public abstract class ViewRankTop3Binding extends ViewDataBinding {

  protected ViewRankTop3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
