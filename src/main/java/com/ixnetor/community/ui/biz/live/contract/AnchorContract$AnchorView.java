package com.ixnetor.community.ui.biz.live.contract;

import android.opengl.GLSurfaceView;
import android.view.SurfaceView;
import android.view.View;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.community.entity.biz.ui.UiPkSomeoneRefuseBean;
import com.ixnetor.community.entity.biz.ui.UiPkTypeBean;
import com.ixnetor.community.entity.biz.ui.UiReceivedInvitationBean;
import com.ixnetor.community.ui.biz.live.fragment.BaseLiveFragment;
import com.ixnetor.community.ui.biz.live.view.BaseLiveViewImpl;
import com.ixnetor.community.ui.biz.startlive.createlive.widget.StartBroadcastLiveView;

/**
 * 开播
 */

public abstract class AnchorContract$AnchorView<BLPC extends AnchorContract$AnchorPresent> extends BaseLiveViewImpl<BLPC>{
    /**
     * View contract for the broadcasting side of a live room. The fragment passed in is the one
     * hosting it, as AnchorFragment passes itself.
     */
    public AnchorContract$AnchorView (BaseView baseView, BaseLiveFragment baseLiveFragment) {
        super(baseView,baseLiveFragment);
    }
    /**
     * Should return the same instance on every call. BaseLiveFragment adds this view and later
     * removes it through separate calls.
     */
    @Override
    public abstract View getDisplayView ();
    public abstract GLSurfaceView getLocalSurfaceView ();
    public abstract void setLivePanelViewVisibility (int visibility);
    public abstract SurfaceView getRemoteView ();
    public abstract void setRemoteView (SurfaceView remoteSurfaceView);
    public abstract StartBroadcastLiveView getStartBroadcastLiveView ();
    /**
     * AnchorFragment calls this before the presenter's initStreamer, so the widget is already set
     * when streaming starts.
     */
    public abstract void setStartBroadcastLiveView (StartBroadcastLiveView startBroadcastLiveView);
    public abstract void setStartLiveListener (View.OnClickListener listener);
    public abstract void showAfterStartLiveTipDialog ();
    public abstract void showPkDialog (UiPkTypeBean typeBean);
    public abstract void showSomeonePkInvitationDialog (UiReceivedInvitationBean receivedInvitationBean);
    public abstract void initBeautyFilterView ();
    public abstract void showSomeoneRefuseYourInvitationDialog (UiPkSomeoneRefuseBean uiPkSomeoneRefuseBean);

    public abstract void viewCountdown ();

}
