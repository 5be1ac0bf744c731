/*
 * Base binding for a layout with no exposed views or variables; it only forwards the observable
 * count.
 */
package com.ixnetor.community.databinding;

import android.view.View;

public abstract class FragmentCareaboueLivePageBinding extends android.databinding.ViewDataBinding {

  protected FragmentCareaboueLivePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
