package com.ixnetor.community.entity.zone;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of an avatar upload: the stored photo's path.
 */
public class UploadPhotoBean extends BaseBean {
    public String path;
}
