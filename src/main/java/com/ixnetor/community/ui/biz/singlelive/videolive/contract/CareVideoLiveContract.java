/*
 * Narrows the shared contract to followed video hosts; its View, Model and Presenter add nothing
 * and only fix the presenter's generic types.
 */
package com.ixnetor.community.ui.biz.singlelive.videolive.contract;

import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;

/**
 * The 1:1 list of the followed video hosts.
 */
public interface CareVideoLiveContract {

    interface View extends SingleLiveContract.View {
    }

    interface Model extends SingleLiveContract.Model {
    }

    abstract class Presenter extends SingleLiveContract.Presenter<Model, View> {
    }
}
