/*
 * Gives HotSingleLiveAdapter the presenter and host list unchanged and overrides nothing, so the
 * hot video rows are bound entirely by that base.
 */
package com.ixnetor.community.ui.biz.singlelive.videolive.adapter;

import com.ixnetor.community.ui.biz.singlelive.base.adapter.HotSingleLiveAdapter;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.entity.net.RespSingleLiveBean;

import java.util.List;

/**
 * Rows of the hot video hosts.
 */
public class HotVideoLiveAdapter extends HotSingleLiveAdapter {

    /**
     * Both values go to the base as given.
     */
    public HotVideoLiveAdapter(SingleLiveContract.Presenter presenter, List<RespSingleLiveBean.ResultsBean> beanList) {
        super(presenter, beanList);
    }
}
