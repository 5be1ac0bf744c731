/*
 * Draws one falling envelope as a fixed 60 by 80 red rounded box with a gold disc in its middle,
 * at the object's position and alpha. The speed is only stored here, for the code that moves the
 * envelope.
 */
package com.ixnetor.community.ui.biz.live.widget.hongbao;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ixnetor.community.surface_animation.base.DObject;

/**
 * One falling red envelope of the envelope rain.
 */
public class HongbaoObject extends DObject {
    private static final int WIDTH = 60;
    private static final int HEIGHT = 80;
    private int speed;
    /**
     * Reused on every draw so no rectangle is allocated per frame.
     */
    private final RectF rect = new RectF();

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    @Override
    public int getWidth() {
        return WIDTH;
    }

    @Override
    public int getHeight() {
        return HEIGHT;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        rect.set(getX(), getY(), getX() + WIDTH, getY() + HEIGHT);
        paint.setColor(Color.rgb(230, 40, 40));
        // Color.rgb sets full opacity, so the alpha has to be applied again after each color.
        paint.setAlpha(alpha);
        canvas.drawRoundRect(rect, 8, 8, paint);
        paint.setColor(Color.rgb(255, 200, 60));
        paint.setAlpha(alpha);
        // The disc is centred 30 and 40 pixels in, with a radius of 60 / 5 = 12.
        canvas.drawCircle(getX() + WIDTH / 2f, getY() + HEIGHT / 2f, WIDTH / 5f, paint);
    }
}
