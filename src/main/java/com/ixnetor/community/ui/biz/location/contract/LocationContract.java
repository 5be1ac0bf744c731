package com.ixnetor.community.ui.biz.location.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.community.entity.biz.CityEntity;

import java.util.List;

/**
 * The city picker: the city list of the app's res/xml/allcity, sorted by pinyin.
 */
public interface LocationContract {

    interface View extends BaseView {
        void loadDataResult(List<CityEntity> cityEntities);
    }

    interface Model extends BaseModel {
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadData();
    }
}
