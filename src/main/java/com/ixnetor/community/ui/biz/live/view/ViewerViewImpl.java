/*
 * Builds the viewer screen from three parts: a lazily made PlayerManager whose display view shows
 * the stream, a LiveWaitView overlay for loading and anchor-away states, and the vertical pager
 * adapter that owns the page containers. setOnLoadingBitmap blurs a cover bitmap, keeps it, and
 * hands it to both the overlay and the adapter. showLoadingViewState then shows or hides the
 * overlay and the adapter's cover together. For a PK, the player's two PK surfaces are placed into
 * the PK layout, and the end page is removed from the showing page as its third child.
 */
package com.ixnetor.community.ui.biz.live.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.FragmentLiveBaseBinding;
import com.ixnetor.community.entity.net.RoomLiveEntity;
import com.ixnetor.community.helper.live.player.PlayerManager;
import com.ixnetor.community.ui.biz.live.contract.ViewerContract;
import com.ixnetor.community.ui.biz.live.fragment.ViewerFragment;
import com.ixnetor.community.ui.biz.live.presenter.ViewerPresentImpl;
import com.ixnetor.community.ui.biz.live.widget.BaseCustomView;
import com.ixnetor.community.ui.biz.live.widget.LiveWaitView;
import com.ixnetor.community.ui.widget.RoomVerticalPagerAdapter;
import com.ixnetor.community.util.CustomDialogUtils;

/**
 * 观看端V层：播放画面、加载中的封面、上下翻页的容器、关闭按钮和离开时的关注提示
 */
public class ViewerViewImpl extends ViewerContract.ViewerView<ViewerPresentImpl> {

    private final ViewerFragment viewerFragment;
    /**
     * This is created on first use by getPlayerManager, and every display and PK call goes through
     * that getter.
     */
    private PlayerManager playerManager;
    private RoomVerticalPagerAdapter pagerAdapter;
    private ImageView closeView;
    private LiveWaitView loadingView;
    /**
     * Holds the current cover, blurred when possible. loadingBitmapBlurred is true only if the
     * blur produced a bitmap.
     */
    private Bitmap loadingBitmap;
    private boolean loadingBitmapBlurred;
    private int roomListSize;

    public ViewerViewImpl(BaseView baseView, ViewerFragment viewerFragment) {
        super(baseView, viewerFragment);
        this.viewerFragment = viewerFragment;
    }

    public PlayerManager getPlayerManager() {
        if (playerManager == null) {
            playerManager = new PlayerManager(getContext());
        }
        return playerManager;
    }

    @Override
    public View getDisplayView() {
        return getPlayerManager().getDisplayView();
    }

    @Override
    public void initPkSurfaceViewWidthAndHeight(int p_orientation_landscape, PlayerManager playerManager) {
        // Each PK surface gets half of the display view's current width and full height; for
        // example, 1080 px gives two 540 px halves. Before layout, getWidth() returns 0, so both
        // widths are 0.
        int width = getDisplayView().getWidth() / 2;
        ViewGroup.LayoutParams left = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        playerManager.getPkLeftView().setLayoutParams(left);
        playerManager.getPkRightView().setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public SurfaceView getPkViewLeftSv() {
        return getPlayerManager().getPkLeftView();
    }

    @Override
    public SurfaceView getPkViewRightSv() {
        return getPlayerManager().getPkRightView();
    }

    @Override
    public void initPkPlayerView() {
        if (getPkView() != null) {
            addPkSurfaceToTarget(getPkViewLeftSv(), getPkView().binding.flPkVideoAnchorLocal);
            addPkSurfaceToTarget(getPkViewRightSv(), getPkView().binding.flPkVideoAnchorRemote);
        }
    }

    @Override
    public void initLocalAnchorMsg(RoomLiveEntity tempRoomLiveEntity) {
        if (liveContentTopView != null) {
            liveContentTopView.initLocalAnchorMsg(tempRoomLiveEntity);
        }
    }

    @Override
    public boolean isAddedDisplayView() {
        // Attached means the view has a parent. JoinRoom uses this to avoid adding it twice.
        return getDisplayView().getParent() != null;
    }

    @Override
    public void preloadOffscreenAnchorAvatar(String uri1, String uri2) {
        if (pagerAdapter != null) {
            pagerAdapter.preloadOffscreenAnchorAvatar(uri1, uri2);
        }
    }

    /**
     * 当前页上的各块视图换成新的 V/P/M
     */
    @Override
    public void resetRoomPagerViewPresentMode(ViewerContract.ViewerView viewView, ViewerContract.ViewerPresent viewerPresent, ViewerContract.ViewerModel viewerModel) {
        resetCustomViews(getShowingContainer(), viewView, viewerPresent, viewerModel);
    }

    private void resetCustomViews(View root, ViewerContract.ViewerView viewView, ViewerContract.ViewerPresent viewerPresent, ViewerContract.ViewerModel viewerModel) {
        // Walks the tree depth first. Each BaseCustomView gets the new V/P/M, and if it is also a
        // ViewGroup its children are visited too. A null root, as when no adapter is set, does
        // nothing.
        if (root instanceof BaseCustomView) {
            ((BaseCustomView) root).resetViewPresetModel(viewView, viewerPresent, viewerModel);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                resetCustomViews(group.getChildAt(i), viewView, viewerPresent, viewerModel);
            }
        }
    }

