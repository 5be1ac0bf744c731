package com.ixnetor.community.ui.biz.settings.contract;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.ThirdAccountBindBean;

/**
 * The settings (SettingFragment): clearing the cache and the bound third-party accounts.
 */
public interface SettingContract {

    interface Model extends BaseModel {
        ObservableWrapper<ThirdAccountBindBean> getBindThirdAccountInfo();

        ObservableWrapper<BaseBean> unBindThirdAccount(int thirdType);
    }

    interface View extends BaseView {
        void showClearCacheProgress();

        void hideClearCacheProgress();

        /** Shows the three rows unbound. */
        void initShowBindingThird();

        /** Shows one row (1 QQ, 2 WeChat, 3 Weibo): bound with the account's face and name, or not. */
        void showBindingThird(int thirdPartyType, String headimg, boolean isBinded, String nickname);

        void unBindingThirdSuccess();
    }

    abstract class Presenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    }
}
