/*
 * Supplies the anchor-side views. One lazily made camera preview serves as both the display view
 * and the GL surface, and during a PK it moves into the local half of the PK layout while the
 * other anchor's surface fills the remote half. The class also forwards the start page's listener
 * and beauty settings and opens the PK and warning dialogs with the presenter. It runs a countdown
 * that ends by calling startStreaming(), unless the room was left first; onExitRoom stops that
 * countdown.
 */
package com.ixnetor.community.ui.biz.live.view;

import android.opengl.GLSurfaceView;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.entity.biz.ui.UiPkBean;
import com.ixnetor.community.entity.biz.ui.UiPkSomeoneRefuseBean;
import com.ixnetor.community.entity.biz.ui.UiPkTypeBean;
import com.ixnetor.community.entity.biz.ui.UiReceivedInvitationBean;
import com.ixnetor.community.helper.live.filter.FilterManager;
import com.ixnetor.community.helper.live.streamer.CameraPreviewFrameView;
import com.ixnetor.community.ui.biz.live.contract.AnchorContract;
import com.ixnetor.community.ui.biz.live.fragment.AnchorFragment;
import com.ixnetor.community.ui.biz.live.presenter.AnchorPresentImpl;
import com.ixnetor.community.ui.biz.live.widget.LiveCountdownView;
import com.ixnetor.community.ui.biz.live.widget.pk.PkReceivedSomeonePkInvitationDialog;
import com.ixnetor.community.ui.biz.live.widget.pk.PkSomeoneRefuseYourInvitationDialog;
import com.ixnetor.community.ui.biz.live.widget.pk.PkTypeSelectorDialog;
import com.ixnetor.community.ui.biz.startlive.createlive.widget.StartBroadcastLiveView;
import com.ixnetor.community.util.CustomDialogUtils;

/**
 * 开播端V层：摄像头预览、开播前的界面、开播倒计时、PK时对方的画面和PK的对话框
 */
public class AnchorViewImpl extends AnchorContract.AnchorView<AnchorPresentImpl> {
    /** seconds counted down before the push starts */
    private static final int COUNTDOWN_SECONDS = 3;

    private CameraPreviewFrameView previewView;
    private StartBroadcastLiveView startBroadcastLiveView;
    private SurfaceView remoteView;
    private LiveCountdownView countdownView;

    public AnchorViewImpl(BaseView baseView, AnchorFragment anchorFragment) {
        super(baseView, anchorFragment);
    }

    @Override
    public View getDisplayView() {
        // The preview is made once and reused, so getLocalSurfaceView, the PK switch and the view
        // tree all share it. The cast in getLocalSurfaceView requires CameraPreviewFrameView to be
        // a GLSurfaceView.
        if (previewView == null) {
            previewView = new CameraPreviewFrameView(getContext());
        }
        return previewView;
    }

    @Override
    public GLSurfaceView getLocalSurfaceView() {
        return (GLSurfaceView) getDisplayView();
    }

    @Override
    public boolean isAnchorMode() {
        return true;
    }

    @Override
    public void setLivePanelViewVisibility(int visibility) {
        // Nothing changes while livePanelView is null.
        if (livePanelView != null) {
            livePanelView.setVisibility(visibility);
        }
    }

    /** In a PK the anchor's camera preview moves into the PK view's left half (removePkView puts it back). */
    @Override
    public void switchToPkView(UiPkBean uiPkBean) {
        // The base switch runs first so that getPkView() can return the PK layout. If there is no
        // PK view, the preview stays where it was.
        super.switchToPkView(uiPkBean);
        if (getPkView() != null) {
            addPkSurfaceToTarget((SurfaceView) getDisplayView(), getPkView().binding.flPkVideoAnchorLocal);
        }
    }

    @Override
    public SurfaceView getRemoteView() {
        return remoteView;
    }

    /** The other anchor's picture goes into the PK view's right half. */
    @Override
    public void setRemoteView(SurfaceView remoteSurfaceView) {
        // The surface is stored even when it cannot be placed yet, so getRemoteView returns it. It
        // is attached only once a PK view exists.
        remoteView = remoteSurfaceView;
        if (remoteSurfaceView != null && getPkView() != null) {
            addPkSurfaceToTarget(remoteSurfaceView, getPkView().binding.flPkVideoAnchorRemote);
        }
    }

