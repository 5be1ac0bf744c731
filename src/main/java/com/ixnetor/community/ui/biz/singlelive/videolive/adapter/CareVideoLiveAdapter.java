/*
 * Gives CareSingleLiveAdapter the presenter and host list unchanged and overrides nothing, so the
 * followed video rows are bound entirely by that base.
 */
package com.ixnetor.community.ui.biz.singlelive.videolive.adapter;

import com.ixnetor.community.ui.biz.singlelive.base.adapter.CareSingleLiveAdapter;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.entity.net.RespSingleLiveBean;

import java.util.List;

/**
 * Rows of the followed video hosts.
 */
public class CareVideoLiveAdapter extends CareSingleLiveAdapter {

    /**
     * Both values go to the base as given.
     */
    public CareVideoLiveAdapter(SingleLiveContract.Presenter presenter, List<RespSingleLiveBean.ResultsBean> beanList) {
        super(presenter, beanList);
    }
}
