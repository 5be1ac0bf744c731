/*
 * Builds in code a small list with the two call kinds, voice and video. The current one is shown
 * in orange. Tapping an item sends its label text to the listener and then closes the dialog.
 */
package com.ixnetor.community.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.community.R;

/**
 * Lets the host choose the default kind of call (the labels voice_live / video_live); the current
 * one is marked. Choosing reports the label and closes the dialog.
 */
public class SingleLiveModelChangeChooserDialog extends Dialog {

    public interface OnChoosedCompleteListener {
        void onChoosedComplete(String model);
    }

    /**
     * Compared by text with each label, so it must equal the localized label string to be marked.
     * It is read in onCreate, so it has to be set before the dialog is first shown.
     */
    private String modelValue;
    private OnChoosedCompleteListener listener;

    private SingleLiveModelChangeChooserDialog(Context context) {
        super(context);
    }

    public static SingleLiveModelChangeChooserDialog newInstance(Context context) {
        return new SingleLiveModelChangeChooserDialog(context);
    }

    public void setModelValue(String modelValue) {
        this.modelValue = modelValue;
    }

    public void setOnChoosedCompleteListener(OnChoosedCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // 16dp goes around the list and half of it goes above and below each item.
        int pad = DensityUtil.dip2px(16);
        root.setPadding(pad, pad, pad, pad);
        for (int labelRes : new int[]{R.string.voice_live, R.string.video_live}) {
            final String label = context.getString(labelRes);
            TextView item = new TextView(context);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, pad / 2, 0, pad / 2);
            item.setText(label);
            // Only the item whose label equals modelValue gets the orange colour. A null value
            // marks none.
            item.setTextColor(label.equals(modelValue) ? context.getResources().getColor(R.color.orange_text_color) : Color.BLACK);
            // The label passed on is the localized text shown, not a code.
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onChoosedComplete(label);
                }
                dismiss();
            });
            root.addView(item);
        }
        setContentView(root);
    }
}
