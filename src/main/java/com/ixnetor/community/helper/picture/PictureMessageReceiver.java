/*
 * Downloads the full picture of an incoming chat message into the temporary picture directory,
 * then makes a small "blur_" copy and reports success to a callback. The download runs on a cached
 * pool, and OnDownbigPicCallback rewrites the message's paths when the file arrives. Unlike the
 * customer-service receiver, it keeps no record of downloads in flight, so each call downloads
 * again. Only the lazily created single instance is used.
 */
package com.ixnetor.community.helper.picture;

import android.graphics.Bitmap;

import com.ixnetor.common.rx.RxManage;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.rx.RxSubscriber;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage;
import com.ixnetor.community.helper.BlurImageCache;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.util.StorageUtils;

import io.netty.util.internal.ConcurrentSet;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 专门用来接收聊天中动态图片消息
 */
public class PictureMessageReceiver {
    private ExecutorService executorService;               //大图下载线程池
    private ExecutorService voiceExecutorService;          //语音下载线程池
    /**
     * Shared receiver, created on the first getInstance call.
     */
    private static PictureMessageReceiver instance;

    private PictureMessageReceiver() {
        executorService = Executors.newCachedThreadPool();
        voiceExecutorService = Executors.newCachedThreadPool();
        new ConcurrentSet<>();
    }

    /**
     * The second null check runs inside the lock so that racing threads build only one instance.
     */
    public static PictureMessageReceiver getInstance() {
        if (instance == null) {
            synchronized (PictureMessageReceiver.class) {
                if (instance == null) {
                    instance = new PictureMessageReceiver();
                }
            }
        }
        return instance;
    }

    /**
     * 接收图片 下载大图到本地，并生成缩小的临时图
     */
    public void receivePicture(final SinglePictureMessage message, final PictureDownloadCallback callback) {
            //下载大图
            executorService.submit(new Runnable() {
                @Override
                public void run() {
                    //获取文件名
                    String object_path = message.object_path;
                    // Without a slash there is no file name; the caller hears the failure.
                    if (!object_path.contains("/")) {
                        if (callback != null) {
                            YzApplication.commonHandler.post(callback::onFailed);
                        }
                        return;
                    }
                    String fileName = object_path.substring(object_path.lastIndexOf("/") + 1);
                    // The local file keeps the remote file name, for example "pic.jpg" from
                    // "a/b/pic.jpg".
                    String filePath = StorageUtils.getPublicFile(StorageUtils.PubDirType.PUB_DIR_MSG_PIC_TEMP, fileName).getAbsolutePath();
                    // The full picture at object_path is fetched, and the subscriber gets no
                    // RxManage.
                    HttpUtils.downLoadFile(message.object_path, filePath)
                            .compose(RxSchedulers.io_main())
                            .subscribe(new OnDownbigPicCallback(message, callback, null));
                }
            });
        }

    /**
     * 下载大图成功回调
     */
    private class OnDownbigPicCallback extends RxSubscriber<File> {

        private SinglePictureMessage message;
        private PictureDownloadCallback callback;

        public OnDownbigPicCallback(SinglePictureMessage message, PictureDownloadCallback callback, RxManage rxManage) {
            super(rxManage);
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void onError(Throwable e) {
            if (callback != null) {
                callback.onFailed();
            }
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(File file) {
            LogUtils.debug("下载大图成功...");
            // For example, ".../pic.jpg" gives "blur_pic.jpg" for the small copy.
            String fileName = "blur_" + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("/") + 1);
            String s = file.getAbsolutePath();
            // object_path now points at the local file before any decoding, so the callback sees
            // the local path.
            message.object_path = s;
            // The cache is checked under thumbnail_path, not the downloaded path, and a hit leaves
            // thumbnail_path_temp as it was.
            Bitmap result = BlurImageCache.getInstance().get(message.thumbnail_path);
            if (result == null) {
                LogUtils.debug("result-->>" + file.getAbsolutePath());
                // The full picture is decoded with a requested size of 80 by 80.
                result = ImageUtil.decodeBitmapFromFile(s, 80, 80);
                StorageUtils.PubDirType dirType = StorageUtils.PubDirType.PUB_DIR_MSG_PIC_TEMP;
                File fileW = StorageUtils.getPublicDir(dirType);
                if (fileW != null) {
                    ImageUtil.saveBitmap(fileW.getAbsolutePath(), fileName, result, 100);
                }
                // For example, for ".../x.jpg" this is the temp directory followed by "/blur_x.jpg".
                message.thumbnail_path_temp = StorageUtils.getPublicDir(dirType).getAbsolutePath() + "/" + fileName;
            }
            if (result != null) {
                LogUtils.debug("bitmap != null");
                LogUtils.debug("存入的key-->>" + s);
                // 1024 is the same state value the customer-service receiver sets on success.
                message.state = 1024;
                if (callback != null) {
                    callback.onSmallPictureSuccess(message);
                }
            }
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
