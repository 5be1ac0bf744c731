/*
 * Loads the data for the personal info page and handles navigation from it. Each request method
 * subscribes to a model call and reports back to the view. getMyInfoData and getCardData report
 * both success and failure, while requestDataV4 passes on only successful results, from cache or
 * network. The other methods build fragment intents for the fan and follow lists and create a
 * recharge button view.
 */
package com.ixnetor.community.ui.biz.myinfo.presenter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.rx.RxNetCacheCallbackSubscriber;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.MyZoneHamePageDataEntity;
import com.ixnetor.community.entity.net.room.UpdateConfigBean;
import com.ixnetor.community.entity.net.sign.SignCard;
import com.ixnetor.community.pay.helper.GoBuyDiamondHelperKt;
import com.ixnetor.community.ui.biz.myinfo.contract.MyInfoContract;
import com.ixnetor.community.ui.biz.zone.fragment.TakeCareContainerFragment;
import com.ixnetor.community.ui.biz.zone.fragment.ZoneFenSiListFragment;

public class MyInfoPresenter extends MyInfoContract.Presenter {


    /**
     * A business-level failure is shown with toastDetail without notifying the view. Transport
     * failures call getDataFail with the server message, or with an empty string when an exception
     * occurs.
     */
    public void getMyInfoData() {
        model.getMyInfoPageData()
                .subscribeUiHttpRequest(new RxCallbackSubscriber<UpdateConfigBean>() {
                    @Override
                    public void onSuccess(UpdateConfigBean updateConfigBean) {
                        if (updateConfigBean.httpRequestSuccess()) {
                            view.getDataSuc(updateConfigBean);
                        } else{
                            updateConfigBean.toastDetail();
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        view.getDataFail("");
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        view.getDataFail(msg);
                    }
                });
    }

    public void requestDataV4(String authorID) {
        LogUtils.e("进来了一次");
        model.requestDataV4(authorID).subscribeUiHttpRequest(new RxNetCacheCallbackSubscriber<MyZoneHamePageDataEntity>() {
            @Override
            public void onRequestAndCache(boolean resultFromCache, MyZoneHamePageDataEntity result) {
                // Whenever isNetBeforeCache() returns true, a cached result is dropped. Otherwise
                // both cached and network results can reach requestDataV4Success.
                if (resultFromCache && isNetBeforeCache()) {
                    return;
                }

                // Results that are not successful are ignored, and the view gets no failure
                // callback from this request.
                if( result.httpRequestSuccess() ) {
                    view.requestDataV4Success(result);
                }
            }


            // Failures and exceptions go only to the base subscriber; the view is not told.
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
            }
        });
    }


    public void getCardData() {
        // Every callback below hides this loading state and calls isCanClickSign(true), so signing
        // is enabled again whatever the outcome.
        view.showLoading();
        model.requestSignCardData()
                .subscribeUiHttpRequest(new RxCallbackSubscriber<SignCard>() {
            @Override
            public void onSuccess(SignCard signCard) {
                view.hideLoading();
                view.getSignCardSuccess(signCard);
                view.isCanClickSign(true);
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                view.hideLoading();
                view.isCanClickSign(true);
                // The code and message are shown through the presenter's toastDetail.
                toastDetail(code, msg);
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                view.hideLoading();
                view.isCanClickSign(true);
                // The null check guards getMessage; a null throwable only hides the loading state
                // and re-enables signing.
                if (e != null) {
                    ToastUtils.show(e.getMessage());
                }
            }

            // This overload, taking a throwable, is handled exactly like onException.
            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                view.hideLoading();
                view.isCanClickSign(true);
                if (e != null) {
                    ToastUtils.show(e.getMessage());
                }
            }
        });
    }

    /**
     * 跳粉丝页
     */
    public void goFenSiFragment(String userId) {
        // The user id goes under the literal key "user_id", while the follow page below uses
        // TakeCareContainerFragment's constants.
        FragmentIntent fenSiFragmentIntent = new FragmentIntent(ZoneFenSiListFragment.class);
        fenSiFragmentIntent.putString("user_id", userId);
        view.startFragment(fenSiFragmentIntent);
    }
    /**
     * 跳关注页
     */
    public void goTakeCareedFragment(String userId) {
        FragmentIntent fragmentIntent = new FragmentIntent(TakeCareContainerFragment.class);
        fragmentIntent.putString(TakeCareContainerFragment.USER_ID, userId);
        // FORM is always 1 from this entry point.
        fragmentIntent.putInt(TakeCareContainerFragment.FORM, 1);
        view.startFragment(fragmentIntent);
    }


    /**
     * 生成充值按钮
     */
    public View generateCopyButton(BaseView view) {
        // The BaseView parameter shadows the presenter's view field, and the click opens the
        // diamond purchase through that parameter.
        TextView button = new TextView(getContext());
        button.setGravity(Gravity.CENTER);
        button.setText(getContext().getString(R.string.recharge));
        button.setTextColor(getContext().getResources().getColor(R.color.white));
        button.setBackgroundResource(R.mipmap.icon_singlelive_indicator);
        // Padding is 15dp horizontally and 6dp vertically. dip2px returns a float, so the cast to
        // int truncates the pixel value.
        int paddingH = (int) DensityUtil.dip2px(getContext(), 15f);
        int paddingV = (int) DensityUtil.dip2px(getContext(), 6);
        button.setPadding(paddingH, paddingV, paddingH, paddingV);
        button.setOnClickListener(v -> GoBuyDiamondHelperKt.goBuyDiamond(view));
        return button;
    }


}
