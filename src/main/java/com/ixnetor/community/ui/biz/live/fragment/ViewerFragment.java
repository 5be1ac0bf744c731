/*
 * Viewer-side live room screen that lays a vertical pager of rooms over the base live layout and
 * keeps one model, view and presenter across room changes. The instance methods each create their
 * part once and reuse it after that, and instanceModel resets the existing model in place.
 * initView binds a LivePanelView and the pager adapter to these parts, adds a close button and
 * then joins the room. onNewIntent compares the old and new room lists, the room ids and the exit
 * state, then does nothing, appends a room, or leaves the room and rejoins. onDestroy leaves the
 * room if the viewer is still inside.
 */
package com.ixnetor.community.ui.biz.live.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RoomLiveEntity;
import com.ixnetor.community.helper.live.room.RoomSlideHelper;
import com.ixnetor.community.ui.biz.live.contract.BaseLiveContract;
import com.ixnetor.community.ui.biz.live.model.BaseLiveModelImpl;
import com.ixnetor.community.ui.biz.live.model.ViewerModelImpl;
import com.ixnetor.community.ui.biz.live.presenter.BaseLivePresentImpl;
import com.ixnetor.community.ui.biz.live.presenter.ViewerPresentImpl;
import com.ixnetor.community.ui.biz.live.view.BaseLiveViewImpl;
import com.ixnetor.community.ui.biz.live.view.ViewerViewImpl;
import com.ixnetor.community.ui.biz.live.widget.LivePanelView;
import com.ixnetor.community.ui.widget.RoomVerticalPagerAdapter;
import com.ixnetor.community.ui.widget.RoomVerticalViewPager;

import java.util.ArrayList;

public class ViewerFragment extends BaseLiveFragment {


