/*
 * Keeps a folder of gift and car animation files in step with the resource lists handed to it.
 * checkGiftListUpdate runs on the caller's thread: it links beans whose file already exists and
 * queues the rest on one background thread. The shared queued set of URLs keeps a resource from
 * being queued twice. Each download streams into a .tmp file, is checked against the MD5 when one
 * is given, is renamed into place and is reported to ResourceListUpdateHelper. On success or
 * failure, the bean's event is posted on the main thread.
 */
package com.ixnetor.community.helper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.MD5Utils;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.entity.base.BaseResourceBean;
import com.ixnetor.community.entity.eventbus.GiftResourceDownloadEvent;
import com.ixnetor.community.util.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the animation files of gifts and cars, one at a time, into the app's files. Progress
 * and the end of each download are posted as GiftResourceDownloadEvent.
 */
public class ResourceDownloadCenterManager {
    private static ResourceDownloadCenterManager instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * URLs that are waiting or being downloaded; both the caller's thread and the worker thread
     * use it, always under its own lock.
     */
    private final Set<String> queued = new HashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ResourceDownloadCenterManager getInstance() {
        if (instance == null) {
            instance = new ResourceDownloadCenterManager();
        }
        return instance;
    }

    /**
     * Downloads what a list needs; files already there are only linked.
     */
    public void checkGiftListUpdate(List<? extends BaseResourceBean> list) {
        if (list == null) {
            return;
        }
        for (final BaseResourceBean bean : list) {
            if (!bean.isAResource() || bean.isHasSuccessDownloadResource()) {
                continue;
            }
            final File file = fileOf(bean);
            // A file only gets its final name after a complete, checked download, so its presence
            // alone marks the bean as done.
            if (file.exists()) {
                bean.localPath = file.getAbsolutePath();
                bean.progress = 100;
                continue;
            }
            synchronized (queued) {
                // add returns false for a URL that is already queued. Of several beans with the
                // same resource, only the first is downloaded and updated.
                if (!queued.add(bean.resource)) {
                    continue;
                }
            }
            executor.execute(() -> download(bean, file));
        }
    }

    private File fileOf(BaseResourceBean bean) {
        String name = MD5Utils.getMD5Str16byte(bean.resource);
        int dot = bean.resource.lastIndexOf('.');
        // Keeps the extension only when the last dot comes after the last slash: .../gift/a.svga
        // gives .svga and .../v1.2/gift gives none. A URL with neither a dot nor a slash also
        // gives none, since -1 > -1 is false.
        String ext = dot > bean.resource.lastIndexOf('/') ? bean.resource.substring(dot) : "";
        File dir = new File(YzApplication.context.getFilesDir(), "gift_resource");
        dir.mkdirs();
        return new File(dir, name + ext);
    }

    private void download(BaseResourceBean bean, File file) {
        // Writing to a .tmp sibling first means a broken download never leaves a file under the
        // final name.
        File temp = new File(file.getAbsolutePath() + ".tmp");
        try (Response response = OkHttpUtils.getOkHttp().newCall(new Request.Builder().url(bean.resource).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IllegalStateException("HTTP " + response.code());
            }
            long total = body.contentLength();
            long done = 0;
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        // E.g. 4096 of 8192 bytes gives 50. When the length is unknown (-1),
                        // progress stays where it was until it is set to 100.
                        bean.progress = (int) (done * 100 / total);
                    }
                }
            }
            // Skipped when no MD5 is given; the comparison ignores case.
            if (!TextUtils.isEmpty(bean.resourcemd5) && !bean.resourcemd5.equalsIgnoreCase(MD5Utils.getFileMD5String(temp))) {
                throw new IllegalStateException("md5 mismatch");
            }
            if (!temp.renameTo(file)) {
                throw new IllegalStateException("cannot keep " + file);
            }
            bean.localPath = file.getAbsolutePath();
            bean.progress = 100;
            ResourceListUpdateHelper.getInstance().syncDownloadGiftResource(bean);
        } catch (Exception e) {
            LogUtils.e("resource download failed " + bean.resource + ": " + e);
            bean.progress = 0;
            temp.delete();
        } finally {
            synchronized (queued) {
                // Removed in every case, so a later checkGiftListUpdate downloads a failed URL
                // again.
                queued.remove(bean.resource);
            }
        }
        // Posted after both success and failure; the bean then carries progress 100 and a
        // localPath, or progress 0.
        mainHandler.post(() -> EventBus.get().post(new GiftResourceDownloadEvent(bean)));
    }
}
