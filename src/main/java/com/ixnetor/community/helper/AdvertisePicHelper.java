package com.ixnetor.community.helper;

import android.graphics.Bitmap;

import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.util.FileUtil;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.entity.net.RespAdvertisePic;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.util.FileDirManager;

import java.io.File;

/**
 * The launch ad: the server's current picture (URL_ADVERTISE_PIC) is kept in a local file, the
 * splash screen shows that file.
 */
public class AdvertisePicHelper {

    /** The URL of the picture that the local file holds. */
    private static final String KEY_AD_URL = "launch_ad_pic_url";
    private static AdvertisePicHelper instance;
    private boolean verifying;

    private AdvertisePicHelper() {
    }

    public static synchronized AdvertisePicHelper getInstance() {
        if (instance == null) {
            instance = new AdvertisePicHelper();
        }
        return instance;
    }

    /** The local file of the launch ad. */
    public File getLocalAdFile() {
        return new File(FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_AD), "launch_ad.png");
    }

    /**
     * The cached launch ad scaled to at most width x height; an error when none is cached or it
     * cannot be decoded.
     */
    public ObservableWrapper<Bitmap> getLocalLaunchAdPic(final int width, final int height) {
        return ObservableWrapper.create(emitter -> {
            File file = getLocalAdFile();
            if (!file.exists() || file.length() == 0) {
                emitter.onError(new IllegalStateException("no launch ad cached"));
                return;
            }
            Bitmap bitmap = ImageUtil.decodeBitmapFromFile(file.getAbsolutePath(), width, height);
            if (bitmap == null) {
                emitter.onError(new IllegalStateException("launch ad cannot be decoded"));
                return;
            }
            emitter.onNext(bitmap);
            emitter.onComplete();
        });
    }

    /**
     * Asks the server for the current launch ad: a new picture is downloaded into the local file,
     * no picture removes the file.
     */
    public synchronized void verifyAdPic() {
        if (verifying) {
            return;
        }
        verifying = true;
        HttpUtils.requestAdvertisePic().subscribeHttpRequest(new HttpRxCallbackSubscriber<RespAdvertisePic>() {
            @Override
            public void onSuccess(RespAdvertisePic resp) {
                if (!resp.httpRequestSuccess()) {
                    done();
                    return;
                }
                final File file = getLocalAdFile();
                if (StringUtils.isEmpty(resp.imgurl)) {
                    FileUtil.deleteFileIfExists(file.getAbsolutePath());
                    SharedPrefUtils.remove(KEY_AD_URL);
                    done();
                } else if (resp.imgurl.equals(SharedPrefUtils.readString(KEY_AD_URL)) && file.exists()) {
                    done();
                } else {
                    final String url = resp.imgurl;
                    new Thread(() -> FileUtil.downloadFile(file, url, new FileUtil.FileDownloadListener() {
                        @Override
                        public void success() {
                            SharedPrefUtils.write(KEY_AD_URL, url);
                            done();
                        }

                        @Override
                        public void onProgressUpdate(long total, long current) {
                        }

                        @Override
                        public void onFail() {
                            FileUtil.deleteFileIfExists(file.getAbsolutePath());
                            done();
                        }
                    })).start();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                done();
            }
        });
    }

    private synchronized void done() {
        verifying = false;
        LogUtils.i("launch ad checked");
    }
}
