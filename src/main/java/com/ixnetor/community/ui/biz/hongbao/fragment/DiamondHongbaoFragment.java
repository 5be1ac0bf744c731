/*
 * Sends a red envelope into a live room and closes itself once the server accepts it. The room
 * comes from the "roomid" extra, read before the view is built. Both counts are read from their
 * text fields when send is pressed and must parse above zero, otherwise a toast is shown and
 * nothing is sent.
 */
package com.ixnetor.community.ui.biz.hongbao.fragment;

import android.os.Bundle;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentDiamondHongbaoBinding;
import com.ixnetor.community.net.HttpUtils;

/**
 * Sends a diamond red envelope into a live room (extra "roomid"): the diamonds and how many parts.
 */
public class DiamondHongbaoFragment extends YzBaseFragment<FragmentDiamondHongbaoBinding, NullModel, NullPresenter> {

    private int roomId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_diamond_hongbao;
    }

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        // With no intent or no extra, the room id is 0, and a send still goes out with 0.
        roomId = intent == null ? 0 : intent.getInt("roomid", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setViewModel(this);
    }

    /** 0 back. */
    public void onTitleBarClick(View view, int position) {
        // Only position 0 is handled; taps on other title-bar positions do nothing.
        if (position == 0) {
            finish();
        }
    }

    public void onSendBtnClick(View view) {
        int diamond = StringUtils.toInt(binding.etDiamondCount.getText().toString());
        int num = StringUtils.toInt(binding.etDiamondNumber.getText().toString());
        // Both must be positive. For example, 100 diamonds in 0 parts is refused with the same
        // toast as an empty diamond count.
        if (diamond <= 0 || num <= 0) {
            ToastUtils.show(R.string.hongbao_diamond_empty);
            return;
        }
        HttpUtils.sendRoomRedPacket(roomId, diamond, num).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // When the server refuses, its message is shown and the screen stays open so the
                // numbers can be changed.
                if (bean.httpRequestSuccess()) {
                    finish();
                } else {
                    bean.toastDetail();
                }
            }
        });
    }
}
