package com.ixnetor.community.util;

import android.content.Context;
import android.os.Environment;

import com.ixnetor.common.base.BaseApplication;

import java.io.File;

/**
 * Where the app keeps its files: the cache, public folders (shared by all users, on external
 * storage when there is one) and per-user folders.
 */
public class StorageUtils {

    /** Folders of one user. */
    public enum DirType {
        DIR_TYPE_PHOTO("photo"),
        PUB_DIR_MSG_PIC_TEMP("msg_pic_temp");

        final String dirName;

        DirType(String dirName) {
            this.dirName = dirName;
        }
    }

    /** Folders shared by all users. */
    public enum PubDirType {
        PUB_DIR_MSG_PIC_TEMP("msg_pic_temp");

        final String dirName;

        PubDirType(String dirName) {
            this.dirName = dirName;
        }
    }

    private static Context context() {
        return BaseApplication.context;
    }

    private static File mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** External app storage when mounted, else internal. */
    private static File root() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File external = context().getExternalFilesDir(null);
            if (external != null) {
                return external;
            }
        }
        return context().getFilesDir();
    }

    /** A file (or folder) name inside the cache folder. */
    public static File getCacheFile(String name) {
        return new File(context().getCacheDir(), name);
    }

    public static File getPublicDir(PubDirType type) {
        return mkdirs(new File(root(), type.dirName));
    }

    public static File getPublicFile(PubDirType type, String name) {
        return new File(getPublicDir(type), name);
    }

    /** A file in the external storage folder of the type, or null without external storage. */
    public static File getExternalFile(DirType type, String name) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        File external = context().getExternalFilesDir(null);
        if (external == null) {
            return null;
        }
        return new File(mkdirs(new File(external, type.dirName)), name);
    }

    public static File getUserDir(String uid, DirType type) {
        return mkdirs(new File(new File(root(), "user_" + uid), type.dirName));
    }

    public static File getUserFile(String uid, DirType type, String name) {
        return new File(getUserDir(uid, type), name);
    }
}
