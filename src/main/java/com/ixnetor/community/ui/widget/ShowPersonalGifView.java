package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixnetor.common.util.JsonUtils;
import com.ixnetor.community.entity.PersonalGifBean;
import com.ixnetor.community.util.UiTool;

import java.util.List;

/**
 * Shows a drawn gift: the gift's icon at every point of the drawing (points in a 1000-wide space),
 * for a few seconds.
 */
public class ShowPersonalGifView extends FrameLayout {
    private static final int MAX_POINTS = 60;

    public ShowPersonalGifView(Context context) {
        super(context);
    }

    public ShowPersonalGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(String canvasdata, String icon) {
        clear();
        PersonalGifBean bean;
        try {
            bean = JsonUtils.getBean(PersonalGifBean.class, canvasdata);
        } catch (Exception e) {
            return;
        }
        if (bean == null || bean.getList() == null) {
            return;
        }
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        List<List<Integer>> points = bean.getList();
        for (int i = 0; i < points.size() && i < MAX_POINTS; i++) {
            List<Integer> point = points.get(i);
            if (point == null || point.size() < 2) {
                continue;
            }
            SimpleDraweeView iconView = new SimpleDraweeView(getContext());
            if (icon != null) {
                iconView.setImageURI(UiTool.getSrcPic(icon));
            }
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = point.get(0) * width / 1000;
            lp.topMargin = point.get(1) * width / 1000;
            addView(iconView, lp);
        }
        setVisibility(VISIBLE);
        removeCallbacks(clearRunnable);
        postDelayed(clearRunnable, 3000);
    }

    private final Runnable clearRunnable = this::clear;

    public void clear() {
        removeCallbacks(clearRunnable);
        removeAllViews();
    }
}
