package com.ixnetor.common.helper;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * A uri that other apps (camera, crop, installer) may read for a file of the app: a content uri
 * of the app's FileProvider ("<package>.fileprovider") where one is declared, else a file uri.
 */
public class UriSupportHelper {

    public static Uri getUriForFile(Context context, String path) {
        File file = new File(path);
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (Exception e) {
            return Uri.fromFile(file);
        }
    }
}
