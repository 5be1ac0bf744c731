package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.view.View;

/**
 * Blank space that fills a list up to the screen's height.
 */
public class FillingEmptyView extends View {
    public FillingEmptyView(Context context) {
        super(context);
    }
}
