package com.ixnetor.community.ui.biz.splash.contract;

import com.ixnetor.common.base.BasePresenter;

/**
 * Adds no methods to BasePresenter; it only fixes the model and view types.
 */
public abstract class SplashContract$Presenter extends BasePresenter<SplashContract$Model, SplashContract$View> {
}
