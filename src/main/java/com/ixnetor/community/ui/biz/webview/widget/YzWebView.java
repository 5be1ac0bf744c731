package com.ixnetor.community.ui.biz.webview.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.ui.biz.webview.helper.WebViewRPC;

/**
 * The app's web view: its pages may call the app through the JavaScript bridge "ixnetor"
 * (WebViewRPC), and the app's special links (rooms, zones, recharge, ...) are handled by the
 * bridge instead of being loaded.
 */
public class YzWebView extends WebView {

    /** The name of the JavaScript bridge object. */
    public static final String JS_BRIDGE_NAME = "ixnetor";

    public interface OnProgressChangedListener {
        void onProgressChanged(WebView view, int newProgress);
    }

    protected BaseView baseView;
    protected WebViewRPC webViewRPC;
    protected int roomId;

    public YzWebView(Context context) {
        super(context);
    }

    public YzWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YzWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The room the page belongs to (0: none), handed to the bridge. */
    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getRoomId() {
        return roomId;
    }

    public WebViewRPC getWebViewRPC() {
        return webViewRPC;
    }

    public void initData(BaseView view, String url, OnProgressChangedListener listener, boolean allowDownload, boolean javaScriptEnabled) {
        initData(view, url, roomId, WebSettings.LOAD_DEFAULT, listener, allowDownload, javaScriptEnabled, false, false);
    }

    /** fromPrivacy: the page of the privacy agreement, whose links open in WebViewActivity. */
    public void initData(BaseView view, String url, OnProgressChangedListener listener, boolean allowDownload, boolean javaScriptEnabled, boolean fromPrivacy) {
        initData(view, url, roomId, WebSettings.LOAD_DEFAULT, listener, allowDownload, javaScriptEnabled, false, fromPrivacy);
    }

    /**
     * Sets the page up and loads url. cacheMode: a WebSettings cache mode; allowDownload: files
     * the page offers are handed to the system; clearCache: the cache is emptied first.
     */
    public void initData(BaseView view, String url, int roomId, int cacheMode, final OnProgressChangedListener listener,
                         final boolean allowDownload, boolean javaScriptEnabled, boolean clearCache, boolean fromPrivacy) {
        this.baseView = view;
        this.roomId = roomId;
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(javaScriptEnabled);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(cacheMode);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        if (clearCache) {
            clearCache(true);
        }
        webViewRPC = new WebViewRPC(this, view, roomId, fromPrivacy);
        if (javaScriptEnabled) {
            addJavascriptInterface(webViewRPC, JS_BRIDGE_NAME);
        }
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String link) {
                return webViewRPC.handleWebRequest(link);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                return webViewRPC.handleWebRequest(request.getUrl().toString());
            }

            @Override
            public void onPageStarted(WebView webView, String link, Bitmap favicon) {
                super.onPageStarted(webView, link, favicon);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                if (listener != null) {
                    listener.onProgressChanged(webView, newProgress);
                }
            }
        });
        if (allowDownload) {
            setDownloadListener((link, userAgent, contentDisposition, mimetype, contentLength) -> {
                if (baseView != null) {
                    baseView.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                }
            });
        } else {
            setDownloadListener(null);
        }
        if (StringUtils.isNotEmpty(url)) {
            loadUrl(url);
        }
    }
}
