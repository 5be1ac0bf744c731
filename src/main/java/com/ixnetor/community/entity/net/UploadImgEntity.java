package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * The answer to a picture upload: the server's key of the picture and the address it is served at.
 */
public class UploadImgEntity extends BaseBean {
    public String imgkey;
    public String url;

    public String getImgkey() {
        return imgkey;
    }
}
