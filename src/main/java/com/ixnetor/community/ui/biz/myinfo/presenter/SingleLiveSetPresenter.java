/*
 * Drives the private live settings screen. onCreate loads the allowed price list into mPriceBean.
 * The voice and video price choosers read that list through their helpers, and setSingleLiveConfig
 * uses it to turn chosen prices back into ids. The other methods open a mode chooser, fetch the
 * current settings behind a blocking loading dialog, switch video matching, and report each
 * outcome to the view. The price list request has to succeed before a price chooser opens or a
 * config is sent; otherwise the helpers get null and both ids go out as 0.
 */
package com.ixnetor.community.ui.biz.myinfo.presenter;

import android.app.Activity;
import android.os.Bundle;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.net.RespPrivateLivePricesEntity;
import com.ixnetor.community.entity.net.RespSingleLiveSettingBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.myinfo.contract.SingleLiveSetContract;
import com.ixnetor.community.ui.biz.myinfo.inter.AudioPricesSetHelper;
import com.ixnetor.community.ui.biz.myinfo.inter.VideoPriceSetHelper;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.ui.widget.dialog.SingleLiveModelChangeChooserDialog;
import com.ixnetor.community.ui.widget.dialog.SingleLivePriceChooserDialog;
import com.ixnetor.community.util.CustomDialogUtils;

import java.util.List;

public class SingleLiveSetPresenter extends SingleLiveSetContract.Presenter {
    private SingleLivePriceChooserDialog singleLivePriceChooserDialog;
    private SingleLiveModelChangeChooserDialog singleLiveModelChangeChooserDialog;
    private CustomDialog customDialog;
    /**
     * Holds the last price list whose response reported success. It stays null until then, and a
     * later failed load leaves the earlier value in place.
     */
    private RespPrivateLivePricesEntity mPriceBean;


