/*
 * Holds the form's four text fields and two action texts as final public fields, so the screen
 * reads input and sets click handlers without id lookups; it declares no bound variables and sets
 * no values itself.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_real_name_approve_submit_info: the first real-name step (name, ID card, phone, code).
 */
public abstract class FragmentRealNameApproveSubmitInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etIdCard;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.TextView tvGetCode;
    @NonNull
    public final android.widget.TextView tvNext;

    /**
     * A concrete subclass calls this once; the parameters go to the fields in order, so swapping
     * two of the same type would still compile but wire the wrong view.
     */
    protected FragmentRealNameApproveSubmitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etName, android.widget.EditText etIdCard, android.widget.EditText etPhone, android.widget.EditText etCode, android.widget.TextView tvGetCode, android.widget.TextView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.etIdCard = etIdCard;
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.tvGetCode = tvGetCode;
        this.tvNext = tvNext;
    }
}
