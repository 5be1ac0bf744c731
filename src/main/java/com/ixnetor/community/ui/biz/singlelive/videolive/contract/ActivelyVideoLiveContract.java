/*
 * Groups the View, Model and Presenter of the active video list; unlike the hot, newest and
 * followed contracts, its Model is a concrete class.
 */
package com.ixnetor.community.ui.biz.singlelive.videolive.contract;

import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;
import com.ixnetor.community.ui.biz.singlelive.base.model.SingleLiveBaseModel;

/**
 * The 1:1 list of the active video hosts.
 */
public interface ActivelyVideoLiveContract {

    interface View extends SingleLiveContract.View {
    }

    /** Requests the active video hosts. */
    class Model extends SingleLiveBaseModel {
        public Model() {
            // Fixes the call kind to video (2); the list type is given per request.
            super(LIVE_TYPE_VIDEO);
        }
    }

    abstract class Presenter extends SingleLiveContract.Presenter<SingleLiveContract.Model, SingleLiveContract.View> {
    }
}