    @Override
    public void onCreate(Bundle savedInstanceStance, Bundle persistanceBundle) {
        super.onCreate(savedInstanceStance, persistanceBundle);
        //获取价格列表
        model.getPriceList().subscribeUiHttpRequest(new RxCallbackSubscriber<RespPrivateLivePricesEntity>() {
            @Override
            public void onSuccess(RespPrivateLivePricesEntity bean) {
                // A response can reach onSuccess yet carry a failed business status, so only a
                // successful status replaces mPriceBean.
                if (bean.httpRequestSuccess()) {
                    mPriceBean = bean;

                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.get_price_list_fail));
                }

            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                ToastUtils.show(ResourceUtils.getString(R.string.get_price_list_fail));
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                ToastUtils.show(message);
            }
        });
    }

    public void voiceLivePriceSet(final BaseFragment fragment, int priceValue) {
        // Each call builds a fresh dialog and overwrites the field, so dialogDismiss can only
        // reach the chooser opened most recently.
        singleLivePriceChooserDialog = SingleLivePriceChooserDialog.newInstance(fragment.getContext(), new AudioPricesSetHelper(mPriceBean));
        singleLivePriceChooserDialog.setPriceValue(priceValue);
        singleLivePriceChooserDialog.setOnChoosedCompleteListener((price) -> {
            // A negative price from the chooser is rejected with a toast, and the view hears
            // nothing.
            if (price < 0) {
                ToastUtils.show(ResourceUtils.getString(R.string.privatelive_privces_setting_limit));
                return;
            }
            view.voiceLivePriceSetSuc(price);
        });
        singleLivePriceChooserDialog.show();
    }

    public void videoLivePriceSet(final BaseFragment fragment, int priceValue) {
        // Same flow as the voice chooser, but the video price list goes in through
        // VideoPriceSetHelper and the result goes to videoLivePriceSetSuc.
        singleLivePriceChooserDialog = SingleLivePriceChooserDialog.newInstance(fragment.getContext(), new VideoPriceSetHelper(mPriceBean));
        singleLivePriceChooserDialog.setPriceValue(priceValue);
        singleLivePriceChooserDialog.setOnChoosedCompleteListener((price) -> {
            if (price < 0) {
                ToastUtils.show(ResourceUtils.getString(R.string.privatelive_privces_setting_limit));
                return;
            }
            view.videoLivePriceSetSuc(price);
        });
        singleLivePriceChooserDialog.show();
    }

    public void dialogDismiss() {
        // The null checks cover choosers that were never opened. The fields are not cleared
        // afterwards.
        if (null != singleLivePriceChooserDialog) {
            singleLivePriceChooserDialog.dismiss();
        }
        if (null != singleLiveModelChangeChooserDialog) {
            singleLiveModelChangeChooserDialog.dismiss();
        }
    }

    public void livePrioritySet(BaseFragment fragment, String modelValue) {
        singleLiveModelChangeChooserDialog = SingleLiveModelChangeChooserDialog.newInstance(fragment.getContext());
        // The current mode value is handed to the dialog, and the boolean the user picks is passed
        // straight to livePrioritySetSuc.
        singleLiveModelChangeChooserDialog.setModelValue(modelValue);
        singleLiveModelChangeChooserDialog.setOnChoosedCompleteListener((isPrefer) -> {
            view.livePrioritySetSuc(isPrefer);
        });
        singleLiveModelChangeChooserDialog.show();
    }


    public void getSetData(Activity activity) {
        customDialog = CustomDialogUtils.showCommonLoadingDialog(activity, ResourceUtils.getString(R.string.getting_data));
        // The dialog is non-cancellable, so the user cannot close it while the request runs. It is
        // closed in onComplete or onException.
        customDialog.setCancelable(false);
        customDialog.show();

        model.getSingleLiveSetting().subscribeUiHttpRequest(new RxCallbackSubscriber<RespSingleLiveSettingBean>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                view.getSetDataFail(ResourceUtils.getString(R.string.get_data_fail));
                customDialog.dismiss();
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                view.getSetDataFail(message);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                customDialog.dismiss();
            }

            @Override
            public void onSuccess(RespSingleLiveSettingBean bean) {
                // On a failed business status the bean shows its own detail toast and
                // getSetDataFail is not called.
                if (bean.httpRequestSuccess()) {
                    view.getSetDataSuc(bean);
                } else {
                    bean.toastDetail();
                }
            }
        });
    }

    public void videoMatchingSetting(boolean isSwitchMatch) {
        // Loading is shown before the request and hidden in onComplete. The view learns the new
        // switch state only when the server reports success.
        view.showLoading();
        model.switchMatching(isSwitchMatch).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseMsgBean) {
                if (baseMsgBean.httpRequestSuccess()) {
                    view.switchingVideoMatch(isSwitchMatch);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.hideLoading();
            }
        });
    }


    /**
     * 这个是完成设置
     * 对应的是语音聊天价格id1 和 视频聊天价格id2 这里需要验证查找
     * 传的时候应该传对应的id
     *
     * @param playtype
     * @param autoconnect
     * @param price1
     * @param price2
     */
    public void setSingleLiveConfig(int playtype, int autoconnect, int price1, int price2, int autoTime) {
        // Both ids fall back to 0 when no price list has been loaded.
        int id1 = 0, id2 = 0;
        if (mPriceBean != null) {
            // Example: the audio list holds {price 10, pid 3} and {price 20, pid 4}. price1 = 20
            // gives id1 = 4, and price1 = 15 gives id1 = 0.
            id1 = getPriceID(price1, mPriceBean.getAudiolist());
            id2 = getPriceID(price2, mPriceBean.getVideolist());
        }
        HttpUtils.setSingleLiveConfig(playtype, autoconnect, id1, id2, autoTime)
                .subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean.httpRequestSuccess()) {
                            view.setLievConfigSuc();
                        } else {
                            bean.toastDetail();
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        view.setLiveConfigFail(ResourceUtils.getString(R.string.set_fail));
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        view.setLiveConfigFail(message);
                    }
                });
    }


    /**
     * Scans the list in order and returns the pid of the first entry whose price matches, so with
     * duplicate prices the first one wins. It returns 0 when nothing matches, and the list must
     * not be null.
     */
    private int getPriceID(int price, List<RespPrivateLivePricesEntity.PricelistBean> list) {
        for (RespPrivateLivePricesEntity.PricelistBean bean : list) {
            if (price == bean.getPrice()) {
                return bean.getPid();
            }
        }
        return 0;
    }

}
