/*
 * Declares the views that the single-result panel's binding keeps: the title background, the cover
 * image, two action images, the root RelativeLayout and two YzTextView tips. Each is a final field
 * stored once by the constructor.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * Binding of the layout fragment_draw_prize_single_result_layout: the panel that shows the prize of
 * a single draw.
 */
public abstract class FragmentDrawPrizeSingleResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView imgResultTitleBg;

  @NonNull
  public final YzImageView imgSingleCover;

  @NonNull
  public final YzImageView imgSingleResultAgain;

  @NonNull
  public final YzImageView imgSingleResultOk;

  @NonNull
  public final RelativeLayout rlRootSingleResult;

  @NonNull
  public final YzTextView tvResultDiamondValueTips;

  @NonNull
  public final YzTextView tvResultGiftTimeTips;

  /**
   * Arguments arrive in field order. rlRootSingleResult receives the layout's root, so callers
   * reach the root by that name.
   */
  protected FragmentDrawPrizeSingleResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzImageView imgResultTitleBg, YzImageView imgSingleCover,
      YzImageView imgSingleResultAgain, YzImageView imgSingleResultOk,
      RelativeLayout rlRootSingleResult, YzTextView tvResultDiamondValueTips,
      YzTextView tvResultGiftTimeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgResultTitleBg = imgResultTitleBg;
    this.imgSingleCover = imgSingleCover;
    this.imgSingleResultAgain = imgSingleResultAgain;
    this.imgSingleResultOk = imgSingleResultOk;
    // Nothing is checked here: each argument is stored exactly as given.
    this.rlRootSingleResult = rlRootSingleResult;
    this.tvResultDiamondValueTips = tvResultDiamondValueTips;
    this.tvResultGiftTimeTips = tvResultGiftTimeTips;
  }
}
