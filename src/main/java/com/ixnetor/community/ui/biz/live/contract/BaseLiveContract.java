/*
 * Sets out the MVP contract shared by watching and broadcasting a live room. BaseLiveView lists
 * every callback a room screen answers, from chat, gift and entry pushes to dialogs, red envelopes
 * and PK views; BaseLiveModel holds room state such as id, key, join type and join result, and
 * returns ObservableWrapper values for the room requests; BaseLivePresent ties the two through its
 * M and V type parameters. AnchorContract.AnchorModel and ViewerContract.ViewerModel both extend
 * BaseLiveModel, so a method added there must be implemented by both model sides.
 */
package com.ixnetor.community.ui.biz.live.contract;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.base.BaseRoomResponse;
import com.ixnetor.community.entity.biz.ui.UiPkBean;
import com.ixnetor.community.entity.hotdata.ResourceMotoringBean;
import com.ixnetor.community.entity.im.msgpush.BroadcastBean;
import com.ixnetor.community.entity.im.room.EndLive;
import com.ixnetor.community.entity.im.room.PushGiftChange;
import com.ixnetor.community.entity.im.room.PushHongbaoAvailable;
import com.ixnetor.community.entity.im.room.PushSendGift;
import com.ixnetor.community.entity.im.room.PushSomeOneExitRoom;
import com.ixnetor.community.entity.im.room.PushSomeoneEnterRoom;
import com.ixnetor.community.entity.im.room.PushZuojiaEnter;
import com.ixnetor.community.entity.im.room.RoomUser;
import com.ixnetor.community.entity.im.room.msg.RoomTipsMessage;
import com.ixnetor.community.entity.im.room.msg.TextRoomMessage;
import com.ixnetor.community.entity.net.RespHongbaoList;
import com.ixnetor.community.entity.net.RespUserConfig;
import com.ixnetor.community.entity.net.pk.RespPkEndTime;
import com.ixnetor.community.entity.net.room.HeatRank;
import com.ixnetor.community.entity.net.room.RespJoinRoom;
import com.ixnetor.community.entity.net.room.RespRoomHideUserInfo;
import com.ixnetor.community.entity.net.room.RespRoomUserInfo;
import com.ixnetor.community.entity.net.room.RespRoomViewerListEntity;
import com.ixnetor.community.entity.net.room.WishListBean;
import com.ixnetor.community.entity.ranklist.LiveSportBean;
import com.ixnetor.community.ui.biz.live.widget.LiveContentBottomView;
import com.ixnetor.community.ui.biz.live.widget.LiveContentCenterView;
import com.ixnetor.community.ui.biz.live.widget.LiveContentTopView;
import com.ixnetor.community.ui.biz.live.widget.pk.PkNoScreenView;
import com.ixnetor.community.ui.biz.live.widget.pk.PkView;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

/**
 * 直播间（观看与开播共用）的 MVP 约定
 */
public interface BaseLiveContract {

    interface BaseLiveView extends BaseView {

        View getDisplayView();

        void showError();

        /**
         * Stores the root that getLiveRootView hands back.
         */
        void setLiveRootView(ViewGroup liveRootView);

        ViewGroup getLiveRootView();

        void setNonChangeRootViewVisibility(int visibility);

        BaseView getBaseViewImplByFragment();

        void onJoinRoom(int liveType);

        /**
         * Gets the whole RespJoinRoom, while onJoinRoom above receives only an int live type.
         */
        void joinRoomSuccess(RespJoinRoom respJoinRoom);

        void onExitRoom();

        void reset();

        /**
         * Kept apart from reset; ViewerContract.ViewerPresent also declares a resetOnNewIntent of
         * its own.
         */
        void resetOnNewIntent();

        /**
         * Takes no force flag, unlike BaseLivePresent.close(boolean).
         */
        void close();

        void setViewMode(int viewMode);

        void setSoftKeyboardMode(int softKeyboardMode);

        void onKeyboardChange(boolean isShow);

        /**
         * Returns a boxed Boolean, so a result may be null, and unboxing null in a condition
         * throws NullPointerException.
         */
        Boolean isKeyboardShow();

        void keyboardHide();

        void hideKeyboard();

        /**
         * Gets only the nickname, while BaseLivePresent.atTa also takes the uid.
         */
        void atTa(String targetUserNickName);

