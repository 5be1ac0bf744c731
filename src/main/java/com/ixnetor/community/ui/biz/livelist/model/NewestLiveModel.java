/*
 * Newest-live model that adds nothing, taking all its behaviour from CommonModelImpl.
 */
package com.ixnetor.community.ui.biz.livelist.model;

import com.ixnetor.community.ui.biz.livelist.contract.NewestLiveContract;

public class NewestLiveModel extends CommonModelImpl implements NewestLiveContract.Model {

}
