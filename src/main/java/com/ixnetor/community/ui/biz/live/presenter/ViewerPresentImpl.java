/*
 * Runs the viewer side of a live room. JoinRoom puts up the loading cover, joins through the base
 * presenter, and on success passes the stream URL to the view's PlayerManager with this presenter
 * as its listener. Re-joins and vertical slides first leave the current room if hasExitedRoom() is
 * false, then join again. When a room ends, an end page is laid over the current pager page, and
 * removeEndLiveView takes it off on the next join.
 */
package com.ixnetor.community.ui.biz.live.presenter;

import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.eventbus.NetworkEvent;
import com.ixnetor.community.entity.im.msgpush.BroadcastBean;
import com.ixnetor.community.entity.im.room.EndLive;
import com.ixnetor.community.entity.net.room.RespJoinRoom;
import com.ixnetor.community.helper.live.player.PlayerManager;
import com.ixnetor.community.helper.live.room.RoomSlideHelper;
import com.ixnetor.community.ui.biz.live.contract.ViewerContract;
import com.ixnetor.community.ui.biz.live.model.ViewerModelImpl;
import com.ixnetor.community.ui.biz.live.view.ViewerViewImpl;
import com.ixnetor.community.ui.widget.RoomVerticalPagerAdapter;

/**
 * 观看端P层：进房后播放直播流，上下滑动切换直播间，离开时提示关注主播
 */
public class ViewerPresentImpl extends ViewerContract.ViewerPresent<ViewerModelImpl, ViewerViewImpl>
        implements RoomVerticalPagerAdapter.OnVerticalPageSelectedListener, PlayerManager.PlayerListener {

    @Override
    public void JoinRoom() {
        // The cover goes up and the display view is attached before the base join starts.
        // isAddedDisplayView prevents a second addView of the same view.
        view.initLocalAnchorMsg(model.getRoomEntity());
        view.showLoadingViewState(0, model.getLoadingBitmap());
        if (!view.isAddedDisplayView()) {
            view.addDisplayView();
        }
        super.JoinRoom();
    }

    @Override
    public void JoinRoomSuccess(RespJoinRoom respJoinRoom) {
        super.JoinRoomSuccess(respJoinRoom);
        view.setAnchorMode(1);
        PlayerManager player = view.getPlayerManager();
        // The listener is set before play so onPrepared hides the cover and onError shows the
        // failure dialog for this stream.
        player.setPlayerListener(this);
        player.play(respJoinRoom.room.url);
    }

    @Override
    public void joinRoomFail(boolean needRestreaming, RespJoinRoom respJoinRoom) {
        super.joinRoomFail(needRestreaming, respJoinRoom);
        // A join failure can arrive after the view or its context is gone. Without a server
        // message, the generic join-failed text is shown.
        if (view != null && view.getContext() != null) {
            view.showSingleButtonDialogAndExit(respJoinRoom == null || StringUtils.isEmpty(respJoinRoom.msg)
                    ? ResourceUtils.getString(R.string.join_room_failed) : respJoinRoom.msg);
        }
    }

    @Override
    public void onPrepared() {
        view.showLoadingViewState(1, null);
    }

    @Override
    public void onError(int code) {
        view.showPlayFailedDialog(ResourceUtils.getString(R.string.live_play_failed));
    }

    @Override
    public void exitRoom() {
        // This is read before super.exitRoom(), so the player is stopped only if the room was
        // still joined when this call began. A repeated exit skips the stop.
        boolean wasInRoom = !hasExitedRoom();
        super.exitRoom();
        if (wasInRoom) {
            view.getPlayerManager().stop();
        }
    }

    @Override
    public void exitRoom(boolean finish) {
        // false leaves the room but keeps the screen for slides and re-joins. true also finishes
        // the screen.
        exitRoom();
        if (finish) {
            view.finish();
        }
    }

    /**
     * @param showDialog 为true且观看已满3分钟还没关注主播时，先问要不要关注再走
     */
    @Override
    public void close(boolean showDialog) {
        // The follow prompt shows only when it was asked for, the room is still joined and the top
        // view reports the anchor needs following. Otherwise, including when there is no top view,
        // the viewer leaves at once.
        if (showDialog && !hasExitedRoom() && view.getLiveContentTopView() != null && view.getLiveContentTopView().isNeedCareAnchor()) {
            view.showExitRoomDialog(ResourceUtils.getString(R.string.exit_room_follow_anchor_tips));
            return;
        }
        exitRoom(true);
    }

    /**
     * 退出前关注主播
     */
    public void followAndExit() {
        // The request is tied to the room's subscriptions. The viewer leaves and the screen
        // finishes on every outcome.
        addSubscriptionInRoom(model.requestFollowRoom(getRoomId()).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // A reply that failed at the business level only shows its toast before exiting.
                if (!bean.httpRequestSuccess()) {
                    bean.toastDetail();
                }
                exitRoom(true);
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                exitRoom(true);
            }
        }));
    }

    @Override
    public void joinRoom(boolean hasExited, boolean fromSlide) {
        if (!hasExitedRoom()) {
            exitRoom(false);
        }
        view.removeEndLiveView();
        JoinRoom();
    }

    @Override
    public void resetOnNewIntent() {
        view.resetOnNewIntent();
        clearPrivilegesComing();
    }

    /**
     * 上下滑到另一个直播间
     */
    @Override
    public void onVerticalPageSelected(int position) {
        // The order matters: leave the old room, reset the views and drop its end page, move the
        // slide helper, clear the old cover, preload the neighbour avatars, then join. JoinRoom
        // then shows the model's loading bitmap.
        if (!hasExitedRoom()) {
            exitRoom(false);
        }
        view.reset();
        view.removeEndLiveView();
        RoomSlideHelper.getInstance().onPageSelected(position);
        view.setOnLoadingBitmap(null);
        view.preloadOffscreenAnchorAvatar(model.getPreAnchorFaceUrl(), model.getNextAnchorFaceUrl());
        JoinRoom();
    }

    @Override
    public void checkPkEnd() {
        checkPkEndTime();
    }

    /**
     * 观看端的结束页盖在当前页上（当前页的第3个子View）
     */
    @Override
    protected void endLiveRealActs(EndLive endLive, boolean screenNoPkPermission) {
        // A null event does nothing. Otherwise the end page is added last, so it becomes the third
        // child that removeEndLiveView looks for, and the close button is hidden while it shows.
        if (endLive == null) {
            return;
        }
        exitRoom(false);
        view.dismissAllDialogsIfExist();
        ViewGroup container = view.getShowingContainer();
        View endView = view.getEndLiveView(endLive);
        if (container != null && endView != null) {
            // A view can have only one parent, so a reused end page must leave its old container
            // before addView.
            if (endView.getParent() != null) {
                ((ViewGroup) endView.getParent()).removeView(endView);
            }
            container.addView(endView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        view.setCloseViewVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (view != null && view.getPlayerManager() != null) {
            view.getPlayerManager().pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pause runs whenever a player exists. Resume runs only while still in the room, so a left
        // room's stream is not restarted.
        if (view != null && view.getPlayerManager() != null && !hasExitedRoom()) {
            view.getPlayerManager().resume();
        }
    }

    @Subscribe
    public void onEventMainThread(BroadcastBean broadcastBean) {
        view.showGlobalAnimation(broadcastBean);
    }

    @Subscribe
    public void onEventNetworkEvent(NetworkEvent event) {
        networkChange(event);
    }
}
