/*
 * Draws a centred row of dots, one per page, with the selected dot in opaque white and the others
 * in translucent white. indicate sets the count and onPageSelected moves the selection, and each
 * of them asks for a redraw.
 */
package com.ixnetor.community.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dots under a pager: one per page of the current group, the selected one filled.
 */
public class OvalIndicator extends View {
    private int count;
    private int selected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OvalIndicator(Context context) {
        super(context);
    }

    public OvalIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void indicate(int count) {
        this.count = count;
        // A selection at or past the new count goes back to the first dot, so the highlight does
        // not point past the last dot.
        if (selected >= count) {
            selected = 0;
        }
        invalidate();
    }

    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public int getSelected() {
        return selected;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With zero or one page nothing is drawn.
        if (count <= 1) {
            return;
        }
        float radius = getHeight() / 4f;
        float gap = radius * 4;
        // The radius is a quarter of the height, dot centres are four radii apart and the row is
        // centred in the width. For example, width 100, height 8 and count 3 give radius 2, gap 8
        // and startX 50 - 8 = 42, so the dots sit at 42, 50 and 58.
        float startX = getWidth() / 2f - (count - 1) * gap / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? 0xffffffff : 0x66ffffff);
            canvas.drawCircle(startX + i * gap, getHeight() / 2f, radius, paint);
        }
    }
}
