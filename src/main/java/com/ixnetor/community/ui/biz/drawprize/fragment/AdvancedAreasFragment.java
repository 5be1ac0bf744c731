/*
 * The advanced draw area's screen: the shared area fragment with the draw area type set to 2.
 */
package com.ixnetor.community.ui.biz.drawprize.fragment;

import com.ixnetor.community.databinding.FragmentDrawPrizeAreasBinding;
import com.ixnetor.community.ui.biz.drawprize.model.DrawPrizeModel;
import com.ixnetor.community.ui.biz.drawprize.presenter.DrawPrizePresenter;

/**
 * The advanced draw area (moons): dearer spins, better prizes.
 */
public class AdvancedAreasFragment extends BaseAreasFragment<FragmentDrawPrizeAreasBinding, DrawPrizeModel, DrawPrizePresenter> {

    public static AdvancedAreasFragment getRecordFragment() {
        return new AdvancedAreasFragment();
    }

    @Override
    public void initDiff() {
        // Area 2 is the advanced area; the same value as in the store's exchange calls.
        currentType = 2;
    }
}
