/*
 * Pairs the related-zhai screen's presenter with a model that declares no requests and a plain
 * BaseView with no callbacks of its own.
 */
package com.ixnetor.community.ui.biz.main.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

/**
 * The related-zhai screen.
 */
public interface ZhaiRelatedMainContract {

    interface Model extends BaseModel {
    }

    abstract class Presenter extends BasePresenter<ZhaiRelatedMainContract.Model, BaseView> {
    }
}
