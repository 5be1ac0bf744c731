// Stand-in for MVVMLight (com.kelin.mvvmlight, not served on Maven Central): an ObservableInt for data binding that tells its observers on every set, even of an equal value.
package com.kelin.mvvmlight.base;

import android.databinding.ObservableInt;

/**
 * Unlike ObservableInt, every {@link #set} notifies, so a binding reacts to a repeated request too
 * (e.g. "hide the keyboard" set to true twice).
 */
public class CustomObservableInt extends ObservableInt {

    public CustomObservableInt() {
    }

    public CustomObservableInt(int value) {
        super(value);
    }

    @Override
    public void set(int value) {
        if (value == get()) {
            notifyChange();
        } else {
            super.set(value);
        }
    }
}
