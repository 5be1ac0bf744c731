package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of the update check (URL_CHECK_UPDATE): code 1 a newer version (result), -21 this one is
 * the newest.
 */
public class VersionUpdateRequest extends BaseBean {
    public ResultEntity result;

    public static class ResultEntity {
        /** 1: the update must be installed. */
        public int enforce;
        public String title;
        public String text;
        /** Where the new APK is downloaded. */
        public String downurl;
        public String version;
    }
}
