package com.ixnetor.community.ui.biz.main.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

/**
 * The home page (HomePageMainFragment): its title bar and pages need no requests of their own.
 */
public interface HomePageRoomMainContract {

    interface Model extends BaseModel {
    }

    /**
     * Abstract presenter for the home page room screen, typed to its Model.
     */
    abstract class Presenter extends BasePresenter<HomePageRoomMainContract.Model, BaseView> {
    }
}
