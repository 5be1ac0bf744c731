/*
 * Adapter for the same-city voice host rows: it passes the presenter and row list unchanged to
 * SameCitySingleLiveAdapter and overrides nothing, so all row behaviour comes from that base.
 */
package com.ixnetor.community.ui.biz.singlelive.voicelive.adapter;

import com.ixnetor.community.ui.biz.singlelive.base.adapter.SameCitySingleLiveAdapter;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.entity.net.RespSingleLiveBean;

import java.util.List;

/**
 * Rows of the voice hosts of the user's city.
 */
public class SameCityVoiceLiveAdapter extends SameCitySingleLiveAdapter {

    public SameCityVoiceLiveAdapter(SingleLiveContract.Presenter presenter, List<RespSingleLiveBean.ResultsBean> beanList) {
        super(presenter, beanList);
    }
}
