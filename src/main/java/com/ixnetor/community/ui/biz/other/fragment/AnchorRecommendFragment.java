/*
 * Shows up to eight recommended anchors in a two-column grid, lets the user toggle each one, and
 * follows every selected anchor with one batch request. onCreate reads the list from the
 * arguments, trims it with filterData and preselects all remaining entries into mSelectEntityList.
 * initView wires the follow button and builds the grid, and item clicks keep each entry's selected
 * flag and mSelectEntityList in step, refreshing the button through updateBtnBg. After a
 * successful follow, a CareAboutLiveFragment parent is told through the refresh listener, and any
 * other parent is finished.
 */
package com.ixnetor.community.ui.biz.other.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.helper.TCAgent;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentNotifyReconmandAnchorBinding;
import com.ixnetor.community.entity.net.HomePageRoomDataBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.livelist.adapter.AnchorRecommendGridViewAdapter2;
import com.ixnetor.community.ui.biz.livelist.fragment.CareAboutLiveFragment;
import com.ixnetor.community.ui.biz.other.adapter.AnchorReconmmendGrideViewAdapter;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.ExtendUtilKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知消息推荐主播 grideview
 */

public class AnchorRecommendFragment extends YzBaseFragment<FragmentNotifyReconmandAnchorBinding, NullModel, NullPresenter> implements AdapterView.OnItemClickListener {
    /**
     * Argument list, filtered in place. The grid adapter is built on this same list, so click
     * positions also index into it.
     */
    private ArrayList<HomePageRoomDataBean.RecommendEntity> recommendEntities;
    private YzTextView mCareBtn;
    /**
     * Anchors to follow. It starts with every filtered entry and is then edited by grid clicks,
     * and its size drives the button state in updateBtnBg.
     */
    private ArrayList<HomePageRoomDataBean.RecommendEntity> mSelectEntityList = new ArrayList<>();
    private RecyclerView mAnchorGrideView;
    private AnchorRecommendGridViewAdapter2 adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notify_reconmand_anchor;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read with the same key that NotifyRecommendAnchorFragmentContainer writes.
            recommendEntities = bundle.getParcelableArrayList("data_key");
            filterData(recommendEntities);
            // Runs after filterData, so removed entries are never preselected.
            mSelectEntityList.addAll(recommendEntities);
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mCareBtn = binding.careBtn;
        mAnchorGrideView = binding.anchorGrideview;
        mCareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mutilCareAnchor();
            }
        });
        // Writes the static field on the adapter class, so the value 28 holds for every later
        // reader of that field, not only this screen.
        AnchorReconmmendGrideViewAdapter.sHorizontalSpacing = 28;

        // Inside the notification container, the root layout gets bottom padding equal to the
        // bottom title bar height.
        if (getParentFragment() instanceof NotifyRecommendAnchorFragmentContainer) {
            binding.rootLayout.setPadding(0, 0, 0, (int) ResourceUtils.getDimensionPixel(R.dimen.homepage_bottom_titlebar_height));
        }
        initData();
    }

    private void initData() {
        adapter = new AnchorRecommendGridViewAdapter2(recommendEntities, this);
        // Two columns, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false);
        binding.anchorGrideview.setHasFixedSize(true);
        binding.anchorGrideview.setNestedScrollingEnabled(false);
        mAnchorGrideView.setLayoutManager(manager);
        mAnchorGrideView.setAdapter(adapter);
        // With no item animator, notifyItemChanged below redraws the tapped cell without a change
        // animation.
        mAnchorGrideView.setItemAnimator(null);
        adapter.setMyOnItemClickListener(new AnchorRecommendGridViewAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                LogUtils.debug("---------position------------ = " + position);
                final HomePageRoomDataBean.RecommendEntity data = adapter.getItem(position);
                // 是否选中
                if (data.isSelected()) {
                    data.setSelected(false);
                    // Removes by object, taking the entry at the same index of recommendEntities.
                    mSelectEntityList.remove(recommendEntities.get(position));
                    updateBtnBg();
                    //---------取消关注--------(TA统计)
                    ExtendUtilKt.onEvent(new TCAgent(), "unfollow");
                } else {
                    ExtendUtilKt.onEvent(new TCAgent(), "follow");
                    data.setSelected(true);
                    mSelectEntityList.add(recommendEntities.get(position));
                    updateBtnBg();
                }
                // Rebinds only the tapped cell so its new selected state is drawn.
                adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Joins the uids of all selected anchors into one comma-separated string and sends a single
     * follow request for the current user.
     */
    public void mutilCareAnchor() {
        // The empty check also guarantees that at least one comma exists for deleteCharAt below,
        // where lastIndexOf would otherwise give -1.
        if (mSelectEntityList.size() == 0) {
            ToastUtils.show(activity.getString(R.string.please_select_fond_anchor));
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mSelectEntityList.size(); i++) {
            stringBuilder.append(mSelectEntityList.get(i).getUid() + ",");
        }
        // Drops the trailing comma: uids 12 and 34 build "12,34," and become "12,34".
        stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
        String idString = stringBuilder.toString();

        HttpUtils.mutileCareAboutAnchor(AccountInfoUtils.getCurrentUid(), idString).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // The request can complete but still report a server-side failure, and in that
                // case its detail text is shown in the else branch.
                if (baseBean.httpRequestSuccess()) {
                    ToastUtils.show(getString(R.string.attention_anchor_succeed));
                    LogUtils.debug("-----------AnchorRecommendFragment------------ = " + getParentFragment().getClass().getSimpleName());
                    // Under CareAboutLiveFragment this fragment stays and the listener reloads the
                    // followed list. Otherwise the parent, cast to YzBaseFragment, closes.
                    if (getParentFragment() instanceof CareAboutLiveFragment) {
                        if (refreshCareAnchorLayoutListener != null) {
                            refreshCareAnchorLayoutListener.refreshCareAnchorData();
                        }
                    } else {
                        ((YzBaseFragment) getParentFragment()).finish();
                    }
                } else {
                    ToastUtils.show(baseBean.getDetail());
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // Both failure paths run the base handling first and then show the same failure
                // toast.
                super.onFailed(errorCode, errorMsg);
                ToastUtils.show(getString(R.string.attention_anchor_fail));
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                ToastUtils.show(getString(R.string.attention_anchor_fail));
            }
        });
    }

    /**
     * 过滤数据, 过滤主播自己, 和过滤推荐成员大于8个的成员
     */
    private void filterData(List<HomePageRoomDataBean.RecommendEntity> entities) {
        // Null or empty lists are returned unchanged.
        if (CollectionsUtils.isEmpty(entities)) return;
        for (int i = 0; i < entities.size(); i++) {
            HomePageRoomDataBean.RecommendEntity entity = entities.get(i);
            // Without a logged-in user the method stops, and any entries not yet visited stay in
            // the list.
            if (AccountInfoUtils.getCurrentUser() == null) {
                return;
            }
            // Removing and stepping i back re-examines the slot that the next entry shifts into.
            // With ten entries and no own uid, the entry at index 8 is removed, i returns to 8,
            // and the next one is removed too, leaving eight.
            if (entity.getUid() == AccountInfoUtils.getCurrentUser().uid || i > 7) {
                entities.remove(entity);
                i--;
            }
        }

    }

    /**
     * The button is gray and disabled when nothing is selected, and orange and enabled otherwise.
     */
    private void updateBtnBg() {
        if (mSelectEntityList.size() == 0) {
            mCareBtn.setBackgroundResource(R.drawable.shape_gray_btn_round_rect_gradient);
            mCareBtn.setEnabled(false);
        } else {
            mCareBtn.setBackgroundResource(R.drawable.shape_orange_btn_round_rect_gradient);
            mCareBtn.setEnabled(true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Implemented by an owner that must reload its followed-anchor list after a successful batch
     * follow.
     */
    public interface RefreshCareAnchorLayoutListener {
        /**
         * 刷新关于我关注的主播列表布局
         */
        void refreshCareAnchorData();
    }

    private RefreshCareAnchorLayoutListener refreshCareAnchorLayoutListener;

    public void setRefreshCareAnchorLayoutListener(RefreshCareAnchorLayoutListener refreshCareAnchorLayoutListener) {
        this.refreshCareAnchorLayoutListener = refreshCareAnchorLayoutListener;
    }
}
