/*
 * Adapter for the followed voice host rows: it hands the presenter and row list unchanged to
 * CareSingleLiveAdapter and overrides nothing, so every row behaviour is inherited from that base.
 */
package com.ixnetor.community.ui.biz.singlelive.voicelive.adapter;

import com.ixnetor.community.ui.biz.singlelive.base.adapter.CareSingleLiveAdapter;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.entity.net.RespSingleLiveBean;

import java.util.List;

/**
 * Rows of the followed voice hosts.
 */
public class CareVoiceLiveAdapter extends CareSingleLiveAdapter {

    public CareVoiceLiveAdapter(SingleLiveContract.Presenter presenter, List<RespSingleLiveBean.ResultsBean> beanList) {
        super(presenter, beanList);
    }
}
