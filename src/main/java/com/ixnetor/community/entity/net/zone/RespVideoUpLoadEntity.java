package com.ixnetor.community.entity.net.zone;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of a video upload (URL_ZONE_UPLOAD_VIDE): the stored video and its cover.
 */
public class RespVideoUpLoadEntity extends BaseBean {
    public int mid;
    /** Where the uploaded video can be fetched. */
    public String downUrl;
    public String mediaUrl;
    public String coverImgUrl;
}
