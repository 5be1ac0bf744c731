package com.ixnetor.community.helper.picture;

/**
 * Gets the path of a picture once it has been saved (null when saving failed).
 */
public interface YzImagePathCallback {
    void onImagePath(String path);
}
