/*
 * Stores the views that a subclass passes in as public final fields, so callers reach them without
 * a lookup. It forwards the component, root and observed-field count to ViewDataBinding.
 */
package com.ixnetor.community.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of the layout fragment_room_manager_settings: the room managers page.
 */
public abstract class FragmentRoomManagerSettingsBinding extends ViewDataBinding {
    @NonNull
    public final com.ixnetor.community.ui.widget.YZTitleBar titleBar;
    @NonNull
    public final android.widget.FrameLayout flAll;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.ixnetor.community.ui.widget.CommonEmptyView emptyView;

    protected FragmentRoomManagerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixnetor.community.ui.widget.YZTitleBar titleBar, android.widget.FrameLayout flAll, android.widget.LinearLayout llContent, android.support.v7.widget.RecyclerView recyclerView, com.ixnetor.community.ui.widget.CommonEmptyView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.flAll = flAll;
        this.llContent = llContent;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
