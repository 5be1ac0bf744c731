/*
 * Uploads local picture files for chat messages one at a time through a single-thread executor and
 * forwards the results to a callback. start must run before sendPicture, because it sets running
 * and creates the executors, and a call made before start does nothing: the message is not
 * recorded and the callback is never called. Each accepted message is recorded under its msgid,
 * then the queued task calls onStart and subscribes an upload observable whose events
 * RxUploadPictureSubscriber turns into progress, success with an image key, or failure.
 */
package com.ixnetor.community.helper.picture;

import com.ixnetor.common.rx.RxProgressSubscriber;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.MD5Utils;
import com.ixnetor.community.entity.biz.im.singlechat.SinglePictureMessage;
import com.ixnetor.community.entity.net.UploadImgEntity;
import com.ixnetor.community.net.HttpUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 实时动态大图发送的过程控制
 */
public class PictureMessageSender {

    private ExecutorService pictureExecutors;
    private ExecutorService audioExecutors;
    private static PictureMessageSender instance;
    /**
     * volatile so that a start on one thread is seen by sendPicture on another.
     */
    private volatile boolean running = false;


    private PictureMessageSender() {
    }

    /**
     * 这是一个单例
     */
    public static PictureMessageSender getInstance() {
        if (instance == null) {
            synchronized (PictureMessageSender.class) {
                if (instance == null) {
                    instance = new PictureMessageSender();
                }
            }
        }
        return instance;
    }

    /**
     * 管理器的启动
     * <br/>对执行结构进行初始化
     */
    public void start() {
        running = true;
        // Each start call creates new executors and replaces the references to the earlier ones.
        pictureExecutors = Executors.newSingleThreadExecutor();
        audioExecutors = Executors.newSingleThreadExecutor();
    }

    /**
     * 发送图片 需要逐个逐个发送
     * <p>
     * 能够设置接口回调 更新消息ui 设置唯一标识 管理已经发送的图片
     */
    public void sendPicture(final SinglePictureMessage pictureMessage, final PictureUploadCallback callback) {
        LogUtils.debug("PictureMessageSender sendPicture");
        if (running) {
            // The message is recorded before the upload task is queued.
            SinglePictureMessageUploadMap.put(pictureMessage.msgid, pictureMessage);
            pictureExecutors.submit(new Runnable() {
                @Override
                public void run() {
                    // The callback must not be null, because it is used without a check and runs
                    // on the executor thread.
                    callback.onStart();
                    // The MD5 of the whole file is computed on the executor thread before the
                    // upload begins. The upload itself also runs here, so pictures go up one at a time.
                    HttpUtils.uploadPicture(pictureMessage.object_path,pictureMessage.rotation).observable().subscribeWith(new RxUploadPictureSubscriber(MD5Utils.getFileMD5String(new File(pictureMessage.object_path)), callback));
                }
            });
        }
    }

    /**
     * Turns upload events into PictureUploadCallback calls.
     */
    class RxUploadPictureSubscriber extends RxProgressSubscriber<UploadImgEntity> {
        private PictureUploadCallback callback;
        public RxUploadPictureSubscriber(String md5, PictureUploadCallback callback) {

            this.callback = callback;
        }

        @Override
        public void onProgress(long current, long total) {
            callback.onProgress(current,total);
        }

        @Override
        public void onSuccess(UploadImgEntity result) {
            // A finished request can still be refused, in which case the result code is logged and
            // the failure reported.
            if (result.httpRequestSuccess()) {
                callback.onSuccessed(result.getImgkey());
            } else {
                LogUtils.e("上传图片失败，code-->>" + result.code);
                callback.onFailed();
            }
        }

        @Override
        public void onError(Throwable e) {
            LogUtils.e("上传图片出现异常，" + e);
            // Transport errors and refused results both end in the same onFailed call.
            callback.onFailed();
        }
    }

    /**
     * 实时动态大图发送回调
     */
    public interface PictureUploadCallback {
        void onStart();

        void onSuccessed(String imgKey);

        void onFailed();

        /**
         * Reports the bytes sent so far against the total length.
         */
        void onProgress(long bytesUploaded, long contentLength);
    }

}
