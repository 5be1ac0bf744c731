/*
 * Declares the views that the prize store panel's binding keeps: a background image, the root
 * RelativeLayout, the goods RecyclerView and the clearing-time text. Each is a final field stored
 * once by the constructor.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * Binding of the layout fragment_draw_prize_store_layout: the prize store panel with its clearing
 * time and its goods grid.
 */
public abstract class FragmentDrawPrizeStoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView imgBg;

  @NonNull
  public final RelativeLayout rlRootStore;

  @NonNull
  public final RecyclerView ryStore;

  @NonNull
  public final YzTextView tvClearTime;

  /**
   * rlRootStore receives the layout's root, and _localFieldCount goes to the parent unchanged.
   */
  protected FragmentDrawPrizeStoreLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzImageView imgBg, RelativeLayout rlRootStore, RecyclerView ryStore,
      YzTextView tvClearTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.rlRootStore = rlRootStore;
    this.ryStore = ryStore;
    this.tvClearTime = tvClearTime;
  }
}
