/*
 * Sends every request of the followed video list with the video call kind.
 */
package com.ixnetor.community.ui.biz.singlelive.videolive.model;

import com.ixnetor.community.ui.biz.singlelive.base.model.SingleLiveBaseModel;
import com.ixnetor.community.ui.biz.singlelive.videolive.contract.CareVideoLiveContract;

/**
 * Requests the followed video hosts.
 */
public class CareVideoLiveModel extends SingleLiveBaseModel implements CareVideoLiveContract.Model {

    public CareVideoLiveModel() {
        // LIVE_TYPE_VIDEO is 2; the list type is given per request by the caller.
        super(LIVE_TYPE_VIDEO);
    }
}
