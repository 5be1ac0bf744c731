/*
 * Crops a picture to its centred square. The static entries start this activity for a result with
 * a uri and a path. initView decodes the picture and shows it with a done button. crop cuts the
 * square, shrinks it to 800 px a side when it is larger, writes it as JPEG to the cache directory,
 * and returns its absolute path. A picture that cannot be loaded shows a toast and closes the
 * activity without setting a result.
 */
package com.ixnetor.community.ui.biz.photo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.ActivityCropPhotoBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops a picture to its centre square (at most 800 px) and returns the new file as RESULT_OK with
 * "crop_image_path".
 */
public class CropActivity extends BaseActivity<ActivityCropPhotoBinding, NullModel, NullPresenter> {
    /**
     * Intent keys shared by the entry points and load.
     */
    private static final String EXTRA_URI = "crop_uri";
    private static final String EXTRA_PATH = "crop_path";
    /**
     * Largest side, in pixels, of the saved square.
     */
    private static final int MAX_SIZE = 800;

    private Bitmap source;

    /** From a screen: the picture at path (or uri). */
    public static void goToCropAct(Uri uri, String path, BaseView view, int requestCode) {
        view.startActivityForResult(intent(view.getContext(), uri, path), requestCode);
    }

    /** From an activity: the picture at uri. */
    public static void goToCropAct(Uri uri, Context context, int requestCode) {
        // Only an Activity can start another for a result, so any other context does nothing. The
        // path is taken from the uri, so load tries it as a file before opening the uri.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent(context, uri, uri == null ? null : uri.getPath()), requestCode);
        }
    }

    private static Intent intent(Context context, Uri uri, String path) {
        Intent intent = new Intent(context, CropActivity.class);
        intent.putExtra(EXTRA_URI, uri);
        intent.putExtra(EXTRA_PATH, path);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop_photo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        source = load();
        ViewGroup root = (ViewGroup) binding.getRoot();
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageBitmap(source);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView done = new TextView(this);
        done.setId(R.id.tv_crop_done);
        done.setText(R.string.finish);
        done.setTextColor(Color.WHITE);
        done.setBackgroundResource(R.drawable.shape_orange_btn_round_rect_gradient);
        done.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(320, 120);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.bottomMargin = 48;
        root.addView(done, lp);
        done.setOnClickListener(v -> crop());
        // A null decode shows a toast and finishes without setting a result.
        if (source == null) {
            ToastUtils.show(R.string.pic_is_invalid);
            finish();
        }
    }

    private Bitmap load() {
        String path = getIntent().getStringExtra(EXTRA_PATH);
        // A path wins when it names an existing file; otherwise the uri is read through the
        // content resolver.
        if (path != null && new File(path).isFile()) {
            return BitmapFactory.decodeFile(path);
        }
        Uri uri = getIntent().getParcelableExtra(EXTRA_URI);
        if (uri == null) {
            return null;
        }
        // try-with-resources closes the stream. A failure to open or read gives null, and so does
        // a stream that does not decode.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    private void crop() {
        int side = Math.min(source.getWidth(), source.getHeight());
        // The square is centred: a 1200 x 900 picture gives side 900 at offset (150, 0), and a 600
        // x 400 one gives side 400 at (100, 0).
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        // Only larger squares are scaled, with filtering: 900 becomes 800, while 400 stays 400.
        if (side > MAX_SIZE) {
            square = Bitmap.createScaledBitmap(square, MAX_SIZE, MAX_SIZE, true);
        }
        // The time in milliseconds keeps each crop's file name apart from earlier ones.
        File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (Exception e) {
            ToastUtils.show(R.string.pic_is_invalid);
            return;
        }
        Intent data = new Intent();
        // The caller reads the cropped file's absolute path from this key.
        data.putExtra("crop_image_path", out.getAbsolutePath());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }
}
