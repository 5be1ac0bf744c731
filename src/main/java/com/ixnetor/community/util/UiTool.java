package com.ixnetor.community.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixnetor.community.helper.HostManager;

/**
 * Picture addresses and small UI helpers.
 */
public class UiTool {

    /**
     * The full address of a picture. The server gives pictures as paths on the photo host (e.g.
     * "/face/12.jpg"); full addresses and local uris (http, https, file, asset, res, content) stay
     * as they are. Null or empty gives "".
     */
    public static String getSrcPic(String pic) {
        if (TextUtils.isEmpty(pic)) {
            return "";
        }
        if (pic.contains("://")) {
            return pic;
        }
        String host = HostManager.INSTANCE.getPhotoHost();
        return pic.startsWith("/") ? host + pic : host + "/" + pic;
    }

    /** The address of the middle-sized picture (the server keeps one size: the picture itself). */
    public static String getMiddleSizePic(String pic) {
        return getSrcPic(pic);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
