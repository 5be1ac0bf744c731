/*
 * Model for the followed voice host list: it passes LIVE_TYPE_VOICE to the SingleLiveBaseModel
 * constructor and adds nothing else, so whatever it requests is the base model's behaviour.
 */
package com.ixnetor.community.ui.biz.singlelive.voicelive.model;

import com.ixnetor.community.ui.biz.singlelive.base.model.SingleLiveBaseModel;
import com.ixnetor.community.ui.biz.singlelive.voicelive.contract.CareVoiceLiveContract;

/**
 * Requests the followed voice hosts.
 */
public class CareVoiceLiveModel extends SingleLiveBaseModel implements CareVoiceLiveContract.Model {

    public CareVoiceLiveModel() {
        super(LIVE_TYPE_VOICE);
    }
}
