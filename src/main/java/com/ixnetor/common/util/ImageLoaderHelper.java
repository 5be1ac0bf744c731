/*
 * Wraps Glide so callers load an image by url or resource into an ImageView, into their own
 * SimpleTarget, or into an IBitmapListener. Every request is made on the application context, so
 * loads are not bound to an activity's lifecycle. View loads go through request, which adds a
 * placeholder, an error image and a size override only when these are positive. Listener loads go
 * through loadBitmap, which keeps the last target of each ImageView in a weak map so that a new
 * load can cancel an unfinished one for the same view.
 */
package com.ixnetor.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BitmapListenerAdapter;
import com.ixnetor.common.base.IBitmapListener;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads images (Glide) into views or hands them to listeners. A size or placeholder of -1 (or 0)
 * means none.
 */
public class ImageLoaderHelper {
    /** Edge of a small image (icons, faces in lists), px. */
    public static int sizeSmall = 200;
    /** Edge of a middle image, px. */
    public static int sizeMiddle = 480;
    /**
     * One shared instance; the class keeps no per-instance state, only the static target map.
     */
    private static final ImageLoaderHelper INSTANCE = new ImageLoaderHelper();
    /**
     * Weak keys let a view's entry go once the view is collected, and weak values leave the
     * targets' lifetime to Glide; only loadBitmap reads and replaces entries.
     */
    private static final Map<ImageView, WeakReference<Target<Bitmap>>> BITMAP_TARGETS =
            new WeakHashMap<ImageView, WeakReference<Target<Bitmap>>>();

    public static ImageLoaderHelper getInstance() {
        return INSTANCE;
    }

    private static Context app(Context context) {
        Context c = context != null ? context : BaseApplication.context;
        // A null context falls back to the app-wide one, and the application context is preferred
        // so that loads outlive no particular activity.
        return c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    private DrawableRequestBuilder<String> request(Context context, String url, int width, int height, int placeholder) {
        DrawableRequestBuilder<String> builder = Glide.with(app(context)).load(url);
        // The placeholder also serves as the error image; 0 or -1 sets neither.
        if (placeholder > 0) builder = builder.placeholder(placeholder).error(placeholder);
        // Both edges must be positive to override, so (200, 0) loads at Glide's own size.
        if (width > 0 && height > 0) builder = builder.override(width, height);
        return builder;
    }

    public void showSmallImage(String url, ImageView imageView) {
        showSmallImage(url, imageView, -1);
    }

    public void showSmallImage(String url, ImageView imageView, int placeholder) {
        // Sized to a sizeSmall square, 200 px unless that field is changed.
        request(imageView.getContext(), url, sizeSmall, sizeSmall, placeholder).into(imageView);
    }

    public void showSmallImage(Fragment fragment, String url, ImageView imageView) {
        showSmallImage(url, imageView, -1);
    }

    public void showMiddleImage(String url, ImageView imageView) {
        showMiddleImage(url, imageView, -1);
    }

    public void showMiddleImage(String url, ImageView imageView, int placeholder) {
        request(imageView.getContext(), url, sizeMiddle, sizeMiddle, placeholder).into(imageView);
    }

    public void showFixImage(String url, ImageView imageView, int width, int height) {
        showFixImage(url, imageView, width, height, -1);
    }

    public void showFixImage(String url, ImageView imageView, int width, int height, int placeholder) {
        request(imageView.getContext(), url, width, height, placeholder).into(imageView);
    }

    /** Shows the image and hands its bitmap to the listener. */
    public void showFixImage(String url, ImageView imageView, int width, int height, int placeholder, IBitmapListener listener) {
        // Goes through loadBitmap without blur, so the view is set by hand in the callback and the
        // listener gets the bitmap.
        loadBitmap(imageView.getContext(), url, width, height, false, 0, imageView, placeholder, listener);
    }

    /** As above; with needBlur the listener also gets a copy blurred with the radius. */
    public void showFixImage(Fragment fragment, String url, ImageView imageView, int width, int height, int placeholder,
                             IBitmapListener listener, int blurRadius, boolean needBlur) {
        loadBitmap(imageView.getContext(), url, width, height, needBlur, blurRadius, imageView, placeholder, listener);
    }

    public void showLocalThumb(int resId, ImageView imageView, int width, int height) {
        if (width > 0 && height > 0) {
            // Resource ids go straight to Glide, with no placeholder handling.
            Glide.with(app(imageView.getContext())).load(resId).override(width, height).into(imageView);
        } else {
            Glide.with(app(imageView.getContext())).load(resId).into(imageView);
        }
    }

    /** Loads the bitmap for the listener only (no view). */
    public void getBitmapWithoutImageView(Context context, String url, int width, int height, boolean needBlur,
                                          int blurRadius, int placeholder, IBitmapListener listener) {
        loadBitmap(context, url, width, height, needBlur, blurRadius, null, placeholder, listener);
    }

    /** Loads the first frame of a gif (or the image) for the listener only. */
    public void getGifWithoutImageView(Context context, String url, int width, int height, boolean needBlur,
                                       int blurRadius, int placeholder, IBitmapListener listener) {
        loadBitmap(context, url, width, height, needBlur, blurRadius, null, placeholder, listener);
    }

    public void loadImageView(Context context, String url, SimpleTarget<Drawable> target) {
        loadImageView(context, url, -1, target, -1, -1);
    }

    public void loadImageView(Context context, String url, int placeholder, final SimpleTarget<Drawable> target, int width, int height) {
        // The request yields a GlideDrawable, so a wrapping target forwards results to the
        // caller's Drawable target with a null animation; a size of 0 or -1 asks for the original
        // size.
        request(context, url, width, height, placeholder).into(new SimpleTarget<GlideDrawable>(
                width > 0 ? width : Target.SIZE_ORIGINAL, height > 0 ? height : Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                target.onResourceReady(resource, null);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                target.onLoadFailed(e, errorDrawable);
            }
        });
    }

