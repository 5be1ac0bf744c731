/*
 * Holds the eighteen views of view_pk_rank_small_level that callers reach directly. These are
 * imgPiagam, levelName, llStarKing, five RelativeLayouts rlStar1 to rlStar5, and two sets of five
 * images, imgDefaultStar1 to 5 and imgStar1 to 5. The generated subclass finds each view by id and
 * passes it through the constructor. The fields are final and public, so each is set once and read
 * without getters.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout view_pk_rank_small_level.
 */
public abstract class ViewPkRankSmallLevelBinding extends ViewDataBinding {
  /**
   * Slot 1 of the binding array; the subclass casts that slot to this type, so the layout must use
   * this view class at that id.
   */
  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView imgPiagam;

  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView levelName;

  @NonNull
  public final android.widget.LinearLayout llStarKing;

  /**
   * The five containers take slots 4 to 8, in the same order as their field numbers.
   */
  @NonNull
  public final android.widget.RelativeLayout rlStar1;

  @NonNull
  public final android.widget.RelativeLayout rlStar2;

  @NonNull
  public final android.widget.RelativeLayout rlStar3;

  @NonNull
  public final android.widget.RelativeLayout rlStar4;

  @NonNull
  public final android.widget.RelativeLayout rlStar5;

  /**
   * imgDefaultStar1 to imgDefaultStar5 take slots 9 to 13.
   */
  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView imgDefaultStar1;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView imgDefaultStar2;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView imgDefaultStar3;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView imgDefaultStar4;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView imgDefaultStar5;

  /**
   * imgStar1 to imgStar5 take slots 14 to 18, the last of the 19 slots.
   */
  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView imgStar1;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView imgStar2;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView imgStar3;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView imgStar4;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView imgStar5;

  /**
   * Takes each view already cast by the subclass. The parameter order must match the order of the
   * casts in ViewPkRankSmallLevelBindingImpl. Several parameters share a type, such as the five
   * RelativeLayouts, so a swap would still compile but put the wrong view in a field.
   */
  protected ViewPkRankSmallLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.common.ui.widget.YzImageView imgPiagam, com.ixnetor.community.ui.widget.YzTextView levelName, android.widget.LinearLayout llStarKing, android.widget.RelativeLayout rlStar1, android.widget.RelativeLayout rlStar2, android.widget.RelativeLayout rlStar3, android.widget.RelativeLayout rlStar4, android.widget.RelativeLayout rlStar5, com.ixnetor.common.ui.widget.YzImageView imgDefaultStar1, com.ixnetor.common.ui.widget.YzImageView imgDefaultStar2, com.ixnetor.common.ui.widget.YzImageView imgDefaultStar3, com.ixnetor.common.ui.widget.YzImageView imgDefaultStar4, com.ixnetor.common.ui.widget.YzImageView imgDefaultStar5, com.ixnetor.common.ui.widget.YzImageView imgStar1, com.ixnetor.common.ui.widget.YzImageView imgStar2, com.ixnetor.common.ui.widget.YzImageView imgStar3, com.ixnetor.common.ui.widget.YzImageView imgStar4, com.ixnetor.common.ui.widget.YzImageView imgStar5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPiagam = imgPiagam;
    this.levelName = levelName;
    this.llStarKing = llStarKing;
    this.rlStar1 = rlStar1;
    this.rlStar2 = rlStar2;
    this.rlStar3 = rlStar3;
    this.rlStar4 = rlStar4;
    this.rlStar5 = rlStar5;
    this.imgDefaultStar1 = imgDefaultStar1;
    this.imgDefaultStar2 = imgDefaultStar2;
    this.imgDefaultStar3 = imgDefaultStar3;
    this.imgDefaultStar4 = imgDefaultStar4;
    this.imgDefaultStar5 = imgDefaultStar5;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
  }
}
