/*
 * Shows the user's achievements page: an honour-title row and an entry to the warehouse screen.
 * initView registers on the app EventBus, then init wires the clicks, asks the presenter for
 * achievements for the current uid and starts a profile sync. The presenter's answer comes back
 * through requestAchievementResult, which rebuilds the honour-title row. The same request is
 * repeated each time the fragment turns visible again after being hidden.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.os.Bundle;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentAchievementBinding;
import com.ixnetor.community.entity.eventbus.UpdateMyNameEvent;
import com.ixnetor.community.entity.eventbus.ZoneGoHotTipsClickEvent;
import com.ixnetor.community.entity.eventbus.ZuojiaEvent;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.entity.zone.AchievementListBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.SyncInfoUtils;
import com.ixnetor.community.ui.biz.zone.contract.AchievementContract;
import com.ixnetor.community.ui.biz.zone.model.AchievementModel;
import com.ixnetor.community.ui.biz.zone.presenter.AchievementPresenter;
import com.ixnetor.community.ui.biz.zuojiawarehouse.fragment.ZuojiaWarehouseFragment;
import com.ixnetor.community.ui.widget.MyNameView;
import com.ixnetor.community.ui.widget.ViewZoneItem;

/**
 * Description : 我的成就 界面
 */

public class AchievementFragment extends YzBaseFragment<FragmentAchievementBinding, AchievementModel,
        AchievementPresenter> implements AchievementContract.View,
        View.OnClickListener {
    /**
     * Cached from the binding in init before the first request goes out, and reused by
     * requestAchievementResult for every result.
     */
    private ViewZoneItem myHonorName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_achievement;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Registering routes posted ZuojiaEvent, UpdateMyNameEvent and ZoneGoHotTipsClickEvent
        // objects to the @Subscribe methods below.
        EventBus.get().register(this);
        init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment is being shown, not hidden; the presenter check avoids a
        // call before the base class has set it up.
        if (!hidden && presenter != null) {
            presenter.requestAchievement(AccountInfoUtils.getIntUid());
        }
    }

    private void init() {
        myHonorName = binding.myHonorName;
        myHonorName.setOnClickListener(this);
        binding.liveWarehouse.setOnClickListener(this);
        // The result arrives in requestAchievementResult; myHonorName is assigned above first so
        // that callback can use it.
        presenter.requestAchievement(AccountInfoUtils.getIntUid());
        SyncInfoUtils.syncMyInfo()
                .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSyncMe>() {
                    @Override
                    public void onSuccess(RespSyncMe respSyncMe) {

                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.live_warehouse:
                FragmentIntent fragmentIntent = new FragmentIntent(ZuojiaWarehouseFragment.class);
                // The warehouse screen gets the current uid under the key "user_id", so it opens
                // on this user's items.
                fragmentIntent.putString("user_id", AccountInfoUtils.getCurrentUid());
                startFragment(fragmentIntent);
                break;
            case R.id.my_honor_name:
                startFragment(MyNameFragment.class);
                break;
        }
    }

    @Override
    public void requestAchievementResult(AchievementListBean achievementListBean) {
        if (achievementListBean != null) {
            // Clearing the old custom view first keeps repeated results, such as one after each
            // unhide, from stacking several name views.
            myHonorName.removeCustomContentView();
            // With state 1 and a title object, a MyNameView is shown and the right text cleared;
            // with state 1 but no title, the custom view is hidden; any other state shows the "not
            // have honour name" text instead.
            if (achievementListBean.getUsertitlestate() == 1) {   //判断是否拥有荣誉名号
                if (achievementListBean.getUsertitle() != null) {
                    MyNameView myNameView = new MyNameView(getContext());
                    myNameView.setData(achievementListBean.getUsertitle());
                    myHonorName.setCustomContentView(myNameView);
                } else {
                    myHonorName.setCustomContentViewVisible(View.GONE);
                }
                myHonorName.setRightTextContent("");
            } else {
                myHonorName.setRightTextContent(ResourceUtils.getString(R.string
                        .not_have_honor_name));
                myHonorName.setCustomContentViewVisible(View.GONE);
            }
        }
    }


    @Subscribe
    public void onEvent(ZuojiaEvent zuojiaEvent) {

    }

    @Subscribe
    public void onEvent(UpdateMyNameEvent updateMyNameEvent) {
        boolean success = updateMyNameEvent.success;
    }

    @Subscribe
    public void onEvent(ZoneGoHotTipsClickEvent zoneGoHotTipsClickEvent) {
        // Closes this page whenever a hot-tips click event is posted on the bus.
        finish();
    }
}
