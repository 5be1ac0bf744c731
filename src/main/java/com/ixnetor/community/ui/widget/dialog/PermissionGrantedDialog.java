/*
 * Shows a dialog that tells the user a permission is needed and offers to open this app's system
 * settings page. The permission name is put into a string template. A static factory stores the
 * activity or base view and the permission name in static fields before it builds the dialog. The
 * instance fields copy the activity and view during construction, and onCreate reads the
 * permission name when the dialog is first created. Confirm opens settings, runs the confirm
 * callback and closes the dialog; cancel closes it and then runs the cancel callback.
 */
package com.ixnetor.community.ui.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.ui.widget.YzTextView;

public class PermissionGrantedDialog extends CustomDialog {

    /**
     * All instances share these statics. Each newInstances call overwrites them, so the tip text
     * comes from the most recent call. Each dialog keeps the activity and view that were set when
     * it was created.
     */
    private static Activity mActivity;
    private static BaseView sBaseView;
    private static String mPermission;
    /**
     * Field initializers run inside the constructor, after the factory has assigned the statics,
     * so these copies hold the values from the factory call that built this dialog.
     */
    private final Activity mDialogActivity = mActivity;
    private final BaseView mDialogBaseView = sBaseView;
    private YzTextView mTipsTv;
    private YzTextView mCancelBtn;
    private YzTextView mConfirmBtn;
    private ConfirmAction confirmAction;
    private CancelAction cancelAction;

    public void setConfirmAction(ConfirmAction confirmAction) {
        this.confirmAction = confirmAction;
    }

    public void setCancelAction(CancelAction cancelAction) {
        this.cancelAction = cancelAction;
    }

    private PermissionGrantedDialog(int contentViewRes, Context context) {
        super(contentViewRes, context);
    }

    public static PermissionGrantedDialog newInstances(Activity activity, String permission) {
        mActivity = activity;
        mPermission = permission;
        // The activity itself is the dialog's context; the static base view is left unchanged by
        // this overload.
        return new PermissionGrantedDialog(R.layout.dialog_permission_setting_layout_1, activity);
    }

    public static PermissionGrantedDialog newInstances(BaseView baseView, String permission) {
        sBaseView = baseView;
        mPermission = permission;
        // The base view must be non-null, because its activity is read here to become the dialog's
        // context.
        return new PermissionGrantedDialog(R.layout.dialog_permission_setting_layout_1, sBaseView.getBaseActivity());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTipsTv = findViewById(R.id.permission_tips);
        mCancelBtn = findViewById(R.id.cancle_btn);
        mConfirmBtn = findViewById(R.id.confirm_btn);
        String format = ResourceUtils.getString(R.string.permission_setting_tips);
        // Every occurrence of the marker is replaced; mPermission must be non-null here, since
        // String.replace throws on a null replacement.
        format = format.replace("#permission#", mPermission);
        mTipsTv.setText(format);
        // Settings is started first, then the optional callback runs, and only then does the
        // dialog close.
        mConfirmBtn.setOnClickListener(v -> {
            goAppDetailSetting(mDialogActivity);
            if (confirmAction != null) {
                confirmAction.confirm();
            }
            dismiss();
            cancel();
        });
        // Here the dialog closes before the optional cancel callback runs, the reverse of the
        // confirm order.
        mCancelBtn.setOnClickListener(v -> {
            dismiss();
            cancel();
            if (cancelAction != null) {
                cancelAction.cancel();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the two statics are cleared; the per-dialog copies and the static permission name
        // keep their values.
        mActivity = null;
        sBaseView = null;
    }

    /**
     * Opens this package's settings page. If activity is null, it falls back to the activity of
     * the base view this dialog was created with. If neither is available, nothing is started.
     */
    private void goAppDetailSetting(Activity activity) {
        Intent intent = new Intent();
        // The settings screen is started as a new task, since it belongs to another app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        final int SDK_INT = Build.VERSION.SDK_INT;
        // On API 9 and above, the standard application-details action is used with a package URI
        // naming this app.
        if (SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", YzApplication.context.getPackageName(), null);
            intent.setData(uri);
        } else if (SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", YzApplication.context.getPackageName());
        }
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            // This fallback applies only when the dialog was built through the base-view factory;
            // otherwise the copy here is whatever the static held at construction.
            if (mDialogBaseView != null) {
                Activity a = mDialogBaseView.getBaseActivity();
                if (a != null) {
                    a.startActivity(intent);
                }
            }
        }
    }

    public interface ConfirmAction {
        void confirm();
    }

    public interface CancelAction {
        void cancel();
    }
}
