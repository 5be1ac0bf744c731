package com.ixnetor.community.ui.biz.livelist.contract;

import com.ixnetor.community.ui.biz.livelist.presenter.CommonPresenter;

/**
 * The hot list: rooms with the banner, the rookie row and the recommended groups mixed in.
 */
public interface HotLiveContract {

    interface View extends LiveCommonContract.CommonView {
    }

    interface Model extends LiveCommonContract.ConmmonModel {
    }

    abstract class Presenter extends CommonPresenter<Model, View> {
    }
}
