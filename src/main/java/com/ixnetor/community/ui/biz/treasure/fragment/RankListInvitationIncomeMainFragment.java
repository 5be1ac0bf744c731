/*
 * Hosts the invitation income rank list. initView creates an InvitationIncomeRankFragment and
 * places it in the container view. Title bar clicks either close this page or open the integral
 * rank list.
 */
package com.ixnetor.community.ui.biz.treasure.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentInvitationIncomeMainPageBinding;
import com.ixnetor.community.ui.widget.YZTitleBar;

public class RankListInvitationIncomeMainFragment extends YzBaseFragment<FragmentInvitationIncomeMainPageBinding, NullModel, NullPresenter> {
    private InvitationIncomeRankFragment rankFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invitation_income_main_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A new child is created on every initView call, so each fresh view gets its own rank list
        // instance.
        rankFragment = new InvitationIncomeRankFragment();
        showFragment(rankFragment, R.id.fl_fragment_container);

        binding.yzTitleBar.setOnTitlebarClickListener(new YZTitleBar.OnTitlebarClickListener() {
            @Override
            public void onTitlebarClick(View view, int direction) {
                // 0 closes the page, 3 opens the integral rank list
                switch (direction) {
                    // Any other direction value matches no case and does nothing.
                    case 0:
                        finish();
                        break;
                    case 3:
                        startFragment(InvitationIntegralRankListFragment.class);
                        break;
                }
            }
        });
    }

}
