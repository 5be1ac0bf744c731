/*
 * Lists the views of item_care_single_live_line_off_layout and three bindable values that an
 * implementing subclass supplies to the layout: a position, a presenter and a data item. The views
 * are final and set once in the constructor. The values sit in protected fields marked @Bindable
 * and come in only through the abstract setters, each of which accepts null.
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
import com.ixnetor.community.ui.widget.CircleTextView;
import com.ixnetor.community.ui.widget.SexAgeView;
import com.ixnetor.community.ui.widget.YzTextView;

/**
 * The views of the layout item_care_single_live_line_off_layout that a binding reads, and its variables; the
 * binding class ItemCareSingleLiveLineOffLayoutBindingImpl fills them.
 */
public abstract class ItemCareSingleLiveLineOffLayoutBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView cityIcon;

  @NonNull
  public final YzTextView cityName;

  @NonNull
  public final YzTextView fensiCountTv;

  @NonNull
  public final LinearLayout firstDivider;

  @NonNull
  public final CircleTextView levelTv;

  @NonNull
  public final YzTextView offLineText;

  @NonNull
  public final YzImageView roomFace;

  @NonNull
  public final SexAgeView sexAgeView;

  /**
   * This is a boxed Integer, so an unset position is null rather than 0, and the setter accepts
   * null as well.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The field is protected so the implementing subclass can store and read it, while outside code
   * goes through setPresenter.
   */
  @Bindable
  protected SingleLiveContract.Presenter mPresenter;

  @Bindable
  protected RespSingleLiveBean.ResultsBean mData;

  /**
   * The view arguments arrive in alphabetical order of their field names, and each subclass call
   * must pass them in that order.
   */
  protected ItemCareSingleLiveLineOffLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzImageView cityIcon, YzTextView cityName, YzTextView fensiCountTv,
      LinearLayout firstDivider, CircleTextView levelTv, YzTextView offLineText,
      YzImageView roomFace, SexAgeView sexAgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityIcon = cityIcon;
    this.cityName = cityName;
    this.fensiCountTv = fensiCountTv;
    this.firstDivider = firstDivider;
    this.levelTv = levelTv;
    this.offLineText = offLineText;
    this.roomFace = roomFace;
    this.sexAgeView = sexAgeView;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setPresenter(@Nullable SingleLiveContract.Presenter presenter);

  public abstract void setData(@Nullable RespSingleLiveBean.ResultsBean data);
}
