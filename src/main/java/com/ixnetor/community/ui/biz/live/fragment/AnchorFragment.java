/*
 * Sets up the broadcaster's own live screen on top of the shared live fragment. The base class
 * creates the view, model and presenter through the three factory methods below, and the presenter
 * receives the config read from the launch extras. On a fresh start, initView stacks three things
 * in the root layout: the display view, a hidden panel, and a start-broadcast overlay. It then
 * hands the overlay to the view and asks the presenter to initialise the streamer. The screen is
 * kept awake from initView until onDestroy clears the flag.
 */
package com.ixnetor.community.ui.biz.live.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentLiveBaseBinding;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.StatisticsHelper;
import com.ixnetor.community.ui.biz.live.contract.AnchorContract;
import com.ixnetor.community.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.community.ui.biz.live.model.AnchorModelImpl;
import com.ixnetor.community.ui.biz.live.model.BaseLiveModelImpl;
import com.ixnetor.community.ui.biz.live.presenter.AnchorPresentImpl;
import com.ixnetor.community.ui.biz.live.presenter.BaseLivePresentImpl;
import com.ixnetor.community.ui.biz.live.view.AnchorViewImpl;
import com.ixnetor.community.ui.biz.live.view.BaseLiveViewImpl;
import com.ixnetor.community.ui.biz.live.widget.LivePanelView;
import com.ixnetor.community.ui.biz.startlive.createlive.widget.StartBroadcastLiveView;

/**
 * 开播 Fragment
 */

public class AnchorFragment extends BaseLiveFragment {

    @Override
    public BaseLivePresentImpl instancePresent() {
        // liveConfig is the config bean put under EXTRA_LIVE_CONFIG by BaseLiveFragment.startLive
        // and read in initExtra.
        return new AnchorPresentImpl(liveConfig, this);
    }

    @Override
    protected BaseLiveModelImpl instanceModel(int roomId, int toBeLiveType) {

        // The model takes the current account's uid, not the roomId argument; when no room entity
        // is passed, initExtra sets roomId to that same uid.
        AnchorModelImpl anchorModel = new AnchorModelImpl(toBeLiveType,AccountInfoUtils.getIntUid());
        anchorModel.setRoomKey(roomKey);
        return anchorModel;
    }

    @Override
    protected BaseLiveViewImpl instanceView(BaseView baseView) {
        return new AnchorViewImpl(baseView, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // When state is being restored, no overlays are added again, so a restored fragment keeps
        // whatever its saved state holds.
        if (null != savedInstanceState) {
            return;
        }
        addDisplayView();
        LivePanelView livePanelView = new LivePanelView(getContext());
        // The panel is wired to the view, presenter and model that setViewModePresent created.
        livePanelView.ready(view, (BaseLiveContract.BaseLivePresent) presenter,model);
        ((FragmentLiveBaseBinding) binding).liveRoot.addView(livePanelView);
        // The panel is laid out but starts invisible.
        livePanelView.setVisibility(View.INVISIBLE);
        // 摄像头初始化、推流初始化
        StartBroadcastLiveView startBroadcastLiveView = new StartBroadcastLiveView(getContext());
        startBroadcastLiveView.setOnCloseButtonClick(view -> {
            // Closing from the start overlay reports a failure event carrying the localised "user
            // initiative return" text and the current stack trace, then closes through the live
            // view.
            StatisticsHelper.Instance.sendFailure(1,0,getContext().getString(R.string.user_initiative_return) + LogUtils.getStackInfo(new Exception()));
            AnchorFragment.this.view.close();
        });
        startBroadcastLiveView.setTransparentBg();
        startBroadcastLiveView.getBeautyFilterSettingsView().setVisibility(View.GONE);
        ((FragmentLiveBaseBinding) binding).liveRoot.addView(startBroadcastLiveView);
        LogUtils.i("addStartStreamingView");
        ((AnchorContract.AnchorView) (view)).setStartBroadcastLiveView(startBroadcastLiveView);
        ((AnchorContract.AnchorPresent) presenter).initStreamer();
        getBaseActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The layout is not resized when the soft keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getBaseActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // This undoes the VISIBLE that addDisplayView set on the view's fixed root views.
        view.setNonChangeRootViewVisibility(View.GONE);
    }
}
