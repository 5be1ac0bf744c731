package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout view_pk_rank_level: its root only, no variables.
 */
public abstract class ViewPkRankLevelBinding extends ViewDataBinding {

  protected ViewPkRankLevelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
