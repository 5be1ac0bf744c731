/*
 * Collects a title, the receiver text and two button callbacks into an AlertDialog.Builder and
 * shows the dialog. builder() has to be called first, because setPositiveButton, setNegativeButton
 * and show all use the builder field, which is null until then. The title and receiver name are
 * only stored and applied in show, so they can be set in any order.
 */
package com.ixnetor.community.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A confirm dialog about a user (roomId): a title, a line about the receiver and two buttons.
 */
public class ChooseZhaiyouDialog {

    private final Context context;
    private final String roomId;
    /**
     * Null until builder() is called.
     */
    private AlertDialog.Builder builder;
    private String title;
    private String receiverName;

    public ChooseZhaiyouDialog(Context context, String roomId) {
        this.context = context;
        this.roomId = roomId;
    }

    public ChooseZhaiyouDialog builder() {
        builder = new AlertDialog.Builder(context);
        return this;
    }

    public ChooseZhaiyouDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ChooseZhaiyouDialog setRecevierName(String receiverName) {
        this.receiverName = receiverName;
        return this;
    }

    public ChooseZhaiyouDialog setPositiveButton(String text, final View.OnClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener receives null instead of a view, so it must not rely on its
                // argument.
                if (listener != null) listener.onClick(null);
            }
        });
        return this;
    }

    public ChooseZhaiyouDialog setNegativeButton(String text, final View.OnClickListener listener) {
        builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) listener.onClick(null);
            }
        });
        return this;
    }

    public void show() {
        // The receiver name becomes the dialog's message text.
        builder.setTitle(title).setMessage(receiverName).show();
    }
}
