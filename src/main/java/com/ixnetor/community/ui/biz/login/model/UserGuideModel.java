package com.ixnetor.community.ui.biz.login.model;

import com.ixnetor.community.ui.biz.login.contract.UserGuideContract;

/**
 * The presenter's requests go through LoginHelper and HttpUtils; this model adds none.
 */
public class UserGuideModel implements UserGuideContract.Model {
}
