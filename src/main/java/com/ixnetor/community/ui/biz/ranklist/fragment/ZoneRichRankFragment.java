/*
 * Hosts a RichRankFragment set up as a zone ranking and places it in rl_container. The title bar's
 * click listener opens the rich-list introduction page in a web view with sharing when position 3
 * is tapped. Every other position is ignored here.
 */
package com.ixnetor.community.ui.biz.ranklist.fragment;

import android.os.Bundle;

import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentRankListBaseBinding;
import com.ixnetor.community.databinding.FragmentZoneRankRichBinding;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.ui.biz.ranklist.model.RankListModel;
import com.ixnetor.community.ui.biz.ranklist.presenter.RankListPresenter;

public class ZoneRichRankFragment extends YzBaseFragment<FragmentZoneRankRichBinding, NullModel, NullPresenter> {
    @Override
    protected void initView(Bundle savedInstanceState) {
        RankListBaseFragment<FragmentRankListBaseBinding, RankListModel, RankListPresenter> fragment = new RichRankFragment();
        // The area id and zone flag are set on the child before showFragment, so they are in place
        // when it is shown.
        fragment.setAreaId(-1);
        fragment.setZoneRank(true);
        // The child fragment is placed in the rl_container view from this fragment's layout.
        showFragment(fragment, R.id.rl_container);

        binding.yzTitleBar.setOnTitlebarClickListener((view, position) -> {
            // Only title-bar position 3 opens the introduction page, and other positions do
            // nothing here.
            if (position == 3) {
                String url = HttpUrls.URL_RICH_LIST_INTRODUCE;
                // This fragment is passed as the host for opening the web page.
                GoWebHelper.getInstance().goWebShare(this, url, true, false, 0);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zone_rank_rich;
    }
}
