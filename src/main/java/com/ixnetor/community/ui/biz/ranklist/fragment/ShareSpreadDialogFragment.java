/*
 * Shows a full-screen dialog that lists share-ranking entries for one user and loads them page by
 * page. initViewsAndEvents calls initView, which wires the views and an adapter over dataList,
 * then fetches the first page. Each load-more gesture goes through getData, which ignores new
 * calls while isGettingData is set. requestData asks for page currentPage + 1, and
 * ShareSpreadListSubscriber appends each non-empty page, advances currentPage and clears the flag
 * in onComplete. manualSetDiaLogState and onStart share mIsDialogHidden, so a dialog hidden by
 * hand stays hidden when the fragment restarts.
 */
package com.ixnetor.community.ui.biz.ranklist.fragment;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.BaseFragmentDialog;
import com.ixnetor.community.entity.adapter.SpreadDialogAdapter;
import com.ixnetor.community.entity.ranklist.RankListEntity;
import com.ixnetor.community.entity.ranklist.RankListShareBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.widget.CommonEmptyView;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.YzToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareSpreadDialogFragment extends BaseFragmentDialog<NullModel, NullPresenter> {

    private RecyclerView rcv_list;
    private TwinklingRefreshLayout tk_refresh;
    /**
     * Set in getData and cleared only in the subscriber's onComplete, so a second load-more that
     * arrives during a request is dropped.
     */
    protected boolean isGettingData;
    /**
     * Number of pages appended so far. It starts at 0, so the first request asks for page 1, and
     * it grows only when a page brings data.
     */
    protected int currentPage;
    private YzFooterView footerView;
    private SpreadDialogAdapter rankAdapter;
    /**
     * The adapter holds this same list instance, so appending here and notifying the adapter is
     * enough to show new rows.
     */
    private List<RankListEntity> dataList = new ArrayList<>();
    private String uid;
    /**
     * 滚动监听，列表滚动中暂停加载图片，停止滚动后恢复
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {

            // 0 is RecyclerView.SCROLL_STATE_IDLE, so image requests pause while the list is
            // dragged or settling.
            if (scrollState == 0) {
                Glide.with(getContext()).resumeRequests();
            } else {
                Glide.with(getContext()).pauseRequests();
            }
        }
    };
    private CommonEmptyView common_empty_view;
    private BaseView mBaseView;

    /**
     * Only load-more is handled because initView turns pull-to-refresh off.
     */
    private RefreshListenerAdapter refreshListenerAdapter = new RefreshListenerAdapter() {
        @Override
        public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            getData();
        }
    };
    private YzTextView yztv_title;
    /**
     * Makes the window size be set only on the first onStart.
     */
    private boolean mHasInitFullScreen;
    /**
     * Records a manual hide so that onStart can hide the dialog again.
     */
    private boolean mIsDialogHidden;

    /**
     * The uid goes into the arguments bundle, while baseView is kept only in a field and later
     * passed to the adapter.
     */
    public static ShareSpreadDialogFragment newInstance(String uid, BaseView baseView) {
        ShareSpreadDialogFragment baseFragmentDialog = new ShareSpreadDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        baseFragmentDialog.setArguments(bundle);
        baseFragmentDialog.setBaseView(baseView);
        return baseFragmentDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView(View root) {
        common_empty_view = root.findViewById(R.id.common_empty_view);
        common_empty_view.setEmptyTipsColor(ContextCompat.getColor(getContext(), R.color.white));
        common_empty_view.setEmptyTip(getString(R.string.share_rank_list_empty));
        tk_refresh = root.findViewById(R.id.tk_refresh);
        rcv_list = root.findViewById(R.id.rcv_list);
        yztv_title = root.findViewById(R.id.yztv_title);

        // The footer must exist before getData runs at the end of initView, because getData calls
        // showGettingData on it.
        footerView = new YzFooterView(getContext());
        footerView.setGettingDataText(getString(R.string.loading_list_tips));
        footerView.setNoMoreText(getString(R.string.no_more_tips));

        tk_refresh.setBottomView(footerView);
        tk_refresh.setOnRefreshListener(refreshListenerAdapter);
        tk_refresh.setEnableRefresh(false);
        tk_refresh.setEnableLoadmore(true);
        rcv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv_list.addOnScrollListener(scrollListener);
        rcv_list.setVerticalScrollBarEnabled(false);
        rankAdapter = new SpreadDialogAdapter<RankListEntity>(getContext(), dataList, mBaseView, this);
        rcv_list.setAdapter(rankAdapter);

        // A click on root_view dismisses the dialog.
        RxView.clicks(root.findViewById(R.id.root_view)).subscribe(c -> dismiss());
        getData();

        yztv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private void getData() {
        if (isGettingData) {
            return;
        }

        footerView.showGettingData();
        isGettingData = true;
        requestData();
    }

    public void requestData() {
        if (getArguments() != null) {
            uid = getArguments().getString("uid");
        }
        // With no uid in the arguments, or an empty one, the list falls back to the signed-in
        // account's uid.
        if (StringUtils.isEmpty(uid)) {
            uid = AccountInfoUtils.getCurrentUid();
        }
        // For example, after two non-empty pages currentPage is 2, so this asks for page 3.
        HttpUtils.getShareRankList(uid, currentPage + 1).subscribeUiHttpRequest(new ShareSpreadListSubscriber());
    }

    private class ShareSpreadListSubscriber extends RxCallbackSubscriber<RankListShareBean> {

        @Override
        public void onSuccess(RankListShareBean result) {
            // When the response reports no data, the list and footer stay as they are and only
            // onComplete runs.
            if (result.httpRequestHasData()) {
                common_empty_view.setVisibility(View.INVISIBLE);
                // An empty page marks the end of the list and leaves currentPage unchanged, so any
                // later request asks for the same page again.
                if (result.data == null || result.data.size() == 0) {
                    tk_refresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
                } else {
                    tk_refresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_SUCCESS);

                    currentPage++;
                    dataList.addAll(result.data);
                    rankAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onFailed(int errCode, String message) {
            tk_refresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
            // These two codes show the empty view in place of a failure toast, and the rows
            // already loaded stay in the list.
            if (errCode == -7002 || errCode == -7001) {
                common_empty_view.setVisibility(View.VISIBLE);
            } else {
                YzToastUtils.showFailed(errCode, message);
            }
        }

        @Override
        public void onException(Throwable throwable) {
            tk_refresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
            YzToastUtils.showNetWorkError();
        }

        @Override
        public void onComplete() {
            isGettingData = false;
        }
    }

    /**
     * Hiding keeps the dialog and its loaded list alive, unlike dismiss, and the flag carries that
     * state across onStart.
     */
    public void manualSetDiaLogState(boolean isShow) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            if (isShow) {
                dialog.show();
                mIsDialogHidden = false;
            } else {
                dialog.hide();
                mIsDialogHidden = true;
            }
        }
    }

    public void setBaseView(BaseView baseView) {
        mBaseView = baseView;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            if (!mHasInitFullScreen) {
                // MATCH_PARENT in both directions makes the dialog window fill the screen.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mHasInitFullScreen = true;
            }
        }
        // DialogFragment.onStart shows the dialog, so a dialog hidden by hand has to be hidden
        // again after the super call.
        if (mIsDialogHidden) {
            dialog.hide();
        }
    }

    @Override
    protected void initViewsAndEvents(View root) {
        initView(root);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_spread_share_dialog;
    }

    @Override
    protected void destoryViewAndThing() {

    }

    @Override
    public int getDialogAnim() {
        return R.style.bottom_dialog_anim_style;
    }
}
