/*
 * Downloads the thumbnail of an incoming customer-service picture message on a background pool,
 * shrinks it to a small bitmap kept in a memory cache, rewrites it at the downloaded path and
 * reports to a callback. receivePicture turns object_path into a "blur_" target file, then starts
 * an HTTP download of thumbnail_path, and OnDownSmallPicCallback finishes the work when the file
 * arrives. A shared set of image keys makes a second call for a key that is still in flight a
 * no-op. Only the lazily created single instance is used.
 */
package com.ixnetor.community.helper.picture;

import android.graphics.Bitmap;

import com.ixnetor.common.rx.RxManage;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.rx.RxSubscriber;
import com.ixnetor.common.util.FileUtil;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage;
import com.ixnetor.community.helper.BlurImageCache;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.util.StorageUtils;

import io.netty.util.internal.ConcurrentSet;

import java.io.File;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 客服的图片消息的接收，只需要获取小图即可
 */
public class KeFuPictureMessageReceiver {

    private ExecutorService executorService;               //小图下载线程池
    private ExecutorService voiceExecutorService;          //语音下载线程池
    /**
     * Shared receiver, created on the first getInstance call and reused afterwards.
     */
    private static KeFuPictureMessageReceiver instance;
    private Set<String> msgSet;

    private KeFuPictureMessageReceiver() {
        executorService = Executors.newCachedThreadPool();
        voiceExecutorService = Executors.newCachedThreadPool();
        msgSet = new ConcurrentSet<>();
    }

    /**
     * The first null check skips locking once the instance exists, and the second one, inside the
     * lock, stops two racing threads from each building one.
     */
    public static KeFuPictureMessageReceiver getInstance() {
        if (instance == null) {
            synchronized (KeFuPictureMessageReceiver.class) {
                if (instance == null) {
                    instance = new KeFuPictureMessageReceiver();
                }
            }
        }
        return instance;
    }

    /**
     * 接收图片 只下载小图 (防止重复加入下载、启动线程、下载小图)
     */
    public void receivePicture(final SinglePictureMessage message, final PictureDownloadCallback callback) {
        //如果正在下载 则不再下载
        if (!msgSet.contains(message.imgKey)) {
            // msgSet holds the imgKey of every thumbnail still being fetched. The key is removed
            // in onError, at the end of onNext and when the download cannot start, so a later
            // call with the same key downloads again.
            msgSet.add(message.imgKey);
            //下载小图，生成模糊图
            executorService.submit(new Runnable() {
                @Override
                public void run() {
                    //获取文件名
                    String object_path = message.object_path;
                    // A path without a slash gives no file name to build the target from, so the
                    // download is never started.
                    if (!object_path.contains("/")) {
                        failed(message, callback);
                        return;
                    }
                    // For example, "a/b/pic.jpg" gives "pic.jpg", and the target becomes
                    // "blur_pic.jpg" in the temporary picture directory.
                    String fileName = object_path.substring(object_path.lastIndexOf("/") + 1);
                    File publicFile = StorageUtils.getPublicFile(StorageUtils.PubDirType.PUB_DIR_MSG_PIC_TEMP, "blur_" + fileName);
                    // A null file leaves nowhere to write, so the key is released and the failure
                    // reported.
                    if (publicFile == null) {
                        failed(message, callback);
                        return;
                    }
                    String filePath = publicFile.getAbsolutePath();
                    // The thumbnail URL is fetched, not object_path, and the subscriber gets no
                    // RxManage.
                    HttpUtils.downLoadFile(message.thumbnail_path, filePath)
                            .compose(RxSchedulers.io_main())
                            .subscribe(new OnDownSmallPicCallback(message, callback, null));
                }
            });
        }
    }

    /** A download that cannot start: the key is cleared and the caller hears the failure on the main thread. */
    private void failed(SinglePictureMessage message, final PictureDownloadCallback callback) {
        msgSet.remove(message.imgKey);
        if (callback != null) {
            // The callback is posted rather than called, so it does not run on the pool thread.
            YzApplication.commonHandler.post(callback::onFailed);
        }
    }

    /**
     * 当小图获取成功之后，生成缩小的小图并通知UI
     */
    private class OnDownSmallPicCallback extends RxSubscriber<File> {

        private SinglePictureMessage message;
        private PictureDownloadCallback callback;

        /**
         * receivePicture always passes null for rxManage.
         */
        public OnDownSmallPicCallback(SinglePictureMessage message, PictureDownloadCallback callback, RxManage rxManage) {
            super(rxManage);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void onError(Throwable e) {
            if (callback != null) {
                callback.onFailed();
            }
            msgSet.remove(message.imgKey);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(File file) {
            LogUtils.debug("下载小图成功...");
            // The last path segment, for example "blur_pic.jpg", is reused as the name for the
            // rewritten file.
            String fileName = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("/") + 1);
            String s = file.getAbsolutePath();
            // The cache is keyed by the absolute local path, and a hit skips decoding, deleting
            // and rewriting.
            Bitmap result = BlurImageCache.getInstance().get(file.getAbsolutePath());
            if (result == null) {
                LogUtils.debug("result-->>" + file.getAbsolutePath());
                // The downloaded file is decoded with a requested size of 80 by 80.
                result = ImageUtil.decodeBitmapFromFile(s, 80, 80);
                BlurImageCache.getInstance().put(s, result);
                //保存小图到本地
                File fileW = StorageUtils.getPublicDir(StorageUtils.PubDirType.PUB_DIR_MSG_PIC_TEMP);
                // Without the directory the downloaded file stays as it was, and the cached bitmap
                // is still reported.
                if (fileW != null) {
                    // The target directory and name are the same as the downloaded file's, at
                    // quality 100.
                    //删除原图
                    if (FileUtil.deleteFileIfExists(file.getAbsolutePath())) {
                        LogUtils.debug("=====================删掉了小图的原图=============================");
                    }
                    ImageUtil.saveBitmap(fileW.getAbsolutePath(), fileName, result, 100);
                }
            }
            if (result != null) {
                LogUtils.debug("bitmap != null");
                LogUtils.debug("存入的key-->>" + s);
                // thumbnail_path changes from the remote URL to the local file path.
                message.thumbnail_path = s;
                //得到小图，并设置消息的状态为已接收
                message.state = 1024;
                //变换成功以后 通知回调
                if (callback != null) {
                    callback.onSmallPictureSuccess(message);
                }
            }
            // The key is removed even when no bitmap was produced, in which case no callback is
            // called.
            msgSet.remove(message.imgKey);
        }

    }

    /**
     * 图片下载回调
     */
    public interface PictureDownloadCallback {
        void onSmallPictureSuccess(SinglePictureMessage singlePictureMessage);

        void onFailed();
    }
}
