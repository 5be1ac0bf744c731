/*
 * Exposes the city name view of recycler_item_location and holds the city variable. The
 * implementing class writes the city's name into that view once the city is set.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ixnetor.community.entity.biz.CityEntity;

/**
 * Binding of the layout recycler_item_location: one city row of the city list.
 */
public abstract class RecyclerItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCityName;

  /**
   * Null until set. A null city leaves the name view with null text.
   */
  @Bindable
  protected CityEntity mCityBean;

  protected RecyclerItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCityName = tvCityName;
  }

  public abstract void setCityBean(@Nullable CityEntity cityBean);
}
