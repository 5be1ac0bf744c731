/*
 * Builds the on-screen side of a live room for both anchor and viewer, on top of a host BaseView
 * that handles dialogs, loading, navigation and resources. The room's top, center and bottom
 * content views and its panel views are handed in through setters, and room events (join, join
 * success, exit, reset) are passed to each of them in the same fixed order. PK sessions swap a
 * PkView into the video display container, or a PkNoScreenView into the live root for type 5, and
 * a lazily built wait view is laid over the remote anchor video. Many methods use the sub-views
 * without null checks, so the setters must run before room events arrive.
 */
package com.ixnetor.community.ui.biz.live.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.allen.fragmentstack.RootFragment;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.FragmentLiveBaseBinding;
import com.ixnetor.community.entity.NewStarSignEvent;
import com.ixnetor.community.entity.base.BaseRoomResponse;
import com.ixnetor.community.entity.biz.ShareBean;
import com.ixnetor.community.entity.biz.ui.UiPkBean;
import com.ixnetor.community.entity.hotdata.ResourceGiftBean;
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
import com.ixnetor.community.entity.net.RespGiftList;
import com.ixnetor.community.entity.net.RespHongbaoList;
import com.ixnetor.community.entity.net.RespUserConfig;
import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.entity.net.RoomLiveEntity;
import com.ixnetor.community.entity.net.pk.RespPkEndTime;
import com.ixnetor.community.entity.net.room.HeatRank;
import com.ixnetor.community.entity.net.room.RespJoinRoom;
import com.ixnetor.community.entity.net.room.RespRoomHideUserInfo;
import com.ixnetor.community.entity.net.room.RespRoomUserInfo;
import com.ixnetor.community.entity.net.room.RespRoomViewerListEntity;
import com.ixnetor.community.entity.net.room.WishListBean;
import com.ixnetor.community.entity.ranklist.LiveSportBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.MotoringEffectHelper;
import com.ixnetor.community.helper.ResourceListUpdateHelper;
import com.ixnetor.community.helper.YzConfig;
import com.ixnetor.community.helper.live.room.NewStarSignHelperKt;
import com.ixnetor.community.helper.pk.AgoraEngineHelper;
import com.ixnetor.community.ui.biz.live.adapter.RoomShareAdapter;
import com.ixnetor.community.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.community.ui.biz.live.contract.ViewerContract;
import com.ixnetor.community.ui.biz.live.fragment.BaseLiveFragment;
import com.ixnetor.community.ui.biz.live.fragment.LiveManagerFragment;
import com.ixnetor.community.ui.biz.live.widget.AnchorFaceView;
import com.ixnetor.community.ui.biz.live.widget.BaseCustomView;
import com.ixnetor.community.ui.biz.live.widget.ChatGiftLiveRechargeDialog;
import com.ixnetor.community.ui.biz.live.widget.GlobalGiftAnimationView;
import com.ixnetor.community.ui.biz.live.widget.HideUserformationCarDialog;
import com.ixnetor.community.ui.biz.live.widget.LiveContentBottomView;
import com.ixnetor.community.ui.biz.live.widget.LiveContentCenterView;
import com.ixnetor.community.ui.biz.live.widget.LiveContentTopView;
import com.ixnetor.community.ui.biz.live.widget.LivePanelAnchorView;
import com.ixnetor.community.ui.biz.live.widget.LivePanelClearView;
import com.ixnetor.community.ui.biz.live.widget.LivePanelContentView;
import com.ixnetor.community.ui.biz.live.widget.LivePanelView;
import com.ixnetor.community.ui.biz.live.widget.LiveWaitView;
import com.ixnetor.community.ui.biz.live.widget.OverBroadcastLiveLookerView;
import com.ixnetor.community.ui.biz.live.widget.OverBroadcastLiveMasterView;
import com.ixnetor.community.ui.biz.live.widget.RoomActiveView;
import com.ixnetor.community.ui.biz.live.widget.RoomManagerPopupWindow;
import com.ixnetor.community.ui.biz.live.widget.RoomUserInformationCarDialog;
import com.ixnetor.community.ui.biz.live.widget.pk.BasePkDialog;
import com.ixnetor.community.ui.biz.live.widget.pk.PkNoScreenView;
import com.ixnetor.community.ui.biz.live.widget.pk.PkView;
import com.ixnetor.community.ui.biz.sign.SignOpenHelperKt;
import com.ixnetor.community.ui.biz.verify.fragment.VerifyMobileFragment;
import com.ixnetor.community.ui.widget.NonVisibleChangeFrameLayout;
import com.ixnetor.community.ui.widget.keyboardswitch.KeyboardUtil;
import com.ixnetor.community.ui.widget.popupwindow.ListPopupWindow;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.ExtendUtilKt;
import com.ixnetor.community.util.UiTool;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for the concrete live views; T is the presenter type that getRealPresent casts the host's
 * presenter to, without any check.
 */
public abstract class BaseLiveViewImpl<T extends BaseLiveContract.BaseLivePresent> implements BaseLiveContract.BaseLiveView {

    /**
     * Host view set once in the constructor; every loading, dialog, navigation and resource call
     * is passed through to it.
     */
    protected BaseView mBaseView;

    /**
     * The content views below start as null and are filled in by their setters; most methods here
     * use them without a null check.
     */
    protected LiveContentTopView liveContentTopView;
    protected LiveContentCenterView liveContentCenterView;
    protected LiveWaitView liveWaitView;

    protected LiveContentBottomView liveContentBottomView;
    /**
     * Built on demand by initPkAnchorLiveWaitView and then reused for every later PK wait state.
     */
    protected LiveWaitView pkAnchorLiveWaitView;
    /**
     * Holds the current PkView, or null when no PK is shown; addPkView, removePkView and
     * pkViewChange use null to mean no PK.
     */
    protected PkView pkView;
    /**
     * PK
     */
    private PkNoScreenView pkNoScreenView;

    /**
     * 列表弹框
     */
    private RoomUserInformationCarDialog informationCarDialog;
    /**
     * 匿名弹框
     */
    private HideUserformationCarDialog RankHideInformationCarDialog;
    /**
     * Registered through setAddFriendGiftDialog and dismissed, if it is showing, when dialogs are
     * hidden or all of them are closed.
     */
    private Dialog mAddFriendGiftDialog;

    /**
     * 底部弹出的面板视图
     */
    private LivePanelAnchorView livePanelAnchorView;
    /**
     * The panel views, like the content views, are filled in only through setters; join, exit and
     * reset skip any that are still null.
     */
    private LivePanelClearView livePanelClearView;
    private LivePanelContentView livePanelContentView;
    protected LivePanelView livePanelView;

    /**
     * Owning fragment; its binding supplies the PK containers, and it adds and removes the normal
     * video display view.
     */
    private BaseLiveFragment baseLiveFragment;


    /**
     * Only stores the two references; no view is built until the setters and room events arrive.
     */
    public BaseLiveViewImpl(BaseView baseView, BaseLiveFragment baseLiveFragment) {
        this.mBaseView = baseView;
        this.baseLiveFragment = baseLiveFragment;
    }

    /**
     * 清除所有弹窗
     */
    @Override
    public void removeAllPkDialog() {
        // Closes every open PK dialog in one static call, whichever room view opened it.
        BasePkDialog.dismissAll();
    }

