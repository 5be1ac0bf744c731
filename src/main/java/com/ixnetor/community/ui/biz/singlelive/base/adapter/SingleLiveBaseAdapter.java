package com.ixnetor.community.ui.biz.singlelive.base.adapter;

import android.databinding.ViewDataBinding;

import com.ixnetor.common.base.BaseBindingAdapter;
import com.ixnetor.community.entity.net.RespSingleLiveBean;
import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;

import java.util.List;

/**
 * Base of the 1:1 host list adapters: the hosts, the list's presenter, and the host of the row
 * being bound (resultsBean). A row's view type is its host's item type.
 */
public abstract class SingleLiveBaseAdapter extends BaseBindingAdapter {
    protected SingleLiveContract.Presenter presenter;
    protected List<RespSingleLiveBean.ResultsBean> mDataList;
    /** the host of the row that onBindView binds */
    protected RespSingleLiveBean.ResultsBean resultsBean;

    public SingleLiveBaseAdapter(SingleLiveContract.Presenter presenter, List<RespSingleLiveBean.ResultsBean> beanList) {
        this.presenter = presenter;
        this.mDataList = beanList;
    }

    @Override
    public int getItemViewType(int position) {
        return mDataList.get(position).getItemType();
    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {
        resultsBean = mDataList.get(position);
    }
}
