/*
 * Forms the shared base for the watcher and broadcaster live fragments. initExtra reads the launch
 * extras into fields. setViewModePresent then uses those fields to build a view, a model and a
 * presenter through the subclass factories, in that order. addDisplayView and removeDisplayView
 * move the view's display surface in and out of a container, and a flag stops it being removed
 * twice. Dialogs shown while the fragment is hidden are held back and shown again once it becomes
 * visible. The two static helpers build launch intents: one opens ViewerFragment for watching, the
 * other opens AnchorFragment for broadcasting.
 */
package com.ixnetor.community.ui.biz.live.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentLiveBaseBinding;
import com.ixnetor.community.entity.net.RespLiveConfig;
import com.ixnetor.community.entity.net.RoomLiveEntity;
import com.ixnetor.community.entity.net.startlive_userverify.RespCreateRoom;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.community.ui.biz.live.model.BaseLiveModelImpl;
import com.ixnetor.community.ui.biz.live.presenter.BaseLivePresentImpl;
import com.ixnetor.community.ui.biz.live.view.BaseLiveViewImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播 Fragment 基类
 */

public abstract class BaseLiveFragment extends YzBaseFragment<FragmentLiveBaseBinding,BaseLiveContract.BaseLiveModel,BaseLivePresentImpl> {
    protected String roomKey;
    /**
     * This holds the room entity's id, or the current account's uid when no room entity was
     * passed.
     */
    protected int roomId;
    private int liveType;
    protected Bitmap loadingBitmap;
    protected int mListPosition;
    protected int joinType;
    protected BaseLiveContract.BaseLiveView view;
    protected RoomLiveEntity mRoomEntity;
    protected ArrayList<RoomLiveEntity> mRoomList;
    /**
     * This is a shallow copy of mRoomList, or null when that list is null or empty.
     */
    protected List<RoomLiveEntity> mCopyList;
    /**
     * Set by removeDisplayView and cleared by addDisplayView, so the surface is removed at most
     * once between adds.
     */
    private boolean isRemoveSurFaceView = false;
    protected int subType;
    /**
     * Only one deferred dialog is kept; a second dialog shown while hidden replaces the first.
     */
    private Dialog mHiddenDialog;
    private int mHiddenDialogId = -1;
    protected RespLiveConfig.ConfigBean liveConfig;

    public static void startFragment (BaseView root, RoomLiveEntity tempRoomLiveEntity, String roomKey, int livetype, Bitmap loadingBitmap, ArrayList<RoomLiveEntity> mRoomList, int itemPosition, int joinType, int subType) {
        root.startFragment(getWatchLiveFragmentIntent(tempRoomLiveEntity, roomKey, livetype, loadingBitmap, mRoomList, itemPosition,joinType,subType));
    }

