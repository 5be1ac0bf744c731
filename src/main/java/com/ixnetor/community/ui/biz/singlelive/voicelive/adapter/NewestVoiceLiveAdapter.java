/*
 * Adapter for the newest voice host rows: it passes the presenter and row list unchanged to
 * NewestSingleLiveAdapter and overrides nothing, so all row behaviour comes from that base.
 */
package com.ixnetor.community.ui.biz.singlelive.voicelive.adapter;

import com.ixnetor.community.ui.biz.singlelive.base.adapter.NewestSingleLiveAdapter;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.entity.net.RespSingleLiveBean;

import java.util.List;

/**
 * Rows of the newest voice hosts.
 */
public class NewestVoiceLiveAdapter extends NewestSingleLiveAdapter {

    public NewestVoiceLiveAdapter(SingleLiveContract.Presenter presenter, List<RespSingleLiveBean.ResultsBean> beanList) {
        super(presenter, beanList);
    }
}
