/*
 * A drawable particle whose position is a start point plus an accumulated offset. Subclasses
 * supply the size and the drawing; generators move particles with increaseOffsetY and fade them
 * through setAlpha. reset returns a particle to the origin and full opacity so it can be reused.
 */
package com.ixnetor.community.surface_animation.base;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A particle drawn on an animation surface: its start point, how far it moved and its alpha.
 */
public abstract class DObject {
    protected int startX;
    protected int startY;
    protected int offsetX;
    protected int offsetY;
    /**
     * Paint alpha, from 0 (clear) to 255 (opaque); starts fully opaque.
     */
    protected int alpha = 255;

    public void setStartX(int startX) {
        this.startX = startX;
    }

    public void setStartY(int startY) {
        this.startY = startY;
    }

    public void increaseOffsetY(int dy) {
        // Offsets add up: with startY 200 and three calls of increaseOffsetY(5), getY returns 215.
        offsetY += dy;
    }

    public int getX() {
        // offsetX is changed in this class only by reset, so unless a subclass moves it, getX
        // equals startX.
        return startX + offsetX;
    }

    public int getY() {
        return startY + offsetY;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void reset() {
        startX = startY = offsetX = offsetY = 0;
        alpha = 255;
    }

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas, Paint paint);
}
