package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_chat_expression_emoj: its root only, no variables.
 */
public abstract class FragmentChatExpressionEmojBinding extends ViewDataBinding {

  protected FragmentChatExpressionEmojBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
