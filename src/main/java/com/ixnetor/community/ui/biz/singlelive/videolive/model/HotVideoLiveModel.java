/*
 * Sends every request of the hot video list with the video call kind.
 */
package com.ixnetor.community.ui.biz.singlelive.videolive.model;

import com.ixnetor.community.ui.biz.singlelive.base.model.SingleLiveBaseModel;
import com.ixnetor.community.ui.biz.singlelive.videolive.contract.HotVideoLiveContract;

/**
 * Requests the hot video hosts.
 */
public class HotVideoLiveModel extends SingleLiveBaseModel implements HotVideoLiveContract.Model {

    public HotVideoLiveModel() {
        // LIVE_TYPE_VIDEO is 2; the list type is given per request by the caller.
        super(LIVE_TYPE_VIDEO);
    }
}
