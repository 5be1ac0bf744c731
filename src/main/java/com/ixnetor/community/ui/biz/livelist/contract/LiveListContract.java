package com.ixnetor.community.ui.biz.livelist.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BaseView;

/**
 * The container of the live list pages (its tabs, search, rank list and go-live entries).
 */
public interface LiveListContract {

    interface View extends BaseView {
        /** The state of the go-live entry was checked again. */
        void verifyChangeIcon();
    }

    interface Model extends BaseModel {
    }
}
