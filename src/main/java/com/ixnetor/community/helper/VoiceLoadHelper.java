/*
 * Resolves a voice path to a local file. A relative path is put after HttpUrls.ALI_SERVER_ADDRESS,
 * and the MD5 of the full URL names the cached file, so the same URL always maps to the same file.
 * The cache check and the download run on the io scheduler, and the listener hears the path or the
 * failure on the main thread.
 */
package com.ixnetor.community.helper;

import com.ixnetor.common.util.FileUtil;
import com.ixnetor.common.util.MD5Utils;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.util.FileDirManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * Fetches a voice file into the cache (once) and hands on its local path.
 */
public class VoiceLoadHelper {

    public static void load(final String voicePath, final OnLoadVoiceListener listener) {
        // Anything starting with http, https included, is kept as it is.
        final String url = voicePath.startsWith("http") ? voicePath : HttpUrls.ALI_SERVER_ADDRESS + voicePath;
        final File file = new File(FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_MSG_AUDIO_TEMP),
                MD5Utils.getMD5Str32byte(url) + ".voice");
        Observable.<String>create(emitter -> {
            // A non-empty file counts as already fetched; an empty one is downloaded again.
            if (file.isFile() && file.length() > 0) {
                emitter.onNext(file.getAbsolutePath());
                emitter.onComplete();
                return;
            }
            FileUtil.downloadFile(file, url, new FileUtil.FileDownloadListener() {
                @Override
                public void success() {
                    emitter.onNext(file.getAbsolutePath());
                    emitter.onComplete();
                }

                @Override
                public void onFail() {
                    // The listener's onFailure receives no cause.
                    emitter.onError(new Exception("voice download failed"));
                }

                @Override
                public void onProgressUpdate(long maxLength, long progress) {
                }
            });
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccess, e -> listener.onFailure());
    }

    public interface OnLoadVoiceListener {
        void onSuccess(String path);

        void onFailure();
    }
}