    /**
     * These three are held so that instancePresent, instanceView and instanceModel return the same
     * objects on every call, which lets new intents reuse them.
     */
    private ViewerPresentImpl mViewerPresentImpl;
    private ViewerViewImpl mViewerViewImpl;
    /**
     * Holds the ViewerModelImpl from instanceModel; initView and handleNewIntent read room state
     * from it.
     */
    private ViewerModelImpl mViewerViewModelImpl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // These lifecycle overrides only log and hand off to the base class.
        LogUtils.debug("ViewerFragment -> onCreate");
        super.onCreate(savedInstanceState);
        
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.debug("ViewerFragment -> onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        LogUtils.debug("ViewerFragment -> onSaveInstanceState");
        super.onSaveInstanceState(outState);
    }
    
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        LogUtils.debug("ViewerFragment -> onViewStateRestored");
        super.onViewStateRestored(savedInstanceState);
    }
    
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The base setup runs first; the code below uses view, presenter, model, binding and
        // mCopyList from the base class.
        super.initView(savedInstanceState);
        //手动将控制面板绑定
        LivePanelView livePanelView = new LivePanelView(getContext());
        // The panel is bound by hand to the same view, presenter and model as the fragment.
        livePanelView.ready(view, presenter, model);
        //初始化上下翻页的直播间列表
        RoomVerticalViewPager verticalViewPager = new RoomVerticalViewPager(getContext());
        // The adapter pages over mCopyList and is given the pager itself.
        final RoomVerticalPagerAdapter verticalPagerAdapter = new RoomVerticalPagerAdapter(getContext(), mCopyList, verticalViewPager);
        // The cast relies on instanceModel returning a ViewerModelImpl.
        verticalPagerAdapter.ready(mViewerViewImpl, mViewerPresentImpl, (ViewerModelImpl) model);
        // The start index 20000 is repeated for the helper, the adapter's current panel and the
        // pager's first item; all three must match so that the first page shown is the one holding
        // livePanelView.
        RoomSlideHelper.getInstance().init(mViewerViewModelImpl, 20000);

        //设置当前选中和初始化的直播间为同一个直播间
        verticalPagerAdapter.setCurrentLivePanelView(20000, livePanelView);
        //设置用于处理翻页的情况
        verticalPagerAdapter.setVerticalPageSelectedListener(mViewerPresentImpl);
        // The view impl keeps the adapter and the room count, which is 0 when mCopyList is null.
        mViewerViewImpl.initVerticalPagerAdapter(verticalPagerAdapter);
        mViewerViewImpl.setRoomListSize(mCopyList == null ? 0 : mCopyList.size());

        verticalViewPager.setAdapter(verticalPagerAdapter);
        // The adapter also listens for page changes and passes selections on to the presenter set
        // as its listener above.
        verticalViewPager.setOnPageChangeListener(verticalPagerAdapter);
        //设置初始显示位置
        verticalViewPager.setCurrentItem(20000);

        // The pager fills the live root.
        verticalViewPager.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //关闭按钮
        ImageView closeImageView = new ImageView(getContext());
        closeImageView.setImageResource(R.mipmap.viewer_list_close);
        // Padding and margins are given in dp and converted to pixels through DensityUtil.
        int padding = DensityUtil.dip2px(getContext(), 8.0F);
        closeImageView.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int paddingAndroid = DensityUtil.dip2px(getContext(), 10.0F);
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.rightMargin = paddingAndroid;
        layoutParams.topMargin = paddingAndroid;
        closeImageView.setLayoutParams(layoutParams);
        // The close click asks the presenter to close, passing the top view's isNeedCareAnchor
        // flag.
        closeImageView.setOnClickListener(v -> presenter.close(view.getLiveContentTopView().isNeedCareAnchor()));

        // Only the pager is added to the root here; the close view goes to the view impl through
        // setCloseView.
        binding.liveRoot.addView(verticalViewPager);
        mViewerViewImpl.setCloseView(closeImageView);

        // Scrolling is turned on only when the model allows it, and only then are the previous and
        // next anchors' avatars preloaded.
        if (mViewerViewModelImpl.canListScroll()) {
            verticalPagerAdapter.setScrollable(true);
            verticalPagerAdapter.preloadOffscreenAnchorAvatar(mViewerViewModelImpl.getPreAnchorFaceUrl(), mViewerViewModelImpl.getNextAnchorFaceUrl());
        } else {
            verticalPagerAdapter.setScrollable(false);
        }
        // The room is joined last, after every listener and the pager are in place.
        presenter.JoinRoom();
    }

    @Override
    protected BaseLiveModelImpl instanceModel(int subType, int type) {
        // The first call builds the model; later calls reset the same object in place, so the
        // references already handed to the adapter and RoomSlideHelper stay current.
        if (mViewerViewModelImpl == null) {
            mViewerViewModelImpl = new ViewerModelImpl(type, mRoomEntity, loadingBitmap, roomKey, mCopyList, mListPosition);
        } else {
            mViewerViewModelImpl.reset(type, mRoomEntity, loadingBitmap, roomKey, mCopyList, mListPosition);
        }
        // The view impl may not exist yet on the first call; once it does, its room count follows
        // the new list.
        if (mViewerViewImpl != null) {
            mViewerViewImpl.setRoomListSize(mCopyList == null ? 0 : mCopyList.size());
        }
        return mViewerViewModelImpl;
    }

    @Override
    protected BaseLiveViewImpl instanceView(BaseView baseView) {
        // The view impl is built once, and later calls return it unchanged, ignoring the new
        // baseView.
        if (mViewerViewImpl == null) {
            mViewerViewImpl = new ViewerViewImpl(baseView, this);
        }
        return mViewerViewImpl;
    }

    @Override
    public BaseLivePresentImpl instancePresent() {
        // One presenter is kept across all new intents.
        if (mViewerPresentImpl == null) {
            mViewerPresentImpl = new ViewerPresentImpl();
        }
        return mViewerPresentImpl;
    }

    @Override
    public void onNewIntent(Bundle bundle) {
        super.onNewIntent(bundle);
        // Room switching is decided here, after the base handling.
        handleNewIntent(bundle);
    }

    private void handleNewIntent(Bundle bundle) {
        // The cases use the old list mRoomList and the new list ROOM_LIST_CURRENT. Old list null:
        // a different room id, an exited room or a present new list means leave, reload the extras
        // and rejoin; otherwise nothing happens. Old list present and new list null: exited means
        // a full reload; a different id means the new room is appended to the slide helper;
        // otherwise nothing happens. Both lists present: always reload and rejoin.
        joinType = bundle.getInt("JOIN_TYPE");
        subType = bundle.getInt("EXTRA_SUB_TYPE");
        // The join type reaches the model before the room entity is checked, so it changes even
        // when the rest of the intent is ignored.
        if (model != null) {
            ((BaseLiveContract.BaseLiveModel) model).setJoinType(joinType, subType);
        }
        //上个直播间
        mRoomEntity = mViewerViewModelImpl.getRoomEntity();
        //前列表
        ArrayList<RoomLiveEntity> mRoomListPre = mRoomList;
        //后列表
        ArrayList<RoomLiveEntity> mRoomListCurrent = bundle.getParcelableArrayList("ROOM_LIST_CURRENT");
        //当前直播间
        RoomLiveEntity currentRoomEntity = mRoomEntity;
        //新的直播间
        RoomLiveEntity newRoomEntity = bundle.getParcelable("ROOM_ENTITY");
        //新直播间为空则直接返回
        if (newRoomEntity == null) {
            // With no new room, only the join type has changed.
            return;
        }
        //是否已经退出房间
        boolean exited = mViewerPresentImpl.hasExitedRoom();
        //前列表为空
        if (mRoomListPre == null) {
            //roomID不同、已退出或后列表不为空
            if (currentRoomEntity.getRoomId() != newRoomEntity.getRoomId() || exited || mRoomListCurrent != null) {
                LogUtils.debug("chenhj, onNewIntent -> 前列表为空，roomID不相同或已退出或后列表不为空");
                //先清理状态
                newIntentBefore();
                //更新信息
                newIntentAction(bundle);
                // The view impl learns that the list changed before the rejoin.
                mViewerViewImpl.roomListChange();
                //再重连接
                newIntentAfter(exited);
            } else {
                //前列表为空，当前id相同，啥都不做
                LogUtils.debug("chenhj, onNewIntent -> 前列表为空，roomID还相同，什么都不做");
            }
        } else {//前列表不为空
            //后列表为空
            if (mRoomListCurrent == null) {
                //已经退出房间
                if (exited) {
                    LogUtils.debug("chenhj, onNewIntent -> 前列表不为空，后列表为空，已经退出包房");
                    // The room is already exited here, so newIntentBefore skips leaving it and
                    // only resets presenter state.
                    newIntentBefore();
                    //更新信息
                    newIntentAction(bundle);
                    mViewerViewImpl.roomListChange();
                    //再重连接
                    newIntentAfter(true);
                } else {
                    //没有退出房间

                    if (currentRoomEntity.getRoomId() != newRoomEntity.getRoomId()) {
                        //RoomId不同，动态增加原来的列表
                        LogUtils.debug("chenhj, onNewIntent -> 前列表不为空，后列表为空，RoomId不同，动态增加原来的列表");
                        // This path sets fields by hand instead of calling newIntentAction, so the
                        // old list stays and only the new room is appended.
                        newIntentBefore();
                        mRoomEntity = newRoomEntity;
                        mListPosition = bundle.getInt("ROOM_LIST_POSITION");
                        loadingBitmap = bundle.getParcelable("LOADING_BITMAP");
                        mViewerViewImpl.setOnLoadingBitmap(loadingBitmap);
                        // After the append, setNewUserHongbao gets true only when
                        // ROOM_LIST_POSITION is -1; for example, position 3 gives false.
                        RoomSlideHelper.getInstance().addRoom(newRoomEntity);
                        //是不是新用户的红包
                        mViewerViewModelImpl.setNewUserHongbao(mListPosition == -1);
                        mViewerViewImpl.roomListChange();
                        // Passes false because this branch is reached only when the room had not
                        // been exited.
                        newIntentAfter(false);
                    } else {
                        LogUtils.debug("chenhj, onNewIntent -> 前列表不为空，后列表为空，未退出包房，RoomId相同，什么都不做");
                    }
                }
            } else {//前列表不为空后列表也不为空
                LogUtils.debug("chenhj, onNewIntent -> 前后列表均不为空");
                // With both lists present, the screen reloads and rejoins whatever the room ids.
                newIntentBefore();
                //更新信息
                newIntentAction(bundle);
                //列表改变
                mViewerViewImpl.roomListChange();
                //加入房间
                newIntentAfter(exited);
            }
        }
    }


    /**
     * Leaves the room and resets the view only while the viewer is still joined; the presenter's
     * new-intent state is reset either way.
     */
    private void newIntentBefore() {
        if (!mViewerPresentImpl.hasExitedRoom()) {
            mViewerPresentImpl.exitRoom(false);
            mViewerViewImpl.reset();
        }
        mViewerPresentImpl.resetOnNewIntent();
    }

    /**
     * Merges the new extras into the current intent, runs initExtra on it again and rebuilds state
     * through setViewModePresent.
     */
    private void newIntentAction(Bundle bundle) {
        FragmentIntent currentIntent = getIntent();
        currentIntent.putAll(bundle);
        initExtra(currentIntent);
        setViewModePresent(bundle);
    }


    private void newIntentAfter(boolean hasExited) {

        LogUtils.debug("chenhj, onNewIntent -> roomId -> " + roomId);
        //重新绑定Panel
        ViewGroup showingContainer = mViewerViewImpl.getShowingContainer();
        // When the showing container has exactly three children the last one is removed so the
        // panel can be bound again; with any other count nothing is removed.
        if (showingContainer != null && showingContainer.getChildCount() == 3) {
            showingContainer.removeViewAt(2);
        }
        //列表切换后，更新列表信息
        RoomSlideHelper.getInstance().listChange();

        // The slide helper is refreshed first, then the room is joined with the caller's exit
        // flag.
        mViewerPresentImpl.joinRoom(hasExited, false);
        //设置滚动
        if (mViewerViewModelImpl.canListScroll()) {
            // Repeats initView's avatar preloading for the new neighbours, only when scrolling is
            // allowed.
            mViewerViewImpl.preloadOffscreenAnchorAvatar(mViewerViewModelImpl.getPreAnchorFaceUrl(), mViewerViewModelImpl.getNextAnchorFaceUrl());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On destroy the room is left unless it was already exited.
        if (!mViewerPresentImpl.hasExitedRoom()) {
            mViewerPresentImpl.exitRoom();
        }
    }

}