    @Override
    public void showDialog(Dialog dialog, int showIds) {
        super.showDialog(dialog, showIds);
        if(isHidden() && !presenter.hasExitedRoom()){
            mHiddenDialog = dialog;
            mHiddenDialogId = showIds;
            dialog.dismiss();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if(!hidden && mHiddenDialog != null){
            // The deferred dialog is shown again only if the room was not exited while hidden, but
            // it is forgotten either way.
            if(!presenter.hasExitedRoom()){
                showDialog(mHiddenDialog,mHiddenDialogId);
            }
            mHiddenDialog = null;
            mHiddenDialogId = -1;
        }
    }

    public static FragmentIntent getWatchLiveFragmentIntent (RoomLiveEntity tempRoomLiveEntity, String roomKey, int livetype, Bitmap loadingBitmap, ArrayList<RoomLiveEntity> mRoomList, int itemPosition, int joinType, int subType) {
        // The intent always targets ViewerFragment. The extra keys written here are the same keys
        // initExtra reads back.
        FragmentIntent intent = new FragmentIntent(ViewerFragment.class);
        intent.setLaunchFlag(16);
        intent.putString("ROOM_KEY", roomKey);
        intent.putParcelable("ROOM_ENTITY", tempRoomLiveEntity);
        intent.putInt("LIVE_TYPE", livetype);
        intent.putInt("JOIN_TYPE", joinType);
        intent.putParcelable("LOADING_BITMAP", loadingBitmap);
        intent.putParcelableArrayList("ROOM_LIST_CURRENT", mRoomList);
        intent.putInt("ROOM_LIST_POSITION", itemPosition);
        intent.putInt("EXTRA_SUB_TYPE", subType);
        return intent;
    }

    public static void startLive (BaseView baseView, RespLiveConfig.ConfigBean config) {
        // Only EXTRA_LIVE_CONFIG is set, with no ROOM_ENTITY, so initExtra takes its null-entity
        // branch for the broadcaster.
        FragmentIntent intent = new FragmentIntent(AnchorFragment.class);
        intent.putSerializable("EXTRA_LIVE_CONFIG", config);
        baseView.startFragment(intent);
    }

    @Override
    protected int getLayoutId () {
        return R.layout.fragment_live_base;
    }

    @Override
    protected void initExtra (FragmentIntent intent) {
        super.initExtra(intent);
        mRoomEntity = (RoomLiveEntity) intent.getParcelable("ROOM_ENTITY");
        roomKey = intent.getString("ROOM_KEY");
        liveType = intent.getInt("LIVE_TYPE");
        joinType = intent.getInt("JOIN_TYPE");
        subType = intent.getInt("EXTRA_SUB_TYPE");
        loadingBitmap = (Bitmap) intent.getParcelable("LOADING_BITMAP");

        RespCreateRoom roomCreated =(RespCreateRoom) intent.getSerializable("EXTRA_CREATE_ROOM");
        liveConfig = (RespLiveConfig.ConfigBean) intent.getSerializable("EXTRA_LIVE_CONFIG");
        // For example, after startLive the entity is null, so roomId becomes the user's uid and
        // liveType becomes 0. In that case the list position and room list stay unset.
        if (mRoomEntity == null) {
            roomId = AccountInfoUtils.getIntUid();
            liveType = 0;
        } else {
            roomId = mRoomEntity.getRoomId();
            mListPosition = intent.getInt("ROOM_LIST_POSITION");
            mRoomList = intent.getParcelableArrayList("ROOM_LIST_CURRENT");
            mCopyList = getCopyList(mRoomList);
        }
    }

    protected List<RoomLiveEntity> getCopyList (List<RoomLiveEntity> roomLiveEntities) {
        // Given a list of three rooms, this returns a new ArrayList holding the same three
        // objects; given null or an empty list, it returns null.
        return !CollectionsUtils.isEmpty(roomLiveEntities) ? new ArrayList<>(roomLiveEntities) : null;
    }

    @Override
    protected void initView (Bundle savedInstanceState) {
    }


    public void addDisplayView () {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // An Android view can have only one parent, so the display view is detached from any
        // earlier container before it is added here.
        ViewGroup parent = (ViewGroup) view.getDisplayView().getParent();
        if (parent != null) {
            parent.removeView(view.getDisplayView());
        }
        // The display view fills the container using MATCH_PARENT in both directions.
        binding.rlDisplayViewContainer.addView(view.getDisplayView(), layoutParams);
        view.setLiveRootView(binding.liveRoot);
        isRemoveSurFaceView = false;
        view.setNonChangeRootViewVisibility(View.VISIBLE);
    }

    public void removeDisplayView () {
        if (!isRemoveSurFaceView) {
            binding.rlDisplayViewContainer.removeView(view.getDisplayView());
        }
        isRemoveSurFaceView = true;
    }

    @Override
    public Context getContext () {
        return super.getContext();
    }

    @Override
    public void setViewModePresent (Bundle savedInstanceState) {
        view = instanceView(this);
        model = instanceModel(roomId, liveType);
        model.setJoinType(joinType, subType);
        presenter = instancePresent();
        presenter.setMV(model, view);
    }
    protected abstract BaseLiveModelImpl instanceModel (int roomId, int toBeLiveType);

    protected abstract BaseLiveViewImpl instanceView (BaseView baseView);

    public abstract BaseLivePresentImpl instancePresent ();

    @Override
    public boolean onBackPressed () {
        if (presenter != null) {
            presenter.close(true);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Bundle intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
