/*
 * Model for the hot voice host list: it passes LIVE_TYPE_VOICE to the SingleLiveBaseModel
 * constructor and adds nothing else, so whatever it requests is the base model's behaviour.
 */
package com.ixnetor.community.ui.biz.singlelive.voicelive.model;

import com.ixnetor.community.ui.biz.singlelive.base.model.SingleLiveBaseModel;
import com.ixnetor.community.ui.biz.singlelive.voicelive.contract.HotVoiceLiveContract;

/**
 * Requests the hot voice hosts.
 */
public class HotVoiceLiveModel extends SingleLiveBaseModel implements HotVoiceLiveContract.Model {

    public HotVoiceLiveModel() {
        super(LIVE_TYPE_VOICE);
    }
}
