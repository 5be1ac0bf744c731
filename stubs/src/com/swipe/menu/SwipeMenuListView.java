// Stand-in for the SwipeMenuListView library (com.swipe.menu, not served): the black list's list view; nothing calls its swipe-menu members, so it is a plain ListView that layouts can inflate.
package com.swipe.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class SwipeMenuListView extends ListView {

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
