package com.ixnetor.community.ui.biz.singlelive.voicelive.contract;

import com.ixnetor.community.ui.biz.singlelive.base.contract.SingleLiveContract;

/**
 * The 1:1 list of the active voice hosts (its model is the active video list's).
 */
public interface ActivelyVoiceLiveContract {

    abstract class Presenter extends SingleLiveContract.Presenter<SingleLiveContract.Model, SingleLiveContract.View> {
    }
}
