/*
 * Binds the login form both ways: the account and password strings are written into their edit
 * fields, and edits in those fields are written back into the strings. Each setter stores its
 * value, sets its dirty bit and requests a rebind. executeBindings then writes only the text whose
 * bit is set. On the first full pass it also attaches a text watcher to each field; the watcher's
 * inverse listener reads the edited text and calls the matching setter, which closes the loop.
 */
package com.ixnetor.community.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixnetor.community.R;

public class FragmentUserLoginBindingImpl extends FragmentUserLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_login, 3);
        sViewsWithIds.put(R.id.yztv_forget_pwd, 4);
        sViewsWithIds.put(R.id.yztv_register, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String. setAccount then schedules a pass that writes the
            // same text back, and the library's setText skips the write when the text already
            // matches, so the edit does not loop.
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // push the edited text back into the account variable
            FragmentUserLoginBindingImpl.this.setAccount(callbackArg_0);
        }
    };
    private android.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Does for the password field what the account listener does. For example, typing a
            // character here sets bit 0x1, and the next pass reaches only the password block.
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // push the edited text back into the password variable
            FragmentUserLoginBindingImpl.this.setPassword(callbackArg_0);
        }
    };

    /**
     * 0x1 is password, 0x2 account and 0x4 a full rebind. Starting at -1 keeps bindings pending
     * until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentUserLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the tagged edit fields, slot 0 is the root, and slots 3–5 come from
        // sViewsWithIds by id.
        super(bindingComponent, root, 0
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[3]
                , (com.ixnetor.community.ui.widget.CenterEditText) bindings[1]
                , (com.ixnetor.community.ui.widget.CenterEditText) bindings[2]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[4]
                , (com.ixnetor.community.ui.widget.YzTextView) bindings[5]
        );
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            setPassword((java.lang.String) variable);
        } else if (1 == variableId) {
            setAccount((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPassword(@Nullable java.lang.String Password) {
        this.mPassword = Password;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setAccount(@Nullable java.lang.String Account) {
        this.mAccount = Account;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String password = mPassword;
        java.lang.String account = mAccount;

        // Mask 0x6 runs on an account change or a full rebind. For example, flags 0x1 from a
        // password edit give 0x1 & 0x6 = 0, which leaves the account field alone.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, account);
        }
        // Watchers are attached only on a full rebind, not on every value change, so each field
        // gets its inverse listener once per invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        // Mask 0x5 covers a password change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, password);
        }
    }
    /* flag mapping
        flag 0 (0x1L): password
        flag 1 (0x2L): account
        flag 2 (0x4L): null
    flag mapping end*/
}
