/*
 * Builds a full-screen popup whose transparent root holds a white column with a list pinned to the
 * bottom. A tap on the root dismisses the window, while the column absorbs its own taps. Callers
 * set the adapter, headers, footers and item listener, then call show. show tints the root and
 * anchors the window to the decor view of the Activity it finds by unwrapping the context.
 */
package com.ixnetor.community.ui.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A list that slides up from the bottom of the screen, with optional header and footer views.
 * A tap outside the list closes it.
 */
public class ListPopupWindow extends PopupWindow {
    private final Context context;
    private final FrameLayout root;
    private final LinearLayout content;
    private final ListView listView;
    /**
     * Read only in show, so it must be set before show to take effect.
     */
    private boolean dimBackground = true;

    /**
     * @param choiceMode the list's choice mode (ListView.CHOICE_MODE_*)
     */
    public ListPopupWindow(Context context, int choiceMode) {
        super(context);
        this.context = context;
        root = new FrameLayout(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(context);
        listView.setChoiceMode(choiceMode);
        listView.setDivider(null);
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // The root fills the screen, so any tap outside the content column lands here and closes
        // the window.
        root.setOnClickListener(v -> dismiss());
        // Makes the content consume its taps so they never fall through to the root's dismiss
        // listener.
        content.setClickable(true);
        content.setBackgroundColor(0xffffffff);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public Context getContext() {
        return context;
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public ListView getListView() {
        return listView;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // header rows come first in the list
            int realPosition = position - listView.getHeaderViewsCount();
            // Example: one header, five items and one footer make getCount 7. Position 1 becomes 0
            // and is passed on. Position 6 becomes 5, which equals the item count 5 (7 - 1 - 1),
            // so that footer tap is dropped.
            if (realPosition >= 0 && realPosition < listView.getCount() - listView.getHeaderViewsCount() - listView.getFooterViewsCount()) {
                listener.onItemClick(parent, view, realPosition, id);
            }
        });
    }

    public void addHeadView(View view) {
        // Headers and footers are added as not selectable, so they take no part in item clicks.
        listView.addHeaderView(view, null, false);
    }

    public void addFootView(View view) {
        listView.addFooterView(view, null, false);
    }

    public void setBackgroundColor(int color) {
        content.setBackgroundColor(color);
    }

    public void setBackgroundResource(int resId) {
        content.setBackgroundResource(resId);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        content.setPadding(left, top, right, bottom);
    }

    public void setDimbackground(boolean dim) {
        this.dimBackground = dim;
    }

    public void show() {
        // 0x66000000 is black at alpha 0x66, about 40%, laid over the whole screen behind the
        // list; 0 leaves it fully clear.
        root.setBackgroundColor(dimBackground ? 0x66000000 : 0);
        View anchor = anchorView();
        // When no Activity can be reached from the context, show does nothing.
        if (anchor != null) {
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    private View anchorView() {
        Context c = context;
        // Walks down wrapper contexts until an Activity turns up, or until a context that is not a
        // wrapper ends the search.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? ((Activity) c).getWindow().getDecorView() : null;
    }
}
