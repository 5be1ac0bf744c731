/*
 * Adapter for the hot voice host rows: it passes the presenter and row list unchanged to
 * HotSingleLiveAdapter and overrides nothing, so all row behaviour comes from that base.
 */
package com.ixnetor.community.ui.biz.singlelive.voicelive.adapter;

import com.ixnetor.community.ui.biz.singlelive.base.adapter.HotSingleLiveAdapter;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.entity.net.RespSingleLiveBean;

import java.util.List;

/**
 * Rows of the hot voice hosts.
 */
public class HotVoiceLiveAdapter extends HotSingleLiveAdapter {

    public HotVoiceLiveAdapter(SingleLiveContract.Presenter presenter, List<RespSingleLiveBean.ResultsBean> beanList) {
        super(presenter, beanList);
    }
}
