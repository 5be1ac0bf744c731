package com.ixnetor.community.ui.biz.zone.contract;

import com.ixnetor.common.base.BasePresenter;

/**
 * Description :Presenter的接口，用来管理所有Presenter层需要实现的方法
 */
public abstract class ZoneVideoContract$VideoPresenter extends BasePresenter<ZoneVideoContract$Model,
        Object> {
}
