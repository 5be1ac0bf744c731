/*
 * Holds the two item views of an achievement page, which a subclass finds and passes in once.
 * There are no bindable variables, so callers work with the two fields directly.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_achievement.
 */
public abstract class FragmentAchievementBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.ViewZoneItem myHonorName;

  @NonNull
  public final com.ixnetor.community.ui.widget.ViewZoneItem liveWarehouse;

  /**
   * myHonorName comes first and liveWarehouse second; FragmentAchievementBindingImpl passes slots
   * 1 and 2 in that order.
   */
  protected FragmentAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.ViewZoneItem myHonorName, com.ixnetor.community.ui.widget.ViewZoneItem liveWarehouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myHonorName = myHonorName;
    this.liveWarehouse = liveWarehouse;
  }
}
