// Stand-in for com.allen.fragmentstack (not served): the description of a screen to start in the activity's fragment stack.
package com.allen.fragmentstack;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Which fragment to start ({@link #cls}), its arguments, an optional action and the launch flag.
 * Flags (combinable): {@link #SINGLE_TOP} 1, {@link #SINGLE_TASK} 2, {@link #SINGLE_INSTANCE} 4,
 * {@link #STANDARD} 8, {@link #REORDER_TO_FRONT} 16, {@link #CLEAR_ALL} 32. See RootActivity.
 */
public class FragmentIntent implements Parcelable {
    /** Reuses the top fragment when it is of the same class. */
    public static final int SINGLE_TOP = 1;
    /** Reuses an instance in the stack, removing the fragments above it. */
    public static final int SINGLE_TASK = 2;
    /** Like SINGLE_TASK: one instance in the stack, brought back by removing those above it. */
    public static final int SINGLE_INSTANCE = 4;
    /** Always a new instance on top. */
    public static final int STANDARD = 8;
    /** Brings an existing instance to the top, keeping the others. */
    public static final int REORDER_TO_FRONT = 16;
    /** Removes every fragment of the stack before starting. */
    public static final int CLEAR_ALL = 32;

    public Class<?> cls;
    private int launchFlag = STANDARD;
    private String action;
    private Bundle arguments = new Bundle();

    public FragmentIntent(Class<?> cls) {
        this.cls = cls;
    }

    public FragmentIntent(Class<?> cls, int launchFlag) {
        this.cls = cls;
        this.launchFlag = launchFlag;
    }

    public int getLaunchFlag() {
        return launchFlag;
    }

    public FragmentIntent setLaunchFlag(int launchFlag) {
        this.launchFlag = launchFlag;
        return this;
    }

    public String getAction() {
        return action;
    }

    public FragmentIntent setAction(String action) {
        this.action = action;
        return this;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public FragmentIntent putAll(Bundle extras) {
        if (extras != null) arguments.putAll(extras);
        return this;
    }

    public FragmentIntent putString(String key, String value) {
        arguments.putString(key, value);
        return this;
    }

    public FragmentIntent putInt(String key, int value) {
        arguments.putInt(key, value);
        return this;
    }

    public FragmentIntent putLong(String key, long value) {
        arguments.putLong(key, value);
        return this;
    }

    public FragmentIntent putBoolean(String key, boolean value) {
        arguments.putBoolean(key, value);
        return this;
    }

    public FragmentIntent putSerializable(String key, Serializable value) {
        arguments.putSerializable(key, value);
        return this;
    }

    public FragmentIntent putParcelable(String key, Parcelable value) {
        arguments.putParcelable(key, value);
        return this;
    }

    public FragmentIntent putParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
        arguments.putParcelableArrayList(key, value);
        return this;
    }

    public FragmentIntent putStringArrayList(String key, ArrayList<String> value) {
        arguments.putStringArrayList(key, value);
        return this;
    }

    public String getString(String key) {
        return arguments.getString(key);
    }

    public String getString(String key, String defaultValue) {
        return arguments.getString(key, defaultValue);
    }

    public int getInt(String key) {
        return arguments.getInt(key);
    }

    public int getInt(String key, int defaultValue) {
        return arguments.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return arguments.getLong(key);
    }

    public boolean getBoolean(String key) {
        return arguments.getBoolean(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return arguments.getBoolean(key, defaultValue);
    }

    public Serializable getSerializable(String key) {
        return arguments.getSerializable(key);
    }

    public <T extends Parcelable> T getParcelable(String key) {
        return arguments.getParcelable(key);
    }

    public <T extends Parcelable> ArrayList<T> getParcelableArrayList(String key) {
        return arguments.getParcelableArrayList(key);
    }

    public ArrayList<String> getStringArrayList(String key) {
        return arguments.getStringArrayList(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cls.getName());
        dest.writeInt(launchFlag);
        dest.writeString(action);
        dest.writeBundle(arguments);
    }

    protected FragmentIntent(Parcel in) {
        try {
            cls = Class.forName(in.readString());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        launchFlag = in.readInt();
        action = in.readString();
        arguments = in.readBundle(getClass().getClassLoader());
    }

    public static final Creator<FragmentIntent> CREATOR = new Creator<FragmentIntent>() {
        @Override
        public FragmentIntent createFromParcel(Parcel in) {
            return new FragmentIntent(in);
        }

        @Override
        public FragmentIntent[] newArray(int size) {
            return new FragmentIntent[size];
        }
    };
}
