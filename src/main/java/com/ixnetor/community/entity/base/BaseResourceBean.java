package com.ixnetor.community.entity.base;

import android.text.TextUtils;

import java.io.File;
import java.io.Serializable;

/**
 * An item of a resource list (gift, car) whose animation file may have to be downloaded first.
 * resource is the file's address; once downloaded it lies at localPath.
 */
public abstract class BaseResourceBean implements Serializable {
    /** address of the animation file, empty for a plain icon */
    public String resource;
    public String resourcemd5;
    /** download progress 0-100 */
    public transient int progress;
    public String localPath;

    /**
     * The key the lists find this item by.
     */
    public abstract String getResourceId();

    public String getResourceLogName() {
        return getResourceId();
    }

    /** there is an animation file to show */
    public boolean isAResource() {
        return !TextUtils.isEmpty(resource);
    }

    public boolean isWebpGift() {
        return isAResource() && resource.toLowerCase().endsWith(".webp");
    }

    public boolean isHasSuccessDownloadResource() {
        return !TextUtils.isEmpty(localPath) && new File(localPath).exists();
    }

    public String getGiftResourcePath() {
        return isHasSuccessDownloadResource() ? localPath : null;
    }
}
