package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of an album photo upload: the stored photo's path.
 */
public class ZoneUpLoadPicEntity extends BaseBean {
    private String path;

    public String getPath() {
        return path;
    }
}
