/*
 * Shows a transparent dialog with a circular upload progress indicator and a description text; the
 * factory makes it non-cancelable. The factory stores the description in a static field, which
 * onCreate copies into the text view. The text therefore comes from the latest newInstance call
 * before the dialog is first created. Progress values arrive as long and are narrowed to int for
 * the progress view.
 */
package com.ixnetor.community.ui.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;

import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.widget.CircleProgressView;
import com.ixnetor.community.ui.widget.YzTextView;

public class UpLoadVideoDialog extends CustomDialog {

    private CircleProgressView circleProgressView;
    private YzTextView uploadDes;
    /**
     * Shared by every instance; a later newInstance call overwrites it.
     */
    private static String tvContent;
    private OnBackClick mOnBackClick;

    public UpLoadVideoDialog(int contentViewRes, Context context) {
        super(contentViewRes, context, R.style.transparent_dialog);
    }

    public static UpLoadVideoDialog newInstance(Context ctx, String des) {
        UpLoadVideoDialog builder = new UpLoadVideoDialog(R.layout.view_upload_video_layout, ctx);
        // mContext is a field of the superclass.
        builder.mContext = ctx;
        tvContent = des;
        builder.setCancelable(false);
        return builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getContentView();
        uploadDes = (YzTextView) view.findViewById(R.id.upload_des);
        circleProgressView = (CircleProgressView) view.findViewById(R.id.circle_progressbar);
        circleProgressView.setProgressColor(ResourceUtils.getColor(R.color.white));
        circleProgressView.setBgColor(ResourceUtils.getColor(R.color.transparent_white_70));
        uploadDes.setText(tvContent);
    }

    /**
     * Both setters need onCreate to have run first, because the progress view is null until then.
     */
    public void setMaxProgress(long max) {
        // A zero maximum is ignored and the previous maximum stays in place.
        if (max == 0) return;
        // The cast keeps only the low 32 bits, so 3,000,000,000 becomes -1,294,967,296.
        int maxi = (int) max;
        circleProgressView.setMaxProgress(maxi);
    }
    public void setCurrentProgress(long current) {
        int progress = (int) current;
        circleProgressView.setProgress(progress);
    }

    //在后台线程调用
    public void setCurrentProgressNotInUiThread(long current){
        // Uses the progress view's method for non-UI threads, with the same int narrowing.
        int progress = (int) current;
        circleProgressView.setProgressNotInUiThread(progress);
    }

    public interface OnBackClick {
        void OnBackClick();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // The listener is called on key down. Because the factory makes the dialog non-cancelable,
        // the default back handling does not close it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mOnBackClick != null) {
                mOnBackClick.OnBackClick();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setOnBackClick(OnBackClick onBackClick) {
        this.mOnBackClick = onBackClick;
    }
}
