/*
 * Voice-live model that reuses the video-live contract's model and adds nothing.
 */
package com.ixnetor.community.ui.biz.singlelive.voicelive.model;

import com.ixnetor.community.ui.biz.singlelive.videolive.contract.ActivelyVideoLiveContract;

public class ActivelyVoiceLiveModel extends ActivelyVideoLiveContract.Model {
}
