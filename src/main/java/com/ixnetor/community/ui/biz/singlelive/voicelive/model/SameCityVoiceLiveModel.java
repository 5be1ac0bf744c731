/*
 * Model for the same-city voice host list: it passes LIVE_TYPE_VOICE to the SingleLiveBaseModel
 * constructor and adds nothing else, so whatever it requests is the base model's behaviour for
 * that type.
 */
package com.ixnetor.community.ui.biz.singlelive.voicelive.model;

import com.ixnetor.community.ui.biz.singlelive.base.model.SingleLiveBaseModel;
import com.ixnetor.community.ui.biz.singlelive.voicelive.contract.SameCityVoiceLiveContract;

/**
 * Requests the voice hosts of the user's city.
 */
public class SameCityVoiceLiveModel extends SingleLiveBaseModel implements SameCityVoiceLiveContract.Model {

    public SameCityVoiceLiveModel() {
        super(LIVE_TYPE_VOICE);
    }
}
