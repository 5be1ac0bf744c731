package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of buttons of which one at a time is selected (the chat's input panels): a tap selects a button or, when
 * it is selected already, clears it; the listener hears the button and whether it is selected now.
 */
public class SelectableLayout extends LinearLayout {

    public interface OnSelectedListener {
        void onSelected(View view, boolean selected);
    }

    private OnSelectedListener onSelectedListener;

    public SelectableLayout(Context context) {
        super(context);
    }

    public SelectableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.onSelectedListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(v, !v.isSelected());
                }
            });
        }
    }

    private void select(View view, boolean selected) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
        view.setSelected(selected);
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(view, selected);
        }
    }

    public void cancelSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }
}
