/*
 * Small file helpers: existence and delete checks, a rename that reports the new path, a blocking
 * HTTP download and a viewer launch. The download streams into a sibling file ending in .part and
 * moves it onto the target only after the whole body is read. Progress, success and failure reach
 * the caller's FileDownloadListener on the calling thread.
 */
package com.ixnetor.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.ixnetor.common.helper.UriSupportHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * File checks, renames, downloads and opening.
 */
public class FileUtil {

    public static boolean isDirExist(File dir) {
        return dir != null && dir.exists() && dir.isDirectory();
    }

    public static boolean deleteFileIfExists(String path) {
        File file = path == null ? null : new File(path);
        // A null path, a missing file or a refused delete all return false.
        return file != null && file.exists() && file.delete();
    }

    /** Renames dir/oldName to dir/newName; returns the new path, or null. */
    public static String renameFile(String dir, String oldName, String newName) {
        File from = new File(dir, oldName);
        File to = new File(dir, newName);
        // A failed move gives null instead of the path.
        return from.renameTo(to) ? to.getAbsolutePath() : null;
    }

    /** Downloads the url into the file on the calling thread, telling the listener. */
    public static void downloadFile(File file, String url, FileDownloadListener listener) {
        HttpURLConnection connection = null;
        File part = new File(file.getAbsolutePath() + ".part");
        try {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(60000);
            // Any status outside 200 to 299 fails before a byte is written.
            if (connection.getResponseCode() / 100 != 2) {
                listener.onFail();
                return;
            }
            // getContentLength is -1 when no length is sent, and then the bytes so far also serve
            // as the total, e.g. (16384, 16384) after two full buffers.
            long total = connection.getContentLength();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    listener.onProgressUpdate(total > 0 ? total : done, done);
                }
            }
            // The old target is deleted so the renamed part file can take its place.
            if (file.exists()) file.delete();
            if (!part.renameTo(file)) {
                listener.onFail();
                return;
            }
            listener.success();
        } catch (Exception e) {
            LogUtils.e("download " + url + ": " + e);
            // Any exception drops the partial file and reports onFail, and the finally block still
            // disconnects.
            part.delete();
            listener.onFail();
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /** Opens the file with the app that handles its type (an .apk: the installer). */
    public static void openFile(File file, Context context) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = "apk".equalsIgnoreCase(extension) ? "application/vnd.android.package-archive"
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Uri uri = UriSupportHelper.getUriForFile(context, file.getAbsolutePath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // NEW_TASK lets a non-activity context start it, and the read grant lets the receiving app
        // open the uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // No app for the type is logged, not thrown.
            LogUtils.e("open " + file + ": " + e);
        }
    }

    /** Hears a download. */
    public interface FileDownloadListener {
        void success();

        void onFail();

        void onProgressUpdate(long total, long progress);
    }
}