    /**
     * 关闭按钮放在整个直播间的右上角，翻页时不跟着走
     */
    @Override
    public void setCloseView(ImageView closeView) {
        this.closeView = closeView;
        // The button is added only if it is not attached yet, and it goes into the fragment's
        // liveRoot rather than a page. The cast assumes the fragment's binding is a
        // FragmentLiveBaseBinding.
        closeView.setId(R.id.iv_viewer_close);
        FragmentLiveBaseBinding binding = (FragmentLiveBaseBinding) viewerFragment.binding;
        if (closeView.getParent() == null) {
            binding.liveRoot.addView(closeView);
        }
    }

    @Override
    public void roomListChange() {
        if (pagerAdapter != null) {
            pagerAdapter.roomListChange();
        }
    }

    @Override
    public void pkRemoteAnchorLoadingWaitView(boolean isShow) {
        if (getPkView() != null) {
            // isShow true passes 0 and false passes 1, the same codes that showLoadingViewState
            // uses.
            changePkAnchorLiveWaitView(isShow ? 0 : 1);
        }
    }

    @Override
    public void pkLocalAnchorLoadingWaitView(boolean isShow) {
        // The local anchor's loading uses the main overlay. Passing null keeps the current cover
        // bitmap.
        showLoadingViewState(isShow ? 0 : 1, null);
    }

    @Override
    public void pkLocalAnchorLiveStateChange(int liveStatus) {
        anchorStateChange(liveStatus);
    }

