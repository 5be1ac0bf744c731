/*
 * Declares the base binding for a layout holding one TextView, test, plus a bindable mTestStr
 * string that the implementing class writes into that view.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class FragmentTestBinding extends ViewDataBinding {
  @Bindable
  protected String mTestStr;

    protected FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView test
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.test = test;
    }
  // views
  @NonNull
  public final android.widget.TextView test;
}
