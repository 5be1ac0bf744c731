/*
 * Decodes a GIF with Movie and draws the frame due at the time elapsed since construction, scaled
 * by a fixed factor. A tick on the main thread calls UpdateListener.update every 100 ms and keeps
 * repeating only while draw is called between ticks. When the tick has stopped, draw restarts it.
 * A stream that cannot be decoded gives empty bounds and draws nothing.
 */
package com.ixnetor.community.ui.widget.gifspantextview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.InputStream;

/**
 * An animated GIF as a drawable: it draws the frame of the current time and, while it is being
 * drawn, asks for a redraw every 100 ms through its UpdateListener.
 */
public class AnimatedGifDrawable extends Drawable {

    public interface UpdateListener {
        void update();
    }

    private final Movie movie;
    private final UpdateListener listener;
    private final float scale;
    /**
     * This is the time base of the animation: frames are picked by the time elapsed since it.
     */
    private final long start = SystemClock.uptimeMillis();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * drawn is set by draw and cleared by each tick. ticking tells whether a tick is pending, so
     * draw never posts a second one.
     */
    private boolean drawn;
    private boolean ticking;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.update();
            }
            // If no draw happened since the last tick, the loop stops here until the next draw.
            if (drawn) {
                drawn = false;
                handler.postDelayed(this, 100);
            } else {
                ticking = false;
            }
        }
    };

    public AnimatedGifDrawable(InputStream source, UpdateListener listener, float scale) {
        this.movie = Movie.decodeStream(source);
        this.listener = listener;
        this.scale = scale;
        // The bounds are the movie size times scale, so a 40 x 30 GIF at 1.5 gives 60 x 45.
        int w = movie == null ? 0 : (int) (movie.width() * scale);
        int h = movie == null ? 0 : (int) (movie.height() * scale);
        setBounds(0, 0, w, h);
        // Only a movie with a duration animates, and a still one gets no tick.
        if (movie != null && movie.duration() > 0) {
            ticking = true;
            handler.postDelayed(tick, 100);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (movie == null) {
            return;
        }
        drawn = true;
        if (!ticking && movie.duration() > 0) {
            ticking = true;
            handler.postDelayed(tick, 100);
        }
        // A duration of 0 is replaced by 1000, so the modulo below never divides by zero.
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        // For example, 2500 ms elapsed on a 1000 ms GIF shows the frame at 500 ms.
        movie.setTime((int) ((SystemClock.uptimeMillis() - start) % duration));
        canvas.save();
        canvas.scale(scale, scale);
        // The canvas is scaled, so the bounds' offset is divided by the scale to land in the same
        // place: left 30 at scale 1.5 becomes 20 in movie units.
        movie.draw(canvas, getBounds().left / scale, getBounds().top / scale);
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return getBounds().width();
    }

    @Override
    public int getIntrinsicHeight() {
        return getBounds().height();
    }

    /**
     * Alpha and color filters are ignored.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
