package com.ixnetor.community.util;

import android.app.Dialog;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RespGiftList;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.friend.fragment.AddFriendVerifyInfoFragment;
import com.ixnetor.community.ui.biz.live.widget.ZhaiyouApplyGiftDialog;

/**
 * 申请加好友：对方要求送礼才能加时先选礼物，否则直接填写验证信息
 */
public class ZhaiyouApplyHelper {

    public interface OnShowGiftDialogListener {
        void showGiftDialog(Dialog giftDialog);
    }

    private final BaseView baseView;
    private OnShowGiftDialogListener listener;

    public ZhaiyouApplyHelper(BaseView baseView) {
        this.baseView = baseView;
    }

    public void setOnCreateGiftDialogListener(OnShowGiftDialogListener listener) {
        this.listener = listener;
    }

    public void startZhaiyouApply(final String uid, boolean fromZone) {
        HttpUtils.requestFriendApplyGiftList(uid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespGiftList>() {
            @Override
            public void onSuccess(RespGiftList bean) {
                if (bean.httpRequestSuccess() && CollectionsUtils.isNotEmpty(bean.data)) {
                    ZhaiyouApplyGiftDialog dialog = new ZhaiyouApplyGiftDialog(baseView, R.style.animation_from_bottom_dialog);
                    dialog.show();
                    dialog.setData(bean.data.size() > 3 ? bean.data.subList(0, 3) : bean.data, uid);
                    if (listener != null) {
                        listener.showGiftDialog(dialog);
                    }
                } else {
                    AddFriendVerifyInfoFragment.start(baseView, uid);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                YzToastUtils.showNetWorkError();
            }
        });
    }
}
