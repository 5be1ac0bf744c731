/*
 * Declares the broadcaster side of the live room as three nested parts: AnchorView, a view base on
 * BaseLiveViewImpl with surface, panel and dialog hooks; AnchorModel, which adds PK requests to
 * BaseLiveContract.BaseLiveModel; and AnchorPresent, a presenter base on BaseLivePresentImpl that
 * also implements IStreamer.StreamerStateListener and AgoraEngineHelper.AgoraCallback, so one
 * instance can be passed wherever either listener is expected. The view and presenter type
 * parameters name each other through raw bounds, so a concrete view and presenter are written as a
 * pair. Apart from the view constructor, which passes its arguments on to BaseLiveViewImpl,
 * nothing here has a body.
 */
package com.ixnetor.community.ui.biz.live.contract;

import android.opengl.GLSurfaceView;
import android.view.SurfaceView;
import android.view.View;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.biz.ui.UiPkSomeoneRefuseBean;
import com.ixnetor.community.entity.biz.ui.UiPkTypeBean;
import com.ixnetor.community.entity.biz.ui.UiReceivedInvitationBean;
import com.ixnetor.community.entity.net.pk.RespPkFinish;
import com.ixnetor.community.entity.net.pk.RespPkHistory;
import com.ixnetor.community.entity.net.pk.RespPkInvite;
import com.ixnetor.community.entity.net.pk.RespPkList;
import com.ixnetor.community.entity.net.pk.RespPkSettings;
import com.ixnetor.community.entity.net.pk.RespReplyPk;
import com.ixnetor.community.entity.net.pk.RespStartPk;
import com.ixnetor.community.helper.live.streamer.IStreamer;
import com.ixnetor.community.helper.pk.AgoraEngineHelper;
import com.ixnetor.community.ui.biz.live.fragment.BaseLiveFragment;
import com.ixnetor.community.ui.biz.live.presenter.BaseLivePresentImpl;
import com.ixnetor.community.ui.biz.live.view.BaseLiveViewImpl;
import com.ixnetor.community.ui.biz.startlive.createlive.widget.StartBroadcastLiveView;

/**
 * 开播端的 MVP 约定
 */
public interface AnchorContract {

    /**
     * 开播
     */

    abstract class AnchorView<BLPC extends AnchorPresent> extends BaseLiveViewImpl<BLPC>{
        /**
         * View contract for the broadcasting side of a live room. The fragment passed in is the one
         * hosting it, as AnchorFragment passes itself.
         */
        public AnchorView (BaseView baseView, BaseLiveFragment baseLiveFragment) {
            super(baseView,baseLiveFragment);
        }
        /**
         * Should return the same instance on every call. BaseLiveFragment adds this view and later
         * removes it through separate calls.
         */
        @Override
        public abstract View getDisplayView ();
        /**
         * Returns a GLSurfaceView, while getRemoteView returns a plain SurfaceView, so local and
         * remote pictures come through different view types.
         */
        public abstract GLSurfaceView getLocalSurfaceView ();
        public abstract void setLivePanelViewVisibility (int visibility);
        public abstract SurfaceView getRemoteView ();
        /**
         * Setter paired with getRemoteView; getRemoteView should hand back what was last passed
         * here.
         */
        public abstract void setRemoteView (SurfaceView remoteSurfaceView);
        /**
         * Getter of the widget stored through setStartBroadcastLiveView below.
         */
        public abstract StartBroadcastLiveView getStartBroadcastLiveView ();
        /**
         * AnchorFragment calls this before the presenter's initStreamer, so the widget is already set
         * when streaming starts.
         */
        public abstract void setStartBroadcastLiveView (StartBroadcastLiveView startBroadcastLiveView);
        public abstract void setStartLiveListener (View.OnClickListener listener);
        public abstract void showAfterStartLiveTipDialog ();
        /**
         * Unlike AnchorPresent.showPkDialog, which has no parameters, this view version receives a
         * UiPkTypeBean.
         */
        public abstract void showPkDialog (UiPkTypeBean typeBean);
        public abstract void showSomeonePkInvitationDialog (UiReceivedInvitationBean receivedInvitationBean);
        public abstract void initBeautyFilterView ();
        public abstract void showSomeoneRefuseYourInvitationDialog (UiPkSomeoneRefuseBean uiPkSomeoneRefuseBean);

        public abstract void viewCountdown ();

    }

    /**
     * 开播端M层：房间之外还有PK的请求
     */
    interface AnchorModel extends BaseLiveContract.BaseLiveModel {

        /** type 1 friends who are live, 2 anchors who are live */
        ObservableWrapper<RespPkList> requestPkList(int type);

        /**
         * Despite the resp prefix it is declared like the request methods around it, returning an
         * ObservableWrapper.
         */
        ObservableWrapper<RespPkInvite> respPkInvite(String uid, int pkType, int inviteType, int renew);

        ObservableWrapper<RespReplyPk> requestAcceptPk(String uid, int type, String matchId, boolean alwaysRefuse, boolean oneMore);

        /**
         * Takes the same five arguments as requestAcceptPk, in the same order, plus pkStatus.
         */
        ObservableWrapper<RespReplyPk> requestRefusePk(String uid, int type, String matchId, boolean alwaysRefuse, boolean oneMore, int pkStatus);

        ObservableWrapper<BaseBean> requestStartMatching(int pkType);

        ObservableWrapper<BaseBean> requestCancelMatching(int pkType);

        /**
         * This and the four methods after it all name a PK by the pair pkId and matchId, so both
         * values must be at hand to call any of them.
         */
        ObservableWrapper<RespStartPk> pkStart(String pkId, String matchId);

        ObservableWrapper<RespPkFinish> requestPkFinish(String pkId, String matchId);

        ObservableWrapper<BaseBean> requestStopPk(String pkId, String matchId);

        ObservableWrapper<BaseBean> requestAddPunish(String pkId, String matchId);

        ObservableWrapper<BaseBean> requestOnceMore(String pkId, String matchId);

        ObservableWrapper<RespPkSettings> requestPkSettings();

        /**
         * Write counterpart of requestPkSettings, taking a single int selectType.
         */
        ObservableWrapper<BaseBean> requestSetPkSettings(int selectType);

        ObservableWrapper<RespPkHistory> requestPkHistory();
    }

    /**
     * 开播端P层：推流、开播和PK
     */
    abstract class AnchorPresent<M extends AnchorModel, V extends AnchorView> extends BaseLivePresentImpl<M, V>
            implements IStreamer.StreamerStateListener, AgoraEngineHelper.AgoraCallback {

        /** 摄像头预览、推流准备 */
        public abstract void initStreamer();

        /** 开始推流（开播倒计时结束后） */
        public abstract void startStreaming();

        /** PK菜单 */
        public abstract void showPkDialog();

        /**
         * Takes no pkType, unlike AnchorModel.requestCancelMatching(int pkType).
         */
        public abstract void cancelMatching();

        /** 惩罚被延长到的秒数 */
        public abstract int getExtendPunishTime();

        /** 惩罚时间里请对方再来一局 */
        public abstract void pkOnceMore();

        /** 赢方延长惩罚 */
        public abstract void extendPunishment();
    }
}
