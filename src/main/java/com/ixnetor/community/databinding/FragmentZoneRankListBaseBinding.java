package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_zone_rank_list_base: its root only, no variables.
 */
public abstract class FragmentZoneRankListBaseBinding extends ViewDataBinding {

  protected FragmentZoneRankListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
