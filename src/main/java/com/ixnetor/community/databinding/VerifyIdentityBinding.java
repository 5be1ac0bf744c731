/*
 * Holds the views of verify_identity that callers work with. These are the title bar, the
 * certificate type spinner, the name and number fields, the example link, the confirm button and
 * the bindings of the two included parts. The constructor only stores what it is given. There are
 * no bindable variables, so nothing here is updated from data.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The views of the layout verify_identity (the identity verification form: certificate type, name, number, the photos and the head photo).
 */
public abstract class VerifyIdentityBinding extends ViewDataBinding {
  /**
   * Binding of the included verify_identity_bottom_part. Its own views are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final VerifyIdentityBottomPartBinding bottmLayout;

  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView btnConfirm;

  @NonNull
  public final com.ixnetor.community.ui.widget.CenterEditText ceritficateName;

  @NonNull
  public final com.ixnetor.community.ui.widget.CenterEditText edtCertificateNumber;

  /**
   * Binding of the included verify_identity_mid_part, whose views are reached through it in the
   * same way.
   */
  @NonNull
  public final VerifyIdentityMidPartBinding midLayout;

  @NonNull
  public final android.widget.Spinner spCertificateType;

  @NonNull
  public final com.ixnetor.community.ui.widget.YzTextView tvSeeExample;

  @NonNull
  public final com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar;

  protected VerifyIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyIdentityBottomPartBinding bottmLayout,
      com.ixnetor.community.ui.widget.YzTextView btnConfirm,
      com.ixnetor.community.ui.widget.CenterEditText ceritficateName,
      com.ixnetor.community.ui.widget.CenterEditText edtCertificateNumber,
      VerifyIdentityMidPartBinding midLayout,
      android.widget.Spinner spCertificateType,
      com.ixnetor.community.ui.widget.YzTextView tvSeeExample,
      com.ixnetor.community.ui.widget.YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottmLayout = bottmLayout;
    this.btnConfirm = btnConfirm;
    this.ceritficateName = ceritficateName;
    this.edtCertificateNumber = edtCertificateNumber;
    this.midLayout = midLayout;
    this.spCertificateType = spCertificateType;
    this.tvSeeExample = tvSeeExample;
    this.yzTitleBar = yzTitleBar;
  }

}
