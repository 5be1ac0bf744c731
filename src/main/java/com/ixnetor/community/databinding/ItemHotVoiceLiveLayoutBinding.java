/*
 * Holds final references to eleven views of one layout and three bindable variables: a boxed
 * position, a presenter and one result entry. A subclass finds the views and hands them to the
 * constructor, and it must implement the three abstract setters that change the variables. Nothing
 * here reads the variables; they sit in protected fields for the subclass's binding code.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.community.entity.net.RespSingleLiveBean;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.ui.widget.SexAgeView;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout item_hot_voice_live_layout that a binding reads, and its variables; the
 * binding class ItemHotVoiceLiveLayoutBindingImpl fills them.
 */
public abstract class ItemHotVoiceLiveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView cityTv;

  @NonNull
  public final YzTextView descTv;

  @NonNull
  public final YzImageView iconDiamond;

  @NonNull
  public final YzImageView iconOfficial;

  @NonNull
  public final YzImageView iconOnline;

  /**
   * The one container among the views; the others are image and text widgets, and the subclass may
   * read or change their contents as a group.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final YzImageView liveFlag;

  @NonNull
  public final YzTextView livePrice;

  @NonNull
  public final YzTextView onlineText;

  @NonNull
  public final YzImageView roomFace;

  @NonNull
  public final SexAgeView sexAgeView;

  /**
   * A boxed Integer, so unlike an int it can be null, which is its value until a setter stores
   * one.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Presenter of the contract passed in from outside; the binding keeps a reference to it while
   * the field holds it.
   */
  @Bindable
  protected SingleLiveContract.Presenter mPresenter;

  @Bindable
  protected RespSingleLiveBean.ResultsBean mData;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * watches; each view argument lands in a final field, so a binding's views are fixed for its
   * lifetime.
   */
  protected ItemHotVoiceLiveLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzTextView cityTv, YzTextView descTv, YzImageView iconDiamond,
      YzImageView iconOfficial, YzImageView iconOnline, LinearLayout infoLayout,
      YzImageView liveFlag, YzTextView livePrice, YzTextView onlineText, YzImageView roomFace,
      SexAgeView sexAgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityTv = cityTv;
    this.descTv = descTv;
    this.iconDiamond = iconDiamond;
    this.iconOfficial = iconOfficial;
    this.iconOnline = iconOnline;
    this.infoLayout = infoLayout;
    this.liveFlag = liveFlag;
    this.livePrice = livePrice;
    this.onlineText = onlineText;
    this.roomFace = roomFace;
    this.sexAgeView = sexAgeView;
  }

  /**
   * Accepts null, which is also the starting value of mPosition.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setPresenter(@Nullable SingleLiveContract.Presenter presenter);

  /**
   * Takes a nested ResultsBean entry, the same type this layout's sibling with the same variable
   * set uses.
   */
  public abstract void setData(@Nullable RespSingleLiveBean.ResultsBean data);
}
