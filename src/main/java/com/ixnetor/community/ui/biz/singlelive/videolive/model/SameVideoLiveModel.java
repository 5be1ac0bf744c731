/*
 * Sends every request of the same-city video list with the video call kind.
 */
package com.ixnetor.community.ui.biz.singlelive.videolive.model;

import com.ixnetor.community.ui.biz.singlelive.base.model.SingleLiveBaseModel;
import com.ixnetor.community.ui.biz.singlelive.videolive.contract.SameCityVideoContract;

/**
 * Requests the video hosts of the user's city.
 */
public class SameVideoLiveModel extends SingleLiveBaseModel implements SameCityVideoContract.Model {

    public SameVideoLiveModel() {
        // LIVE_TYPE_VIDEO is 2; the list type is given per request by the caller.
        super(LIVE_TYPE_VIDEO);
    }
}
