/*
 * Shows recommended anchors as a stack of swipeable cards. initView binds the card container,
 * installs a fling listener and a CardAdapter over mCardList, and then requests the list.
 * requestData appends the response, removes the current user's own entry with filterData and
 * refreshes the adapter. Each swipe removes the top card by deleting the first list element, which
 * works because the listener and the adapter share mCardList.
 */
package com.ixnetor.community.ui.biz.other.fragment;

import android.os.Bundle;

import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentRecentmsgRecomanedAchorBinding;
import com.ixnetor.community.entity.biz.GetReconmmendAnchorList;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.other.adapter.CardAdapter;
import com.ixnetor.community.ui.widget.flingCards.SwipeFlingAdapterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐主播 卡片
 */
public class RecommendAnchorFragment extends YzBaseFragment<FragmentRecentmsgRecomanedAchorBinding, NullModel, NullPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recentmsg_recomaned_achor;
    }



    protected SwipeFlingAdapterView mCardContainer;
    /**
     * Shared with CardAdapter, with index 0 as the top card.
     */
    private List<GetReconmmendAnchorList.AnchorEntity> mCardList = new ArrayList<>();
    private CardAdapter mCardAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.yzTitleBar.getRightView().setOnClickListener(view -> finish());
        mCardContainer = binding.cardContainer;
        mCardContainer.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                // Called when the top card leaves the stack. Dropping index 0 and notifying brings
                // the next card to the top.
                mCardList.remove(0);
                mCardAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLeftCardExit(Object dataObject) {
            }

            @Override
            public void onRightCardExit(Object dataObject) {
            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {

            }

            @Override
            public void onScroll(float scrollProgressPercent) {
            }
        });
        // Created before requestData so the success callback has an adapter to notify.
        mCardAdapter     = new CardAdapter(getContext(),mCardList,mCardContainer);
        mCardContainer.setAdapter(mCardAdapter);
        requestData();
    }


    private void requestData() {
        HttpUtils.getReconmmendAnchorList().subscribeUiHttpRequest(new RxCallbackSubscriber<GetReconmmendAnchorList>() {
            @Override
            public void onSuccess(GetReconmmendAnchorList getReconmmendAnchorList) {
                if (getReconmmendAnchorList.httpRequestSuccess()) {
                    // Appends rather than replaces, then filters the whole list.
                    mCardList.addAll(getReconmmendAnchorList.getList());
                    filterData(mCardList);
                    mCardAdapter.notifyDataSetChanged();
                } else {
                    // A completed request that reports a server-side failure shows its detail
                    // text.
                    ToastUtils.show(getReconmmendAnchorList.getDetail());
                }
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                // Exceptions and failures both show the same generic request-failed toast.
                ToastUtils.show(getString(R.string.request_data_fail));
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
                ToastUtils.show(getString(R.string.request_data_fail));
            }
        });
    }

    private void filterData(List<GetReconmmendAnchorList.AnchorEntity> entities) {
        if (entities == null)
            return;
        for (int i = 0; i < entities.size();i++) {
            GetReconmmendAnchorList.AnchorEntity entity = entities.get(i);
            if (entity.getUid() == AccountInfoUtils.getCurrentUser().uid) {
                // remove(i--) removes the entry at i and steps back so the shifted entry is
                // checked: for [A, self, B], self is removed at i = 1, i drops to 0, and the loop
                // then checks B at 1. Unlike the grid screen's filter, there is no eight-entry
                // cap.
                entities.remove(i--);
            }
        }
    }

}
