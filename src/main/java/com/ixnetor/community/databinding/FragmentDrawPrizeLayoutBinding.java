package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_draw_prize_layout: its root only, no variables.
 */
public abstract class FragmentDrawPrizeLayoutBinding extends ViewDataBinding {

  protected FragmentDrawPrizeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
