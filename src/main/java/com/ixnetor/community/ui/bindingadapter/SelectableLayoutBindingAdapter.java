package com.ixnetor.community.ui.bindingadapter;

import com.ixnetor.community.ui.widget.SelectableLayout;

/**
 * Binding adapters of SelectableLayout (the chat's input mode buttons).
 */
public class SelectableLayoutBindingAdapter {

    /** True clears the selection. */
    public static void cancelSelected(SelectableLayout layout, boolean cancel) {
        if (cancel) {
            layout.cancelSelected();
        }
    }

    public static void setOnSelectedListener(SelectableLayout layout, SelectableLayout.OnSelectedListener listener) {
        layout.setOnSelectedListener(listener);
    }
}
