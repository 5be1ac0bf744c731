/*
 * Declares the watching side of the live room in three nested parts. ViewerView, a view base on
 * BaseLiveViewImpl, adds PK player surfaces, loading bitmaps, the close button and the vertical
 * room pager; ViewerModel extends BaseLiveContract.BaseLiveModel with the room list and
 * neighbouring anchor faces; ViewerPresent, on BaseLivePresentImpl, adds a PK end check and
 * flagged join and exit calls. ViewerView bounds its presenter only by BaseLivePresent, where
 * AnchorView requires AnchorPresent.
 */
package com.ixnetor.community.ui.biz.live.contract;

import android.graphics.Bitmap;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.community.entity.net.RoomLiveEntity;
import com.ixnetor.community.helper.live.player.PlayerManager;
import com.ixnetor.community.ui.biz.live.fragment.ViewerFragment;
import com.ixnetor.community.ui.biz.live.presenter.BaseLivePresentImpl;
import com.ixnetor.community.ui.biz.live.view.BaseLiveViewImpl;
import com.ixnetor.community.ui.widget.RoomVerticalPagerAdapter;

import java.util.List;

/**
 * 观看端的 MVP 约定
 */
public interface ViewerContract {

    /**
     *  观看
     */

    abstract class ViewerView<BLPC extends BaseLiveContract.BaseLivePresent> extends BaseLiveViewImpl<BLPC> {

        /**
         * View contract for watching a room. It only takes a ViewerFragment as its host.
         */
        public ViewerView (BaseView baseView, ViewerFragment viewerFragment) {
            super(baseView,viewerFragment);
        }

        /**
         * Should return the same instance on every call. BaseLiveFragment detaches, adds and removes
         * this view through separate calls, and a new instance would not be found for removal.
         */
        @Override
        public abstract View getDisplayView ();

        public abstract void initPkSurfaceViewWidthAndHeight (int p_orientation_landscape, PlayerManager playerManager);

        /**
         * Left and right PK surfaces come from separate getters, both plain SurfaceView rather
         * than the GLSurfaceView that AnchorView.getLocalSurfaceView returns.
         */
        public abstract SurfaceView getPkViewLeftSv ();

        public abstract SurfaceView getPkViewRightSv ();

        public abstract void initPkPlayerView ();

        public abstract void initLocalAnchorMsg (RoomLiveEntity tempRoomLiveEntity);

        public abstract boolean isAddedDisplayView ();

        public abstract void preloadOffscreenAnchorAvatar (String uri1, String uri2);

        /**
         * The only method in this file that receives a view, a presenter and a model together.
         */
        public abstract void resetRoomPagerViewPresentMode (ViewerView viewView, ViewerPresent viewerPresent, ViewerModel viewerModel);

        public abstract void setCloseView (ImageView closeView);

        public abstract void roomListChange (); //房间列表变化

        public abstract void pkRemoteAnchorLoadingWaitView (boolean isShow);

        public abstract void pkLocalAnchorLoadingWaitView (boolean isShow);

        public abstract void pkLocalAnchorLiveStateChange (int liveStatus);

        public abstract void anchorStateChange (int liveStatus); //主播状态改变

        public abstract void showExitRoomDialog (String content);

        public abstract void setCloseViewVisibility (int visibility);

        public abstract boolean isLoaingBitmapBlued ();

        /**
         * Takes an int named it and a Bitmap named oldBitmap, the same parameter name
         * setOnLoadingBitmap(Bitmap) uses.
         */
        public abstract void showLoadingViewState (int it, Bitmap oldBitmap);

        public abstract void initVerticalPagerAdapter (RoomVerticalPagerAdapter mPagerAdapter);

        /**
         * Paired with getRoomListSize, which should return the last value set here.
         */
        public abstract void setRoomListSize (int size);

        public abstract int getRoomListSize ();

        public abstract ViewGroup getShowingContainer ();

        /**
         * Takes an int, while BaseLiveView.isAnchorMode reports a boolean.
         */
        public abstract void setAnchorMode (int abs);

        /**
         * Takes a Bitmap and returns one; whether it is the same object is left to the
         * implementation.
         */
        public abstract Bitmap getLoadingBitmap (Bitmap loadingBitmap);

        public abstract void setPagerScrollable (boolean b);

        public abstract void setOnLoadingBitmap (Bitmap oldBitmap);

        /**
         * Overload of setOnLoadingBitmap(Bitmap). A null argument cannot bind to int, so
         * setOnLoadingBitmap(null) always resolves to the Bitmap version.
         */
        public  abstract void  setOnLoadingBitmap(int roomID,int whichpartLiving);
    }

    /**
     * Adds room browsing to BaseLiveModel: one RoomLiveEntity from getRoomEntity, a list of them
     * from getRoomList, and face URLs for the previous and next anchors.
     */
    interface ViewerModel extends BaseLiveContract.BaseLiveModel {

        RoomLiveEntity getRoomEntity();

        List<RoomLiveEntity> getRoomList();

        int getListPosition();

        boolean canListScroll();

        String getPreAnchorFaceUrl();

        String getNextAnchorFaceUrl();

        /**
         * Setter paired with isNewUserHongbao below.
         */
        void setNewUserHongbao(boolean newUserHongbao);

        boolean isNewUserHongbao();
    }

    /**
     * 观看端P层
     */
    abstract class ViewerPresent<M extends ViewerModel, V extends ViewerView> extends BaseLivePresentImpl<M, V> {

        /**
         * Distinct from the inherited checkPkEndTime; both exist side by side on one presenter.
         */
        public abstract void checkPkEnd();

        /**
         * Overload of the inherited no-argument exitRoom, adding a finish flag.
         */
        public abstract void exitRoom(boolean finish);

        /**
         * Lower-case joinRoom, separate from the inherited JoinRoom(); callers must pick by name,
         * not only by arguments.
         */
        public abstract void joinRoom(boolean hasExited, boolean fromSlide);

        /**
         * Shares its name with BaseLiveView.resetOnNewIntent on the view side.
         */
        public abstract void resetOnNewIntent();
    }
}
