/*
 * Bitmap helpers for loading and picking photos: sampled decoding that keeps an image at least the
 * requested size, EXIF rotation, turning a gallery uri into a file path, re-encoding a photo as a
 * timestamped JPEG, drawable conversion, and effects such as rounded corners, half alpha and a box
 * blur. Most methods return a new bitmap, but rotateBitmapByDegree and drawableToBitmap can hand
 * back an existing one. compressPicture chains decode, rotate and saveBitmap2file, and returns the
 * original path when a step fails.
 */
package com.ixnetor.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap decoding, conversion, effects and saving.
 */
public class ImageUtil {

    public static Bitmap decodeBitmapFromFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap decodeBitmapFromFile(String path, int reqWidth, int reqHeight) {
        return decodeBitmapFromFile(path, reqWidth, reqHeight, Bitmap.Config.ARGB_8888);
    }

    /** Decodes with a sample size that keeps the image at least reqWidth x reqHeight. */
    public static Bitmap decodeBitmapFromFile(String path, int reqWidth, int reqHeight, Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the dimensions into options, without pixels, so sampleSize can
        // choose a factor before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = config;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = sampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    private static int sampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sample = 1;
        // A missing or non-positive requested size decodes at full size.
        if (reqWidth <= 0 || reqHeight <= 0) return sample;
        // Doubles the sample while the halved image still covers both requested edges: 4000x3000
        // asked for 1000x700 gives 2000x1500 at 2 and 1000x750 at 4, but 500x375 at 8, so the
        // result is 4.
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        return sample;
    }

    /** The rotation (0, 90, 180, 270) that the photo's EXIF asks for. */
    public static int getBitmapRotationByExif(String path) {
        try {
            // A missing tag reads as normal, and flipped or transposed orientations fall to the
            // default of 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            // An unreadable file or path also gives 0, so callers do not rotate on error.
            return 0;
        }
    }

    /** The bitmap turned as the EXIF of the photo file asks. */
    public static Bitmap rotateBitmapByExif(String path, Bitmap bitmap) {
        return rotateBitmapByDegree(bitmap, getBitmapRotationByExif(path));
    }

    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        // A null bitmap or a degree of 0 returns the same object, not a copy.
        if (bitmap == null || degree == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The filter flag smooths the turned pixels, and the new bitmap takes the rotated bounds,
        // so 90 degrees swaps width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The file path of a gallery (content or file) uri. */
    public static String getImagePathFromSystemPhotoUri(Context context, Uri uri) {
        if (uri == null) return null;
        // A file uri already carries the path.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        Cursor cursor = null;
        try {
            // A content uri is asked for its DATA column; no row or a failed query ends at the
            // uri's own path part.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            LogUtils.e("image path of " + uri + ": " + e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return uri.getPath();
    }

    /** Re-encodes the photo as JPEG of the quality into the directory; returns the new path. */
    public static String compressPicture(File file, String dir, int quality) throws FileNotFoundException {
        return compressPicture(file, dir, quality, 0);
    }

    /** As compressPicture, turning the photo by the degrees first. */
    public static String compressPicture(File file, String dir, int quality, int degree) throws FileNotFoundException {
        if (!file.exists()) throw new FileNotFoundException(file.getAbsolutePath());
        Bitmap bitmap = rotateBitmapByDegree(BitmapFactory.decodeFile(file.getAbsolutePath()), degree);
        // An undecodable file is left alone and its own path returned.
        if (bitmap == null) return file.getAbsolutePath();
        // The time prefix keeps repeated compressions of one file apart, so a.png becomes
        // <millis>_a.png.jpg.
        String name = System.currentTimeMillis() + "_" + file.getName();
        if (!name.toLowerCase().endsWith(".jpg")) name += ".jpg";
        // A failed save also returns the original path.
        if (!saveBitmap2file(Bitmap.CompressFormat.JPEG, bitmap, name, dir, quality)) return file.getAbsolutePath();
        return new File(dir, name).getAbsolutePath();
    }

    /** Writes the bitmap as JPEG to dir/fileName. */
    public static boolean saveBitmap(String dir, String fileName, Bitmap bitmap, int quality) {
        return saveBitmap2file(Bitmap.CompressFormat.JPEG, bitmap, fileName, dir, quality);
    }

    public static boolean saveBitmap2file(Bitmap.CompressFormat format, Bitmap bitmap, String fileName, String dir, int quality) {
        if (bitmap == null) return false;
        File folder = new File(dir);
        // Missing folders are created, and if that fails nothing is written.
        if (!folder.exists() && !folder.mkdirs()) return false;
        try (OutputStream out = new FileOutputStream(new File(folder, fileName))) {
            // try-with-resources closes the stream even when compress fails, and the result is
            // compress's own flag.
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            LogUtils.e("save bitmap: " + e);
            return false;
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size reports -1, so it is drawn at 1x1 to give createBitmap
        // valid edges.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        return drawableToBitmap(drawable, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height, Bitmap.Config config) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        // setBounds stretches the drawable to fill the requested size.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) return null;
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The bitmap with corners rounded by the radius (half the width: a circle). */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float radius) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The round rect is drawn first as a mask; SRC_IN then keeps only the bitmap pixels inside
        // it, so the corners come out transparent.
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /** A half-transparent copy of the bitmap. */
    public static Bitmap getAlphaBitmap(Bitmap bitmap) {
        if (bitmap == null) return null;
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // 128 of 255 is about half opacity.
        paint.setAlpha(128);
        new Canvas(output).drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    /** A blurred copy of the bitmap (box blur of the radius, in px). */
    public static Bitmap getBlurBitmap(Context context, Bitmap bitmap, int radius) {
        if (bitmap == null) return null;
        // A mutable ARGB_8888 copy leaves the caller's bitmap as it was; a radius below 1 returns
        // this copy unblurred.
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) return out;
        int w = out.getWidth();
        int h = out.getHeight();
        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // A horizontal pass into tmp and then a vertical pass back give a square box average of
        // side 2r+1, each pass costing about w*h*(2r+1) reads.
        boxBlur(pixels, tmp, w, h, radius, true);
        boxBlur(tmp, pixels, w, h, radius, false);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so border pixels average fewer neighbours:
                // with r=2, pixel 0 averages 0 to 2, so n=3.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    // Horizontal passes walk a row with line as y; vertical passes walk a column
                    // with line as x.
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    // The unsigned shift keeps alpha in 0 to 255 even when the top bit is set.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Each channel is the integer mean over n, packed back as ARGB.
                int v = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
                if (horizontal) out[line * w + i] = v;
                else out[i * w + line] = v;
            }
        }
    }
}
