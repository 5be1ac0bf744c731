/*
 * Shows a single-button dialog with the title and content taken from its start intent. Because
 * start adds the new-task flag, a caller without an activity can use it. Pressing confirm
 * dismisses the dialog, logs the user out through YzUtils.exitLogin and finishes the activity. A
 * new intent rebuilds the dialog with the new text.
 */
package com.ixnetor.community.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.community.R;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.YzUtils;

/**
 * 处理service 造成的dialog
 */
public class ServiceDialogActivity extends BaseActivity {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_CONTENT = "content";
    protected String title;
    protected String content;

    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, ServiceDialogActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        content = getIntent().getStringExtra(EXTRA_CONTENT);
        showDialog();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent's title and content replace the shown ones.
        super.onNewIntent(intent);
        title = intent.getStringExtra(EXTRA_TITLE);
        content = intent.getStringExtra(EXTRA_CONTENT);
        showDialog();
    }

    private void showDialog() {
        // No dialog is built once the activity is finishing, for example when an intent arrives
        // after confirm was pressed.
        if (isFinishing()) return;
        // The previous dialog is dismissed, so only the latest title and content are visible.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = CustomDialogUtils.showTextSingleButtonDialog(this,
                title,
                content,
                getString(R.string.confirm),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click after finish has begun is ignored, so logout is not run a second
                        // time.
                        if (!isFinishing()) {
                            dialog.dismiss();
                            YzUtils.exitLogin(ServiceDialogActivity.this, false);
                            finish();
                        }
                    }
                });
        dialog.show();
    }
}
