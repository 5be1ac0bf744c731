/*
 * Holds public, final references to the views of one inflated layout, so code reaches each view
 * through this object instead of looking it up. Only a subclass can build it. The subclass passes
 * every view into the protected constructor, which stores them and forwards the component, root
 * and field count to ViewDataBinding.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_rich_level.
 */
public abstract class FragmentRichLevelBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.RichLevelCrownView myLevelRichbgIconView;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView imgMyLevelNow;

  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView tvMyLevelNow;

  @NonNull
  public final android.widget.RelativeLayout clMyLevelProgress;

  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView tvMyLevelNext;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzImageView imgMyLevelNext;

  @NonNull
  public final android.widget.ImageView imgQuestionMark;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerRichLevelPrivileges;

  protected FragmentRichLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.RichLevelCrownView myLevelRichbgIconView, com.ixnetor.common.ui.widget.YzImageView imgMyLevelNow, com.ixnetor.community.ui.widget.YzTextView tvMyLevelNow, android.widget.RelativeLayout clMyLevelProgress, com.ixnetor.community.ui.widget.YzTextView tvMyLevelNext, com.ixnetor.common.ui.widget.YzImageView imgMyLevelNext, android.widget.ImageView imgQuestionMark, android.support.v7.widget.RecyclerView recyclerRichLevelPrivileges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myLevelRichbgIconView = myLevelRichbgIconView;
    this.imgMyLevelNow = imgMyLevelNow;
    this.tvMyLevelNow = tvMyLevelNow;
    this.clMyLevelProgress = clMyLevelProgress;
    this.tvMyLevelNext = tvMyLevelNext;
    this.imgMyLevelNext = imgMyLevelNext;
    this.imgQuestionMark = imgQuestionMark;
    this.recyclerRichLevelPrivileges = recyclerRichLevelPrivileges;
  }
}
