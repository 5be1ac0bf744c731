/*
 * Presenter for uploading the ID photos: the upload is composed with RxSchedulers.io_main(), its
 * subscription is added to manage, and success, completion and errors are forwarded to the view.
 * fromPhotoAlbum turns a picked picture into a file path, copying content URIs into a cache
 * subfolder, and deleteTempPhotoFile later removes only files inside that subfolder, so the view
 * should call it once the upload has finished.
 */
package com.ixnetor.community.ui.biz.startlive.userverify.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.RxProgressSubscriber;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.ui.biz.startlive.userverify.contract.ApproveUploadPhotoContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Sends the three ID card photos with the details of the first step; album pictures are copied to
 * files of their own first (deleted after the upload).
 */
public class ApproveUploadPhotoPresenter extends ApproveUploadPhotoContract.Presenter {
    /**
     * Name of the cache subfolder for copies; deleteTempPhotoFile recognises copies by this folder
     * in the path, so both must use the same name.
     */
    private static final String TEMP_DIR = "approve_photos";

    @Override
    public void requestUploadApprovePhoto(String[] photoPaths, String phone, String name, String idCard) {
        manage.add(model.uploadApprovePhoto(photoPaths, phone, name, idCard)
                .compose(RxSchedulers.io_main())
                .subscribeProgress(new RxProgressSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        view.uploadPhotoSuccess(bean);
                    }

                    @Override
                    public void onCompleted() {
                        view.uploadPhotoCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs before the view is told of the error.
                        super.onError(e);
                        view.uploadPhotoError(e);
                    }
                }));
    }

    @Override
    public String fromPhotoAlbum(Intent data, Context context) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null || context == null) {
            return null;
        }
        // A file URI already names a readable path, so it is returned without copying and is left
        // alone by deleteTempPhotoFile.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = new File(context.getCacheDir(), TEMP_DIR);
        // The millisecond timestamp gives each pick its own file name inside the copy folder.
        File file = new File(dir, "album_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // The folder is made only after the stream has opened; a null stream or a folder that
            // cannot be created gives null.
            if (in == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                // Copies in 8 KB chunks until the stream reports no more bytes.
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.e("album picture: " + e);
            return null;
        }
    }

    @Override
    public String fromCamera(File photo) {
        return photo.getAbsolutePath();
    }

    @Override
    public void deleteTempPhotoFile(String[] photoPaths) {
        if (photoPaths == null) {
            return;
        }
        for (String path : photoPaths) {
            // Only paths with the copy folder as a whole path segment are deleted, for example a
            // path ending in approve_photos/album_1.jpg, so camera photos are kept; the result of
            // delete is ignored.
            if (path != null && path.contains(File.separator + TEMP_DIR + File.separator)) {
                new File(path).delete();
            }
        }
    }
}
