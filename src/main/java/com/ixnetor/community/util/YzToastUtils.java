package com.ixnetor.community.util;

import android.text.TextUtils;

import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;

/**
 * The app's standard toasts for failed requests.
 */
public class YzToastUtils {

    public static void showNetWorkError() {
        ToastUtils.show(ResourceUtils.getString(R.string.f1b_net_error));
    }

    /** The server's message, or a generic text with the code when it gave none. */
    public static void showFailed(int code, String message) {
        if (TextUtils.isEmpty(message)) {
            ToastUtils.show(ResourceUtils.getString(R.string.f1b_request_failed, code));
        } else {
            ToastUtils.show(message);
        }
    }
}
