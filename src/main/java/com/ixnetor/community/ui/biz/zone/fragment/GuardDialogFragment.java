/*
 * Dialog listing guard entries for the user id given to newInstance, loaded page by page through a
 * presenter that calls back into the view methods here. The first page is requested with the
 * refresh flag when the view is built, and later pages come from automatic load-more, with the
 * footer showing success, failure or no more data. The hide-rank button toggles a selection mode.
 * The first tap shows check boxes through the adapter; the second tap collects user ids from each
 * entry's temporary hide flag and sends them to the presenter, and its success reloads the list
 * from the first page. The select-all box and newly loaded pages both write that temporary flag
 * and then notify the adapter.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.Footer.YzFooterView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.GuardDataListEntity;
import com.ixnetor.community.ui.biz.zone.adapter.GuardAdapter;
import com.ixnetor.community.ui.biz.zone.contract.GuardContract;
import com.ixnetor.community.ui.biz.zone.model.GuardModel;
import com.ixnetor.community.ui.biz.zone.presenter.GuardPresenter;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.YzToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.jetbrains.annotations.Nullable;

/***
 * 守护列表弹窗
 */
public class GuardDialogFragment extends DialogFragment implements GuardContract.View, View.OnClickListener {

    /**
     * Empty until onCreate copies the "uid" argument; passed to every getData call.
     */
    private String mUserID = "";

    public TwinklingRefreshLayout refreshLayout;
    public YzImageView dismissToggle;
    public YzTextView empty_tips;
    public RecyclerView recyclerView;
    public View rootView;
    public RelativeLayout ry_check;
    public AppCompatCheckBox all_check;

    /**
     * Backing list handed to the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private List<GuardDataListEntity.DataEntity> dataList = new ArrayList<>();
    private GuardAdapter mAdapter;
    public YzTextView tv_hide;// 隐藏排名按钮
    /**
     * Reused buffer of ids for the next setHideRank call, cleared and refilled by getHideList.
     */
    private List<String> mHideList = new ArrayList<>();// 隐藏的用户id 列表
    /**
     * Latest page response; its hide status and toast message gate the hide-rank button.
     */
    GuardDataListEntity mResult;

