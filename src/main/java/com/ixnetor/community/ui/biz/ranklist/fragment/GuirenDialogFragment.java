/*
 * A dialog fragment that shows a paged ranking list under three tabs, fetching pages with
 * HttpUtils.getProtectedRankList and appending them to a RecyclerView adapter. The arguments set
 * in newInstance decide which tab-to-type table fills typeMap, and only the room path requests the
 * first page straight away. Tab clicks reset paging and reload, and the footer's load-more fetches
 * the next page. One request at a time is kept in mSubscription, which is disposed before a new
 * request starts and on destroy. The datakey returned with each page tells whether to append it or
 * to restart the list from it.
 */
package com.ixnetor.community.ui.biz.ranklist.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.rx.RxManage;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.ranklist.OnLineRankListBean;
import com.ixnetor.community.entity.ranklist.RankListEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.GuirenDialogHelper;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.ranklist.adapter.GuirenRankListAdapter;
import com.ixnetor.community.ui.widget.TabUnderlineIndicatorView;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.YzToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description :排行榜dialog界面
 */
public class GuirenDialogFragment extends DialogFragment implements View.OnClickListener {

    private TabUnderlineIndicatorView rank_list_indicatorview;
    /**
     * Static, so every instance shares it; holds the rank type sent with each request and is set
     * from typeMap when a tab is clicked.
     */
    public static int type = 3;
    private TwinklingRefreshLayout tk_refresh;
    private YzTextView tv_guiren_empty_tips;
    private RecyclerView rcv_list;
    public boolean clickToDismiss;
    private boolean mHasInitFullScreen;
    /**
     * Key of the data set from the last successful page; while empty, any page is appended, and
     * once set, a page with a different key replaces the whole list.
     */
    protected String datakey = "";
    private LinearLayout linear_guiren_layout;

    private GuirenRankListAdapter guirenRankListAdapter;
    private List<RankListEntity> dataList = new ArrayList<>();
    private YzFooterView footerView;
    /**
     * Number of pages already loaded; requests ask for currentPage + 1, so 0 means the list is
     * empty and page 1 is fetched next.
     */
    protected int currentPage;
    private Disposable mSubscription;
    private YzTextView mRankHide;
    protected RxManage mRxManage;
    /**
     * Maps a tab position (0 to 2) to the server type for that tab; filled in initData according
     * to isFromZone.
     */
    private Map<Integer, Integer> typeMap = new HashMap<>();
    private BaseView mBaseView;
    /**
     * Set by manualSetDiaLogState so that onStart can hide the dialog again after the system shows
     * it.
     */
    private boolean mIsDialogHidden;
    private boolean isFromZone = false;
    private String[] roomHeadIndicatorText = new String[]{
            ResourceUtils.getString(R.string.guiren_ranklist_day),
            ResourceUtils.getString(R.string.guiren_ranklist_week),
            ResourceUtils.getString(R.string.guiren_ranklist_total)
    };
    private String uid;


    /**
     * The BaseView goes straight onto the instance, while uid and both flags go into the arguments
     * bundle, which onCreate and initData read later.
     */
    public static GuirenDialogFragment newInstance(String uid, boolean clickToDismiss, boolean isFromZone, BaseView baseView) {
        GuirenDialogFragment fragment = new GuirenDialogFragment();
        fragment.setBaseView(baseView);
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putBoolean("isFromZone", isFromZone);
        bundle.putBoolean("clickToDismiss", clickToDismiss);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setIsFromZone();
    }

