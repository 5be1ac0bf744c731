/*
 * Gives SameCitySingleLiveAdapter the presenter and host list unchanged and overrides nothing, so
 * the same-city video rows are bound entirely by that base.
 */
package com.ixnetor.community.ui.biz.singlelive.videolive.adapter;

import com.ixnetor.community.ui.biz.singlelive.base.adapter.SameCitySingleLiveAdapter;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.entity.net.RespSingleLiveBean;

import java.util.List;

/**
 * Rows of the video hosts of the user's city.
 */
public class SameCityVideoLiveAdapter extends SameCitySingleLiveAdapter {

    /**
     * Both values go to the base as given.
     */
    public SameCityVideoLiveAdapter(SingleLiveContract.Presenter presenter, List<RespSingleLiveBean.ResultsBean> beanList) {
        super(presenter, beanList);
    }
}