    /**
     * Keeps the uid in the arguments bundle so onCreate can read it back, including after the
     * fragment is recreated.
     */
    public static GuardDialogFragment newInstance(String uid) {
        GuardDialogFragment fragment = new GuardDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    private GuardContract.GuardPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment styles take effect only when set before the dialog is created, hence here
        // in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.style_guiren_activity_dialog_bg_darken);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mUserID = bundle.getString("uid");
        }
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_zone_guard_protected_view, container, false);
        initView(root);
        getDialog().setCancelable(true);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView(View inflate) {
        empty_tips = (YzTextView) inflate.findViewById(R.id.tv_empty_tips);
        dismissToggle = (YzImageView) inflate.findViewById(R.id.yiv_guiren_dialog_close);
        refreshLayout = (TwinklingRefreshLayout) inflate.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerview);
        rootView = inflate.findViewById(R.id.root_view);
        tv_hide = (YzTextView) inflate.findViewById(R.id.tv_hide);

        ry_check = (RelativeLayout) inflate.findViewById(R.id.ry_check);
        all_check = (AppCompatCheckBox) inflate.findViewById(R.id.all_check);

        dismissToggle.setOnClickListener(view -> dismiss());
        // Pull-to-refresh is off; only automatic load-more fetches further pages, and it passes
        // false as the refresh flag.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setAutoLoadMore(true);
        refreshLayout.setEnableLoadmore(true);

        YzFooterView footerView = new YzFooterView(getContext());
        footerView.setFooterText(getString(R.string.loading_list_tips), getString(R.string.no_more_tips));
        refreshLayout.setBottomView(footerView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                presenter.getData(mUserID, false);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The hosting activity is cast to BaseView, so hosting this dialog in an activity that
        // does not implement it throws ClassCastException here.
        mAdapter = new GuardAdapter((BaseView) getActivity(), dataList, this);
        recyclerView.setAdapter(mAdapter);

        GuardModel model = new GuardModel();
        presenter = new GuardPresenter(this, model);
        rootView.setOnClickListener(view -> dismiss());

        // The first page is requested with the refresh flag set, and the empty tip starts hidden
        // until a failure or empty callback shows it.
        presenter.getData(mUserID, true);
        showEmpty(false);
        tv_hide.setOnClickListener(this);

        // 设置隐藏排名时全选/取消全选事件
        all_check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                setDataListCheckState(dataList, true);
                all_check.setText(R.string.cancel_all_select);
            } else {
                setDataListCheckState(dataList, false);
                all_check.setText(R.string.all_select);
            }
        });
    }

    @Override
    public void getDataSuc(GuardDataListEntity model, boolean isRefreshPage) {
        // A null or empty page returns before anything is cleared, so a refresh that comes back
        // empty leaves the old rows on screen and the refreshing state is not ended here.
        if (refreshLayout == null || model == null || model.getData().size() == 0) {
            return;
        }
        // A refresh replaces the rows while load-more appends, e.g. 20 rows plus a page of 20
        // gives 40.
        if (isRefreshPage) {
            dataList.clear();
        }
        mResult = model;
        // 刷新界面后，设置显示隐藏排名控件时隐藏的用户id
        handleHideTemporary(model.getData());
        dataList.addAll(model.getData());
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishRefreshing(true);
        showEmpty(false);
        if (dataList.size() > 0) tv_hide.setVisibility(View.VISIBLE);
        else
            tv_hide.setVisibility(View.GONE);
    }

    @Override
    public void getDataFail(String msg) {
        // Only an empty message triggers the generic network toast; a non-empty one is not shown.
        // The empty tip is then shown even if older rows are still listed.
        if (StringUtils.isEmpty(msg)) {
            YzToastUtils.showNetWorkError();
        }
        showEmpty(true);

        if (dataList.size() > 0) tv_hide.setVisibility(View.VISIBLE);
        else
            tv_hide.setVisibility(View.GONE);

    }

    @Override
    public void dataEmpty() {
        showEmpty(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dataList != null) dataList.clear();
    }


    /**
     * The three load-more callbacks set the footer to success, failure or no more data, and do
     * nothing if the views were never bound.
     */
    @Override
    public void loadMoreSuc() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_SUCCESS);
        }
    }

    @Override
    public void loadMoerFail() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.LOAD_FAIL);
        }
    }

    @Override
    public void noMoreData() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore(YzFooterView.LOAD_MORE_FLAG.NO_MORE_DATA);
        }
    }

    /**
     * Reloads from the first page so the server's rankhide values replace the temporary choices.
     */
    @Override
    public void setHideRankSuc() {
        // 重新加载列表
        presenter.getData(mUserID, true);
    }

    public void showEmpty(boolean show) {
        if (empty_tips != null) {
            // INVISIBLE rather than GONE keeps the tip's space in the layout.
            empty_tips.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_hide:
                // The tap is ignored until a response and at least one row exist; hidestatus 0
                // means the feature is turned off, and then only the server's message is shown.
                if (mResult == null) {
                    return;
                }
                if (CollectionUtils.isEmpty(dataList)) {
                    return;
                }
                // 表示隐藏排名的功能被关闭，不能使用
                if (mResult.getHidestatus() == 0) {
                    ToastUtils.show(mResult.getToastmsg());
                    return;
                }
                setCheckBoxState(tv_hide);
                break;
        }
    }

    /**
     * 设置隐藏排名控件的状态
     */
    private void setCheckBoxState(YzTextView yzTextView) {
        if (yzTextView == null) {
            return;
        }
        // "隐藏排名"，进入隐藏排名设置页面 "确 定"，提交隐藏的排名id列表
        if (yzTextView.getText().toString().trim().equals(ResourceUtils.getString(R.string.rank_hide))) {
            ry_check.setVisibility(View.VISIBLE);
            mAdapter.setShowRankHideSetting(true);
            mAdapter.notifyDataSetChanged();
            yzTextView.setText(R.string.confirm);
        } else {
            // The select-all label picks the submit type. Type 1 sends ids whose flag is 0, and
            // type 0 sends ids flagged 1. For example, after select-all and then unticking B, type
            // 1 is sent with [B]; with a manual choice of A and C ticked, type 0 is sent with [A,
            // C].
            if (all_check.getText().toString().trim().equals(ResourceUtils.getString(R.string.cancel_all_select))) {
                // 全选状态，提交未隐藏的用户id
                getHideList(1, dataList);
                presenter.setHideRank(1, mHideList);
            } else {
                // 提交当前选择隐藏的用户id
                getHideList(0, dataList);
                presenter.setHideRank(0, mHideList);
            }

            // Selection mode closes right after the request is sent, without waiting for its
            // result; the list reloads only when setHideRankSuc arrives.
            ry_check.setVisibility(View.GONE);
            mAdapter.setShowRankHideSetting(false);
            mAdapter.notifyDataSetChanged();
            yzTextView.setText(R.string.rank_hide);
        }
        // If the box was checked, unchecking it fires its listener, which resets every flag to 0
        // and restores the label; the id list has already been built by then, so the request is
        // unaffected.
        all_check.setChecked(false);
    }

    /**
     * 获取隐藏排名id 列表，用于做隐藏排名提交到服务器，根据 hide 来做不同的处理
     *
     * @param hide 0 取选中隐藏的用户id，1 取未选中的用户id
     */
    private void getHideList(int hide, List<GuardDataListEntity.DataEntity> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // Each branch clears the buffer before filling it; a hide value other than 0 or 1 leaves
        // the buffer as it was.
        if (hide == 0) {
            mHideList.clear();
            for (GuardDataListEntity.DataEntity data : list) {
                if (data.getHideTemporary() == 1) {
                    mHideList.add(data.getUid());
                }
            }
        }
        if (hide == 1) {
            mHideList.clear();
            for (GuardDataListEntity.DataEntity data : list) {
                if (data.getHideTemporary() == 0) {
                    mHideList.add(data.getUid());
                }
            }
        }
    }

    /**
     * 选择所有的用户id
     */
    private void setDataListCheckState(List<GuardDataListEntity.DataEntity> list, boolean select) {
        // With an empty list nothing changes and the adapter is not notified.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (GuardDataListEntity.DataEntity data : list) {
            data.setHideTemporary(select ? 1 : 0);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 处理刷新list时，是否需要显示隐藏排名的状态和数据
     */
    private void handleHideTemporary(List<GuardDataListEntity.DataEntity> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // Only the incoming page is touched. In selection mode with select-all checked, each row
        // is ticked; otherwise each row takes the server's rankhide value.
        if (mAdapter.isShowRankHideSetting()) {
            for (GuardDataListEntity.DataEntity data : list) {
                data.setHideTemporary(all_check.isChecked() ? 1 : data.getRankhide());
            }
        } else {
            for (GuardDataListEntity.DataEntity data : list) {
                data.setHideTemporary(data.getRankhide());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Stretches the window to full width while keeping its current height; this runs
                // in onStart because getDialog and its window exist only after the dialog is
                // created.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, window.getAttributes().height);
            }
        }
    }
}
