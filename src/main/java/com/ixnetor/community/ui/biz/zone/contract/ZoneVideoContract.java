/*
 * Declares an empty model and an abstract presenter for the video recording page; the presenter
 * uses the plain BaseView, so there is no view contract here.
 */
package com.ixnetor.community.ui.biz.zone.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

/**
 * Recording a zone video.
 */
public interface ZoneVideoContract {

    interface Model extends BaseModel {
    }

    /**
     * Description :Presenter的接口，用来管理所有Presenter层需要实现的方法
     */
    abstract class VideoPresenter extends BasePresenter<Model,
            BaseView> {
    }
}
