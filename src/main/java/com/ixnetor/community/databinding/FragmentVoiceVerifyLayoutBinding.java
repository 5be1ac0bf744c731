/*
 * Holds two views of the voice host application page that code reads directly: an apply button and
 * a title bar. A subclass passes them into the constructor, which stores each once in a public
 * final field.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views of the layout fragment_voice_verify_layout (applying as an official voice call host).
 */
public abstract class FragmentVoiceVerifyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView applyBtn;

  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  /**
   * Only subclasses call this; the leading three arguments go to ViewDataBinding unchanged.
   */
  protected FragmentVoiceVerifyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixnetor.community.ui.widget.YzTextView applyBtn,
      com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.yzTitleBar = yzTitleBar;
  }

}
