/*
 * Hosts a full-size drawing view and turns its drawing into a string for sending. The string is
 * made only when this view is visible and the drawing bean's list is non-empty; the bean is then
 * written as JSON and URL-encoded as UTF-8. In every other case the result is "".
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ixnetor.common.util.JsonUtils;
import com.ixnetor.community.entity.PersonalGifBean;
import com.ixnetor.community.ui.biz.live.widget.DrawPersonalGiftView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The drawing area of the gift panel: a drawn gift is sent with its drawing (URL-encoded JSON).
 */
public class DrawPersonalGiftRootView extends FrameLayout {
    private final DrawPersonalGiftView drawView;

    public DrawPersonalGiftRootView(Context context) {
        this(context, null);
    }

    public DrawPersonalGiftRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawView = new DrawPersonalGiftView(context);
        addView(drawView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public DrawPersonalGiftView getDrawView() {
        return drawView;
    }

    /**
     * The drawing to send with the gift, "" when nothing was drawn.
     */
    public String getCanvasData() {
        // A hidden panel sends no drawing, even if something was drawn earlier.
        if (getVisibility() != VISIBLE) {
            return "";
        }
        PersonalGifBean bean = drawView.getPersonalGif();
        if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
            return "";
        }
        try {
            // URL-encoding lets the JSON travel as a single form value: spaces become + and
            // characters such as quotes and braces become %-escapes.
            return URLEncoder.encode(JsonUtils.formatToJson(bean), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