    @Override
    public StartBroadcastLiveView getStartBroadcastLiveView() {
        return startBroadcastLiveView;
    }

    @Override
    public void setStartBroadcastLiveView(StartBroadcastLiveView startBroadcastLiveView) {
        this.startBroadcastLiveView = startBroadcastLiveView;
    }

    @Override
    public void setStartLiveListener(View.OnClickListener listener) {
        // startBroadcastLiveView must be set before this call, because it is used here without a
        // null check.
        startBroadcastLiveView.setStartLiveListener(listener);
    }

    @Override
    public void showAfterStartLiveTipDialog() {
        // The dialog is kept under WARN_ANCHOR, and its single button cancels that same ID.
        showDialog(CustomDialogUtils.showTextSingleButtonDialog(getContext(), null, getResString(R.string.after_start_live_tips),
                v -> cancelDialog(DialogID.WARN_ANCHOR)), DialogID.WARN_ANCHOR);
    }

    @Override
    public void showPkDialog(UiPkTypeBean typeBean) {
        // Each PK dialog is built fresh on every call from the presenter and the UI bean.
        PkTypeSelectorDialog dialog = new PkTypeSelectorDialog(getRealPresent(), typeBean);
        dialog.startDialog(dialog);
    }

    @Override
    public void showSomeonePkInvitationDialog(UiReceivedInvitationBean receivedInvitationBean) {
        PkReceivedSomeonePkInvitationDialog dialog = new PkReceivedSomeonePkInvitationDialog(getRealPresent(), receivedInvitationBean);
        dialog.startDialog(dialog);
    }

    /** The camera is ready: the beauty settings of the start page take the setting in use. */
    @Override
    public void initBeautyFilterView() {
        // This is skipped when the start page is not set or no filter config is current.
        if (startBroadcastLiveView != null && FilterManager.getInstance().getCurrentFilterConfig() != null) {
            startBroadcastLiveView.getBeautyFilterSettingsView().initPresetFilterSettings(FilterManager.getInstance().getCurrentFilterConfig());
        }
    }

    @Override
    public void showSomeoneRefuseYourInvitationDialog(UiPkSomeoneRefuseBean uiPkSomeoneRefuseBean) {
        PkSomeoneRefuseYourInvitationDialog dialog = new PkSomeoneRefuseYourInvitationDialog(getRealPresent(), uiPkSomeoneRefuseBean);
        dialog.startDialog(dialog);
    }

    /** 3, 2, 1 over the room, then the push starts. */
    @Override
    public void viewCountdown() {
        ViewGroup root = getLiveRootView();
        // With no live root there is nowhere to draw the countdown, so streaming starts at once.
        if (root == null) {
            getRealPresent().startStreaming();
            return;
        }
        // The countdown view is built once and reused for later countdowns. 0xFFFFFFFF is opaque
        // white in ARGB.
        if (countdownView == null) {
            countdownView = new LiveCountdownView(getContext());
            countdownView.setId(R.id.live_countdown_view);
            countdownView.setTextSize(60);
            countdownView.setTextColor(0xFFFFFFFF);
            countdownView.setGravity(Gravity.CENTER);
        }
        // It is added only when detached, because adding a view that already has a parent would
        // throw.
        if (countdownView.getParent() == null) {
            root.addView(countdownView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        // The countdown can finish after the anchor has left, and this check keeps the push from
        // starting then.
        countdownView.start(COUNTDOWN_SECONDS, () -> {
            if (!getRealPresent().hasExitedRoom()) {
                getRealPresent().startStreaming();
            }
        });
    }

    @Override
    public void onExitRoom() {
        super.onExitRoom();
        // Stopping the countdown here, together with the check in its callback, keeps a left room
        // from starting to stream.
        if (countdownView != null) {
            countdownView.stop();
            countdownView.setVisibility(View.GONE);
        }
    }
}
