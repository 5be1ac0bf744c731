/*
 * Fixes the hot list's type and hands taps to the view; paging comes from the shared presenter.
 */
package com.ixnetor.community.ui.biz.singlelive.videolive.presenter;

import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.ui.biz.singlelive.videolive.contract.HotVideoLiveContract;

/**
 * The hot video hosts.
 */
public class HotVideoLivePresenter extends HotVideoLiveContract.Presenter {
    @Override
    public void itemClick(int position) {
        // No bounds check here; the view gets the raw position.
        view.itemClick(position);
    }

    @Override
    public int getType() {
        // 2, sent with every page request.
        return SingleLiveContract.TYPE_HOT;
    }
}
