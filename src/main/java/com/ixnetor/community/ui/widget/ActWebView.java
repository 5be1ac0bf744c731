package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixnetor.community.ui.biz.webview.widget.YzWebView;

/**
 * The web view of the live room's activity/task page (LiveContentCenterView). It is a plain
 * YzWebView; the page's bridge (WebViewRPC) tells it apart to show or hide it (method 14).
 */
public class ActWebView extends YzWebView {

    public ActWebView(Context context) {
        super(context);
    }

    public ActWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
