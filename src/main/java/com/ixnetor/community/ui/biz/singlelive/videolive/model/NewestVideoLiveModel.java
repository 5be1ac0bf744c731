/*
 * Sends every request of the newest video list with the video call kind.
 */
package com.ixnetor.community.ui.biz.singlelive.videolive.model;

import com.ixnetor.community.ui.biz.singlelive.base.model.SingleLiveBaseModel;
import com.ixnetor.community.ui.biz.singlelive.videolive.contract.NewestVideoLiveContract;

/**
 * Requests the newest video hosts.
 */
public class NewestVideoLiveModel extends SingleLiveBaseModel implements NewestVideoLiveContract.Model {

    public NewestVideoLiveModel() {
        // LIVE_TYPE_VIDEO is 2; the list type is given per request by the caller.
        super(LIVE_TYPE_VIDEO);
    }
}
