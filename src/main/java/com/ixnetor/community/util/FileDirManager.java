package com.ixnetor.community.util;

import com.ixnetor.common.util.FileUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.helper.AccountInfoUtils;

import java.io.File;
import java.io.IOException;

/**
 * 文件存储路径
 */
@Deprecated
public class FileDirManager {

    /**
     * Computed once, when the class is first used. It ends in "/" and every dirName starts with
     * "/", so strings like ".../files/Ixnetor//log/" are built. java.io.File collapses the doubled
     * separator.
     */
    private static String APPLICATION_ROOT_DIR;

    static {
        // Runs on first use of this class, so YzApplication.context must already be set by then.
        APPLICATION_ROOT_DIR = getAppFilePath() + "/Ixnetor/";
    }


    /*
     * 应用内部文件目录，不存在时创建
     */
    private static String getAppFilePath() {
        String rootPath = YzApplication.context.getFilesDir().getAbsolutePath();
        File rootPathFile = new File(rootPath);
        if (!rootPathFile.exists()) {
            rootPathFile.mkdirs();//创建
        }
        return rootPath;
    }


    public enum PubDirType {
        PUB_DIR_TYPE_FACE,
        PUB_DIR_TYPE_ANIMATION_PRE_PATH,
        PUB_DIR_TYPE_AD,
        PUB_DIR_TYPE_LOG,
        PUB_DIR_TYPE_PIC_TEMP,
        PUB_DIR_MSG_PIC,
        PUB_DIR_MSG_PIC_TEMP,
        PUB_DIR_NET_CACHE,
        PUB_DIR_NEW_APK,
        PUB_DIR_GAME_APK,
        PUB_UNI_IMAGE_LOADER,
        PUB_SHAPE_WORD,
        PUB_DIR_TYPE_HOT_DATA,
        PUB_DIR_MSG_AUDIO_TEMP,
        PUB_DIR_COCOS2D,
        PUB_DIR_TYPE_PIC_DYNAMIC,
        PUB_DIR_TYPE_VIDEO,
        PUB_DIR_TYPE_VIDEO_NO_MEDIA
    }

    /**
     * 根据type获取要存储的路径
     *
     * @param type 路径类型
     * @return 返回存储路径
     */
    public static String getPublicDir(PubDirType type) {
        // Builds the folder for the type, creates it if missing, and ensures a .nomedia file in
        // the Ixnetor root. A new PubDirType needs its own case; without one, dirName stays null
        // and the path becomes ".../Ixnetor/null".
        String dirName = null;
        switch (type) {
            case PUB_DIR_TYPE_FACE:
                dirName = "/resources/animation/faces/";
                break;
            case PUB_DIR_TYPE_ANIMATION_PRE_PATH:
                dirName = "/resources/animation/";
                break;
            case PUB_DIR_TYPE_AD:
                dirName = "/ad/";
                break;
            case PUB_DIR_TYPE_LOG:
                dirName = "/log/";
                break;
            case PUB_DIR_TYPE_PIC_TEMP:
                dirName = "/pic_temp/";
                break;
            case PUB_DIR_MSG_PIC:
                // The folder depends on the uid current at call time, so results differ after an
                // account switch.
                dirName = "/resources/msgPic/" + AccountInfoUtils.getCurrentUid() + "/";
                break;
            case PUB_DIR_MSG_PIC_TEMP:
                dirName = "/resources/msgPic/" + AccountInfoUtils.getCurrentUid() + "/" + "temp/";
                break;
            case PUB_SHAPE_WORD:
                dirName = "/resources/shapeword/";
                break;
            case PUB_DIR_NET_CACHE:
                dirName = "/net/cache/";
                break;
            case PUB_DIR_NEW_APK:
                dirName = "/temp_apk/";
                break;
            case PUB_DIR_GAME_APK:
                dirName = "/temp_game_apk/";
                break;
            case PUB_UNI_IMAGE_LOADER:
                dirName = "/imageloader/cache/";
                break;
            case PUB_DIR_TYPE_HOT_DATA:
                dirName = "/hot_data/";
                break;
            case PUB_DIR_MSG_AUDIO_TEMP:
                dirName = "/audio/";
                break;
            case PUB_DIR_COCOS2D:
                dirName = "/cocos/";
                break;
            case PUB_DIR_TYPE_PIC_DYNAMIC:
                dirName = "/pic_dynamic/";
                break;
            case PUB_DIR_TYPE_VIDEO_NO_MEDIA:
                dirName = "/video";
                break;
            case PUB_DIR_TYPE_VIDEO:
              // VIDEO sits directly under the files dir, outside the Ixnetor root. It skips the
              // .nomedia step and returns a path ending in "/". Every other type returns one
              // without a trailing separator.
              String  tempPath = getAppFilePath() + "/yazhaivideo/";
                File tempFile = new File(tempPath);
                if (!FileUtil.isDirExist(tempFile)) {
                    LogUtils.i("创建目录："+tempFile.getAbsolutePath());
                    tempFile.mkdirs();
                    try {
                        tempFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return tempPath;
        }
        File dir = new File(APPLICATION_ROOT_DIR + dirName);
        if (!FileUtil.isDirExist(dir)) {
            LogUtils.i("创建目录："+dir.getAbsolutePath());
            dir.mkdirs();
        }
        //创建.nomedia文件
        File nomediaFile = new File(APPLICATION_ROOT_DIR + "/.nomedia");
        if (!nomediaFile.exists()) {
            try {
                nomediaFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return dir.getAbsolutePath();
    }


    public enum DirType {
        DIR_TYPE_FACE,
        DIR_TYPE_PHOTO,
        DIR_TYPE_COLLECTION,
        DIR_TYPE_COMBINE_FACE_TEMP,
        DIR_TYPE_ZONE_BG,
        DIR_TYPE_CHAT_SCENE,
        DIR_TYPE_CHAT_SCENERY
    }

    /**
     * For VIDEO this yields ".../yazhaivideo//name", because that path already ends in "/".
     */
    public static String getAbsPath(PubDirType type, String fileName) {
        return getPublicDir(type) + File.separator + fileName;
    }


}
