package com.ixnetor.community.entity.net;

/**
 * The own zone home page.
 */
public class MyZoneHamePageDataEntity extends ZoneHomeDataEntity {
}
