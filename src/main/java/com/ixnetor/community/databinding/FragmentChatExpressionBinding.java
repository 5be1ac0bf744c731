package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_chat_expression: its root only, no variables.
 */
public abstract class FragmentChatExpressionBinding extends ViewDataBinding {

  protected FragmentChatExpressionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
