/*
 * Asks the server whether a newer version exists and shows either a forced or an optional update
 * dialog. CheckVersionListener.userContinue tells the caller it may proceed, and the forced path
 * never calls it. Network failures are retried using a counter kept in an instance field. The
 * context, listener and dialog are also kept in fields so the callbacks can use them.
 */
package com.ixnetor.community.helper;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.VersionUpdateRequest;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.service.YzService;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.util.CustomDialogUtils;

public class UpdateHelper {

    /**
     * Counts requests across retries and is only reset by the constructor, so reusing an instance
     * leaves fewer retries.
     */
    private int retry;
    private CheckVersionListener listener;
    private CustomDialog dialog;
    private BaseActivity context;

    public UpdateHelper() {
        retry = 0;
    }

    /**
     * show_v_tip controls the toasts for "already latest" and "check failed" results.
     */
    public void startCheckVersionUpdate(BaseActivity context, CheckVersionListener listener, boolean show_v_tip) {
        this.listener = listener;
        this.context = context;
        checkVersion(show_v_tip);
    }

    private void checkVersion(boolean show_v_tip) {
        // Trace: the first call makes retry 1; failures retry while retry ≤ 3, giving requests at
        // 2, 3 and 4; when the fourth fails, 4 > 3 ends retrying and the listener continues, so
        // there are 4 requests in all.
        retry++;
        HttpUtils.versionUpdate().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<VersionUpdateRequest>() {
            @Override
            public void onSuccess(VersionUpdateRequest request) {
                // Code 1 means an update exists and -21 means already latest; any other code is
                // handled as a failure, and in both non-update cases the caller continues.
                switch (request.code) {
                    case 1://有新版本
                        showVersionUpdate(request);
                        break;
                    case -21: //最新版本
                        if (listener != null) {
                            listener.userContinue();
                        }
                        if (show_v_tip)
                            ToastUtils.show(context.getString(R.string.current_latest_versions));
                        break;
                    default://请求失败
                        if (listener != null) {
                            listener.userContinue();
                        }
                        if (show_v_tip)
                            ToastUtils.show(context.getString(R.string.check_version_update_faile));
                        break;
                }
            }

            @Override
            public void onFailed(Throwable t) {
                super.onFailed(t);
                if (retry <= 3) {
                    // Retries pass false, so no toast appears for them, and none appears after the
                    // final network failure either.
                    checkVersion(false);
                } else if (listener != null) {
                    listener.userContinue();
                }
            }
        });
    }

    private void showVersionUpdate(final VersionUpdateRequest result) {
        final VersionUpdateRequest.ResultEntity info = result.result;

        // enforce == 1 shows one non-cancelable button that starts the download and never calls
        // userContinue.
        if (info.enforce == 1) {//强制更新
            dialog = CustomDialogUtils.showLongTextSingleButtonDialog(context,
                    info.title,
                    info.text,
                    context.getString(R.string.version_update_confirm),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The download runs in YzService, which receives the action string and
                            // the URL extra.
                            Intent mIntent = new Intent(context, YzService.class);
                            mIntent.setAction("com.ixnetor.community.service.DOWNLOAD_NEW_VERSION");
                            mIntent.putExtra("extra_download_url", result.result.downurl);
                            context.startService(mIntent);
                            ToastUtils.show(context.getString(R.string.new_version_downloading));
                            dialog.dismiss();
                        }
                    });
            dialog.setCancelable(false);
            if (dialog != null) {
                dialog.show();
            }
        } else {//非强制更新
            // Optional update: the first listener skips the update and continues; the second
            // starts the download and also continues.
            dialog = CustomDialogUtils.showMoreRowTextTwoButtonDialog(context,
                    info.title,
                    info.text,
                    context.getString(R.string.new_version_update_next),
                    context.getString(R.string.go_update_new_version),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.userContinue();
                            }
                            dialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent mIntent = new Intent(context, YzService.class);
                            mIntent.setAction("com.ixnetor.community.service.DOWNLOAD_NEW_VERSION");
                            mIntent.putExtra("extra_download_url", result.result.downurl);
                            context.startService(mIntent);
                            ToastUtils.show(context.getString(R.string.new_version_downloading));
                            if (listener != null) {
                                listener.userContinue();
                            }
                            dialog.dismiss();
                        }
                    }, Color.BLACK, context.getResources().getColor(R.color.orange_text_color), Color.WHITE);
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    /**
     * 检测是否需要版本更新辅助类的接口回调
     */
    public interface CheckVersionListener {
        void userContinue();
    }
}
