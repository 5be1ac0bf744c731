/*
 * Gives NewestSingleLiveAdapter the presenter and host list unchanged and overrides nothing, so
 * the newest video rows are bound entirely by that base.
 */
package com.ixnetor.community.ui.biz.singlelive.videolive.adapter;

import com.ixnetor.community.ui.biz.singlelive.base.adapter.NewestSingleLiveAdapter;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.entity.net.RespSingleLiveBean;

import java.util.List;

/**
 * Rows of the newest video hosts.
 */
public class NewestVideoLiveAdapter extends NewestSingleLiveAdapter {

    /**
     * Both values go to the base as given.
     */
    public NewestVideoLiveAdapter(SingleLiveContract.Presenter presenter, List<RespSingleLiveBean.ResultsBean> beanList) {
        super(presenter, beanList);
    }
}
