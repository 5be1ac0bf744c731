/*
 * Declares the typed views of a PK layout as final fields, plus two abstract setters that a
 * concrete binding must supply: one for a UiPkBean and one for an anchor presenter. The views
 * arrive through the constructor in one fixed order and are stored as given. The bean has a
 * protected @Bindable field here, but no code in this class assigns it.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.biz.ui.UiPkBean;
import com.ixnetor.community.ui.biz.live.contract.AnchorContract;
import com.ixnetor.community.ui.widget.FaceImageView;
import com.ixnetor.community.ui.widget.RKRankLevelBigView;
import com.ixnetor.community.ui.widget.RichBgWithIconView;
import com.ixnetor.community.ui.widget.WebpAnimationView;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout view_no_screen_pk that a binding reads, and its variables; the
 * binding class ViewNoScreenPkBindingImpl fills them.
 */
public abstract class ViewNoScreenPkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeftStartContainer;

  @NonNull
  public final ConstraintLayout clRightStartContainer;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references. Hiding
   * groupMvp therefore hides all of its members in one call.
   */
  @NonNull
  public final Group groupMvp;

  /**
   * Like groupMvp, setting this group's visibility changes all the winning-streak views it
   * references together.
   */
  @NonNull
  public final Group groupWinningStreak;

  @NonNull
  public final YzImageView imgWinningStreak;

  @NonNull
  public final YzImageView ivCrown;

  @NonNull
  public final YzImageView ivIcon;

  @NonNull
  public final WebpAnimationView ivVs;

  @NonNull
  public final FaceImageView pkLeftHeadView;

  @NonNull
  public final RichBgWithIconView pkLeftRichBgWithIcon;

  @NonNull
  public final RKRankLevelBigView pkRankLevelBigView;

  @NonNull
  public final YzImageView pkResult;

  @NonNull
  public final FaceImageView pkRightHeadView;

  @NonNull
  public final RichBgWithIconView pkRightRichBgWithIcon;

  @NonNull
  public final YzTextView tvAnchorUid;

  @NonNull
  public final YzTextView tvName;

  @NonNull
  public final YzTextView tvPkAnchorNickname;

  @NonNull
  public final YzTextView tvPkRightNickname;

  @NonNull
  public final YzTextView tvRightUid;

  @NonNull
  public final YzTextView tvWinningStreak;

  @NonNull
  public final WebpAnimationView webAnni;

  @Bindable
  protected UiPkBean mBean;

  /**
   * Takes 21 views and stores each in the field of the same name. Six arguments are YzTextView and
   * four are YzImageView, so a subclass that swaps two of the same type still compiles but wires
   * the wrong view.
   */
  protected ViewNoScreenPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLeftStartContainer, ConstraintLayout clRightStartContainer,
      Group groupMvp, Group groupWinningStreak, YzImageView imgWinningStreak, YzImageView ivCrown,
      YzImageView ivIcon, WebpAnimationView ivVs, FaceImageView pkLeftHeadView,
      RichBgWithIconView pkLeftRichBgWithIcon, RKRankLevelBigView pkRankLevelBigView,
      YzImageView pkResult, FaceImageView pkRightHeadView,
      RichBgWithIconView pkRightRichBgWithIcon, YzTextView tvAnchorUid, YzTextView tvName,
      YzTextView tvPkAnchorNickname, YzTextView tvPkRightNickname, YzTextView tvRightUid,
      YzTextView tvWinningStreak, WebpAnimationView webAnni) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeftStartContainer = clLeftStartContainer;
    this.clRightStartContainer = clRightStartContainer;
    this.groupMvp = groupMvp;
    this.groupWinningStreak = groupWinningStreak;
    this.imgWinningStreak = imgWinningStreak;
    this.ivCrown = ivCrown;
    this.ivIcon = ivIcon;
    this.ivVs = ivVs;
    this.pkLeftHeadView = pkLeftHeadView;
    this.pkLeftRichBgWithIcon = pkLeftRichBgWithIcon;
    this.pkRankLevelBigView = pkRankLevelBigView;
    this.pkResult = pkResult;
    this.pkRightHeadView = pkRightHeadView;
    this.pkRightRichBgWithIcon = pkRightRichBgWithIcon;
    this.tvAnchorUid = tvAnchorUid;
    this.tvName = tvName;
    this.tvPkAnchorNickname = tvPkAnchorNickname;
    this.tvPkRightNickname = tvPkRightNickname;
    this.tvRightUid = tvRightUid;
    this.tvWinningStreak = tvWinningStreak;
    this.webAnni = webAnni;
  }

  /**
   * This class has no field for the presenter, so where the presenter is kept is up to the
   * implementing binding. It accepts null.
   */
  public abstract void setPresenter(@Nullable AnchorContract.AnchorPresent presenter);

  /**
   * Accepts null. Whether the value lands in mBean, and how the views follow it, is decided by the
   * implementing class.
   */
  public abstract void setBean(@Nullable UiPkBean bean);
}
