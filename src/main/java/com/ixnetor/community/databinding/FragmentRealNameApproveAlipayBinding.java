/*
 * Exposes three TextViews of a real-name step: the credit option, its done state and the
 * upload-your-own option. A subclass finds them by id and passes them to the constructor in this
 * order.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_real_name_approve_alipay: the second real-name step (credit service or own photos).
 */
public abstract class FragmentRealNameApproveAlipayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCredit;
    @NonNull
    public final android.widget.TextView tvCreditDone;
    @NonNull
    public final android.widget.TextView tvUploadSelf;

    /**
     * The views are stored as passed, in the same order as slots 1 to 3 of the subclass's bindings
     * array.
     */
    protected FragmentRealNameApproveAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCredit, android.widget.TextView tvCreditDone, android.widget.TextView tvUploadSelf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCredit = tvCredit;
        this.tvCreditDone = tvCreditDone;
        this.tvUploadSelf = tvUploadSelf;
    }
}
