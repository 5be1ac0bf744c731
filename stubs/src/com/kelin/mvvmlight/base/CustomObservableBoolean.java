// Stand-in for MVVMLight (com.kelin.mvvmlight, not served on Maven Central): an ObservableBoolean for data binding that tells its observers on every set, even of an equal value.
package com.kelin.mvvmlight.base;

import android.databinding.ObservableBoolean;

/**
 * Unlike ObservableBoolean, every {@link #set} notifies, so a binding reacts to a repeated request too
 * (e.g. "hide the keyboard" set to true twice).
 */
public class CustomObservableBoolean extends ObservableBoolean {

    public CustomObservableBoolean() {
    }

    public CustomObservableBoolean(boolean value) {
        super(value);
    }

    @Override
    public void set(boolean value) {
        if (value == get()) {
            notifyChange();
        } else {
            super.set(value);
        }
    }
}