        LiveContentTopView getLiveContentTopView();

        LiveContentCenterView getLiveContentCenterView();

        LiveContentBottomView getLiveContentBottomView();

        /**
         * Returns a boolean, while ViewerView.setAnchorMode takes an int.
         */
        boolean isAnchorMode();

        void setTimeStampLogoVisibility(int visibility);

        // ---------------------------------------------- room pushes
        void receiveChatMessage(TextRoomMessage textMessage, boolean isBindWithNearbyRoom);

        /**
         * Carries isGuooIocal and isStick where receiveChatMessage carries isBindWithNearbyRoom.
         */
        void addChatMessage(TextRoomMessage textMessage, boolean isGuooIocal, boolean isStick);

        /**
         * Shares the isBindWithNearbyRoom flag with receiveChatMessage.
         */
        void receiveTipsMsg(RoomTipsMessage message, boolean isBindWithNearbyRoom);

        void viewerComing(PushSomeoneEnterRoom someoneEnterRoom);

        void viewerExit(PushSomeOneExitRoom someOneExitRoom);

        void fillOnlineMember(RespRoomViewerListEntity viewerListEntity);

        void viewerSendGift(PushSendGift sendGift);

        void giftChange(PushGiftChange pushGiftChange);

        void updateZhaiquanCount(String zhaiquanCount);

        void guirenChange(RoomUser user);

        void showLikedPop(int count);

        void heatChange(HeatRank heatPower);

        void heatPowerBroadcast(BaseRoomResponse response);

        void showGlobalAnimation(BroadcastBean globalGiftBean);

        boolean isGiftAnimationPlaying();

        void clearBigGiftAnimation();

        void showWorldSurfaceViewAnimation(boolean isHeatTime);

        boolean canShowPrivilegesComing();

        /**
         * Paired by name with the boolean query canShowPrivilegesComing just above.
         */
        void showPrivilegesComing(PushSomeoneEnterRoom someoneEnterRoom);

        void showPrivilegesZuoJiaComing(PushZuojiaEnter zuojiaEnter);

        /**
         * Spelled as it stands; BaseLivePresent.clearPrivilegesComing is a different method.
         */
        void canclePriviegesComing();

        /**
         * Takes a ResourceMotoringBean besides the push, unlike showZuojiaEnter, which takes a
         * bottom-bar flag instead.
         */
        void showZuojiaEffect(PushZuojiaEnter enter, ResourceMotoringBean bean);

        void showZuojiaEnter(PushZuojiaEnter zuojiaEnter, boolean isButtomBarShow);

        void delayShowZuojiaEnter();

        void cancelZuojiaEffect();

        void changeRecommendLiveState(int status, int roomId, String user);

        /**
         * Returns a View for the given EndLive, where most methods here return nothing.
         */
        View getEndLiveView(EndLive endLive);

        // ---------------------------------------------- follow, cards, managers
        void setFollowed(boolean isFollowed);

        void setFollowButtonVisible(boolean visible);

        void showFollowHint();

        /**
         * Receives a BaseLiveView as an argument besides being one; the hidden-user card below
         * takes the same arguments minus isMuted, with a RespRoomHideUserInfo.
         */
        void showRoomUserInformationCard(RespRoomUserInfo mRespRoomUserInfo, BaseLiveView mBaseLiveView,
                                         boolean isRoomManager, int redusecardcount, int from, boolean isMuted);

        void showRoomHideUserInformationCard(RespRoomHideUserInfo mRespRoomUserInfo, BaseLiveView mBaseLiveView,
                                             boolean isRoomManager, int redusecardcount, int from);

        /**
         * Takes an int type first, while BaseLivePresent.showManagerPopupWindow takes the info
         * first and an int from second.
         */
        void showManagerPopupWindow(int type, RespRoomUserInfo entity);

        void showRemoveUserFromRoomDialog(RespRoomUserInfo roomUserInfo);

        void goRoomManagerSetting();

        void setAddFriendGiftDialog(Dialog dialog);

        void showSingleButtonDialogAndExit(String content);

        void showPlayFailedDialog(String msg);

        // ---------------------------------------------- gifts, recharge, share
        void onSendGiftDialogChange(Dialog dialog, boolean isShow);