    public void pause(Context context) {
        // Pauses every request this class starts, since all of them use the same
        // application-context manager, until resume is called.
        Glide.with(app(context)).pauseRequests();
    }

    public void resume(Context context) {
        Glide.with(app(context)).resumeRequests();
    }

    private void loadBitmap(final Context context, String url, int width, int height, final boolean needBlur, final int blurRadius,
                            final ImageView imageView, int placeholder, final IBitmapListener listener) {
        if (imageView != null) {
            WeakReference<Target<Bitmap>> ref = BITMAP_TARGETS.get(imageView);
            Target<Bitmap> old = ref != null ? ref.get() : null;
            Request oldRequest = old != null ? old.getRequest() : null;
            // Only an unfinished earlier load for the view is cleared, so a slow older image
            // cannot land over a newer one.
            if (oldRequest != null && !oldRequest.isComplete()) Glide.clear(old);
        }
        // The placeholder is set by hand because the load goes to a SimpleTarget rather than to
        // the view.
        if (imageView != null && placeholder > 0) imageView.setImageResource(placeholder);
        // asBitmap gives the listener a Bitmap, and a size of 0 or -1 means Glide's original size.
        Target<Bitmap> target = Glide.with(app(context)).load(url).asBitmap().into(new SimpleTarget<Bitmap>(
                width > 0 ? width : Target.SIZE_ORIGINAL, height > 0 ? height : Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                if (imageView != null) imageView.setImageBitmap(bitmap);
                if (listener == null) return;
                listener.getOriginalBitmap(bitmap);
                // The blur runs in this callback before onUiThreadFinish, so a large radius delays
                // the last callback; it works on a copy and leaves the shown bitmap as it is.
                if (needBlur) listener.getBlurBitmap(ImageUtil.getBlurBitmap(app(context), bitmap, blurRadius));
                listener.onUiThreadFinish(new BitmapDrawable(app(context).getResources(), bitmap));
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // Glide can pass a null exception, and the listener then gets a new non-null one.
                if (listener != null) listener.onFail(e != null ? e : new Exception("image load failed"));
            }
        });
        // Stored after into() so the next load for this view can find and cancel this one.
        if (imageView != null) BITMAP_TARGETS.put(imageView, new WeakReference<Target<Bitmap>>(target));
    }

    /** A listener that hears nothing; override what is needed. */
    public static class SimpleBitmapListener extends BitmapListenerAdapter {
    }
}
