package com.ixnetor.community.ui.biz.zone.model;

import com.ixnetor.community.ui.biz.zone.contract.ZonePhotoPreViewContract;

/**
 * Its presenter asks HttpUtils directly.
 */
public class ZonePhotoPreViewModel implements ZonePhotoPreViewContract.Model {
}
