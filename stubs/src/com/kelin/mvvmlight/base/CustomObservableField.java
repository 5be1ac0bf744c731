// Stand-in for MVVMLight (com.kelin.mvvmlight, not served on Maven Central): an ObservableField for data binding that tells its observers on every set, even of an equal value.
package com.kelin.mvvmlight.base;

import android.databinding.ObservableField;

/**
 * Unlike ObservableField, every {@link #set} notifies, so a binding reacts to a repeated value too.
 */
public class CustomObservableField<T> extends ObservableField<T> {

    public CustomObservableField() {
    }

    public CustomObservableField(T value) {
        super(value);
    }

    @Override
    public void set(T value) {
        if (value == get()) {
            notifyChange();
        } else {
            super.set(value);
        }
    }
}
