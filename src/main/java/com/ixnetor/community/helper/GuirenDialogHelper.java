/*
 * Sends the setting that hides the user from the contributor lists or shows them again, choosing
 * the value from the hide button's current label. Success goes to the listener, and failures show
 * a toast.
 */
package com.ixnetor.community.helper;

import android.widget.TextView;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.rx.RxManage;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.util.YzToastUtils;

/**
 * Hiding oneself from (or showing oneself again in) the contributor lists.
 */
public class GuirenDialogHelper {

    public static GuirenDialogHelper newInstance() {
        return new GuirenDialogHelper();
    }

    /** 1 (hide) while the button offers hiding, 0 (show again) once hidden. */
    public int getHideState(TextView hideButton) {
        // Only a trimmed label equal to the rank_hide string gives 1; any other text gives 0.
        return ResourceUtils.getString(R.string.rank_hide).equals(hideButton.getText().toString().trim()) ? 1 : 0;
    }

    public void setRankHide(RxManage manage, long uid, int hideState, final OnRankHideListener listener) {
        // The subscription ends with manage. A server failure toasts its code and message, an
        // exception shows the network error toast, and the listener hears only of success.
        manage.add(HttpUtils.setRankHide(hideState).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                listener.onSuccess(bean);
            }

            @Override
            public void onFailed(int code, String msg) {
                YzToastUtils.showFailed(code, msg);
            }

            @Override
            public void onException(Throwable e) {
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    public interface OnRankHideListener {
        void onSuccess(BaseBean bean);
    }
}
