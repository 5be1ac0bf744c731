package com.ixnetor.community.entity.biz.im.singlechat;

/**
 * object_path: the picture (local file before the upload, address on the server after it); thumbnail_path: the
 * small blurred copy; imgKey: the server's key of the uploaded picture. state: 1 being prepared or uploaded,
 * 1024 received and ready, -1 upload or download failed.
 */
public class SinglePictureMessage extends BaseSingleMessage {
    public String object_path;
    public String thumbnail_path;
    public String thumbnail_path_temp;
    public String imgKey;
    public int rotation;
    public int state;

    public SinglePictureMessage() {
        msgType = 2;
    }
}
