/*
 * Runs a background thread that asks the particle generator for the current particles, clears the
 * surface, draws each one and then sleeps before the next frame. start and stop share the volatile
 * running flag and the thread reference, and start needs a generator set first. The surface sits
 * on top of the window with a translucent format, so cleared pixels let the room underneath show
 * through.
 */
package com.ixnetor.community.ui.biz.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ixnetor.community.surface_animation.base.DObject;
import com.ixnetor.community.surface_animation.base.IParticalesGenerator;

import java.util.List;

/**
 * Draws the red envelope rain frame by frame (about 30 frames a second) on its own thread.
 */
public class HongbaoAnimationSurfaceView extends SurfaceView {
    private IParticalesGenerator generator;
    private volatile boolean running;
    private Thread drawThread;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HongbaoAnimationSurfaceView(Context context) {
        this(context, null);
    }

    public HongbaoAnimationSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    public void setParticalesGenerator(IParticalesGenerator generator) {
        this.generator = generator;
    }

    public void start() {
        // A start while already running is ignored, and so is a start before a generator is set.
        if (running || generator == null) {
            return;
        }
        running = true;
        drawThread = new Thread(() -> {
            while (running) {
                List<DObject> particales = generator.generateParticales();
                SurfaceHolder holder = getHolder();
                Canvas canvas = null;
                try {
                    // lockCanvas can return null when the surface is not ready. That frame is then
                    // skipped, but the loop keeps going.
                    canvas = holder.lockCanvas();
                    if (canvas != null) {
                        // CLEAR mode wipes the previous frame to full transparency; without it,
                        // old particles would stay on the surface.
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        for (DObject particale : particales) {
                            particale.draw(canvas, paint);
                        }
                    }
                } catch (Exception ignored) {
                } finally {
                    if (canvas != null) {
                        try {
                            holder.unlockCanvasAndPost(canvas);
                        } catch (Exception ignored) {
                        }
                    }
                }
                try {
                    // The frame pace is this 33 ms sleep plus the drawing time. stop's interrupt
                    // wakes the sleep and ends the thread at once.
                    Thread.sleep(33);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "hongbao-rain");
        drawThread.start();
    }

    public void stop() {
        // Clearing the flag ends the loop at its next check, and the interrupt cuts short a
        // pending sleep.
        running = false;
        if (drawThread != null) {
            drawThread.interrupt();
            drawThread = null;
        }
    }
}
