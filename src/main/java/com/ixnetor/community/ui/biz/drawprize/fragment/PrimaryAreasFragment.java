/*
 * The primary draw area's screen: the shared area fragment with the draw area type set to 1.
 */
package com.ixnetor.community.ui.biz.drawprize.fragment;

import com.ixnetor.community.databinding.FragmentDrawPrizeAreasBinding;
import com.ixnetor.community.ui.biz.drawprize.model.DrawPrizeModel;
import com.ixnetor.community.ui.biz.drawprize.presenter.DrawPrizePresenter;

/**
 * The primary draw area (stars): cheaper spins.
 */
public class PrimaryAreasFragment extends BaseAreasFragment<FragmentDrawPrizeAreasBinding, DrawPrizeModel, DrawPrizePresenter> {

    public static PrimaryAreasFragment getRecordFragment() {
        return new PrimaryAreasFragment();
    }

    @Override
    public void initDiff() {
        // Area 1 is the primary area, matching the store's default showType.
        currentType = 1;
    }
}
