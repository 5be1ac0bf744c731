/*
 * Names the root of item_draw_prize_bottom_layout and two text views inside it as final fields
 * that the subclass constructor fills.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.community.ui.widget.YzTextView;

/**
 * Binding of the layout item_draw_prize_bottom_layout: the bottom bar of the draw screen.
 */
public abstract class ItemDrawPrizeBottomLayoutBinding extends ViewDataBinding {
  /**
   * This is the layout's root itself, slot 0 of the bindings array in the subclass, not a child
   * view.
   */
  @NonNull
  public final RelativeLayout drawBottomContent;

  @NonNull
  public final YzTextView tvDiamond;

  @NonNull
  public final YzTextView tvStore;

  protected ItemDrawPrizeBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout drawBottomContent, YzTextView tvDiamond,
      YzTextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawBottomContent = drawBottomContent;
    this.tvDiamond = tvDiamond;
    this.tvStore = tvStore;
  }
}
