/*
 * Lists the direct invitation income by loading record type 3 under its title.
 */
package com.ixnetor.community.ui.biz.treasure.fragment;

import android.os.Bundle;

import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentTreasureIncomeLayoutBinding;
import com.ixnetor.community.ui.biz.treasure.model.TreasureUserPointModel;
import com.ixnetor.community.ui.biz.treasure.presenter.TreasureUserPointPresenterImpl;

/**
 * Income from the anchors one invited.
 */
public class DirectInvitationIncomeFragment extends TreasureIncomeBaseFragment<FragmentTreasureIncomeLayoutBinding, TreasureUserPointModel, TreasureUserPointPresenterImpl> {
    @Override
    protected void initView(Bundle savedInstanceState) {
        // super.initView must run first, because initIncomeList uses the recycler view and empty
        // view that it assigns.
        super.initView(savedInstanceState);
        initIncomeList(R.string.direct_invitation_income, 3);
    }
}
