package com.ixnetor.community.ui.biz.live.widget.pk;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.DialogPkRecorderBinding;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.community.entity.biz.ui.UiPkRecorderBean;
import com.ixnetor.community.entity.net.pk.RespPkHistory;
import com.ixnetor.community.util.YzToastUtils;
import com.ixnetor.community.ui.biz.live.adapter.PkRecorderAdapter;
import com.ixnetor.community.ui.biz.live.contract.AnchorContract;
import com.ixnetor.community.util.BusinessHelper;

public class PkRecorderDialog extends BasePkDialog<DialogPkRecorderBinding> implements BaseRecyclerAdapter.OnItemClickListener {

    private PkRecorderAdapter adapter;

    public PkRecorderDialog(AnchorContract.AnchorPresent present) {
        super(R.layout.dialog_pk_recorder, present);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.recyclerViewRecorder.setLayoutManager(new LinearLayoutManager(getContext()));
        new UiPkRecorderBean();
        // The adapter starts with no data, and the list stays empty until the request succeeds.
        adapter = new PkRecorderAdapter(this,null);
        adapter.setOnItemClickListener(this);
        binding.recyclerViewRecorder.setAdapter(adapter);
        binding.setDialog(this);
        ((AnchorContract.AnchorModel) present.model).requestPkHistory().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespPkHistory>() {
            @Override
            public void onSuccess(RespPkHistory history) {
                // A response that arrived but reports failure only shows its detail toast, leaving
                // the list and counters untouched.
                if (!history.httpRequestSuccess()) {
                    history.toastDetail();
                    return;
                }
                UiPkRecorderBean bean = new UiPkRecorderBean();
                bean.total = history.total;
                bean.win = history.win;
                if (history.list != null) {
                    for (RespPkHistory.Item item : history.list) {
                        // The level is passed twice, once as a number and once as text. The friend
                        // flag is true only when the response value is exactly 1.
                        bean.items.add(new UiPkRecorderBean.RecorderItemBean(item.uid, item.nickname, item.face, item.level,
                                String.valueOf(item.level), item.friend == 1, item.result));
                    }
                }
                adapter.setData(bean.items);
                adapter.notifyDataSetChanged();
                binding.yztvTotalTimes.setText(String.valueOf(bean.total));
                // The win rate is treated as a fraction and scaled to a rounded percent, so a rate
                // of 0.666 gives 67. The same number is used for the text "67%" and for the ring's
                // progress.
                binding.yztvWinofrateStr.setText(Math.round(bean.getWinRate() * 100) + "%");
                binding.winOfRate.setProgress(Math.round(bean.getWinRate() * 100));
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                // A transport failure runs the base handling first and then shows the generic
                // network-error toast.
                YzToastUtils.showNetWorkError();
            }
        });
    }

    @Override
    public void onItemClick(View v, int position) {
        // The tapped position indexes into the adapter's current data, and that row's uid selects
        // the zone page.
        BusinessHelper.getInstance().goZonePage(present.view,adapter.getItem(position).getUid());
    }
}
