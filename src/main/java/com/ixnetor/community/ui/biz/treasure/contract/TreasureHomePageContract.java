/*
 * Contract for the treasure home page: the model fetches the page info, and the view receives it
 * or a failure message, switches between the page and a placeholder, and can open the binding
 * page.
 */
package com.ixnetor.community.ui.biz.treasure.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.invite.RespTreasurePageBean;

/**
 * The treasure (invite-to-earn) home page.
 */
public interface TreasureHomePageContract {

    interface View extends BaseView {
        void getTreasureInfoSuc(RespTreasurePageBean bean);

        void getTreasureInfoFail(String msg);

        /** true shows the page, false the "not open" placeholder. */
        void switchTreasurePage(boolean show);

        void goBindUserZonePage();
    }

    interface Model extends BaseModel {
        ObservableWrapper<RespTreasurePageBean> getTreasurePageInfo();
    }

    /**
     * Named TreasurePresenter rather than Presenter; it adds no methods and only fixes the model
     * and view types.
     */
    abstract class TreasurePresenter extends BasePresenter<Model, View> {
    }
}
