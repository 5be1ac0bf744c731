/*
 * Reports whether the active network is connected, using the app-wide context; no connectivity
 * service or no active network counts as offline.
 */
package com.ixnetor.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixnetor.common.base.BaseApplication;

/**
 * Network state.
 */
public class NetworkUtils {

    public static boolean isNetConnected() {
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
