package com.ixnetor.community.ui.biz.drawprize.contract;

import com.ixnetor.common.base.BasePresenter;

/**
 * Binds the presenter to MyDrawPrizeContract$Model, with Object as the second type argument.
 */
public abstract class MyDrawPrizeContract$Presenter extends
		BasePresenter<MyDrawPrizeContract$Model, Object> {

}
