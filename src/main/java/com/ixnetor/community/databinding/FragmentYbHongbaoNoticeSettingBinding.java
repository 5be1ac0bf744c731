package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_yb_hongbao_notice_setting: its root only, no variables.
 */
public abstract class FragmentYbHongbaoNoticeSettingBinding extends ViewDataBinding {

  protected FragmentYbHongbaoNoticeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
