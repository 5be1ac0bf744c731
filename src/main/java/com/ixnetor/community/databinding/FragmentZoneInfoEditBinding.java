/*
 * Holds the sixteen views of the profile edit layout as final fields, plus the fragment as its one
 * bindable variable. The subclass constructor hands the views over in slot order 1 to 16. Once
 * setFragment has stored a fragment, the subclass's bind pass wires the clickable rows to it.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_zone_info_edit: editing the own profile; each row calls its handler on the fragment.
 */
public abstract class FragmentZoneInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  /**
   * The subclass puts the head photo click listener on this layout, not on yivHead.
   */
  @NonNull
  public final android.widget.LinearLayout headLayout;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView yivHead;

  @NonNull
  public final com.ixnetor.community.ui.widget.CommonListItemView itemNickName;

  @NonNull
  public final com.ixnetor.community.ui.widget.CommonListItemView itemSex;

  @NonNull
  public final com.ixnetor.community.ui.widget.CommonListItemView itemBirthday;

  /**
   * itemAge and itemConstellation get no click listener from the subclass, unlike the other item
   * rows.
   */
  @NonNull
  public final com.ixnetor.community.ui.widget.CommonListItemView itemAge;

  @NonNull
  public final com.ixnetor.community.ui.widget.CommonListItemView itemConstellation;

  @NonNull
  public final com.ixnetor.community.ui.widget.CommonListItemView itemDistrict;

  /**
   * A plain LinearLayout rather than a CommonListItemView; the subclass sets no listener on it.
   */
  @NonNull
  public final android.widget.LinearLayout itemContent;

  @NonNull
  public final com.ixnetor.community.ui.widget.CommonListItemView itemHeight;

  @NonNull
  public final com.ixnetor.community.ui.widget.CommonListItemView itemWeight;

  @NonNull
  public final com.ixnetor.community.ui.widget.CommonListItemView itemSchool;

  @NonNull
  public final com.ixnetor.community.ui.widget.CommonListItemView itemSalary;

  /**
   * Clicks for the description reach the fragment through this layout; personalDesTv gets no
   * listener of its own.
   */
  @NonNull
  public final android.widget.LinearLayout personalDesLayout;

  @NonNull
  public final io.github.rockerhieu.emojicon.EmojiconTextView personalDesTv;

  /**
   * The subclass reads this once per bind pass. While it is null, every row listener is set to
   * null.
   */
  @Bindable
  protected com.ixnetor.community.ui.biz.zone.fragment.ZoneInfoEditFragment mFragment;

  /**
   * The argument order is the slot order 1 to 16 of the subclass's id map. A new view must be
   * added at the same position in both places.
   */
  protected FragmentZoneInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar, android.widget.LinearLayout headLayout, com.ixnetor.common.ui.widget.YzImageView yivHead, com.ixnetor.community.ui.widget.CommonListItemView itemNickName, com.ixnetor.community.ui.widget.CommonListItemView itemSex, com.ixnetor.community.ui.widget.CommonListItemView itemBirthday, com.ixnetor.community.ui.widget.CommonListItemView itemAge, com.ixnetor.community.ui.widget.CommonListItemView itemConstellation, com.ixnetor.community.ui.widget.CommonListItemView itemDistrict, android.widget.LinearLayout itemContent, com.ixnetor.community.ui.widget.CommonListItemView itemHeight, com.ixnetor.community.ui.widget.CommonListItemView itemWeight, com.ixnetor.community.ui.widget.CommonListItemView itemSchool, com.ixnetor.community.ui.widget.CommonListItemView itemSalary, android.widget.LinearLayout personalDesLayout, io.github.rockerhieu.emojicon.EmojiconTextView personalDesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yzTitleBar = yzTitleBar;
    this.headLayout = headLayout;
    this.yivHead = yivHead;
    this.itemNickName = itemNickName;
    this.itemSex = itemSex;
    this.itemBirthday = itemBirthday;
    this.itemAge = itemAge;
    this.itemConstellation = itemConstellation;
    this.itemDistrict = itemDistrict;
    this.itemContent = itemContent;
    this.itemHeight = itemHeight;
    this.itemWeight = itemWeight;
    this.itemSchool = itemSchool;
    this.itemSalary = itemSalary;
    this.personalDesLayout = personalDesLayout;
    this.personalDesTv = personalDesTv;
  }

  /**
   * Implemented by the subclass, which also routes setVariable id 19 to this method.
   */
  public abstract void setFragment(@Nullable com.ixnetor.community.ui.biz.zone.fragment.ZoneInfoEditFragment fragment);
}
