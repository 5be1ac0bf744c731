package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout item_draw_prize_result_tips: its root only, no variables.
 */
public abstract class ItemDrawPrizeResultTipsBinding extends ViewDataBinding {

  protected ItemDrawPrizeResultTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
