/*
 * Shows the invite point ranking with three tabs and a bar for the user's own place. The view
 * hands its recycler view and refresh layout to the presenter, which fills and pages the list. Tab
 * clicks pass only the tab index to presenter.clickTab. The own-rank bar starts hidden and appears
 * only when the presenter calls showMyRankView.
 */
package com.ixnetor.community.ui.biz.treasure.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentInvitationIntegralRankListBinding;
import com.ixnetor.community.ui.biz.treasure.contract.InvitationIntegralRankListContract;
import com.ixnetor.community.ui.biz.treasure.model.InvitationIntegralRankListModel;
import com.ixnetor.community.ui.biz.treasure.presenter.InvitationIntegralRankListPresenter;
import com.ixnetor.community.ui.widget.TabUnderlineIndicatorView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * The invite point ranking with day, week and total tabs and the user's own place below.
 */
public class InvitationIntegralRankListFragment extends YzBaseFragment<FragmentInvitationIntegralRankListBinding, InvitationIntegralRankListModel, InvitationIntegralRankListPresenter>
        implements InvitationIntegralRankListContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invitation_integral_rank_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.rcvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The order of these titles fixes the positions sent to clickTab: 0 is day, 1 is week and
        // 2 is total. Reordering them changes which ranking each tab loads.
        binding.tabUnderLineIndicator.setHeadIndicatorText(new String[]{
                ResourceUtils.getString(R.string.rank_day),
                ResourceUtils.getString(R.string.rank_week),
                ResourceUtils.getString(R.string.rank_total)});
        binding.tabUnderLineIndicator.setOnTabClickListener(new TabUnderlineIndicatorView.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                presenter.clickTab(position);
            }
        });
        // The bar stays hidden until the presenter has the user's own rank, so an empty bar never
        // shows before the data arrives.
        hideMyRankView();
    }

    @Override
    public RecyclerView getListRecyclerView() {
        return binding.rcvList;
    }

    @Override
    public TwinklingRefreshLayout getTwinklingRefreshLayout() {
        return binding.twinklingRefreshLayout;
    }

    /**
     * The bar is an included item layout, and each text view is null-checked, so a layout that
     * lacks one of the ids just skips that field. A rank of 0 or below shows the rank_none text
     * instead of a number: rank 0 shows that text, while rank 12 shows "12". The name field always
     * reads as the user's own label rather than a nickname.
     */
    @Override
    public void showMyRankView(int rank, int score, int invlevel) {
        View bar = binding.viewIntegralItem;
        bar.setVisibility(View.VISIBLE);
        TextView rankView = bar.findViewById(R.id.yztv_rank_list_num);
        TextView scoreView = bar.findViewById(R.id.yztv_diamond_num);
        TextView nameView = bar.findViewById(R.id.yztv_name);
        if (rankView != null) {
            rankView.setText(rank > 0 ? String.valueOf(rank) : ResourceUtils.getString(R.string.rank_none));
        }
        if (scoreView != null) {
            scoreView.setText(String.valueOf(score));
        }
        if (nameView != null) {
            nameView.setText(ResourceUtils.getString(R.string.yours));
        }
    }

    @Override
    public void hideMyRankView() {
        binding.viewIntegralItem.setVisibility(View.GONE);
    }
}
