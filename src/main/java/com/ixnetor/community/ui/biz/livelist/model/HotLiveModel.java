/*
 * Hot-live model that adds nothing, taking all its behaviour from CommonModelImpl.
 */
package com.ixnetor.community.ui.biz.livelist.model;

import com.ixnetor.community.ui.biz.livelist.contract.HotLiveContract;

public class HotLiveModel extends CommonModelImpl implements HotLiveContract.Model {

}
