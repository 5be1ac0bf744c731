package com.ixnetor.community.ui.biz.singlelive.videolive.model;

import com.ixnetor.community.ui.biz.singlelive.videolive.contract.ActivelyVideoLiveContract;

/**
 * Requests the active video hosts.
 */
public class ActivelyVideoLiveModel extends ActivelyVideoLiveContract.Model {
}
