package com.ixnetor.community.ui.biz.main.contract;

import com.ixnetor.common.base.BasePresenter;

/**
 * Abstract presenter for the related-zhai screen, typed to its Model.
 */
public abstract class ZhaiRelatedMainContract$Presenter extends BasePresenter<ZhaiRelatedMainContract$Model, Object> {
}