    /**
     * Type 5 goes into the full live root as a PkNoScreenView; an existing one is reused and given
     * the new bean. Any other type goes into rlDisplayViewContainer as a PkView; an existing one
     * is reused as it is, because switchToPkView has already updated its bean.
     */
    public void addPkView(UiPkBean uiPkBean) {
        if (uiPkBean.getPktype() == 5) {
            //无屏PK
            ViewGroup viewGroup = ((FragmentLiveBaseBinding) baseLiveFragment.binding).liveRoot;
            PkNoScreenView pkNoScreenView = getPkNoScreenView();
            if (pkNoScreenView == null) {
                pkNoScreenView = new PkNoScreenView(getContext(), getRealPresent(), this, uiPkBean);
            } else {
                pkNoScreenView.setUiPkBean(uiPkBean);
            }
            // The old view is removed first, so that adding the same instance again does not throw
            // because it already has a parent in this container.
            if (viewGroup != null && getPkNoScreenView() != null) {
                viewGroup.removeView(getPkNoScreenView());
            }
            setNoScreenView(pkNoScreenView);
            viewGroup.addView(pkNoScreenView);
            // After addView the view has default layout params, which are then widened to fill the
            // container.
            ViewGroup.LayoutParams layoutParams = pkNoScreenView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            pkNoScreenView.setLayoutParams(layoutParams);
            PkNoScreenView finalPkView = pkNoScreenView;
            // Posting waits until the view has been laid out, so the start animation runs with
            // real sizes.
            pkNoScreenView.post(new Runnable() {
                @Override
                public void run() {
                    finalPkView.showPkStartAnimation();
                }
            });
        } else {
            // Normal PK: the PkView takes the place of the single-anchor video inside the display
            // container.
            ViewGroup viewGroup = ((FragmentLiveBaseBinding) baseLiveFragment.binding).rlDisplayViewContainer;
            PkView pkView = getPkView();
            if (pkView == null) {
                pkView = new PkView(getContext(), getRealPresent(), this, uiPkBean);
            }
            if (viewGroup != null && getPkView() != null) {
                viewGroup.removeView(getPkView());
            }
            setPkView(pkView);
            viewGroup.addView(pkView);
            ViewGroup.LayoutParams layoutParams = pkView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            pkView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void pkViewChange() {
        // Measures on screen how much room is left between the bottom of the remote anchor's video
        // and the top of the bottom bar, and hands it to the center view so the chat area can fit
        // into that gap.
        int[] pkViewLocation = new int[2];
        int[] bottomViewLocation = new int[2];
        if (getPkView() != null) {
            getPkView().binding.flPkVideoAnchorRemote.getLocationOnScreen(pkViewLocation);
            liveContentBottomView.getLocationOnScreen(bottomViewLocation);
            // Example: bottom bar at y=1800, video at y=400 with height 800, and 70dp equal to
            // 210px at density 3, gives 1800-400-800-210=390.
            int distance = bottomViewLocation[1] - pkViewLocation[1] - getPkView().binding.flPkVideoAnchorRemote.getHeight() - DensityUtil.dip2px(70f);
            AgoraEngineHelper.log("bottomViewLocation【1】 " + bottomViewLocation[1] + " pkViewLocation[1] " + pkViewLocation[1] + " getPkView().binding" +
                    ".flPkVideoAnchorRemote.getHeight()->" + getPkView().binding.flPkVideoAnchorRemote.getHeight());
            AgoraEngineHelper.log("distance:" + distance);
            // A zero or negative gap is not passed on, so the center view keeps whatever it had
            // before.
            if (distance > 0) {
                liveContentCenterView.pkViewChange(distance);
            }

        } else {
            // With no PK view the center view gets 0, which removePkView relies on to restore the
            // normal layout.
            liveContentCenterView.pkViewChange(0);
        }
    }

    /**
     * 设置等待连接页面
     *
     * @param waitState 等待状态
     */
    public void changePkAnchorLiveWaitView(int waitState) {
        // Maps wait states: 0, 2 and 3 show the wait view with types 1, 2 and 3; state 1 and any
        // unknown value hide it. The first call needs a PkView, because building the wait view
        // reads the right-hand avatar from it.
        initPkAnchorLiveWaitView();
        switch (waitState) {
            case 0:
                pkAnchorLiveWaitView.setVisibility(View.VISIBLE);
                pkAnchorLiveWaitView.setViewWaitType(1);
                break;
            case 2:
                pkAnchorLiveWaitView.setVisibility(View.VISIBLE);
                pkAnchorLiveWaitView.setViewWaitType(2);
                break;
            case 1:
                pkAnchorLiveWaitView.setVisibility(View.GONE);
                break;
            case 3:
                pkAnchorLiveWaitView.setVisibility(View.VISIBLE);
                pkAnchorLiveWaitView.setViewWaitType(3);
                break;
            default:
                pkAnchorLiveWaitView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setWishList(ArrayList<WishListBean.WishListLiveBean> list) {
        // A null or empty list is ignored, so the wish list already shown stays on screen.
        if (list != null && list.size() > 0) {
            liveContentCenterView.setWishList(list);
        }
    }

    /**
     * 释放PK资源
     */
    @Override
    public void removePkView() {
        // Tears a PK down in order: show the normal display again, close the PK dialog, restore
        // the activity and wish-list widgets, detach and forget both PK views, then re-run the
        // layout with no PK.
        AgoraEngineHelper.log("removePkView");
        getDisplayView().setVisibility(View.VISIBLE);
        cancelDialog(DialogID.PK_DIALOG);
        if (liveContentCenterView != null) {
            liveContentCenterView.setRoomActiveRoomVisibility(true);
            liveContentCenterView.setLiveWishListVisible(true);
        }
        if (getPkView() != null) {
            ((ViewGroup) getPkView().getParent()).removeView(getPkView());
            // Clearing the field before re-adding the display view makes the pkViewChange call
            // below take the no-PK branch and pass 0.
            setPkView(null);
            addDisplayView();
        }
        if (getPkNoScreenView() != null) {
            ((ViewGroup) getPkNoScreenView().getParent()).removeView(getPkNoScreenView());
            // Only the field is cleared here; the no-screen PK never replaced the display view, so
            // nothing is re-added.
            setNoScreenView(null);
        }
        pkViewChange();
    }

    @Override
    public PkNoScreenView getPkNoScreenView() {
        return pkNoScreenView;
    }

    /**
     * Setter used by addPkView and removePkView to track the current no-screen PK view.
     */
    public void setNoScreenView(PkNoScreenView noScreenView) {
        this.pkNoScreenView = noScreenView;
    }

    /**
     * 开始PK后刷新结束时间
     */
    @Override
    public void sycnPkEndTime(RespPkEndTime respPkEndTime) {
        // The timeout is narrowed to int before it reaches the PK timer; the call is ignored when
        // no PkView exists, for example during a no-screen PK.
        if (getPkView() != null) {
            getPkView().setRemainingTitalTime((int) respPkEndTime.getTimeout());
        }
    }

    /**
     * 切换到PK 界面
     */
    @Override
    public void switchToPkView(UiPkBean uiPkBean) {
        // For a normal PK that is already shown, only the bean is refreshed, so the center widgets
        // are hidden just on the first switch. A type 5 PK always goes through addPkView, which
        // reuses and updates its view.
        if (uiPkBean.getPktype() != 5) { //意味着不是无屏pk
            if (getPkView() != null) {
                getPkView().setUiPkBean(uiPkBean);
                return;
            }
            //隐藏家族 房间活动 心愿单等

            liveContentCenterView.setFamilyViewVisibility(false);
            liveContentCenterView.setRoomActiveRoomVisibility(false);
            liveContentCenterView.setLimitVisible(false);
            liveContentCenterView.setLiveWishListVisible(false);
        }
        addPkView(uiPkBean);
    }

    /**
     * 添加pk 视频到目标View
     *
     * @param localSurfaceView
     * @param container
     */
    protected void addPkSurfaceToTarget(SurfaceView localSurfaceView, FrameLayout container) {
        // Returning early when the surface is already in this container avoids tearing down and
        // re-adding a running video surface.
        if (localSurfaceView.getParent() == container) {
            return;
        }
        ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Turning off both z-order flags keeps the surface below the window's normal views, so PK
        // overlays drawn in the same container stay visible.
        localSurfaceView.setZOrderOnTop(false);
        localSurfaceView.setZOrderMediaOverlay(false);
        localSurfaceView.setLayoutParams(layoutParam);
        // The container holds at most this surface afterwards: earlier children are removed and
        // the surface is detached from any other parent first.
        int childCount = container.getChildCount();
        if (childCount > 0) {
            container.removeAllViews();
        }
        if (localSurfaceView.getParent() != null) {
            ((ViewGroup) (localSurfaceView.getParent())).removeView(localSurfaceView);
        }
        container.addView(localSurfaceView);
    }

    /**
     * The bottom bar always gets the new state; the PkView gets it only when it exists and at
     * least one second remains. Otherwise the remaining time is only logged.
     */
    public void setPkState(int state, int remainingTime) {
        liveContentBottomView.setPkState(state);
        if (getPkView() != null && remainingTime > 0) {
            if (getPkView() != null)
                getPkView().setState(state, remainingTime);
        } else {
            AgoraEngineHelper.log("setPkState remainingTime:" + remainingTime);
        }
    }

    /**
     * 添加View 到目标View
     *
     * @param view
     * @param container
     */
    protected void addViewToTarget(View view, FrameLayout container) {
        // Unlike addPkSurfaceToTarget, this keeps the container's other children and puts the view
        // on top of them, which is how the wait view covers the remote video.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (view.getParent() != null) {
            ((ViewGroup) (view.getParent())).removeView(view);
        }
        container.addView(view);
    }

    @Override
    public void onSendGiftDialogChange(Dialog dialog, boolean isShow) {
        // Only the showing case is handled: a one-time pre-draw listener reads the dialog window's
        // final position and size for debug output.
        if (isShow) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.getDecorView().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first, so it runs for one frame only.
                        window.getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
                        WindowManager.LayoutParams lp = window.getAttributes();
                        ToastUtils.debugApp("y坐标-》" + lp.y + " x坐标:" + lp.x);
                        LogUtils.i("宽高：" + lp.width + " " + lp.height);
                        // Returning false cancels this one draw pass; the window is drawn on the
                        // next frame.
                        return false;
                    }
                });
            }
        }
    }


    /**
     * Set through setAnchorFaceView; join, join success and exit check it for null before using
     * it.
     */
    private AnchorFaceView anchorFaceView;


    /**
     * Plain getter; returns null until setAnchorFaceView has been called.
     */
    public AnchorFaceView getAnchorFaceView() {
        return anchorFaceView;
    }

    /**
     * 获取PK 视图
     *
     * @return
     */
    @Override
    public PkView getPkView() {
        return pkView;
    }

    /**
     * Used by addPkView and removePkView; null marks that no normal PK is shown.
     */
    public void setPkView(PkView pkView) {
        this.pkView = pkView;
    }

    @Override
    public void setFirstRechargeAnimationIconVisible(boolean visible) {
        // Passes the visibility straight to the center view; onKeyboardChange uses it to hide the
        // icon while typing.
        liveContentCenterView.setFirstRechargeVisible(visible);
    }

    @Override
    public void showZuojiaEffect(PushZuojiaEnter enter, ResourceMotoringBean bean) {
        // The helper is created on the first vehicle entry from panel and center views, so those
        // views must already be set; later entries reuse it.
        if (motoringEffectHelper == null) {
            motoringEffectHelper = new MotoringEffectHelper(getRealPresent(), livePanelView.getMotoringFrescoView(), liveContentCenterView.getZuojiaView(), livePanelView
                    .getBigMotoringTipsView());
        }
        // While a gift animation plays the vehicle effect is skipped here, not queued, so this
        // entry is never shown.
        if (!isGiftAnimationPlaying()) {
            motoringEffectHelper.showMotoring(enter, bean);
        }
    }

    @Override
    public void cancelZuojiaEffect() {
        // Does nothing if no vehicle effect has been shown yet, because the helper is only created
        // by showZuojiaEffect.
        if (motoringEffectHelper != null) {
            motoringEffectHelper.clear();
        }
    }

    /**
     * Shared by showZuojiaEffect and cancelZuojiaEffect; it lives as long as this view.
     */
    private MotoringEffectHelper motoringEffectHelper;
    /**
     * Optional; initRoomActivity and dismissAllDialogsIfExist skip it while it is null.
     */
    private RoomActiveView roomActiveView;

    private ViewGroup mLiveRootView;//直播的根布局

    @Override
    public void setLiveRootView(ViewGroup liveRootView) {
        // Stored for hideKeyboard and setNonChangeRootViewVisibility.
        mLiveRootView = liveRootView;
    }

    @Override
    public ViewGroup getLiveRootView() {
        return mLiveRootView;
    }

    /**
     * Plain setter; nothing else is done to the view until initRoomActivity is called.
     */
    public void setRoomActiveView(RoomActiveView roomActiveView) {
        this.roomActiveView = roomActiveView;
    }

    /**
     * Plays only broadcasts that carry info from a different room than the current one, and only
     * when no gift animation is running. One gift id is started with no icon; any other id is
     * looked up in the gift resource list first.
     */
    public void showGlobalAnimation(BroadcastBean globalGiftBean) {
        if (globalGiftBean.info != null && globalGiftBean.info.roomId != getRealPresent().getRoomId()) {
            if (!isGiftAnimationPlaying()) {
                if (globalGiftBean.info.gid == 20148) {
                    GlobalGiftAnimationView.startGlobalGiftAnimation(liveContentCenterView, globalGiftBean, null);
                } else {
                    // The lookup answers through a callback; if the gift id is not in the list, or
                    // the load fails, no animation is shown.
                    ResourceListUpdateHelper.getInstance().getReourceList(new ResourceListUpdateHelper.ResourceListCallBack<RespGiftList>() {
                        @Override
                        public void onDataInstance(RespGiftList data) {
                            ResourceGiftBean resourceGiftBean = data.findResourceBeanByKey(globalGiftBean.info.gid + "");
                            if (resourceGiftBean != null)
                                GlobalGiftAnimationView.startGlobalGiftAnimation(liveContentCenterView, globalGiftBean, resourceGiftBean
                                        .icon);
                        }

                        @Override
                        public void onDataError() {
                        }
                    }, false, 1, RespGiftList.class);
                }
            }
        }
    }

    @Override
    public void viewerComing(PushSomeoneEnterRoom someoneEnterRoom) {
        // An entering viewer updates the top viewer area and also adds a notice line in the center
        // chat area.
        liveContentTopView.viewerComing(someoneEnterRoom);
        liveContentCenterView.addViewerComingNotice(someoneEnterRoom);
    }

    @Override
    public boolean canShowPrivilegesComing() {
        return liveContentCenterView.canShowPrivilegesComing();
    }

    @Override
    public void showPrivilegesZuoJiaComing(PushZuojiaEnter zuojiaEnter) {
        // Null entry messages are dropped before they reach the center view.
        if (zuojiaEnter != null) {
            liveContentCenterView.showPrivilegesZuoJiaComing(zuojiaEnter);
        }
    }

    @Override
    public void showPrivilegesComing(PushSomeoneEnterRoom someoneEnterRoom) {
        // Null entry messages are dropped before they reach the center view.
        if (someoneEnterRoom != null) {
            liveContentCenterView.showPrivilegesComing(someoneEnterRoom);
        }
    }

    @Override
    public void canclePriviegesComing() {
        // Cancels any privileged entry banner the center view is showing.
        liveContentCenterView.cancleRivilegesComing();
    }

    /**
     * Unchecked cast of the host's presenter to T; a presenter of the wrong type fails at this
     * cast or where the result is first used as T.
     */
    public T getRealPresent() {
        return (T) getPresenter();
    }

    @Override
    public void receiveTipsMsg(RoomTipsMessage message, boolean isBindWithNearbyRoom) {
        // Tip messages go only to the center chat area, with the nearby-room flag passed as it is.
        liveContentCenterView.receiveTipsMsg(message, isBindWithNearbyRoom);
    }

    @Override
    public void fillOnlineMember(RespRoomViewerListEntity viewerListEntity) {
        // The fetched viewer list fills the top bar's online member area.
        liveContentTopView.fillOnlineMember(viewerListEntity);
    }

    /**
     * Adds the fragment's normal video display view again; removePkView calls it after detaching a
     * PkView.
     */
    public void addDisplayView() {
        baseLiveFragment.addDisplayView();
    }

    /**
     * Removes the fragment's normal video display view.
     */
    public void removeDisplayView() {
        baseLiveFragment.removeDisplayView();
    }

    @Override
    public boolean isGiftAnimationPlaying() {
        // Needs livePanelView to be set; vehicle effects and global animations check this before
        // they start.
        return livePanelView.isGiftAnimationPlaying();
    }

    @Override
    public void clearBigGiftAnimation() {
        // Stops the big gift animation in the panel view.
        livePanelView.clearBigGiftAnimation();
    }

    @Override
    public void viewerExit(PushSomeOneExitRoom someOneExitRoom) {
        // A leaving viewer only changes the top bar's viewer area.
        liveContentTopView.viewViewerExit(someOneExitRoom);
    }

    @Override
    public void viewerSendGift(PushSendGift sendGift) {
        // Each gift push first shows one like pop, then passes the gift to the panel for
        // animation.
        showLikedPop(1);
        livePanelView.someOneSendGift(sendGift);
    }

    @Override
    public void giftChange(PushGiftChange pushGiftChange) {
        // Gift count changes only update the top bar.
        liveContentTopView.giftChange(pushGiftChange);
    }

    @Override
    public void updateActivityProgress(int rank, int je, int sySecond, int callback) {
        // All four progress values go to the center view's activity widget without change.
        liveContentCenterView.updateActivityProgress(rank, je, sySecond, callback);
    }

    @Override
    public void initRoomActivity() {
        // Does nothing until a RoomActiveView is set; otherwise it binds the current room id
        // before requesting activities.
        if (roomActiveView != null) {
            roomActiveView.setRoomId(getRealPresent().getRoomId());
            roomActiveView.requestActivities();
        }
    }

    @Override
    public void changeRecommendLiveState(int status, int roomId, String user) {
        // Status, room id and user go to the center view's recommend widget without change.
        liveContentCenterView.changeRecommendLiveState(status, roomId, user);
    }

    public void showZuojiaEnter(PushZuojiaEnter zuojiaEnter, boolean isButtomBarShow) {
        // The bottom-bar flag tells the center view whether the bar is showing, so the entry can
        // be placed correctly.
        liveContentCenterView.showZuojiaEnter(zuojiaEnter, isButtomBarShow);
    }

    /**
     * Plain setter; join, join success and exit skip the face view while it is null.
     */
    public void setAnchorFaceView(AnchorFaceView anchorFaceView) {
        this.anchorFaceView = anchorFaceView;
    }

    @Override
    public void showLikedPop(int count) {
        // Needs livePanelContentView to be set; viewerSendGift calls this with a count of 1.
        livePanelContentView.showPop(count);
    }

    public void updateZhaiquanCount(String zhaiquanCount) {
        // The count is passed as a string to the top bar without change.
        liveContentTopView.updateZhaiquanCount(zhaiquanCount);
    }

    @Override
    public void receiveChatMessage(TextRoomMessage textMessage, boolean isBindWithNearbyRoom) {
        // Incoming chat goes through addChatMessage with isStick false.
        addChatMessage(textMessage, isBindWithNearbyRoom, false);
    }

    public void guirenChange(RoomUser user) {
        // A change in the room's top spender updates the top bar.
        liveContentTopView.guirenChange(user);
    }


    public void delayShowZuojiaEnter() {
        // The center view decides when the vehicle entry is shown.
        liveContentCenterView.delayShowZuojiaEnter();
    }

    public void setFollowButtonVisible(boolean visible) {
        // Shows or hides the follow button in the top bar.
        liveContentTopView.setFollowButtonVisible(visible);
    }

    @Override
    public Boolean isKeyboardShow() {
        // Returns a boxed Boolean straight from the bottom bar's keyboard state.
        return liveContentBottomView.isKeyboardShow();
    }

    @Override
    public void close() {
        // The presenter gets whether the current user is the anchor, so it can close the room the
        // right way.
        getRealPresent().close(getRealPresent().isAnchor());
    }

    /**
     * Created once and reused; each showManagerPopupWindow call only replaces its data.
     */
    private RoomManagerPopupWindow popupWindow;

    @Override
    public void showManagerPopupWindow(int type, RespRoomUserInfo entity) {
        // The second constructor argument is fixed at 1 for every popup made here.
        if (popupWindow == null) {
            popupWindow = new RoomManagerPopupWindow(getContext(), 1);
        }
        popupWindow.setData(entity,type,this);
        popupWindow.show();
    }

    public void dismissManagerPopWinIfExist() {
        // Safe to call before any popup exists.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Each sub-view resets only if it was set; removePkView then clears any PK, and the center
     * view's global gift animations are cleared last.
     */
    public void reset() {
        resetView(liveContentTopView);
        resetView(liveContentCenterView);
        resetView(liveContentBottomView);
        resetView(livePanelContentView);
        resetView(livePanelAnchorView);
        resetView(livePanelClearView);
        resetView(livePanelView);
        removePkView();
        GlobalGiftAnimationView.clear(liveContentCenterView);
    }

    /**
     * Null-tolerant helper, so reset works even when some sub-views were never set.
     */
    public void resetView(BaseCustomView baseCustomView) {
        if (baseCustomView != null) {
            baseCustomView.reset();
        }
    }

    /**
     * Must be set before most chat, PK and keyboard calls, which use the center view without a
     * check.
     */
    public void setLiveContentCenterView(LiveContentCenterView liveContentCenterView) {
        this.liveContentCenterView = liveContentCenterView;
    }

    /**
     * Stores the wait view for the normal live video; the PK wait view is a separate field.
     */
    public void setLiveWaitView(LiveWaitView liveWaitView) {
        this.liveWaitView = liveWaitView;
    }

    /**
     * Must be set before PK state, keyboard and share calls, which use the bottom bar without a
     * check.
     */
    public void setLiveContentBottomView(LiveContentBottomView liveContentBottomView) {
        this.liveContentBottomView = liveContentBottomView;
    }

    @Override
    public void setFollowed(boolean isFollowed) {
        // Passes the follow state to the top bar.
        liveContentTopView.setFollowed(isFollowed);
    }

    public void dismissInformationIfExist() {
        // Both user card fields may be null if their card was never opened; either is dismissed
        // when present.
        if (informationCarDialog != null) {
            informationCarDialog.dismiss();
        }
        if (RankHideInformationCarDialog != null) {
            RankHideInformationCarDialog.dismiss();
        }
    }

    /**
     * A new card is built on every call and replaces the field, so later dismiss and at-ta checks
     * see only the latest card.
     */
    @Override
    public void showRoomUserInformationCard(RespRoomUserInfo mRespRoomUserInfo, BaseLiveContract.BaseLiveView mBaseLiveView,
                                            boolean isRoomManager, int redusecardcount, int from,boolean isMuted) {
        informationCarDialog = new RoomUserInformationCarDialog(getContext());
        informationCarDialog.setData(mRespRoomUserInfo, mBaseLiveView, getRealPresent(), isRoomManager, redusecardcount, from,isMuted, new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The manager popup is opened through the presenter, and the card is then
                        // closed.
                        getRealPresent().showManagerPopupWindow(mRespRoomUserInfo,from);
                        informationCarDialog.dismiss();
                    }
                });
        // Tapping at-ta while the card is showing makes atTa register a dismiss listener; the
        // dismiss below then fires it, and the mention is typed 500ms later.
        informationCarDialog.setOnAtTaListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRespRoomUserInfo != null && mRespRoomUserInfo.user != null) {
                    atTa(mRespRoomUserInfo.user.nickname);
                }
                informationCarDialog.dismiss();
            }
        });
        informationCarDialog.show();
    }

    @Override
    public void showRoomHideUserInformationCard(RespRoomHideUserInfo mRespRoomUserInfo, BaseLiveContract.BaseLiveView mBaseLiveView,
                                                boolean isRoomManager, int redusecardcount, int from) {
        // The hidden-user card follows the same pattern as showRoomUserInformationCard and
        // replaces its own field on every call.
        RankHideInformationCarDialog = new HideUserformationCarDialog(getContext());
        RankHideInformationCarDialog.setData(mRespRoomUserInfo, mBaseLiveView, isRoomManager, redusecardcount, from, new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The manager popup needs a RespRoomUserInfo, so one is built from the
                        // hidden user's real uid (cast to int), nickname, mute and admin fields.
                        RespRoomUserInfo entity = new RespRoomUserInfo();
                        entity.user = new RespRoomUserInfo.User();
                        entity.user.uid = (int) mRespRoomUserInfo.getRealuid();
                        entity.user.nickname = mRespRoomUserInfo.getNickname();
                        entity.gag = mRespRoomUserInfo.gag;
                        entity.admin = mRespRoomUserInfo.admin;
                        getRealPresent().showManagerPopupWindow(entity,from);
                        RankHideInformationCarDialog.dismiss();
                    }
                });
        RankHideInformationCarDialog.setOnAtTaListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing or empty nickname skips the mention; the card is still dismissed.
                if (mRespRoomUserInfo != null && !TextUtils.isEmpty(mRespRoomUserInfo.getNickname())) {
                    atTaRankHide(mRespRoomUserInfo.getNickname());
                }
                RankHideInformationCarDialog.dismiss();
            }
        });
        RankHideInformationCarDialog.show();
    }

    /**
     * The global flag is set before the dialog opens.
     */
    public void showFirstRechargeDialog() {
        YzConfig.hasShowRechargeDialog = true;
        liveContentCenterView.showFirstRechargeDialog();
    }

    @Override
    public void autoShowFirstRechargeDialogIfNeed() {
        // The presenter decides; when it says yes, this takes the same path as a manual open.
        if (getRealPresent().canAutoShowFirstRechargeDialog()) {
            showFirstRechargeDialog();
        }
    }

    /**
     * @param targetUserNickName
     */
    @Override
    public void atTa(final String targetUserNickName) {
        // If the user card is still showing, the mention waits until the card is dismissed and
        // then 500ms more. With no card showing it is typed at once.
        if (informationCarDialog != null && informationCarDialog.isShowing()) {
            informationCarDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    YzApplication.commonHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            atTaInternal(targetUserNickName);
                        }
                    }, 500);
                }
            });
        } else {
            atTaInternal(targetUserNickName);
        }
    }

    /**
     * Same as atTa, but it waits on the hidden-user card.
     */
    public void atTaRankHide(final String targetUserNickName) {
        if (RankHideInformationCarDialog != null && RankHideInformationCarDialog.isShowing()) {
            RankHideInformationCarDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    YzApplication.commonHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            atTaInternal(targetUserNickName);
                        }
                    }, 500);
                }
            });
        } else {
            atTaInternal(targetUserNickName);
        }
    }

    private void atTaInternal(String targetUserNickName) {
        keyboardShow();
        liveContentBottomView.spanEditText("@" + targetUserNickName + " ");
    }

    /**
     * Plain setter; join, exit and reset skip this panel while it is null.
     */
    public void setLivePanelClearView(LivePanelClearView livePanelClearView) {
        this.livePanelClearView = livePanelClearView;
    }

    /**
     * Must be set before like pops, chat barrages and keyboard changes, which use it without a
     * check.
     */
    public void setLivePanelContentView(LivePanelContentView livePanelContentView) {
        this.livePanelContentView = livePanelContentView;
    }

    /**
     * Plain setter; join, exit and reset skip this panel while it is null.
     */
    public void setLivePanelAnchorView(LivePanelAnchorView livePanelAnchorView) {
        this.livePanelAnchorView = livePanelAnchorView;
    }

    /**
     * Must be set before gift, vehicle and global animation calls, which use it without a check.
     */
    public void setLivePanelView(LivePanelView livePanelView) {
        this.livePanelView = livePanelView;
    }


    /**
     * Opens the keyboard through the bottom bar; atTaInternal calls this before inserting a
     * mention.
     */
    public void keyboardShow() {
        liveContentBottomView.showKeyboard();
    }

    /**
     * Closes the keyboard through the bottom bar.
     */
    @Override
    public void keyboardHide() {
        liveContentBottomView.hideKeyboard();
    }

    /******************************软键盘弹起事件************************************/

    /**
     * 软键盘弹起
     *
     * @param isShow
     */
    @Override
    public void onKeyboardChange(boolean isShow) {
        // While typing the first-recharge icon is hidden; when the keyboard closes the presenter
        // decides whether it comes back.
        if (isShow) {
            setFirstRechargeAnimationIconVisible(false);
        } else {
            setFirstRechargeAnimationIconVisible(getRealPresent().shouldShowFirstRechargeIcon());
        }
        // The barrage layer is told in both directions, and the top and center views are restored
        // only on close. Their keyboard layout is entered through setViewMode(7).
        livePanelContentView.barrageInKeyboardChange(isShow);
        if (!isShow) {
            liveContentTopView.changeOnKeyboard(false);
            liveContentCenterView.changeOnKeyboard(false);
            liveContentTopView.showFollowHint();
        }
    }

    public void setLiveContentTopView(LiveContentTopView liveContentTopView) {
        this.liveContentTopView = liveContentTopView;
    }

    /**
     * The adapter is built once with the fixed platform list and reused; the popup itself is
     * rebuilt on every showSharePop.
     */
    private RoomShareAdapter roomShareAdapter;
    private ListPopupWindow sharePopupWindow;


    /**
     * A null join response returns at once. Otherwise a new popup is shown with the five
     * platforms; the share type code of the tapped row (4, 1, 5, 2 or 3) goes to presenter.share
     * together with shareInfo.
     */
    public void showSharePop(RespJoinRoom respJoinRoom, RespUserConfig shareInfo) {
        if (respJoinRoom == null) return;
        sharePopupWindow = new ListPopupWindow(getContext(), 0);
        if (roomShareAdapter == null) {
            List<ShareBean> data = new ArrayList<>();
            data.add(new ShareBean(getResString(R.string.string_qq), R.drawable.icon_live_share_qq, 4));
            data.add(new ShareBean(getResString(R.string.string_wechat), R.drawable.icon_live_share_wechat, 1));
            data.add(new ShareBean(getResString(R.string.string_qzone), R.drawable.icon_live_share_qzone, 5));
            data.add(new ShareBean(getResString(R.string.string_pyq), R.drawable.icon_live_share_wechat_moments, 2));
            data.add(new ShareBean(getResString(R.string.string_weibo), R.drawable.icon_live_share_weibo, 3));
            roomShareAdapter = new RoomShareAdapter(getContext(), data);
        }
        sharePopupWindow.setAdapter(roomShareAdapter);
        // The popup background uses the app's 80-percent transparent color resource.
        sharePopupWindow.setBackgroundColor(getResColor(R.color.transparent_80));
        sharePopupWindow.setOnItemClickListener((parent, view, position, id) -> {
            //点击某项分享
            getRealPresent().share(shareInfo, roomShareAdapter.getItem(position).shareType);
        });


        // The header image is built with the application context, with a 20dp top margin and
        // centered across the popup.
        ImageView tvStringShare = new ImageView(BaseApplication.context);
        tvStringShare.setImageResource(R.mipmap.icon_spread_anchor_titile);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtil.dip2px(BaseApplication.context, 20f);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        tvStringShare.setLayoutParams(layoutParams);

        // Asks the bottom bar to show the share spread number while the popup is open.
        liveContentBottomView.showShareSpreadNum();
        // View mode 1 hides the bottom bar and chat while the popup is open; the dismiss listener
        // brings them back with mode 0.
        sharePopupWindow.setOnDismissListener(() -> {
            setViewMode(0);
        });
        sharePopupWindow.addHeadView(tvStringShare);

        setViewMode(1);
        sharePopupWindow.show();

        // Called after show, so the bottom bar starts listening only once the popup is on screen.
        liveContentBottomView.listenShareAndStat();
    }

    /**
     * Passes the join response to each sub-view that is set, in a fixed order: top, center,
     * bottom, the four panels, then the anchor face.
     */
    @Override
    public void joinRoomSuccess(RespJoinRoom respJoinRoom) {
        /**显示 顶部 **/
        if (liveContentTopView != null)
            liveContentTopView.joinRoomSuccess(respJoinRoom);
        /**显示 中部 **/
        if (liveContentCenterView != null)
            liveContentCenterView.joinRoomSuccess(respJoinRoom);
        /**底部 显示**/
        if (liveContentBottomView != null)
            liveContentBottomView.joinRoomSuccess(respJoinRoom);

        /** 面板 **/
        if (livePanelContentView != null)
            livePanelContentView.joinRoomSuccess(respJoinRoom);

        // The remaining panel views get the same response in the same order.
        if (livePanelClearView != null)
            livePanelClearView.joinRoomSuccess(respJoinRoom);

        if (livePanelAnchorView != null)
            livePanelAnchorView.joinRoomSuccess(respJoinRoom);

        if (livePanelView != null)
            livePanelView.joinRoomSuccess(respJoinRoom);

        // The anchor face view gets the response last, and only if it is set.
        if(anchorFaceView != null)
            anchorFaceView.joinRoomSuccess(respJoinRoom);
    }


    @Override
    public void onJoinRoom(int liveType) {
        // Keeps the screen on while in a room, so the host activity must be available; onExitRoom
        // clears the flag. The live type is then passed in the same order as joinRoomSuccess.
        getBaseActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        /**显示 顶部 **/
        if (liveContentTopView != null)
            liveContentTopView.onJoinRoom(liveType);
        /**显示 中部 **/
        if (liveContentCenterView != null)
            liveContentCenterView.onJoinRoom(liveType);
        /**底部 显示**/
        if (liveContentBottomView != null)
            liveContentBottomView.onJoinRoom(liveType);

        /** 面板 **/
        if (livePanelContentView != null)
            livePanelContentView.onJoinRoom(liveType);

        // The remaining panel views get the live type in the same order.
        if (livePanelClearView != null)
            livePanelClearView.onJoinRoom(liveType);

        if (livePanelAnchorView != null)
            livePanelAnchorView.onJoinRoom(liveType);

        if (livePanelView != null)
            livePanelView.onJoinRoom(liveType);

        // The anchor face view gets the live type last, and only if it is set.
        if (anchorFaceView != null)
            anchorFaceView.onJoinRoom(liveType);
    }


    /**
     * 退出房间
     */
    @Override
    public void onExitRoom() {
        // Lets the screen turn off again, then tells each set sub-view in the same order as
        // onJoinRoom.
        getBaseActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        /**显示 顶部 **/
        if (liveContentTopView != null)
            liveContentTopView.onExitRoom();
        /**显示 中部 **/
        if (liveContentCenterView != null)
            liveContentCenterView.onExitRoom();
        /**底部 显示**/
        if (liveContentBottomView != null)
            liveContentBottomView.onExitRoom();

        /** 面板 **/
        if (livePanelContentView != null)
            livePanelContentView.onExitRoom();

        // The remaining panel views are told in the same order.
        if (livePanelClearView != null)
            livePanelClearView.onExitRoom();

        if (livePanelAnchorView != null)
            livePanelAnchorView.onExitRoom();

        if (livePanelView != null)
            livePanelView.onExitRoom();
        // The anchor face view is told last, and only if it is set.
        if (anchorFaceView != null)
            anchorFaceView.onExitRoom();
    }

    @Override
    public void goRoomManagerSetting() {
        // Opens room manager settings for the current room id.
        LiveManagerFragment.start(this, getRealPresent().getRoomId());
    }

    @Override
    public void showLoading(String message) {
        // This overload uses the host's own loading; the no-argument one shows a separate dialog
        // under DialogID.LOADING, which only hideLoading closes.
        mBaseView.showLoading(message);
    }

    @Override
    public void showLoading() {
        // Registered under the LOADING id so hideLoading can close exactly this dialog.
        showDialog(CustomDialogUtils.showCommonLoadingDialog(getContext()), DialogID.LOADING);
        LogUtils.i("showDialog：" + DialogID.LOADING);
    }

    @Override
    public void hideLoading() {
        // Closes only the dialog registered under the LOADING id.
        cancelDialog(DialogID.LOADING);
        LogUtils.i("cancelDialog：" + DialogID.LOADING);
    }

    @Override
    public void showError() {
        // Ends the host's loading state only; a dialog from showLoading() stays until hideLoading
        // runs.
        mBaseView.hideLoading();
    }

    //================================================================================
    // 按钮Loading控制
    //================================================================================
    @Override
    public void showBtnLoading(TextView mTextView) {
        // Button loading is handled fully by the host view.
        mBaseView.showBtnLoading(mTextView);
    }

    @Override
    public void showBtnLoading() {
        mBaseView.showBtnLoading();
    }

    @Override
    public void dismissBtnDialog() {
        // Ends the host's button loading.
        mBaseView.dismissBtnDialog();
    }

    public void showPlayFailedDialog(String msg) {

    }

    @Override
    public void showChooseStreamingQualityDialog() {
    }

    @Override
    public void showLoading(Disposable disposable) {
    }

    //================================================================================
    // 启动Fragment
    //================================================================================
    @Override
    public void startFragment(Class<? extends RootFragment> fragmentClz) {
        // Fragment navigation is passed to the host view.
        mBaseView.startFragment(fragmentClz);
    }

    @Override
    public void startFragment(FragmentIntent fragmentIntent) {
        mBaseView.startFragment(fragmentIntent);
    }

    /**
     * Returns null until setLiveContentCenterView has been called.
     */
    @Override
    public LiveContentCenterView getLiveContentCenterView() {
        return liveContentCenterView;
    }

    @Override
    public void startFragmentForResult(FragmentIntent requestIntent, int requestCode) {
        // The request code is passed to the host without change.
        mBaseView.startFragmentForResult(requestIntent, requestCode);
    }

    @Override
    public void startActivity(Intent intent) {
        // Activity starts are passed to the host view.
        mBaseView.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // The request code is passed to the host without change.
        mBaseView.startActivityForResult(intent, requestCode);
    }

    @Override
    public Context getContext() {
        // Every context used here for dialogs and popups comes from the host view.
        return mBaseView.getContext();
    }

    @Override
    public BasePresenter getPresenter() {
        // Returns the host's presenter as a BasePresenter; getRealPresent casts it to T.
        return mBaseView.getPresenter();
    }

    @Override
    public void finish() {
        // Only the anchor resets every sub-view and removes PK before closing; both roles then
        // close all dialogs, set the recharge dialog's static reset flag, and finish the host.
        if (getRealPresent().isAnchor()) {
            reset();
        }
        dismissAllDialogsIfExist();
        ChatGiftLiveRechargeDialog.isNedRest = true;
        mBaseView.finish();
    }

    @Override
    public String getResString(int redId) {
        // String resources come from the host view.
        return mBaseView.getResString(redId);
    }

    @Override
    public int getResColor(int colorId) {
        // Color resources come from the host view.
        return mBaseView.getResColor(colorId);
    }

    @Override
    public void showDialog(Dialog dialog, int dialogId) {
        // A null dialog is ignored, so dialog builders that return null do not reach the host.
        if (dialog == null) {
            return;
        }
        mBaseView.showDialog(dialog, dialogId);
    }

    @Override
    public void showDialog(Dialog dialog, int dialogId, Disposable disposable) {
        // Unlike the two-argument version, this one has no null check before calling the host.
        mBaseView.showDialog(dialog, dialogId, disposable);

    }


    @Override
    public void cancelDialog(int dialogId) {
        // Dialogs are closed by the same id they were shown under.
        mBaseView.cancelDialog(dialogId);
    }

    @Override
    public void showRemoveUserFromRoomDialog(RespRoomUserInfo roomUserInfo) {
        // The #NAME# placeholder in the tip text is replaced with the target's nickname.
        String message = getResString(R.string.tips_name_will_being_remove).replace("#NAME#", roomUserInfo.user.nickname);
        Dialog dialog = CustomDialogUtils.showTextTwoButtonDialog(false, getContext(), getResString(R.string.tips_remove_confirm), message, getResString
                        (R.string.cancel), getResString(R.string.confirm),
                view -> {
                    cancelDialog(DialogID.REMOVE_USER_FORM_ROOM);
                },
                view -> {
                    // The kick request is sent and the dialog closes right away, without waiting
                    // for the response. One specific response code opens the cannot-kick dialog
                    // with the server message; any other code shows the bean's own success or
                    // detail toast.
                    getRealPresent().kickOutUser(roomUserInfo.user.uid).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean bean) {
                            if(bean.code == -20069){
                                showCannotKickOutTheUserDialog(bean.msg);
                            }else {
                                bean.toastSuccessOrDetails();
                            }
                        }
                    });
                    cancelDialog(DialogID.REMOVE_USER_FORM_ROOM);

                },
                Color.BLACK, getResColor(R.color.primary_color), Color.WHITE);

        showDialog(dialog, DialogID.REMOVE_USER_FORM_ROOM);
    }

    @Override
    public void setViewMode(int viewMode) {
        // 0 and 1 show or hide the bottom bar and chat list (1 keeps the bar's space with
        // INVISIBLE). 2 and 3 switch the family and recommend displays off or on. 4 and 5 change
        // only the bottom bar. 7 puts the center and top views into keyboard layout. Any other
        // value does nothing.
        switch (viewMode) {
            case 0:
                liveContentBottomView.setVisibility(View.VISIBLE);
                liveContentCenterView.live_chat_recyclerview.setVisibility(View.VISIBLE);
                break;
            case 1:
                liveContentBottomView.setVisibility(View.INVISIBLE);
                liveContentCenterView.live_chat_recyclerview.setVisibility(View.GONE);
                break;
            case 2:
                liveContentTopView.setViewerAndBroadcastDisplay(false);
                liveContentTopView.broadcast_view.setFamilyOpen(true);
                liveContentCenterView.setFamliyAndRecommendDisplay(false);
                break;
            case 3:
                liveContentTopView.setViewerAndBroadcastDisplay(true);
                liveContentTopView.broadcast_view.setFamilyOpen(false);
                liveContentCenterView.setFamliyAndRecommendDisplay(true);
                break;
            case 4:
                liveContentBottomView.setVisibility(View.INVISIBLE);
                break;
            case 5:
                liveContentBottomView.setVisibility(View.VISIBLE);
                break;
            case 7:
                liveContentCenterView.changeOnKeyboard(true);
                liveContentTopView.changeOnKeyboard(true);
                break;
        }
    }

    /**
     * The string argument becomes the dialog's message. Confirming exits the room through the
     * presenter; only a viewer also finishes the screen, while the anchor stays.
     */
    public void showSingleButtonDialogAndExit(String dialogId) {
        if (getContext() == null) return;
        Dialog dialog = CustomDialogUtils.showTextSingleButtonDialog(getContext(), ResourceUtils.getString(R.string.tips), dialogId, view -> {
            cancelDialog(DialogID.ROOM_SINGLE_BUTTON_AND_EXIT_DIALOG);
            getRealPresent().exitRoom();
            if (!getRealPresent().isAnchor()) {
                finish();
            }
        });

        showDialog(dialog, DialogID.ROOM_SINGLE_BUTTON_AND_EXIT_DIALOG);
    }

    /**
     * Shows the server's message with a single close button; it is dismissed by its own id.
     */
    public void showCannotKickOutTheUserDialog(String rtnMsg) {
        if (getContext() == null) return;
        Dialog dialog = CustomDialogUtils.showTextSingleButtonDialog(getContext(), null, rtnMsg, ResourceUtils.getResource().getString(R.string.live_cannot_kick_out_btn), view -> {
            cancelDialog(DialogID.LIVE_CANNOT_KICK_OUT);
        });
        showDialog(dialog, DialogID.LIVE_CANNOT_KICK_OUT);

    }

    @Override
    public BaseActivity getBaseActivity() {
        // Taken from the host view; onJoinRoom and onExitRoom need it to be non-null.
        return mBaseView.getBaseActivity();
    }

    @Override
    public BaseView getBaseViewImplByFragment() {
        // Gives callers the host view this class delegates to.
        return mBaseView;
    }

    @Override
    public void heatChange(HeatRank heatPower) {
        // Heat rank changes update the top bar.
        liveContentTopView.updateHeatView(heatPower);
    }

    @Override
    public void heatPowerBroadcast(BaseRoomResponse response) {
        // Only the response's message text reaches the top bar.
        liveContentTopView.updateHeatPowerBroadCast(response.msg);
    }

    @Override
    public void hideKeyboard() {
        // Uses the live root view from setLiveRootView.
        KeyboardUtil.hideKeyboard(getLiveRootView());
    }

    public void setGuirenDialogState(boolean showOrNot) {
        // Tells the top bar whether its top-spender dialog may be shown.
        liveContentTopView.setGuirenDialogState(showOrNot);
    }

    public void setHeatDialogState(boolean showOrNot){
        // Tells the top bar whether its heat dialog may be shown.
        liveContentTopView.setHeatDialogState(showOrNot);
    }

    public void setSendGiftDialogState(boolean showOrNot) {
        // Sets the bottom bar's gift dialog state by hand.
        liveContentBottomView.manualSetGiftDialogState(showOrNot);
    }

    public void setShareSpreadDialogState(boolean showOrNot) {
        // Tells the bottom bar whether its share spread dialog may be shown.
        liveContentBottomView.setShareSpreadDialogState(showOrNot);
    }

    @Override
    public void setAllDialogsState(boolean showOrNot) {
        // Every dialog flag is set to the same value. When hiding, the add-friend dialog and the
        // four red-packet dialogs are also closed.
        setGuirenDialogState(showOrNot);
        setHeatDialogState(showOrNot);
        setSendGiftDialogState(showOrNot);
        setShareSpreadDialogState(showOrNot);
        setDrawPrizeDialogState(showOrNot);
        if (!showOrNot) {//隐藏时，关闭相关弹窗
            setSendGiftDialogState(false);
            if (mAddFriendGiftDialog != null && mAddFriendGiftDialog.isShowing()) {
                mAddFriendGiftDialog.dismiss();
            }
            cancelDialog(DialogID.ROOM_HONGBAO_NOT_BIND_PHONE);
            cancelDialog(DialogID.ROOM_HONGBAO_CANNOT_SEND);
            cancelDialog(DialogID.ROOM_HONGBAO_TO_GET);
            cancelDialog(DialogID.ROOM_HONGBAO_GO_TO_OTHER_ROOM);
        }
    }

    @Override
    public boolean isAnchorMode() {
        // The base reports non-anchor mode; subclasses may override it.
        return false;
    }

    @Override
    public void dismissAllDialogsIfExist() {
        // Closes the dialogs each sub-view owns, the user cards and manager popup, the activity,
        // gift and add-friend dialogs, then everything the host registered. The two sign helpers
        // follow, and a NewStarSignEvent is posted last.
        liveContentTopView.dismissGuirenDialogIfExist();
        liveContentTopView.dismissHeatDialogIfExist();
        liveContentBottomView.dismissShareSpreadDialogIfExist();
        dismissInformationIfExist();
        dismissManagerPopWinIfExist();
        if (roomActiveView != null) roomActiveView.releaseDialog();
        setSendGiftDialogState(false);
        if (mAddFriendGiftDialog != null && mAddFriendGiftDialog.isShowing()) {
            mAddFriendGiftDialog.dismiss();
        }
        cancelAllDialogs();
        NewStarSignHelperKt.dissmissDialog();
        SignOpenHelperKt.dissmissDialog();
        EventBus.get().post(new NewStarSignEvent());
    }

    public void setTimeStampLogoVisibility(int visibility) {
        // Passes the visibility constant to the panel view.
        livePanelView.setTimeStampLogoVisibility(visibility);
    }

    @Override
    public void resetOnNewIntent() {
        // A new intent closes all dialogs in the same way dismissAllDialogsIfExist does.
        dismissAllDialogsIfExist();
    }

    /**
     * 深度遍历
     *
     * @param rootView
     */
    private void depthTraversal(View rootView, BaseLiveContract.BaseLiveView mBaseLiveView, BaseLiveContract.BaseLivePresent mBaseLivePresenter,
                                BaseLiveContract.BaseLiveModel mBaseLiveModel) {
        // Recursive walk that goes only through ViewGroups; each BaseCustomView found at any depth
        // gets the new view, presenter and model. The recursion is as deep as the view tree.
        if (rootView instanceof ViewGroup) {
            if (rootView instanceof BaseCustomView) {
                ((BaseCustomView) rootView).resetViewPresetModel(mBaseLiveView, mBaseLivePresenter, mBaseLiveModel);
            }
            ViewGroup root = (ViewGroup) rootView;
            for (int i = 0; i < root.getChildCount(); i++) {
                depthTraversal(root.getChildAt(i), mBaseLiveView, mBaseLivePresenter, mBaseLiveModel);
            }
        }
    }

    @Override
    public void showWorldSurfaceViewAnimation(boolean isHeatTime) {
        // The heat-time flag goes to the panel's world animation.
        livePanelView.showWorldSurfaceViewAnimation(isHeatTime);
    }

    public void setSoftKeyboardMode(int softKeyboardMode) {
        // The soft-input mode is set on the owning fragment.
        baseLiveFragment.setSoftInputMode(softKeyboardMode);
    }

    @Override
    public View getEndLiveView(EndLive endLive) {
        // Causes 1 and 2 build a forced-end page with a back button and the server message. Any
        // other cause builds an anchor summary or a viewer end page, depending on the current
        // user's role.
        View RoomEndView = null;
        switch (endLive.cause) {
            case 1:
            case 2:
                RoomEndView = LayoutInflater.from(BaseApplication.context).inflate(R.layout.view_endlive_force_end, null);
                ((ImageView) RoomEndView.findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                ((TextView) RoomEndView.findViewById(R.id.tv_main_tips)).setText(endLive.msg);
                break;
            default:
                Bitmap loadingBitmap = null;
                boolean isChanged = false;
                // The anchor page shows the likes, viewers, bonds, diamonds and duration from
                // endLive, and uses its loading bitmap as already blurred.
                if (getRealPresent().isAnchor()) {
                    //主播端结束页
                    final OverBroadcastLiveMasterView overBroadcastLiveMasterView = new OverBroadcastLiveMasterView(BaseApplication.context);
                    overBroadcastLiveMasterView.setAddAttention(endLive.likenum);
                    overBroadcastLiveMasterView.setCircuseeNum(endLive.looknum);
                    overBroadcastLiveMasterView.setAddZhaiTicket(endLive.bonds);
                    overBroadcastLiveMasterView.setAddDiamond(endLive.diamond);
                    overBroadcastLiveMasterView.setBroadcastLiveDuration(endLive.times);
                    overBroadcastLiveMasterView.setViewOnClickListener(new OverBroadcastLiveMasterView.ViewOnClickListener() {
                        @Override
                        public void viewOnClick() {
                            finish();
                        }
                    });
                    setViewBackground(overBroadcastLiveMasterView, endLive.loadingbitmap, true);
                    RoomEndView = overBroadcastLiveMasterView;
                } else {
                    OverBroadcastLiveLookerView overBroadcastLiveLookerView = new OverBroadcastLiveLookerView(BaseApplication.context);
                    overBroadcastLiveLookerView.setRoomId(endLive.roomId);
                    overBroadcastLiveLookerView.setRoomNameAndRoomFace(endLive.nickname, endLive.face);
                    overBroadcastLiveLookerView.setConcernAnchorText(endLive.liked);
                    overBroadcastLiveLookerView.setYzCircuseeNum(endLive.looknum);

                    overBroadcastLiveLookerView.setOnRecommendAnchorClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ExtendUtilKt.onEvent(new TCAgent(), "room_end_enterroom");
                            // Each recommended entry carries a RoomEntity tag, whose obj is the
                            // face ImageView; that image's drawing cache is scaled to 100x100 as
                            // the next room's entry image.
                            RoomEntity roomEntity = (RoomEntity) v.getTag();
                            ImageView faceImageView = (ImageView) roomEntity.obj;
                            ((ViewerContract.ViewerView) BaseLiveViewImpl.this).setCloseViewVisibility(View.VISIBLE);
                            BusinessHelper.getInstance().goNormalRoom(BaseLiveViewImpl.this, roomEntity, roomEntity.getIntroduce(),
                                    ImageUtil.zoomBitmap(faceImageView.getDrawingCache(), 100, 100), null, 0, false, 0);
                        }
                    });

                    overBroadcastLiveLookerView.setViewOnClickListener(new OverBroadcastLiveLookerView.ViewOnClickListener() {
                        @Override
                        public void viewOnClick() {
                            finish();
                        }
                    });
                    // Only a view that also implements ViewerView supplies a loading bitmap and
                    // blur flag; otherwise the default background is used.
                    if (this instanceof ViewerContract.ViewerView) {
                        loadingBitmap = ((ViewerContract.ViewerView) this).getLoadingBitmap(endLive.loadingbitmap);
                        isChanged = ((ViewerContract.ViewerView) this).isLoaingBitmapBlued();
                    }
                    setViewBackground(overBroadcastLiveLookerView, loadingBitmap, isChanged);
                    RoomEndView = overBroadcastLiveLookerView;
                }
                // Both summary pages count as one room-end event; the forced-end page does not.
                RoomEndView.setClickable(true);
                /**防止点击事件穿透 */
                RoomEndView.setOnClickListener(view -> LogUtils.debug("chenhj, endLiveClick"));
                ExtendUtilKt.onEvent(new TCAgent(), "room_end");
                break;
        }
        return RoomEndView;
    }

    /**
     * With no bitmap a default background is used. A bitmap marked as already blurred is used as
     * it is; any other bitmap is first blurred with radius 10.
     */
    private void setViewBackground(BaseLiveViewInterface v, Bitmap loadingBitmap, boolean isLoaingBitmapBlued) {
        if (loadingBitmap != null) {
            if (isLoaingBitmapBlued) {
                v.getBackgroundView().setImageBitmap(loadingBitmap);
            } else {
                v.getBackgroundView().setImageBitmap(ImageUtil.getBlurBitmap(getContext(), loadingBitmap, 10));
            }
        } else {
            v.getBackgroundView().setImageResource(R.mipmap.broadcast_live_bg);
        }
    }

    /**
     * Implemented by the end-of-live pages so setViewBackground can reach their background image.
     */
    public interface BaseLiveViewInterface {
        ImageView getBackgroundView();
    }

    @Override
    public void setAddFriendGiftDialog(Dialog dialog) {
        // Stored so dismissAllDialogsIfExist and setAllDialogsState can close it later.
        mAddFriendGiftDialog = dialog;
    }

    @Override
    public void setHongbaoBtnExist(boolean isExist) {
        // The red-packet button's state is passed to the bottom bar.
        liveContentBottomView.setHongbaoExist(isExist);
    }

    @Override
    public void showToBindPhoneDialog() {
        // Without an activity no dialog is shown. Otherwise the confirm button closes it and opens
        // VerifyMobileFragment.
        if (getBaseActivity() == null)
            return;
        Dialog dialog = CustomDialogUtils.showTextTwoButtonDialog(getBaseActivity(), null, ResourceUtils.getString(R.string.you_cant_get_hongbao_without_bind_number),
                ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.go_binding), view -> {
                    cancelDialog(DialogID.ROOM_HONGBAO_NOT_BIND_PHONE);
                }, view -> {
                    cancelDialog(DialogID.ROOM_HONGBAO_NOT_BIND_PHONE);
                    startFragment(VerifyMobileFragment.class);
                }, Color.argb(255, 7, 145, 255), Color.argb(255, 255, 102, 0), Color.WHITE);
        showDialog(dialog, DialogID.ROOM_HONGBAO_NOT_BIND_PHONE);
    }

    @Override
    public void receiveHongbaoAvailable(PushHongbaoAvailable pushHongbaoAvailable) {
        // Red-packet pushes go to the center view.
        liveContentCenterView.receiveHongbaoMsg(pushHongbaoAvailable);
    }

    @Override
    public void showGoToOtherRoomDialog(int roomId, String nickname) {
        // The #nickname placeholder is replaced in the text. Confirming while the target room is
        // the user's own shows a toast and stays here; otherwise it moves to that room using an
        // entity built from the room id only.
        if (getBaseActivity() != null) {
            String content = ResourceUtils.getString(R.string.go_to_other_room_dialog_content).replace("#nickname", nickname);
            Dialog dialog = CustomDialogUtils.showGoToOtherRoomDialog(mBaseView.getBaseActivity(), content, view -> {
                cancelDialog(DialogID.ROOM_HONGBAO_GO_TO_OTHER_ROOM);
            }, view -> {
                cancelDialog(DialogID.ROOM_HONGBAO_GO_TO_OTHER_ROOM);
                if (AccountInfoUtils.isMe(roomId)) {
                    ToastUtils.show(R.string.room_hongbao_anchor_has_end_live);
                    return;
                }
                BusinessHelper.getInstance().goNormalRoom(this, new RoomLiveEntity.Builder().roomId(roomId).build(), null, null, null, 0, false, 0);
            });
            showDialog(dialog, DialogID.ROOM_HONGBAO_GO_TO_OTHER_ROOM);
        }
    }

    @Override
    public void setGetHongbaoViewState(RespHongbaoList respHongbaoList) {
        // The red-packet list sets the center view's pickup widget.
        liveContentCenterView.setGetHongbaoViewState(respHongbaoList);
    }

    public void showFollowHint() {
        // Shows the top bar's follow hint.
        liveContentTopView.showFollowHint();
    }

    @Override
    public void cancelAllDialogs() {
        // Closes every dialog registered with the host view.
        mBaseView.cancelAllDialogs();
    }

    @Override
    public LiveContentBottomView getLiveContentBottomView() {
        // Returns null until setLiveContentBottomView has been called.
        return liveContentBottomView;
    }

    @Override
    public LiveContentTopView getLiveContentTopView() {
        // Returns null until setLiveContentTopView has been called.
        return liveContentTopView;
    }

    /**
     * Every message goes to the chat list; one with danmu equal to 1 also flies across the screen
     * as a barrage.
     */
    public void addChatMessage(TextRoomMessage textMessage, boolean isGuooIocal, boolean isStick) {
        liveContentCenterView.receiveChatMessage(textMessage, isGuooIocal);
        if (textMessage.danmu == 1) {
            livePanelContentView.newBarrageText(textMessage);
        }

    }


    @Override
    public void setNonChangeRootViewVisibility(int visibility) {

        // Only a NonVisibleChangeFrameLayout root takes the visibility; any other root, or none,
        // is left as it is.
        if (this.mLiveRootView instanceof NonVisibleChangeFrameLayout) {
            ((NonVisibleChangeFrameLayout) mLiveRootView).setActualVisibility(visibility);
        }
    }


    @Override
    public void showSendBarrageResult(boolean isSuccess, int ret) {
        // Ignored while the bottom bar has not been set.
        if (liveContentBottomView != null) {
            liveContentBottomView.sendBarrageResult(isSuccess, ret);
        }
    }

    @Override
    public void updateLiveSport(LiveSportBean bean) {
        // Sport updates go to the center view.
        liveContentCenterView.updateLiveSport(bean);
    }

    @Override
    public void setLiveSportGone() {
        // Hides the center view's sport widget.
        liveContentCenterView.setLiveSportGone();

    }

    @Override
    public void pkAnchorLiveStateChange(int status) {
        LogUtils.debug("对方状态发生变化" + status);
        // Ignored unless a PkView is visible. Status 1 shows the wait view with type 2; 0 or any
        // other status maps to state 1, which hides it.
        if (getPkView() != null && getPkView().getVisibility() == View.VISIBLE) {
            initPkAnchorLiveWaitView();
            switch (status) {
                case 1:
                    changePkAnchorLiveWaitView(2);
                    break;
                case 0:
                default:
                    changePkAnchorLiveWaitView(1);
                    break;
            }
        }
    }

    /**
     * 初始化PK 主播视频连接等待界面
     */
    protected void initPkAnchorLiveWaitView() {
        // Built only once, hidden, with the opponent's avatar as its image, so the first call must
        // happen while a PkView exists.
        if (pkAnchorLiveWaitView == null) {
            pkAnchorLiveWaitView = new LiveWaitView(getContext());
            pkAnchorLiveWaitView.setVisibility(View.GONE);
            pkAnchorLiveWaitView.setLoadBitmap(UiTool.getSrcPic(getPkView().getUiPkBean().getRightAvatarUrl()));
        }
        //PK视图可见时添加waitView
        if (pkView != null && pkView.getVisibility() == View.VISIBLE) {
            // Re-attached on every call while the PK view is visible; addViewToTarget detaches it
            // first, so it is never added twice.
            addViewToTarget(pkAnchorLiveWaitView, pkView.binding.flPkVideoAnchorRemote);
        }
    }

    public void setDrawPrizeDialogState(boolean showOrNot) {
        // Ignored while the bottom bar has not been set.
        if (liveContentBottomView != null) {
            liveContentBottomView.setDrawPrizeDialogState(showOrNot);
        }
    }

    public void resetViewPresetModel(BaseLiveContract.BaseLiveView baseLiveView, BaseLiveContract.BaseLivePresent baseLivePresent,
                                     BaseLiveContract.BaseLiveModel baseLiveModel) {
    }
}
