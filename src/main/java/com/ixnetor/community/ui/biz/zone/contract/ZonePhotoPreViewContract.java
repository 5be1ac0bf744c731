package com.ixnetor.community.ui.biz.zone.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

/**
 * Paging through the own album photos, setting one as avatar or deleting it.
 */
public interface ZonePhotoPreViewContract {

    interface Model extends BaseModel {
    }

    interface View extends BaseView {
        void setHeaderSuc(int position);

        void setHeaderFail();

        void deleteSuc(int position);

        void deleteFail();
    }

    abstract class ZonePhotoPreViewPresenter extends BasePresenter<Model, View> {
    }
}
