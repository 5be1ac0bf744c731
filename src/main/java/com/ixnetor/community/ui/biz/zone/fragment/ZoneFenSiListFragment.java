/*
 * Lists a user's fans in a RecyclerView with pull-to-refresh and load more. The user id comes from
 * the fragment intent. initView and every pull refresh call presenter.refreshData with that id,
 * while load more calls presenter.loadMore without it. The presenter answers through the
 * FenSiContract.View methods: a refresh replaces mFans and a load more appends to it. The adapter
 * reads mFans directly, so the list and what is shown stay in step after each notify.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseBindingAdapter;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentFensiListBinding;
import com.ixnetor.community.entity.net.UserEntity;
import com.ixnetor.community.entity.net.ZoneGetFenSiListEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.zone.contract.FenSiContract;
import com.ixnetor.community.ui.biz.zone.model.FenSiModel;
import com.ixnetor.community.ui.biz.zone.presenter.FenSiPagePresenter;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.YzToastUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's fans (argument user_id), page by page; a tap opens that fan's zone.
 */
public class ZoneFenSiListFragment extends YzBaseFragment<FragmentFensiListBinding, FenSiModel, FenSiPagePresenter> implements FenSiContract.View {
    private String mUserId = "";
    /**
     * The single list the adapter shows; refresh and load more change it in place and then notify
     * the adapter.
     */
    private final List<UserEntity> mFans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fensi_list;
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        mUserId = intent.getString("user_id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new BaseBindingAdapter() {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_zone_fensi_layout;
            }

            @Override
            public void onBindView(ViewDataBinding itemBinding, int position) {
                itemBinding.setVariable(53, mFans.get(position));
                itemBinding.setVariable(37, position);
                itemBinding.setVariable(38, presenter);
                // Applies the three variables at once, so a recycled row does not briefly show the
                // previous fan.
                itemBinding.executePendingBindings();
            }

            @Override
            public int getItemCount() {
                return mFans.size();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                presenter.refreshData(mUserId);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });
        // Loads the first page as soon as the view is set up, without waiting for a pull.
        presenter.refreshData(mUserId);
    }

    @Override
    public void refreshSuccess(ZoneGetFenSiListEntity entity) {
        // A refresh replaces the whole list; a null list from the server leaves it empty, and the
        // empty view then appears.
        mFans.clear();
        if (entity.getList() != null) {
            mFans.addAll(entity.getList());
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        binding.refreshLayout.finishRefreshing();
        // The empty view changes only on a refresh, so a load more leaves it as it was.
        binding.emptyView.setVisibility(mFans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadMoreSuc(ZoneGetFenSiListEntity entity) {
        if (entity.getList() != null) {
            // A null page appends nothing, but loading is still finished so the load-more
            // indicator stops.
            mFans.addAll(entity.getList());
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        binding.refreshLayout.finishLoadmore();
    }

    @Override
    public void requestFail(String msg) {
        // The failure callback does not say which request failed, so both the refresh and the
        // load-more indicators are stopped.
        binding.refreshLayout.finishRefreshing();
        binding.refreshLayout.finishLoadmore();
        // An empty message is shown as the general network error; any other message is shown as it
        // is.
        if (StringUtils.isEmpty(msg)) {
            YzToastUtils.showNetWorkError();
        } else {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes mFans, so it must match the current list; a position past the end makes
        // ArrayList.get throw.
        UserEntity fan = mFans.get(position);
        // Tapping oneself opens the own zone page instead of the other-user page; for anyone else
        // the numeric uid is turned into a string with + "".
        if (AccountInfoUtils.isMe(fan.getUid())) {
            BusinessHelper.getInstance().goMyZone(this);
        } else {
            BusinessHelper.getInstance().goOtherZone(this, fan.getUid() + "");
        }
    }
}