        void setFirstRechargeAnimationIconVisible(boolean visible);

        void autoShowFirstRechargeDialogIfNeed();

        void showFirstRechargeDialog();

        /**
         * Takes the same RespUserConfig type that BaseLivePresent.share receives along with an int
         * shareType.
         */
        void showSharePop(RespJoinRoom respJoinRoom, RespUserConfig shareInfo);

        void setAllDialogsState(boolean showOrNot);

        /**
         * Takes no flag, unlike setAllDialogsState(boolean) just above.
         */
        void dismissAllDialogsIfExist();

        // ---------------------------------------------- red envelopes
        void setHongbaoBtnExist(boolean isExist);

        void showToBindPhoneDialog();

        /**
         * Gets the same PushHongbaoAvailable type that BaseLivePresent.toGetHongbao takes with its
         * isCurrentRoom flag.
         */
        void receiveHongbaoAvailable(PushHongbaoAvailable pushHongbaoAvailable);

        void showGoToOtherRoomDialog(int roomId, String nickname);

        void setGetHongbaoViewState(RespHongbaoList respHongbaoList);

        // ---------------------------------------------- room activities, wish list, sport
        void initRoomActivity();

        /**
         * Four ints in the order rank, je, sySecond, callback; swapping them compiles silently
         * since all share one type.
         */
        void updateActivityProgress(int rank, int je, int sySecond, int callback);

        /**
         * Declared with ArrayList, so a List that is not an ArrayList must be converted before
         * calling.
         */
        void setWishList(ArrayList<WishListBean.WishListLiveBean> list);

        void updateLiveSport(LiveSportBean bean);

        void setLiveSportGone();

        void showSendBarrageResult(boolean isSuccess, int ret);

        void showChooseStreamingQualityDialog();

        // ---------------------------------------------- PK
        PkView getPkView();

        PkNoScreenView getPkNoScreenView();

        void switchToPkView(UiPkBean uiPkBean);

        void removePkView();

        void removeAllPkDialog();

        void pkViewChange();

        /**
         * Takes a state and a remaining time; BaseLivePresent.getPkState returns the int state on
         * the presenter side.
         */
        void setPkState(int state, int remainingTime);

        /**
         * Gets a RespPkEndTime; the presenter-side method of similar name is checkPkEndTime.
         */
        void sycnPkEndTime(RespPkEndTime respPkEndTime);

        void pkAnchorLiveStateChange(int status);
    }

    /**
     * Mixes held room state, read through getters and set through setters, with request methods
     * that return ObservableWrapper values.
     */
    interface BaseLiveModel extends BaseModel {

        int getRoomId();

        int getLiveType();

        String getRoomKey();

        void setRoomKey(String roomKey);

        /**
         * Takes a joinType and a subType, but only joinType has a getter here.
         */
        void setJoinType(int joinType, int subType);

        int getJoinType();

        RespJoinRoom getJoinRoomResult();

        /**
         * Setter paired with getJoinRoomResult above.
         */
        void setJoinRoomResult(RespJoinRoom respJoinRoom);

        boolean hasFirstRecharge();

        void setHasFirstRecharge(boolean hasFirstRecharge);

        /**
         * Takes no room id, while the follow, share-stat and hongbao requests below take a roomId
         * argument even though getRoomId is available.
         */
        ObservableWrapper<RespJoinRoom> requestJoinRoom();

        ObservableWrapper<BaseBean> requestExitRoom();

        ObservableWrapper<BaseBean> requestFollowRoom(int roomId);

        ObservableWrapper<BaseBean> requestStatRoomShareData(int roomId);

        ObservableWrapper<RespHongbaoList> requestHongbaoList(int roomId);
    }

    /**
     * 直播间P层，观看端与开播端共用的入口
     */
    abstract class BaseLivePresent<M extends BaseLiveModel, V extends BaseLiveView> extends BasePresenter<M, V> {

        /**
         * Begins with a capital J, so it is a separate method from ViewerPresent.joinRoom(boolean,
         * boolean), not an overload.
         */
        public abstract void JoinRoom();

        /**
         * ViewerContract.ViewerPresent overloads this with exitRoom(boolean finish).
         */
        public abstract void exitRoom();

