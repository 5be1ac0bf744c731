/*
 * Drives the treasure home page. It loads the page data, decides from the user config whether the
 * page is shown, and sends taps on its buttons and items to dialogs or child fragments.
 * setmFragmentManager must be called before onClick, because the dialogs use the stored
 * FragmentManager and most items open through the stored BaseView. Three income items open through
 * the presenter's context cast to BaseView instead. The share dialog is kept in a field so
 * dismissInviteDialog can close it later.
 */
package com.ixnetor.community.ui.biz.treasure.presenter;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RespUserConfig;
import com.ixnetor.community.entity.net.invite.RespTreasurePageBean;
import com.ixnetor.community.helper.UserConfigHelper;
import com.ixnetor.community.ui.biz.pay.fragment.MyDiamondFragment;
import com.ixnetor.community.ui.biz.treasure.contract.TreasureHomePageContract;
import com.ixnetor.community.ui.biz.treasure.fragment.BindInviteNumDialogFragment;
import com.ixnetor.community.ui.biz.treasure.fragment.DailyIncomeFragment;
import com.ixnetor.community.ui.biz.treasure.fragment.DirectInvitationIncomeApprenticeFragment;
import com.ixnetor.community.ui.biz.treasure.fragment.DirectInvitationIncomeFragment;
import com.ixnetor.community.ui.biz.treasure.fragment.InvitationIncomeAnchorFragment;
import com.ixnetor.community.ui.biz.treasure.fragment.MonthIcomeFragment;
import com.ixnetor.community.ui.biz.treasure.fragment.MyIxneTorLevelFragment;
import com.ixnetor.community.ui.biz.treasure.fragment.ShareEranMoneyDialogFragment;
import com.ixnetor.community.ui.biz.treasure.fragment.TotalIcomeFragment;
import com.ixnetor.community.ui.biz.treasure.fragment.TotalInviteFragment;

/**
 * 宝藏界面主要逻辑
 */

public class TreasurePresenterImpl extends TreasureHomePageContract.TreasurePresenter {

    /**
     * Set by setmFragmentManager; the dialogs opened in onClick are shown on this manager.
     */
    private FragmentManager mFragmentManager;
    /**
     * BaseView used to open child fragments; it is also handed to the share dialog.
     */
    private BaseView mFragment;
    /**
     * Holds the most recently opened share dialog; it stays null until the invite button is first
     * tapped.
     */
    private ShareEranMoneyDialogFragment shareEranMoneyDialogFragment;

    /**
     * Must run before onClick, or the dialog and fragment branches work with null references.
     */
    public void setmFragmentManager(FragmentManager fragmentManager, BaseView baseView) {
        mFragmentManager = fragmentManager;
        mFragment = baseView;
    }

    /**
     * A successful call with httpRequestSuccess passes the bean to the view. A server-level
     * failure only toasts its detail and does not call getTreasureInfoFail. Exceptions report a
     * generic string, and onFailed reports the server message.
     */
    public void getTreasureInfo() {
        model.getTreasurePageInfo().subscribeUiHttpRequest(new RxCallbackSubscriber<RespTreasurePageBean>() {
            @Override
            public void onSuccess(RespTreasurePageBean respTreasurePageBean) {
                if (respTreasurePageBean.httpRequestSuccess()) {
                    view.getTreasureInfoSuc(respTreasurePageBean);
                } else {
                    respTreasurePageBean.toastDetail();
                }
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // A thrown exception carries no user-facing text, so the generic get_data_fail
                // string is shown.
                view.getTreasureInfoFail(ResourceUtils.getString(R.string.get_data_fail));
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                super.onFailed(errorCode, msg);
                view.getTreasureInfoFail(msg);
            }

        });
    }

    /**
     * The page is shown only when showRich equals 1; any other value, or a failed config sync,
     * hides it.
     */
    public void getTreasureSwitch() {
        UserConfigHelper.getInstance().startSyncConfig(new UserConfigHelper.ConfigGetterListener() {
            @Override
            public void onSuccess(RespUserConfig result) {
                if (result.showRich == 1) {
                    view.switchTreasurePage(true);
                } else {
                    view.switchTreasurePage(false);
                }
            }

            @Override
            public void onFail() {
                view.switchTreasurePage(false);
            }
        });
    }


    /**
     * Dispatches on the clicked view's id; ids not listed here are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind_invite_number_btn:
                // A new bind dialog is created on each tap and tagged with its class's simple
                // name.
                BindInviteNumDialogFragment bindInviteNumDialogFragment = new BindInviteNumDialogFragment();
                bindInviteNumDialogFragment.show(mFragmentManager, BindInviteNumDialogFragment.class.getSimpleName());
                break;
            case R.id.invite_earn_money_btn:
                // Replaces the field on each tap, so dismissInviteDialog closes only the latest
                // share dialog.
                shareEranMoneyDialogFragment = new ShareEranMoneyDialogFragment();
                shareEranMoneyDialogFragment.setmBaseView(mFragment);
                shareEranMoneyDialogFragment.show(mFragmentManager, ShareEranMoneyDialogFragment.class.getSimpleName());
                break;
            case R.id.item_total_invite:
                mFragment.startFragment(TotalInviteFragment.class);
                break;
            case R.id.item_total_count:
                mFragment.startFragment(TotalIcomeFragment.class);
                break;
            case R.id.item_daily_income:
                mFragment.startFragment(DailyIncomeFragment.class);
                break;
            case R.id.item_month_income:
                mFragment.startFragment(MonthIcomeFragment.class);
                break;
            case R.id.item_ixnetor_level:
                mFragment.startFragment(MyIxneTorLevelFragment.class);
                break;
            case R.id.item_directly_invite:
                //直属主播收益
                ((BaseView) getContext()).startFragment(DirectInvitationIncomeFragment.class);
                break;
            case R.id.item_second_invite:
                //二级主播收益
                ((BaseView) getContext()).startFragment(DirectInvitationIncomeApprenticeFragment.class);
                break;
            case R.id.item_anchor_invite:
                //所有主播收益
                ((BaseView) getContext()).startFragment(InvitationIncomeAnchorFragment.class);
                break;
            case R.id.bind_user:
                // this.view is written out because the method parameter named view hides the
                // presenter's view field.
                this.view.goBindUserZonePage();
                break;
            case R.id.diamond_store:
                mFragment.startFragment(MyDiamondFragment.class);
                break;
        }
    }


    /**
     * Does nothing if the share dialog was never opened.
     */
    public void dismissInviteDialog() {
        if (shareEranMoneyDialogFragment != null)
            shareEranMoneyDialogFragment.dismiss();
    }
}
