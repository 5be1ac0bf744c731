/*
 * Fixes the followed list's type and hands taps to the view; paging comes from the shared
 * presenter.
 */
package com.ixnetor.community.ui.biz.singlelive.videolive.presenter;

import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.ui.biz.singlelive.videolive.contract.CareVideoLiveContract;

/**
 * The followed video hosts.
 */
public class CareVideoLivePresenter extends CareVideoLiveContract.Presenter {
    @Override
    public void itemClick(int position) {
        // No bounds check here; the view gets the raw position.
        view.itemClick(position);
    }

    @Override
    public int getType() {
        // 3, sent with every page request.
        return SingleLiveContract.TYPE_CARE;
    }
}