    /**
     * Runs from onCreate because setStyle only takes effect if it is called before the dialog is
     * created.
     */
    private void setIsFromZone() {
        if (getArguments() != null) {
            isFromZone = getArguments().getBoolean("isFromZone");
        }
        if (isFromZone) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.style_guiren_activity_dialog_bg_darken);
        } else {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.style_guiren_activity_dialog_bg_darken);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rank_list_dialog, container, false);
        initView(view);
        return view;
    }

    /**
     * Ends by calling initData, so on the room path the first request goes out as soon as the view
     * is built; mRxManage must exist before any hide click uses it.
     */
    private void initView(View rootview) {
        tv_guiren_empty_tips = (YzTextView) rootview.findViewById(R.id.tv_empty_tips);
        tk_refresh = (TwinklingRefreshLayout) rootview.findViewById(R.id.tk_refresh);
        rank_list_indicatorview = (TabUnderlineIndicatorView) rootview.findViewById(R.id.rank_list_indicatorview);
        linear_guiren_layout = (LinearLayout) rootview.findViewById(R.id.linear_guiren_layout);
        rcv_list = (RecyclerView) rootview.findViewById(R.id.rcv_list);
        mRankHide = (YzTextView) rootview.findViewById(R.id.rank_hide);
        mRankHide.setOnClickListener(this);
        footerView = new YzFooterView(getContext());
        footerView.setGettingDataText(getString(R.string.loading_list_tips));
        footerView.setNoMoreText(getString(R.string.no_more_tips));
        tk_refresh.setBottomView(footerView);
        tk_refresh.setOnRefreshListener(refreshListenerAdapter);
        tk_refresh.setEnableRefresh(false);
        tk_refresh.setEnableLoadmore(true);
        rcv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv_list.addOnScrollListener(scrollListener);
        rcv_list.setVerticalScrollBarEnabled(false);// 垂直滚动条
        guirenRankListAdapter = new GuirenRankListAdapter(this, dataList, mBaseView);
        rcv_list.setAdapter(guirenRankListAdapter);
        // A tap on the outer root layout closes the dialog.
        RxView.clicks(rootview.findViewById(R.id.relative_root_layout)).subscribe(aVoid -> dismiss());
        // Setting a click listener makes the inner panel clickable, so taps on the content are
        // consumed there and do not reach the root layout's dismiss handler.
        RxView.clicks(linear_guiren_layout).subscribe();
        mRxManage = new RxManage();
        initEvent();
        initData();
        showEmpty(false);
    }

    private void initData() {
        typeMap.clear();
        if (getArguments() != null) {
            clickToDismiss = getArguments().getBoolean("clickToDismiss");
        }
        if (getArguments() != null) {
            uid = getArguments().getString("uid");
        }
        // For example, from the zone a click on tab position 1 sends type 2, while from the room
        // the same position sends type 1.
        if (isFromZone) {
            /** 从空间界面来*/
            type = 1;
            typeMap.put(0, 1);
            typeMap.put(1, 2);
            typeMap.put(2, 0);
            rank_list_indicatorview.selectTab(2);
        } else {
            /** 从房间界面进来*/
            type = 3;
            typeMap.put(0, 3);
            typeMap.put(1, 1);
            typeMap.put(2, 0);
            rank_list_indicatorview.setHeadIndicatorText(roomHeadIndicatorText);
            getData();
        }
    }

    private void initEvent() {
        rank_list_indicatorview.setOnTabClickListener(new TabUnderlineIndicatorView.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // Only positions 0 to 2 have entries; after the type changes, paging restarts and
                // page 1 of the new type is requested.
                type = typeMap.get(position);
                revertData();
                getData();
            }
        });
    }

    /**
     * Resets paging so the next request asks for page 1; datakey is left unchanged, so the next
     * response is still compared with the previous key.
     */
    private void revertData() {
        currentPage = 0;
        dataList.clear();
        guirenRankListAdapter.startNotifyDataSetChanged();
    }

    private void getData() {
        footerView.showGettingData();
        requestData();
    }

    /**
     * Falls back to the logged-in user's uid when none was passed. Any earlier request still
     * running is disposed first, so a slow response for an old tab or page cannot append to the
     * list after it was reset.
     */
    private void requestData() {
        if (StringUtils.isEmpty(uid)) {
            uid = AccountInfoUtils.getCurrentUid();
        }
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
        mSubscription = HttpUtils.getProtectedRankList(uid, currentPage + 1, type).
                subscribeUiHttpRequest(new
                        GuirenListSubscriber());
    }

    public void setBaseView(BaseView baseView) {
        mBaseView = baseView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Widens the window to full width while keeping its current height; mHasInitFullScreen
        // makes this happen only once per fragment.
        final Dialog dlg = getDialog();
        if (dlg != null && !mHasInitFullScreen) {
            int height = dlg.getWindow().getAttributes().height;
            dlg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            mHasInitFullScreen = true;
        }
        // The dialog is shown again whenever the fragment starts, so a hide requested through
        // manualSetDiaLogState is applied again here.
        if (mIsDialogHidden) {
            dlg.hide();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rank_hide) {
            int hideState = GuirenDialogHelper.newInstance().getHideState(mRankHide);
            // Once the helper reports the new hide state, the list reloads from page 1 so that the
            // response's hidestatus updates the button text.
            GuirenDialogHelper.newInstance().setRankHide(mRxManage, Long.parseLong(uid), hideState, bean -> {
                revertData();
                getData();
            });
        }
    }

    //根据接口返回值设置隐身按钮
    private void setTVHide(int hidestatus, YzTextView mRankHide) {
        if (mRankHide == null) {
            return;
        }
        mRankHide.setVisibility(hidestatus == 0 ? View.GONE : View.VISIBLE);
        if (hidestatus == 1) {
            mRankHide.setText(ResourceUtils.getString(R.string.rank_hide));
        }
        if (hidestatus == 2) {
            mRankHide.setText(ResourceUtils.getString(R.string.rank_alread_hide));
        }
    }

    class GuirenListSubscriber extends RxCallbackSubscriber<OnLineRankListBean> {

        @Override
        public void onSuccess(OnLineRankListBean bean) {
            // When the response carries no data, nothing changes, including the footer state.
            if (bean.httpRequestHasData()) {
                showEmpty(false);
                List<RankListEntity> list = bean.ranklist;
                if (list == null || list.size() == 0) {
                    //有数据但是为空
                    if (currentPage == 0) {
                        showEmpty(true);
                    }
                    tk_refresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
                    return;
                }
                //没有出错
                tk_refresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_SUCCESS);
                // Example: a first page of 20 arrives while datakey is empty, so currentPage goes
                // from 0 to 1 and the adapter refreshes fully. A second page of 20 with the same
                // key brings the count to 40, so items are inserted from 40 - 20 = 20 for 20 rows.
                // If the key differs, the list is replaced by this page and currentPage becomes 1.
                if (StringUtils.isEmpty(datakey) || (datakey.equals(bean.datakey))) {
                    currentPage++;
                    dataList.addAll(bean.ranklist);
                    if (currentPage == 1) {
                        guirenRankListAdapter.startNotifyDataSetChanged();
                    } else {
                        guirenRankListAdapter.notifyItemRangeInserted(guirenRankListAdapter.getItemCount() - bean.ranklist.size(), bean.ranklist.size());
                    }
                } else {
                    dataList.clear();
                    dataList.addAll(bean.ranklist);
                    currentPage = 1;
                    guirenRankListAdapter.startNotifyDataSetChanged();
                }
                setTVHide(bean.hidestatus, mRankHide);
                datakey = bean.datakey;
            }
        }

        @Override
        public void onFailed(int status, String message) {
            tk_refresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
            guirenRankListAdapter.startNotifyDataSetChanged();
            // These two statuses show the empty tips without a toast; any other failure shows a
            // toast and keeps the tips hidden.
            if (status == -7002 || status == -7001) {
                showEmpty(true);
            } else {
                showEmpty(false);
                YzToastUtils.showFailed(status, message);
            }
        }

        @Override
        public void onException(Throwable ex) {
            showEmpty(false);
            tk_refresh.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
            YzToastUtils.showNetWorkError();
        }

        /**
         * Clearing the reference after completion lets requestData skip the dispose step for a
         * finished request.
         */
        @Override
        public void onComplete() {
            mSubscription = null;
        }
    }

    /**
     * Pauses Glide image loading while the list is scrolling or flinging and resumes it once
     * scrolling stops, so row images load when the list comes to rest.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Glide.with(getContext()).resumeRequests();
            } else {
                Glide.with(getContext()).pauseRequests();
            }
        }
    };

    /**
     * Load-more simply requests the next page; which page is fetched depends only on currentPage.
     */
    private RefreshListenerAdapter refreshListenerAdapter = new RefreshListenerAdapter() {

        @Override
        public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            getData();
        }

    };

    /**
     * Releases both the helper's subscriptions and any page request still running, so no callback
     * touches the views after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRxManage != null) {
            mRxManage.unsubscribe();
        }
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
    }

    /**
     * Does nothing before the dialog exists; otherwise it records the state so that onStart can
     * reapply a hide.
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

    public boolean isClickToDismiss() {
        return clickToDismiss;
    }

    public boolean isFromZone() {
        return isFromZone;
    }

    /**
     * INVISIBLE rather than GONE keeps the tips' space in the layout, so hiding them does not
     * shift the rest of the layout.
     */
    public void showEmpty(boolean flag) {
        tv_guiren_empty_tips.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
    }

}
