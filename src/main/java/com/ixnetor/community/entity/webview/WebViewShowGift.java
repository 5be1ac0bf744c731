package com.ixnetor.community.entity.webview;

/**
 * Sent by a room web page: play a PK prop effect (prop 1 small vial, 2 big vial, else smoke).
 */
public class WebViewShowGift {
    public Data data;

    public static class Data {
        public int prop;
    }
}
