package com.ixnetor.community.ui.biz.drawprize.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

/**
 * The "my draw prize" page: its areas, backpack and ticker load through their own helpers.
 */
public interface MyDrawPrizeContract {

    interface Model extends BaseModel {
    }

    /**
     * Binds the presenter to MyDrawPrizeContract$Model, with a BaseView as the second type argument.
     */
    public abstract class Presenter extends
            BasePresenter<MyDrawPrizeContract.Model, BaseView> {

    }
}