    /**
     * 主播暂时离开（1）时盖上等待画面，回来（0）时去掉
     */
    @Override
    public void anchorStateChange(int liveStatus) {
        LiveWaitView waitView = getLoadingView();
        // Only status 1 shows the overlay, using wait type 2 instead of the loading type 1. Every
        // other status hides it.
        if (liveStatus == 1) {
            waitView.setViewWaitType(2);
            waitView.setVisibility(View.VISIBLE);
        } else {
            waitView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showExitRoomDialog(String content) {
        // Both buttons close the EXIT_ROOM dialog first. The first button leaves and finishes; the
        // second follows the anchor, then leaves.
        showDialog(CustomDialogUtils.showTextTwoButtonDialog(getContext(), null, content,
                ResourceUtils.getString(R.string.exit_room_directly), ResourceUtils.getString(R.string.follow_and_exit_room),
                v -> {
                    cancelDialog(DialogID.EXIT_ROOM);
                    getRealPresent().exitRoom(true);
                },
                v -> {
                    cancelDialog(DialogID.EXIT_ROOM);
                    getRealPresent().followAndExit();
                }, Color.BLACK, getResColor(R.color.primary_color), 0), DialogID.EXIT_ROOM);
    }

    @Override
    public void setCloseViewVisibility(int visibility) {
        if (closeView != null) {
            closeView.setVisibility(visibility);
        }
    }

    @Override
    public boolean isLoaingBitmapBlued() {
        return loadingBitmapBlurred;
    }

    private LiveWaitView getLoadingView() {
        // The overlay is built hidden once. On every call it is moved under the current display
        // view if it has another parent, so it always covers the player. The cast requires that
        // display view to be a ViewGroup.
        if (loadingView == null) {
            loadingView = new LiveWaitView(getContext());
            loadingView.setVisibility(View.GONE);
        }
        ViewGroup container = (ViewGroup) getDisplayView();
        if (loadingView.getParent() != container) {
            if (loadingView.getParent() != null) {
                ((ViewGroup) loadingView.getParent()).removeView(loadingView);
            }
            container.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        return loadingView;
    }

    /**
     * @param it 0 加载中（盖上封面），其他值去掉
     */
    @Override
    public void showLoadingViewState(int it, Bitmap oldBitmap) {
        LiveWaitView waitView = getLoadingView();
        // Only state 0 shows the overlay in loading type, and a null bitmap keeps the earlier
        // cover. Any other value hides it, and the adapter's page cover follows the same state.
        if (it == 0) {
            if (oldBitmap != null) {
                setOnLoadingBitmap(oldBitmap);
            }
            waitView.setViewWaitType(1);
            waitView.setVisibility(View.VISIBLE);
        } else {
            waitView.setVisibility(View.GONE);
        }
        if (pagerAdapter != null) {
            pagerAdapter.setShowingCoverVisible(it == 0);
        }
    }

    @Override
    public void initVerticalPagerAdapter(RoomVerticalPagerAdapter mPagerAdapter) {
        this.pagerAdapter = mPagerAdapter;
    }

    @Override
    public void setRoomListSize(int size) {
        roomListSize = size;
    }

    @Override
    public int getRoomListSize() {
        return roomListSize;
    }

    @Override
    public ViewGroup getShowingContainer() {
        // This is null until initVerticalPagerAdapter is called, and the callers here check for
        // that.
        return pagerAdapter == null ? null : pagerAdapter.getShowingContainer();
    }

    /**
     * -1 房主模式，1 观众模式
     */
    @Override
    public void setAnchorMode(int abs) {
        if (liveContentTopView != null) {
            liveContentTopView.setAnchorMode(abs);
        }
        if (liveContentCenterView != null) {
            liveContentCenterView.setAnchorMode(abs);
        }
        if (liveContentBottomView != null) {
            liveContentBottomView.setAnchorMode(abs);
        }
    }

    @Override
    public Bitmap getLoadingBitmap(Bitmap loadingBitmap) {
        // The kept cover is returned first; the argument is used only when no cover is set.
        return this.loadingBitmap != null ? this.loadingBitmap : loadingBitmap;
    }

    @Override
    public void setPagerScrollable(boolean b) {
        if (pagerAdapter != null) {
            pagerAdapter.setScrollable(b);
        }
    }

    /**
     * 进房前先用列表里的主播图（模糊后）盖住画面
     */
    @Override
    public void setOnLoadingBitmap(Bitmap oldBitmap) {
        if (oldBitmap != null) {
            // If the blur returns null, the raw bitmap is used and the flag stays false. A null
            // argument clears both. The result goes to the overlay, which getLoadingView also
            // attaches, and to the adapter.
            loadingBitmap = ImageUtil.getBlurBitmap(getContext(), oldBitmap, 10);
            loadingBitmapBlurred = loadingBitmap != null;
            if (loadingBitmap == null) {
                loadingBitmap = oldBitmap;
            }
        } else {
            loadingBitmap = null;
            loadingBitmapBlurred = false;
        }
        getLoadingView().setLoadBitmap(loadingBitmap);
        if (pagerAdapter != null) {
            pagerAdapter.setCurrentBitmap(loadingBitmap);
        }
    }

    @Override
    public void setOnLoadingBitmap(int roomID, int whichpartLiving) {
        // Clears the cover the same way as passing null.
        setOnLoadingBitmap(null);
    }

    /**
     * 重新进房或翻页时去掉上个直播间的结束页
     */
    public void removeEndLiveView() {
        ViewGroup container = getShowingContainer();
        // Index 2 is removed only when the page has exactly three children, which matches
        // endLiveRealActs adding the end page last. The close button comes back in either case.
        if (container != null && container.getChildCount() == 3) {
            container.removeViewAt(2);
        }
        setCloseViewVisibility(View.VISIBLE);
    }

    @Override
    public void showPlayFailedDialog(String msg) {
        // A play failure reuses showSingleButtonDialogAndExit, just as a join failure does.
        showSingleButtonDialogAndExit(msg);
    }
}
