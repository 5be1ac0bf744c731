/*
 * Makes a ViewPager page vertically. Touch coordinates are remapped so vertical finger movement
 * reads as horizontal, and a page transformer turns the horizontal page offset into a vertical
 * one. setScrollable(false) makes both touch methods turn down events, so the pager neither
 * intercepts nor scrolls.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The viewer's room pager: pages move up and down (a horizontal ViewPager with swapped touch axes
 * and a vertical page transform). Scrolling can be switched off.
 */
public class RoomVerticalViewPager extends ViewPager {
    private boolean scrollable = true;

    public RoomVerticalViewPager(Context context) {
        this(context, null);
    }

    public RoomVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Before layout the sizes are zero, and the event passes through unchanged instead of
        // dividing by zero.
        if (width <= 0 || height <= 0) {
            return ev;
        }
        // The axes are mapped in proportion: in a 1080x1920 view, (540, 960) stays (540, 960) and
        // (0, 1920) becomes (1080, 0).
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // swapXY edits the event in place, so swapping a second time restores the original
        // coordinates before the same event goes on to the children.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return false;
        }
        // Here the event is left swapped after the pager has handled it.
        return super.onTouchEvent(swapXY(ev));
    }

    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (position < -1 || position > 1) {
                // Pages more than one page away are hidden.
                page.setAlpha(0);
            } else {
                page.setAlpha(1);
                // cancel the horizontal move and slide the page vertically instead
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getHeight() * position);
            }
        }
    }
}
