/*
 * Builds a white horizontal row holding a single-line field and a save label inside a focusable
 * PopupWindow. The caller sets the uid and the current remark before showing it. Save reads the
 * trimmed field text and passes it, with the stored uid, to the listener, and leaves the window
 * open.
 */
package com.ixnetor.community.ui.widget.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixnetor.community.R;

/**
 * Edits a friend's remark name: a field and a save button; saving hands the friend's uid and the new remark to
 * the listener.
 */
public class RemarkPopupWindow extends PopupWindow {

    public interface RemarkEventListener {
        void onSave(String uid, String remark);
    }

    private final EditText remarkView;
    private final TextView saveButton;
    private String uid;
    private RemarkEventListener listener;

    public RemarkPopupWindow(Activity activity) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setBackgroundColor(Color.WHITE);
        // 12dp converted to pixels: at density 2 that is 24 px around the row, and 24 by 12 px on
        // the button.
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        remarkView = new EditText(activity);
        remarkView.setHint(R.string.chat_remark_hint);
        remarkView.setSingleLine(true);
        // Zero width with weight 1 lets the field take all the width the button leaves.
        layout.addView(remarkView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        saveButton = new TextView(activity);
        saveButton.setText(R.string.chat_remark_save);
        saveButton.setPadding(pad, pad / 2, pad, pad / 2);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // uid is whatever setUid last stored, or null if it was never set. Surrounding
                    // whitespace is removed, so a blank field yields an empty string.
                    listener.onSave(uid, remarkView.getText().toString().trim());
                }
            }
        });
        layout.addView(saveButton);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the field can receive keyboard input.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setRemark(String remark) {
        // Null clears the field.
        remarkView.setText(remark == null ? "" : remark);
    }

    public void setRemarkSelection() {
        // Puts the cursor at the end of the text; call this after setRemark.
        remarkView.setSelection(remarkView.getText().length());
    }

    public void setRemarkEventListener(RemarkEventListener listener) {
        this.listener = listener;
    }

    public TextView getSaveButton() {
        return saveButton;
    }
}
