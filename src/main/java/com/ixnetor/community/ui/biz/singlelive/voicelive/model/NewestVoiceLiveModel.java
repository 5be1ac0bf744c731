/*
 * Model for the newest voice host list: it passes LIVE_TYPE_VOICE to the SingleLiveBaseModel
 * constructor and adds nothing else, so whatever it requests is the base model's behaviour.
 */
package com.ixnetor.community.ui.biz.singlelive.voicelive.model;

import com.ixnetor.community.ui.biz.singlelive.base.model.SingleLiveBaseModel;
import com.ixnetor.community.ui.biz.singlelive.voicelive.contract.NewestVoiceLiveContract;

/**
 * Requests the newest voice hosts.
 */
public class NewestVoiceLiveModel extends SingleLiveBaseModel implements NewestVoiceLiveContract.Model {

    public NewestVoiceLiveModel() {
        super(LIVE_TYPE_VOICE);
    }
}