        public abstract boolean hasExitedRoom();

        public abstract boolean hasSuccessJoinRoom();

        /**
         * Takes a force flag that BaseLiveView.close does not.
         */
        public abstract void close(boolean force);

        public abstract int getRoomId();

        public abstract String getRoomKey();

        public abstract boolean isAnchor();

        public abstract boolean isPrivateLive();

        public abstract RespJoinRoom getRespJoinRoom();

        /**
         * Takes an RxJava Disposable; the name ties it to the current room.
         */
        public abstract void addSubscriptionInRoom(Disposable disposable);

        // ---------------------------------------------- chat, likes
        public abstract void sendText(String text, int lyricsType);

        /**
         * Shares the int level parameter with canSendDanmu.
         */
        public abstract void sendBarrage(String text, int level);

        public abstract boolean canSendDanmu(int level);

        public abstract void like();

        public abstract void atTa(String nickname, int uid);

        // ---------------------------------------------- viewers, cards, managers
        public abstract void fillViewerList(int offset);

        /**
         * Takes two int ids, uid and realuid, while requestRoomHideUserInfoCard takes a long uid
         * and a hideName.
         */
        public abstract void requestRoomInfomationCard(int uid, int realuid, String nickname, boolean isPrivateLive);

        public abstract void requestRoomInfoAndShowNameCard(int uid, boolean isPrivateLive);

        public abstract void requestRoomHideUserInfoCard(long uid, String hideName);

        public abstract void showManagerPopupWindow(RespRoomUserInfo info, int from);

        /**
         * This and the next two return the ObservableWrapper to the caller instead of void, so the
         * caller decides how to handle the outcome.
         */
        public abstract ObservableWrapper<BaseBean> setBeManager(int uid);

        public abstract ObservableWrapper<BaseBean> gag(int uid);

        public abstract ObservableWrapper<BaseBean> kickOutUser(int uid);

        // ---------------------------------------------- gifts, recharge, share
        public abstract void showGiftDialogFocusAwardGift();

        public abstract boolean shouldShowFirstRechargeIcon();

        public abstract boolean canAutoShowFirstRechargeDialog();

        public abstract void share(RespUserConfig shareInfo, int shareType);

        // ---------------------------------------------- entry effects
        public abstract void viewerComingPrivileges(PushSomeoneEnterRoom someoneEnterRoom);

        public abstract void showZuojia(PushZuojiaEnter zuojiaEnter);

        public abstract void clearPrivilegesComing();

        public abstract void cancelMotoringEffect();

        // ---------------------------------------------- red envelopes
        public abstract void goToSendHongbao();

        /**
         * A boolean query; the view side's showToBindPhoneDialog is a separate call.
         */
        public abstract boolean hasBoundPhone();

        public abstract void toGetHongbao(boolean isCurrentRoom, PushHongbaoAvailable hongbao);

        // ---------------------------------------------- room activities
        public abstract void requestLiveSport();

        public abstract void checkLiveSportBean(LiveSportBean liveSportBean);

        // ---------------------------------------------- camera (anchor only)
        public abstract boolean setFlashLight(boolean open);

        /**
         * Query paired by name with setFlashLight, which also returns a boolean.
         */
        public abstract boolean isFlashLightOn();

        public abstract boolean isBeautyFilterOn();

        public abstract void switchCamera();

        // ---------------------------------------------- PK
        public abstract int getPkState();

        public abstract int getPkType();

        public abstract void checkPkEndTime();

        public abstract void startPk(UiPkBean pkBean, String channelId, String matchId);

        /**
         * Three booleans in the order isCreateRoom, needNextStep, notifyServer; a swap compiles
         * without warning.
         */
        public abstract void stopPk(boolean isCreateRoom, boolean needNextStep, boolean notifyServer);

        public abstract void pkFinish();

        /**
         * Takes a matchId like startPk, plus an isOnceMore flag.
         */
        public abstract void startInPk(String matchId, boolean isOnceMore);

        /**
         * Takes a pkId, unlike AnchorPresent.pkOnceMore, which takes nothing.
         */
        public abstract void readyPkOnceMore(String pkId);

        /**
         * Returns a String, the same type as the matchId that startPk and startInPk take.
         */
        public abstract String getNextPkMatchId();
    }
}
