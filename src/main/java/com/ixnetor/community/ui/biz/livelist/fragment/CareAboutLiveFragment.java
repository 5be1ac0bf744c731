package com.ixnetor.community.ui.biz.livelist.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.databinding.FragmentLivelistItemPageBinding;
import com.ixnetor.community.entity.net.HomePageRoomDataBean;
import com.ixnetor.community.entity.net.RoomEntity;
import com.ixnetor.community.helper.EnterZoneHelper;
import com.ixnetor.community.ui.biz.livelist.adapter.CareAboutLiveAdapter2;
import com.ixnetor.community.ui.biz.livelist.model.CareAboutLiveModel;
import com.ixnetor.community.ui.biz.livelist.presenter.CareAboutLivePresenter;
import com.ixnetor.community.ui.biz.other.fragment.AnchorRecommendFragment;
import com.ixnetor.community.ui.widget.CommonEmptyView;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.ExtendUtilKt;

import java.util.ArrayList;

/**
 * 关注: the anchors that the user follows (arguments "userId"/"flag": that user's follows),
 * live ones open their room, the others the anchor's zone. A user who follows no one is
 * recommended anchors to follow.
 */
public class CareAboutLiveFragment extends LiveListPageItemBaseFragment<FragmentLivelistItemPageBinding, CareAboutLiveModel, CareAboutLivePresenter>
        implements AnchorRecommendFragment.RefreshCareAnchorLayoutListener {
    private static final String TAG_RECOMMEND = "care_recommend_anchor";
    /** true: the list is another user's follows (no recommendation) */
    private boolean mOtherUser;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        mOtherUser = arguments != null && arguments.getBoolean("flag") && !AccountInfoUtils.isMe(arguments.getString("userId"));
        super.initView(savedInstanceState);
        mLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new CareAboutLiveAdapter2(mRoomList, presenter, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onRefreshData() {
        presenter.refreshData();
    }

    @Override
    protected void onLoadMoreData() {
        presenter.loadMoreData();
    }

    @Override
    protected void initEmptyView(CommonEmptyView emptyView) {
        if (emptyView != null) {
            emptyView.setEmptyTip(getString(R.string.home_page_no_care_tips));
        }
    }

    @Override
    public void onTipClick() {
    }

    @Override
    public void onItemClick(View view, int position, Bitmap backgroundBitmap) {
        RoomEntity room = mRoomList.get(position);
        if (room.getLive() == 1) {
            ExtendUtilKt.onEvent(new TCAgent(), "follow_enterroom");
            BusinessHelper.getInstance().goNormalRoom(this, room, null, backgroundBitmap, liveRooms(), liveRooms().indexOf(room), false, 5);
        } else {
            EnterZoneHelper.getInstances().goOtherZone(this, room.getUid() + "");
        }
    }

    /** The rooms of the list that are live (the viewer swipes through them). */
    private ArrayList<RoomEntity> liveRooms() {
        ArrayList<RoomEntity> rooms = new ArrayList<>();
        for (RoomEntity room : mRoomList) {
            if (room.getLive() == 1) {
                rooms.add(room);
            }
        }
        return rooms;
    }

    /**
     * Follows nobody: the recommended anchors show over the list (own list only); otherwise they
     * go away.
     */
    @Override
    protected void careAndReonmmendAnchor(HomePageRoomDataBean resultDatas) {
        Fragment shown = fragmentManager.findFragmentByTag(TAG_RECOMMEND);
        boolean recommend = !mOtherUser && CollectionsUtils.isEmpty(resultDatas.getRooms())
                && CollectionsUtils.isNotEmpty(resultDatas.getRecommend());
        if (recommend) {
            AnchorRecommendFragment fragment = new AnchorRecommendFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("data_key", new ArrayList<>(resultDatas.getRecommend()));
            fragment.setArguments(bundle);
            fragment.setRefreshCareAnchorLayoutListener(this);
            mFragmentContainer.setVisibility(View.VISIBLE);
            fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, TAG_RECOMMEND).commitAllowingStateLoss();
        } else {
            if (shown != null) {
                fragmentManager.beginTransaction().remove(shown).commitAllowingStateLoss();
            }
            mFragmentContainer.setVisibility(View.GONE);
        }
    }

    /** Anchors were followed from the recommendation: the list shows them. */
    @Override
    public void refreshCareAnchorData() {
        presenter.refreshData();
    }

    /** Not on the home page: no bars to slide away. */
    @Override
    protected void scrollUp(int dy) {
    }

    @Override
    protected void scrollDown(int dy) {
    }
}
