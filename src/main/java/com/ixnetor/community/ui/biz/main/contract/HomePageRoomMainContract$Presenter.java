package com.ixnetor.community.ui.biz.main.contract;

import com.ixnetor.common.base.BasePresenter;

/**
 * Abstract presenter for the home page room screen, typed to its Model.
 */
public abstract class HomePageRoomMainContract$Presenter extends BasePresenter<HomePageRoomMainContract$Model, Object> {
}
