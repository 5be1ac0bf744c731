/*
 * Fixes the newest list's type and hands taps to the view; paging comes from the shared presenter.
 */
package com.ixnetor.community.ui.biz.singlelive.videolive.presenter;

import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.ui.biz.singlelive.videolive.contract.NewestVideoLiveContract;

/**
 * The newest video hosts.
 */
public class NewestVideoLivePresenter extends NewestVideoLiveContract.Presenter {
    @Override
    public void itemClick(int position) {
        // No bounds check here; the view gets the raw position.
        view.itemClick(position);
    }

    @Override
    public int getType() {
        // 1, sent with every page request.
        return SingleLiveContract.TYPE_NEWEST;
    }
}
