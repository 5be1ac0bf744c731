/*
 * Declares the views that the many-result panel's binding keeps: the result list, two action
 * images, the title background and the root RelativeLayout. Each is a final field set only by the
 * constructor.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnetor.common.ui.widget.YzImageView;

/**
 * Binding of the layout fragment_draw_prize_many_result_layout: the panel that lists the prizes of
 * a multiple draw.
 */
public abstract class FragmentDrawPrizeManyResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView drawResultRecycleView;

  @NonNull
  public final YzImageView imgManyResultAgain;

  @NonNull
  public final YzImageView imgManyResultOk;

  @NonNull
  public final YzImageView imgResultTitleBg;

  @NonNull
  public final RelativeLayout rlRootManyResult;

  /**
   * The root arrives as rlRootManyResult, so the layout's root view is also reachable as a named
   * field. _localFieldCount goes straight to the parent.
   */
  protected FragmentDrawPrizeManyResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView drawResultRecycleView, YzImageView imgManyResultAgain,
      YzImageView imgManyResultOk, YzImageView imgResultTitleBg, RelativeLayout rlRootManyResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawResultRecycleView = drawResultRecycleView;
    this.imgManyResultAgain = imgManyResultAgain;
    this.imgManyResultOk = imgManyResultOk;
    this.imgResultTitleBg = imgResultTitleBg;
    this.rlRootManyResult = rlRootManyResult;
  }
}
