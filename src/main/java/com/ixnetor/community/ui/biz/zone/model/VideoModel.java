package com.ixnetor.community.ui.biz.zone.model;

import com.ixnetor.community.ui.biz.zone.contract.ZoneVideoContract;

/**
 * Recording asks no server.
 */
public class VideoModel implements ZoneVideoContract.Model {
}
