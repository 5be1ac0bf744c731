/*
 * A plain ListView under its own type that adds only the two standard constructors, so it can be
 * declared by name in layouts and created in code.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The result list of the friend search.
 */
public class HomeSearchAddFriendPullToRefreshListView extends ListView {

    public HomeSearchAddFriendPullToRefreshListView(Context context) {
        super(context);
    }

    public HomeSearchAddFriendPullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
