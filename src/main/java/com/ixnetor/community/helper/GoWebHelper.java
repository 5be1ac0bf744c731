package com.ixnetor.community.helper;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.community.ui.biz.webview.fragment.WebViewFragment;

/**
 * Opens web pages in the app (WebViewFragment): full screen with a title bar, half screen over
 * the current screen, or in a centered box. needAuth adds the signed-in account to the address;
 * share offers sharing the page.
 */
public class GoWebHelper {

    private static GoWebHelper instance;
    /** The centered page on show, if any. */
    private java.lang.ref.WeakReference<WebViewFragment> centerWebView;

    private GoWebHelper() {
    }

    public static synchronized GoWebHelper getInstance() {
        if (instance == null) {
            instance = new GoWebHelper();
        }
        return instance;
    }

    /** The intent of a full-screen page with this title. */
    public FragmentIntent getDefaultWebViewIntent(String url, boolean needAuth, String title) {
        FragmentIntent intent = new FragmentIntent(WebViewFragment.class);
        intent.putString(WebViewFragment.EXTRA_URL, url);
        intent.putBoolean(WebViewFragment.EXTRA_NEED_AUTH, needAuth);
        intent.putString(WebViewFragment.EXTRA_TITLE, title);
        return intent;
    }

    public void goWebDefault(BaseView view, String url, boolean needAuth) {
        goWebDefault(view, url, needAuth, 0);
    }

    public void goWebDefault(BaseView view, String url, boolean needAuth, int roomId) {
        FragmentIntent intent = getDefaultWebViewIntent(url, needAuth, null);
        intent.putInt(WebViewFragment.EXTRA_ROOM_ID, roomId);
        view.startFragment(intent);
    }

    public void goWebShare(BaseView view, String url, boolean needAuth, boolean share, int roomId) {
        goWebShare(view, url, needAuth, share, roomId, url);
    }

    /** shareUrl: the address shared (the page's own by default). */
    public void goWebShare(BaseView view, String url, boolean needAuth, boolean share, int roomId, String shareUrl) {
        FragmentIntent intent = getDefaultWebViewIntent(url, needAuth, null);
        intent.putBoolean(WebViewFragment.EXTRA_SHARE, share);
        intent.putString(WebViewFragment.EXTRA_SHARE_URL, shareUrl);
        intent.putInt(WebViewFragment.EXTRA_ROOM_ID, roomId);
        view.startFragment(intent);
    }

    /** As goWebShare; files the page offers are downloaded. */
    public void goWebShareAllowDownload(BaseView view, String url, boolean needAuth, boolean share, int roomId) {
        FragmentIntent intent = getDefaultWebViewIntent(url, needAuth, null);
        intent.putBoolean(WebViewFragment.EXTRA_SHARE, share);
        intent.putString(WebViewFragment.EXTRA_SHARE_URL, url);
        intent.putInt(WebViewFragment.EXTRA_ROOM_ID, roomId);
        intent.putBoolean(WebViewFragment.EXTRA_ALLOW_DOWNLOAD, true);
        view.startFragment(intent);
    }

    /**
     * title: the title bar's text (null: the page's); shareTitle / shareContent: what a share
     * carries; from: where the page was opened from; showHalf: over the lower half of the screen.
     */
    public void goWeb(BaseView view, String url, String title, String shareTitle, String shareContent, int from,
                      boolean share, boolean needAuth, boolean showHalf, int roomId) {
        FragmentIntent intent = getDefaultWebViewIntent(url, needAuth, title);
        intent.putString(WebViewFragment.EXTRA_SHARE_TITLE, shareTitle);
        intent.putString(WebViewFragment.EXTRA_SHARE_CONTENT, shareContent);
        intent.putInt(WebViewFragment.EXTRA_FROM, from);
        intent.putBoolean(WebViewFragment.EXTRA_SHARE, share);
        intent.putString(WebViewFragment.EXTRA_SHARE_URL, url);
        intent.putBoolean(WebViewFragment.EXTRA_SHOW_HALF, showHalf);
        intent.putInt(WebViewFragment.EXTRA_ROOM_ID, roomId);
        view.startFragment(intent);
    }

    /**
     * A page full screen, or (isShowHalf 1) over the lower part of the screen: heightScale percent
     * of its height, else viewHeight dp, else half. showTitle 0 hides the title bar.
     */
    public void getWebFullScreenOrHalt(BaseView view, String url, boolean share, boolean needAuth, int from, int isShowHalf,
                                       int roomId, int showTitle, double heightScale, double viewHeight) {
        FragmentIntent intent = getDefaultWebViewIntent(url, needAuth, null);
        intent.putBoolean(WebViewFragment.EXTRA_SHARE, share);
        intent.putString(WebViewFragment.EXTRA_SHARE_URL, url);
        intent.putInt(WebViewFragment.EXTRA_FROM, from);
        intent.putBoolean(WebViewFragment.EXTRA_SHOW_HALF, isShowHalf == 1);
        intent.putInt(WebViewFragment.EXTRA_ROOM_ID, roomId);
        intent.putBoolean(WebViewFragment.EXTRA_SHOW_TITLE, showTitle != 0);
        intent.putInt(WebViewFragment.EXTRA_HEIGHT_SCALE, (int) heightScale);
        intent.putInt(WebViewFragment.EXTRA_VIEW_HEIGHT, (int) viewHeight);
        view.startFragment(intent);
    }

    /**
     * A page in a box in the middle of the screen (viewHeight dp high, sideWidth dp from the
     * sides), without a title bar; closeIcon 1 shows a close icon, shadeClose 1 closes it on a tap
     * beside it, hasWhiteBg 1 gives it a white background.
     */
    public void goCenterWebFragment(BaseView view, String url, int viewHeight, int closeIcon, int shadeClose, int popUp,
                                    int penetrate, int sideWidth, int hasWhiteBg) {
        FragmentIntent intent = getDefaultWebViewIntent(url, true, null);
        intent.putBoolean(WebViewFragment.EXTRA_CENTER, true);
        intent.putInt(WebViewFragment.EXTRA_VIEW_HEIGHT, viewHeight);
        intent.putBoolean(WebViewFragment.EXTRA_CLOSE_ICON, closeIcon == 1);
        intent.putBoolean(WebViewFragment.EXTRA_SHADE_CLOSE, shadeClose == 1);
        intent.putInt(WebViewFragment.EXTRA_SIDE_WIDTH, sideWidth);
        intent.putBoolean(WebViewFragment.EXTRA_WHITE_BG, hasWhiteBg == 1);
        view.startFragment(intent);
    }

    /** The centered page (goCenterWebFragment) that is on show, or null. */
    public WebViewFragment getCenterWebViewDialogFragment() {
        WebViewFragment fragment = centerWebView == null ? null : centerWebView.get();
        return fragment != null && fragment.isAdded() ? fragment : null;
    }

    /** A centered page shows (fragment) or went (null). */
    public void setCenterWebViewDialogFragment(WebViewFragment fragment) {
        centerWebView = fragment == null ? null : new java.lang.ref.WeakReference<>(fragment);
    }
}
