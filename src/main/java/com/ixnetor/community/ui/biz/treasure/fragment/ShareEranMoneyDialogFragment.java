/*
 * Offers two share targets and a cancel button. Either target builds a web page link that carries
 * the current user's uid, hands it to the share manager, reports the share to the server and
 * closes the dialog. The platform code, 1 or 2, is passed both to the share call and to the
 * statistic request.
 */
package com.ixnetor.community.ui.biz.treasure.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.share.ShareContentWebpage;
import com.ixnetor.community.share.YzShareManager;

/**
 * Shares the invite page (with the user's id) to WeChat or Moments and counts the share.
 */
public class ShareEranMoneyDialogFragment extends DialogFragment {
    private BaseView mBaseView;

    public void setmBaseView(BaseView baseView) {
        mBaseView = baseView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share_earn_money, container, false);
        view.findViewById(R.id.tv_share_wechat).setOnClickListener(v -> share(1));
        view.findViewById(R.id.tv_share_moments).setOnClickListener(v -> share(2));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    private void share(int platform) {
        // The uid ends the link as the inviter value, so uid 1001 gives a link ending in
        // inviter=1001.
        String url = "http://www.share-page.example/?inviter=" + AccountInfoUtils.getCurrentUid();
        YzShareManager.getInstance().share(new ShareContentWebpage(ResourceUtils.getString(R.string.share_title),
                ResourceUtils.getString(R.string.share_content), url), platform, null, 6);
        // The statistic reply is not used, and the dialog closes right away without waiting for
        // it. Sharing therefore does not depend on the count succeeding.
        HttpUtils.requestInviteShareStatistic(platform).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
            }
        });
        dismissAllowingStateLoss();
    }
}
