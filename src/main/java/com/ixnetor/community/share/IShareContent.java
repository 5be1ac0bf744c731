package com.ixnetor.community.share;

/**
 * What a share carries (YzShareManager): the way (SHARE_WAY_*), texts, address and pictures.
 */
public interface IShareContent {
    int SHARE_WAY_TEXT = 1;
    int SHARE_WAY_PIC = 2;
    int SHARE_WAY_WEBPAGE = 3;
    int SHARE_WAY_MUSIC = 4;

    int getShareWay();

    String getTitle();

    String getContent();

    String getURL();

    /** A local picture file, or null. */
    String getImageUrl();

    /** A picture on the net, or null. */
    String getNetImageUrl();

    String getMusicUrl();
}
