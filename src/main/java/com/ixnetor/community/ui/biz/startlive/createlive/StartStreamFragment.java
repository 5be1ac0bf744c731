/*
 * Starts a normal broadcast: it asks for camera and microphone permission, then fetches the live
 * config behind a loading indicator and opens the broadcast page with that config. Only a static
 * entry point is offered, and a refused permission ends the flow silently.
 */
package com.ixnetor.community.ui.biz.startlive.createlive;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.entity.net.RespLiveConfig;
import com.ixnetor.community.helper.live.LiveConfigHelper;
import com.ixnetor.community.ui.biz.live.fragment.BaseLiveFragment;
import com.ixnetor.community.util.PermissionMananger;

/**
 * 开播入口：要到摄像头和麦克风权限、取到直播配置后打开开播页（AnchorFragment）
 */
public class StartStreamFragment {

    private StartStreamFragment() {
    }

    public static void startNormalStreaming(final BaseView baseView) {
        PermissionMananger.getInstances().requestCameraAndRecordAudio(granted -> {
            if (!granted) {
                return;
            }
            // The loading indicator is hidden in both onSuccess and onFail, so every outcome of
            // getLiveConfig must reach one of them or the indicator stays up.
            baseView.showLoading();
            LiveConfigHelper.getInstance().getLiveConfig(new LiveConfigHelper.LiveConfigCallback() {
                @Override
                public void onSuccess(RespLiveConfig.ConfigBean data) {
                    baseView.hideLoading();
                    BaseLiveFragment.startLive(baseView, data);
                }

                @Override
                public void onFail(String msg) {
                    baseView.hideLoading();
                    ToastUtils.show(msg);
                }
            });
        }, baseView);
    }
}
