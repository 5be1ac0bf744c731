/*
 * Presenter for the same-city video host list: an item click is passed straight back to the view's
 * itemClick with the same position, and getType reports SingleLiveContract.TYPE_SAME_CITY.
 */
package com.ixnetor.community.ui.biz.singlelive.videolive.presenter;

import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.ui.biz.singlelive.videolive.contract.SameCityVideoContract;

/**
 * The video hosts of the user's city.
 */
public class SameVideoLivePresenter extends SameCityVideoContract.Presenter {
    @Override
    public void itemClick(int position) {
        view.itemClick(position);
    }

    @Override
    public int getType() {
        return SingleLiveContract.TYPE_SAME_CITY;
    }
}
