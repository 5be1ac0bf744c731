/*
 * Shows the user's diamond and gold balances and routes the page's entries to the earning, buying,
 * invite, exchange and recharge screens. initView fills both balances from AccountInfoUtils,
 * registers for bus events and marks the invite system as being on an unavailable page; onDestroy
 * clears that mark. Each time the fragment is shown again, it syncs account info from the server
 * and redraws both counts. An UpdateAccountEvent of type 603 redraws only the diamond count.
 */
package com.ixnetor.community.ui.biz.pay.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentMyDiamondBinding;
import com.ixnetor.community.entity.eventbus.UpdateAccountEvent;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.helper.SyncInfoUtils;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.pay.helper.GoBuyDiamondHelperKt;
import com.ixnetor.community.ui.biz.treasure.fragment.TreasureHomePageFragment;
import com.ixnetor.community.util.InviteSystemHelper;

public class MyDiamondFragment extends YzBaseFragment<FragmentMyDiamondBinding, NullModel, NullPresenter> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration is what delivers UpdateAccountEvent posts to onEventMainThread.
        EventBus.get().register(this);
        // Binding against the data-binding root is what attaches listeners for the @OnClick
        // handler below.
        ButterKnife.bind(this, binding.getRoot());
        binding.tvMyDiamondCount.setText(AccountInfoUtils.getCurrentDiamondCount());
        binding.tvMyDiamondZhaibi.setText(AccountInfoUtils.getCurrentGoldCount());

        // Any title bar click opens the consumption record page through the web helper.
        binding.yzTitleBar.setOnTitlebarClickListener((v, extra) -> {
            GoWebHelper.getInstance().goWebShare(this, HttpUrls.URL_CONSUME_RECORD, true, false, 0);
        });
        // The flag stays set for the fragment's whole life and is reset only in onDestroy.
        InviteSystemHelper.getInstance().setInUnAviblePage(true);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_diamond;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers the sync; hiding skips the network call. The first
        // display is covered by initView, because onHiddenChanged fires only on show and hide
        // transitions.
        if (hidden == false) {
            SyncInfoUtils.syncMyInfo().subscribeUiHttpRequest(new RxCallbackSubscriber<RespSyncMe>() {
                @Override
                public void onSuccess(RespSyncMe data) {
                    // The counts are read back from AccountInfoUtils, not from the response
                    // object.
                    binding.tvMyDiamondCount.setText(AccountInfoUtils.getCurrentDiamondCount());
                    binding.tvMyDiamondZhaibi.setText(AccountInfoUtils.getCurrentGoldCount());
                }
            });
        }
    }

    @OnClick({R.id.CommonListItem_earn_zhaibi, R.id.CommonListItem_buy_diamond,
              R.id.tv_my_diamond_recharge_zhaibi, R.id.commonListItem_exchange_diamond,R.id.CommonListItem_buy_invite})
    public void onClick(View v) {
        // Dispatches by view id; only the five ids in the annotation are wired, and the default
        // branch does nothing.
        switch (v.getId()) {
            //赚取宅币
            case R.id.CommonListItem_earn_zhaibi:
                startFragment(TaskRoomFragment.class);
                break;
            //购买钻石
            case R.id.CommonListItem_buy_diamond:
                // The cast requires the host activity to be a BaseActivity; any other host throws
                // ClassCastException here.
                GoBuyDiamondHelperKt.goBuyDiamond((BaseActivity) activity);
                break;
            //购买邀请
            case R.id.CommonListItem_buy_invite:
                startFragment(TreasureHomePageFragment.class);
                break;
            //充值宅币页面
            case R.id.tv_my_diamond_recharge_zhaibi:
                GoWebHelper.getInstance().goWebShare(this, HttpUrls.URL_EXCHANGE_ZHAIBI, true, false, 0);
                break;
            case R.id.commonListItem_exchange_diamond:
                startFragment(MyZhaiQuanExchangeFragment.class);
                break;
            default:
                break;
        }
    }


    @Subscribe
    public void onEventMainThread(UpdateAccountEvent event) {
        switch (event.eventType) {
            // Only event type 603 is handled, and it refreshes just the diamond count; every other
            // type is ignored.
            case 603:
                binding.tvMyDiamondCount.setText(AccountInfoUtils.getCurrentDiamondCount());
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag that initView set.
        InviteSystemHelper.getInstance().setInUnAviblePage(false);
    }
}
