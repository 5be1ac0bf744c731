package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views of the layout fragment_my_info_layout (the me page: header, balance tiles, function grid) and its variable result, handed on to the header and the tiles.
 */
public abstract class FragmentMyInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMyInfoHeaderBinding headerLayout;

  @NonNull
  public final LayoutMyInfoItemPartBinding itemLayout;

  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerview;

  @Bindable
  protected com.ixnetor.community.entity.net.ZoneDataEntity mResult;

  protected FragmentMyInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMyInfoHeaderBinding headerLayout,
      LayoutMyInfoItemPartBinding itemLayout,
      android.support.v7.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.itemLayout = itemLayout;
    this.recyclerview = recyclerview;
  }

  public abstract void setResult(@Nullable com.ixnetor.community.entity.net.ZoneDataEntity result);

  @Nullable
  public com.ixnetor.community.entity.net.ZoneDataEntity getResult() {
    return mResult;
  }

}
