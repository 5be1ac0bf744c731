/*
 * Gives callers the RelativeLayout root of item_draw_prize_store_bottom_layout, an image view and
 * two text views, as final fields filled by the subclass.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * Binding of the layout item_draw_prize_store_bottom_layout: the bottom bar of the prize store.
 */
public abstract class ItemDrawPrizeStoreBottomLayoutBinding extends ViewDataBinding {
  /**
   * This is the root of the layout, slot 0 in the subclass.
   */
  @NonNull
  public final RelativeLayout drawStoreBottomContent;

  @NonNull
  public final YzImageView imgStarOrMoon;

  @NonNull
  public final YzTextView tvDrawPrize;

  @NonNull
  public final YzTextView tvStarOrMoon;

  /**
   * The argument order here (image, tvDrawPrize, tvStarOrMoon) differs from the id slot order, so
   * the subclass passes bindings[3] before bindings[2].
   */
  protected ItemDrawPrizeStoreBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout drawStoreBottomContent, YzImageView imgStarOrMoon,
      YzTextView tvDrawPrize, YzTextView tvStarOrMoon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawStoreBottomContent = drawStoreBottomContent;
    this.imgStarOrMoon = imgStarOrMoon;
    this.tvDrawPrize = tvDrawPrize;
    this.tvStarOrMoon = tvStarOrMoon;
  }
}
