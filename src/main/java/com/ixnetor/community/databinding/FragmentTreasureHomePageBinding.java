/*
 * Declares the thirty views of a treasure home screen, which include header, invite, diamond and
 * income views and eight ViewZoneItem rows. It also declares a TreasurePresenterImpl variable. The
 * views are public final fields a subclass fills through the constructor, in one long parameter
 * list that matches the field order. The presenter is set only through the abstract setPresenter,
 * so the subclass decides how a new presenter reaches the views.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.ui.biz.treasure.presenter.TreasurePresenterImpl;
import com.ixnetor.community.ui.widget.RichBgWithIconView;
import com.ixnetor.community.ui.widget.ViewZoneItem;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout fragment_treasure_home_page that a binding reads, and its variables; the
 * binding class FragmentTreasureHomePageBindingImpl fills them.
 */
public abstract class FragmentTreasureHomePageBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so the set of views cannot change
   * after construction. Callers read them directly to attach listeners or set text.
   */
  @NonNull
  public final YzTextView bindInviteNumberBtn;

  @NonNull
  public final YzTextView bindNumber;

  @NonNull
  public final LinearLayout bindNumberLayout;

  @NonNull
  public final RelativeLayout bindUser;

  /**
   * The field name is spelled buidingIcon, and any code that reads it must use that spelling.
   */
  @NonNull
  public final YzImageView buidingIcon;

  @NonNull
  public final LinearLayout diamondCount;

  @NonNull
  public final YzTextView diamondCountTv;

  @NonNull
  public final YzTextView diamondStore;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final YzImageView headerFace;

  @NonNull
  public final RichBgWithIconView headerWrapper;

  @NonNull
  public final ScrollView homePageContentLayout;

  @NonNull
  public final LinearLayout inviteCopy;

  @NonNull
  public final YzTextView inviteEarnMoneyBtn;

  @NonNull
  public final YzTextView inviteNumber;

  @NonNull
  public final TextView inviteNumberCopyBtn;

  /**
   * The eight ViewZoneItem rows share one type, so the constructor cannot catch a swapped pair.
   * Each argument must be the row its field is named after.
   */
  @NonNull
  public final ViewZoneItem itemAnchorInvite;

  @NonNull
  public final ViewZoneItem itemDailyIncome;

  @NonNull
  public final ViewZoneItem itemDirectlyInvite;

  @NonNull
  public final ViewZoneItem itemIxnetorLevel;

  @NonNull
  public final ViewZoneItem itemMonthIncome;

  @NonNull
  public final ViewZoneItem itemSecondInvite;

  @NonNull
  public final ViewZoneItem itemTotalCount;

  @NonNull
  public final ViewZoneItem itemTotalInvite;

  @NonNull
  public final ImageView ivTreasure;

  @NonNull
  public final YzTextView nicknameTv;

  @NonNull
  public final RelativeLayout pageEmptyLayout;

  /**
   * titleBar and flTitleBar are separate views: a YZTitleBar and a FrameLayout.
   */
  @NonNull
  public final YZTitleBar titleBar;

  @NonNull
  public final LinearLayout totalIncome;

  @NonNull
  public final RelativeLayout treasureHeader;

  /**
   * The field stays null until setPresenter is called, because the constructor never assigns it.
   * It is protected so the subclass's setPresenter can store the value.
   */
  @Bindable
  protected TreasurePresenterImpl mPresenter;

  /**
   * Parameters follow the field order, alphabetical by name. A subclass must cast each located
   * view to the matching parameter type, and the casts must match the slots its id map assigns.
   */
  protected FragmentTreasureHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzTextView bindInviteNumberBtn, YzTextView bindNumber,
      LinearLayout bindNumberLayout, RelativeLayout bindUser, YzImageView buidingIcon,
      LinearLayout diamondCount, YzTextView diamondCountTv, YzTextView diamondStore,
      FrameLayout flTitleBar, YzImageView headerFace, RichBgWithIconView headerWrapper,
      ScrollView homePageContentLayout, LinearLayout inviteCopy, YzTextView inviteEarnMoneyBtn,
      YzTextView inviteNumber, TextView inviteNumberCopyBtn, ViewZoneItem itemAnchorInvite,
      ViewZoneItem itemDailyIncome, ViewZoneItem itemDirectlyInvite, ViewZoneItem itemIxnetorLevel,
      ViewZoneItem itemMonthIncome, ViewZoneItem itemSecondInvite, ViewZoneItem itemTotalCount,
      ViewZoneItem itemTotalInvite, ImageView ivTreasure, YzTextView nicknameTv,
      RelativeLayout pageEmptyLayout, YZTitleBar titleBar, LinearLayout totalIncome,
      RelativeLayout treasureHeader) {
    // The base class receives the root and the count of observed fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindInviteNumberBtn = bindInviteNumberBtn;
    this.bindNumber = bindNumber;
    this.bindNumberLayout = bindNumberLayout;
    this.bindUser = bindUser;
    this.buidingIcon = buidingIcon;
    this.diamondCount = diamondCount;
    this.diamondCountTv = diamondCountTv;
    this.diamondStore = diamondStore;
    this.flTitleBar = flTitleBar;
    this.headerFace = headerFace;
    this.headerWrapper = headerWrapper;
    this.homePageContentLayout = homePageContentLayout;
    this.inviteCopy = inviteCopy;
    this.inviteEarnMoneyBtn = inviteEarnMoneyBtn;
    this.inviteNumber = inviteNumber;
    this.inviteNumberCopyBtn = inviteNumberCopyBtn;
    this.itemAnchorInvite = itemAnchorInvite;
    this.itemDailyIncome = itemDailyIncome;
    this.itemDirectlyInvite = itemDirectlyInvite;
    this.itemIxnetorLevel = itemIxnetorLevel;
    this.itemMonthIncome = itemMonthIncome;
    this.itemSecondInvite = itemSecondInvite;
    this.itemTotalCount = itemTotalCount;
    this.itemTotalInvite = itemTotalInvite;
    this.ivTreasure = ivTreasure;
    this.nicknameTv = nicknameTv;
    this.pageEmptyLayout = pageEmptyLayout;
    this.titleBar = titleBar;
    this.totalIncome = totalIncome;
    this.treasureHeader = treasureHeader;
  }

  /**
   * Accepts null. The subclass stores the value in mPresenter and handles how it reaches the
   * views.
   */
  public abstract void setPresenter(@Nullable TreasurePresenterImpl presenter);
}
