package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of the layout fragment_my_invitation_qr_code: its root only, no variables.
 */
public abstract class FragmentMyInvitationQrCodeBinding extends ViewDataBinding {

  protected FragmentMyInvitationQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
