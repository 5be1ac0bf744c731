package com.ixnetor.community.entity.eventbus;

/**
 * Sent by a web page of the app (first recharge done, close the centered web dialog).
 */
public class WebViewCallbackEvent {
    public static final int WEB_EVENT_FIRST_RECHARGE_SUCCESS = 1;
    public static final int CLOSE_CENTER_WEBVIEW_DIALOG = 2;

    public int type;

    public WebViewCallbackEvent(int type) {
        this.type = type;
    }
}
