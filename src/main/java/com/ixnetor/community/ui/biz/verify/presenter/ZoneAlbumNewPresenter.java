/*
 * Drives an album-editing screen: it loads album data, offers a chooser for taking a photo,
 * recording a video or picking from the gallery, prepares local images and videos, uploads them,
 * and sets a photo as header or deletes it. Every network call is an HttpUtils or model observable
 * subscribed with subscribeUiHttpRequest, and each result goes back to the view through its
 * success or fail callbacks. The mCustomDialog field is shared by the chooser, loading and
 * photo-operation dialogs, so each new dialog replaces the one stored before it. Videos take the
 * path compressVideo, then upLoadVideo, then an optional rename and media scan.
 */
package com.ixnetor.community.ui.biz.verify.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.iceteck.silicompressorr.SiliCompressor;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.rx.RxProgressSubscriber;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.util.FileUtil;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.MD5Utils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.common.util.VideoUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.entity.net.ZoneUpLoadPicEntity;
import com.ixnetor.community.entity.net.zone.RespVideoUpLoadEntity;
import com.ixnetor.community.entity.zone.UploadPhotoBean;
import com.ixnetor.community.entity.zone.ZoneInfoEditAlbumNewBean;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.album.fragment.AlbumSelectActivity;
import com.ixnetor.community.ui.biz.photo.activity.TakePhotoActivity;
import com.ixnetor.community.ui.biz.zone.activity.ZoneVideoRecorderActivity;
import com.ixnetor.community.ui.biz.zone.contract.ZoneEditAlbumNewContrat;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.ui.widget.dialog.UpLoadVideoDialog;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.FileDirManager;
import com.ixnetor.community.util.PermissionMananger;
import com.ixnetor.community.util.YzToastUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;

public class ZoneAlbumNewPresenter extends ZoneEditAlbumNewContrat.Presenter {
    /**
     * Passed to the gallery picker as both the image limit and the video limit, and formatted into
     * the two hint strings, so one item of either kind can be picked.
     */
    private int maxCount = 1;
    /**
     * Holds whichever chooser or loading dialog was opened last by addPhoto, upLoadPhotos or
     * operatePhoto; each of these overwrites it, so only the newest dialog can be dismissed
     * through this field.
     */
    private CustomDialog mCustomDialog;
    private UpLoadVideoDialog upLoadDialog;
    /**
     * Path of the image currently being sent by upLoadPhotos; it holds the compressed copy when
     * the photo came from the camera.
     */
    private String mFilePath = "";
    private CustomDialog videoCompressCustomDialog;

    public ZoneAlbumNewPresenter() {
    }

    @Override
    public void requestData(String userId) {
        // Both a server-side error and a transport failure call requestDataFail, but they show
        // different toasts: the server message in one case, a generic network error in the other.
        manage.add(model.requestData(userId).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<ZoneInfoEditAlbumNewBean>() {
            @Override
            public void onSuccess(ZoneInfoEditAlbumNewBean bean) {
                if (bean.httpRequestSuccess()) {
                    view.requestDataSuccess(bean);
                } else {
                    view.requestDataFail();
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                view.requestDataFail();
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    @Override
    public void addPhoto(Fragment fragment) {
        // Each of the three action listeners first closes the chooser and only then asks for
        // permissions, so a denied request leaves no dialog open, only a toast.
        View.OnClickListener takePhotoListener = v -> {
            view.cancelDialog(DialogID.EDIT_PHOTO_AND_VIDEO);
            PermissionMananger.getInstances().requestCameraAndExternalStorage(granted -> {
                if (granted) {
                    TakePhotoActivity.startForResult(view, 16, false,ScreenUtils.getScreenWidth(fragment.getContext()));
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                }
            }, view.getBaseActivity());

        };
        View.OnClickListener editVideoListener = v -> {
            view.cancelDialog(DialogID.EDIT_PHOTO_AND_VIDEO);
            PermissionMananger.getInstances().requestReadAndWriteExternalStorage(new PermissionMananger.PermissionGrantedListener() {
                @Override
                public void granted(boolean isGranted) {
                    if (isGranted) {
                        ZoneVideoRecorderActivity.startActivityForResult(view, view.getContext(), 20);
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                    }
                }
            }, view.getBaseActivity());

        };
        View.OnClickListener selectPhotoListener = v -> {
            view.cancelDialog(DialogID.EDIT_PHOTO_AND_VIDEO);
            // Only read access is needed here because picking from the gallery writes nothing,
            // unlike the recorder branch, which asks for read and write.
            PermissionMananger.getInstances().requestReadExternalStorage(granted -> {
                if (granted) {
                    String imageNum = String.format(ResourceUtils.getString(R.string.publish_circle_of_friends_image_choose_num), maxCount);
                    String videoNum = String.format(ResourceUtils.getString(R.string.publish_circle_of_friends_video_choose_num), maxCount);
                    AlbumSelectActivity.startCameraFragment(view, maxCount, maxCount, imageNum, videoNum, 0, true, true, false, 21);

                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                }
            }, view.getBaseActivity());

        };
        View.OnClickListener cancleListener = v -> view.cancelDialog(DialogID.EDIT_PHOTO_AND_VIDEO);
        // The chooser is stored in mCustomDialog as well as shown through the view, which replaces
        // any earlier dialog reference held by this presenter.
        CustomDialog dialog = CustomDialogUtils.showEditPhotoOrVideoDialog(fragment.getActivity(),
                fragment.getString(R.string.take_photo), fragment.getString(R.string.edit_video), fragment.getString(R.string.edit_select_photo),
                takePhotoListener, editVideoListener, selectPhotoListener, cancleListener);
        mCustomDialog = dialog;
        view.showDialog(dialog, DialogID.EDIT_PHOTO_AND_VIDEO);
    }

    @Override
    public boolean isPicSizeOk(String picPath) {
        int outWidth;
        int outHeight;
        // With inJustDecodeBounds set, decodeFile fills in only outWidth and outHeight and
        // allocates no pixels, so the check is cheap even for large photos.
        BitmapFactory.Options op = new BitmapFactory.Options();
        op.inJustDecodeBounds = true;
        op.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeFile(picPath, op);
        outWidth = op.outWidth;
        outHeight = op.outHeight;
        // Both sides must be at least 500 pixels: 800x450 fails on height, and 500x500 passes. A
        // file that cannot be decoded leaves the sizes at -1 and also fails.
        if (outWidth < 500 || outHeight < 500) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void upLoadPhoto(String filePath, FragmentActivity activity) {
        // This loading dialog is kept in a local variable rather than in mCustomDialog, so it
        // cannot be replaced by another flow while the upload runs.
        CustomDialog customDialog = CustomDialogUtils.showCommonLoadingDialog(activity, ResourceUtils.getString(R.string.upLoadHeaderPic));
        customDialog.show();
        HttpUtils.requestEditUploadPhoto(new String[]{filePath}).subscribeUiHttpRequest(new RxCallbackSubscriber<RxProgressSubscriber.Progress<UploadPhotoBean>>() {
            @Override
            public void onSuccess(RxProgressSubscriber.Progress<UploadPhotoBean> uploadPhotoBeanProgress) {
                // Progress callbacks arrive with null data while bytes are still being sent; only
                // the final one carries the response, and only then is the dialog dismissed.
                if (uploadPhotoBeanProgress.getData() != null) {
                    if (uploadPhotoBeanProgress.getData().httpRequestSuccess()) {
                        view.upLoadPhotoSuccess(uploadPhotoBeanProgress.getData());
                        // The local file is deleted after a successful upload and on transport
                        // failure, but it is kept when the server answers with an error.
                        deleteTempFile(filePath);
                    } else {
                        uploadPhotoBeanProgress.getData().toastDetail();
                    }
                    customDialog.dismiss();
                }
            }

            @Override
            public void onFailed(int error, String msg) {
                super.onFailed(error, msg);
                upLoadPhotoFail(customDialog, filePath);
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                upLoadPhotoFail(customDialog, filePath);
            }
        });
    }

    @Override
    public String getPathFromPhotoAlbum(Intent intent, Fragment fragment) {
        // The content URI is resolved to a file path, then its EXIF rotation decides which
        // compressPicture overload is used, so rotated shots are written upright into the temp
        // picture dir.
        Uri imageUri = intent.getData();
        String path = ImageUtil.getImagePathFromSystemPhotoUri(fragment.getContext(), imageUri);
        int degree = ImageUtil.getBitmapRotationByExif(path);
        String dir = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP);
        if (degree > 0) {
            try {
                // If compressPicture throws FileNotFoundException, path keeps the resolved
                // original, and the caller gets an uncompressed, unrotated file instead of a
                // failure.
                path = ImageUtil.compressPicture(new File(path), dir, 50, degree);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            try {
                path = ImageUtil.compressPicture(new File(path), dir, 50);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        return path;
    }

    @Override
    public void upLoadPhotos(String filePath, boolean isCamera, Fragment fragment) {
        // Gallery paths are uploaded as given. Camera paths are first replaced by a compressed
        // copy, and a null result aborts before any dialog is shown.
        mFilePath = filePath;
        if (isCamera) {
            mFilePath = fromCamera(new File(filePath));
            if (mFilePath == null) {
                view.upLoadPhotoFail(null);
                return;
            }
        }
        mCustomDialog = CustomDialogUtils.showCommonLoadingDialog(fragment.getActivity(), fragment.getResources().getString(R.string.loading_pic));
        mCustomDialog.show();
        // The server reply is shown only when httpRequestHasData is true; otherwise its detail is
        // toasted. The loading dialog closes only once the final callback with data arrives.
        HttpUtils.zoneUploadImag(new String[]{mFilePath}).subscribeUiHttpRequest(new RxCallbackSubscriber<RxProgressSubscriber.Progress<ZoneUpLoadPicEntity>>() {
            @Override
            public void onSuccess(RxProgressSubscriber.Progress<ZoneUpLoadPicEntity> userEditUpLoadPicEntityProgress) {
                if (userEditUpLoadPicEntityProgress.getData() != null) {
                    ZoneUpLoadPicEntity entity = userEditUpLoadPicEntityProgress.getData();
                    if (entity.httpRequestHasData()) {
                        view.upLoadPhotoSuc(entity.getPath());
                    } else {
                        entity.toastDetail();
                    }
                    mCustomDialog.dismiss();
                }
            }

            @Override
            public void onFailed(int error, String msg) {
                super.onFailed(error, msg);
                view.upLoadPhotoFail(msg);
                // On failure the server message is handed to the view, while an exception passes
                // null and leaves the wording to the view.
                mCustomDialog.dismiss();
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                mCustomDialog.dismiss();
                view.upLoadPhotoFail(null);
            }
        });

    }

    @Override
    public void compressVideo(BaseFragment fragment, String videPath) {
        // The compress dialog is kept in its own field because the subscriber's callbacks dismiss
        // it later from the main thread after the io work finishes.
        videoCompressCustomDialog = CustomDialogUtils.showCommonLoadingDialog(fragment.getActivity(), ResourceUtils.getString(R.string.video_compressing));
        fragment.showDialog(videoCompressCustomDialog, DialogID.ZONE_VIDEO_COMPRESS);
        ObservableWrapper.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    File file = new File(videPath);
                    if (file.exists()) {
                        String resultPath = videPath;
                        // Only files over 20 * 1024 * 1024 = 20,971,520 bytes are compressed;
                        // smaller ones keep their own path. A 30 MB file gets a new path in the
                        // no-media video dir, while a 15 MB file is emitted unchanged.
                        if (file.length() > 20 * 1024 * 1024) {
                            resultPath = SiliCompressor.with(fragment.getContext()).compressVideo(videPath, FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_VIDEO_NO_MEDIA));
                        }
                        e.onNext(resultPath);
                        e.onComplete();
                    } else {
                        // A missing file becomes an IOException through onError, so the subscriber
                        // shows the compress-failed toast and never starts an upload.
                        e.onError(new IOException("file not found!"));
                        return;
                    }
                } catch (URISyntaxException exception) {
                    exception.printStackTrace();
                    e.onError(exception);
                    return;
                }
            }
        }).compose(RxSchedulers.io_main()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String path) {
                videoCompressCustomDialog.dismiss();
                // needReName is true only when compression produced a new file, so the user's
                // original recording is never renamed. mediaStoreUpdate is false here, so this
                // path never triggers a media scan.
                upLoadVideo(fragment, path, false, !path.equals(videPath));
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show(ResourceUtils.getString(R.string.video_copress_fail));
                e.printStackTrace();
                videoCompressCustomDialog.dismiss();
            }

            @Override
            public void onComplete() {
                videoCompressCustomDialog.dismiss();
            }
        });
    }

    public void upLoadVideo(BaseFragment fragment, String videoPath, boolean mediaStoreUpdate, boolean needReName) {

        // The progress dialog is created here but shown only on the first progress callback, when
        // the total size to set as its maximum is known.
        upLoadDialog = UpLoadVideoDialog.newInstance(fragment.getContext(), ResourceUtils.getString(R.string.zone_video_is_uploading));
        // The first frame and the duration are read before uploading; a null duration ends the
        // flow at once with the generic upload-failed message.
        final String videoFirstFame = VideoUtils.getVideoThumbnail(videoPath);
        String time = VideoUtils.getDuration(videoPath);
        if (time == null) {
            view.videoUpLoadFail(ResourceUtils.getString(R.string.video_upload_fail));
            return;
        }
        // Integer division by 1000 with a floor of 1: "1500" gives 1, and "800" gives 0, which is
        // raised to 1, so the server never receives a zero duration.
        long videoDuration = Long.valueOf(time) / 1000;
        videoDuration = videoDuration == 0 ? 1 : videoDuration;
        LogUtils.debug("---------upLoadVideo--------- = " + videoDuration);
        HttpUtils.upLoadZoneVideo(videoFirstFame, videoPath, videoDuration, 1).subscribeUiHttpRequest(new RxCallbackSubscriber<RxProgressSubscriber.Progress<RespVideoUpLoadEntity>>() {
            // These three fields live in the anonymous subscriber, so each upload call tracks its
            // own progress and no state is shared between uploads.
            boolean isVideoUpLoad = true;
            long videoProgress = 0;
            long videoTotalProgress = 0;

            @Override
            public void onSuccess(RxProgressSubscriber.Progress<RespVideoUpLoadEntity> respVideoUpLoadEntity) {
                LogUtils.debug("---------upLoadVideo----------- total = " + respVideoUpLoadEntity.getTotal() + "----current---- = " + respVideoUpLoadEntity.getCurrent());
                if (!upLoadDialog.isShowing()) {
                    fragment.showDialog(upLoadDialog, DialogID.ZONE_VIDEO_UPLOADING);
                    upLoadDialog.setMaxProgress(respVideoUpLoadEntity.getTotal());
                }
                // The first callback captures the starting current and total values; later
                // callbacks compare against the last current value recorded.
                if (isVideoUpLoad) {
                    isVideoUpLoad = false;
                    videoProgress = respVideoUpLoadEntity.getCurrent();
                    videoTotalProgress = respVideoUpLoadEntity.getTotal();
                }
                // The dialog shows the previously recorded value, then records the new one. With
                // currents 10, 40, 100 of 100, it shows 10, 10 and 40. If current ever drops below
                // the recorded value, the total is shown instead.
                if (respVideoUpLoadEntity.getCurrent() >= videoProgress) {
                    upLoadDialog.setCurrentProgress(videoProgress);
                    videoProgress = respVideoUpLoadEntity.getCurrent();
                } else {
                    upLoadDialog.setCurrentProgress(videoTotalProgress);
                }
                // A non-null payload marks the final response, so the dialog closes here whether
                // the server accepted the video or not.
                if (respVideoUpLoadEntity.getData() != null) {
                    upLoadDialog.dismiss();
                    RespVideoUpLoadEntity upLoadEntity = respVideoUpLoadEntity.getData();
                    if (upLoadEntity.httpRequestSuccess()) {
                        view.videoUpLoadSuc(upLoadEntity);
                        // Renaming happens only after a successful upload, so the file name is
                        // derived from the returned downUrl.
                        if (needReName) {
                            String newVideoPath = renameUpLoadVideoName(videoPath, upLoadEntity.downUrl);
                            if (mediaStoreUpdate) {
                                updataMedia(fragment.getContext(), newVideoPath);
                            }
                        }
                    } else {
                        view.videoUpLoadFail(upLoadEntity.getDetail());
                    }
                }
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                view.videoUpLoadFail(ResourceUtils.getString(R.string.video_upload_fail));
                upLoadDialog.dismiss();
            }

            @Override
            public void onFailed(int error, String msg) {
                super.onFailed(error, msg);
                view.videoUpLoadFail(msg);
                upLoadDialog.dismiss();
            }
        });
    }

    @Override
    public void operatePhoto(int position, String url, Fragment fragment) {
        View.OnClickListener setHeaderListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The operation chooser stored in mCustomDialog is dismissed before the field is
                // reused for the loading dialog; after that, only the loading dialog is reachable
                // through it.
                mCustomDialog.dismiss();
                mCustomDialog = CustomDialogUtils.showCommonLoadingDialog(fragment.getActivity(), fragment.getString(R.string.setting_header_photo));
                mCustomDialog.show();
                // The server prefix is stripped so that only the relative part of the URL is sent;
                // the header request also appends "_mini" to it, while delete sends the plain
                // relative path.
                HttpUtils.zoneSettingHeader(url.replace(HttpUrls.ALI_SERVER_ADDRESS, "") + "_mini").subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.httpRequestSuccess()) {
                            view.setHeaderSuc(position);
                        } else {
                            baseBean.toastDetail();
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        // The null checks guard the shared field, which other flows may have
                        // reassigned while this request ran. Errors close the dialog in
                        // onException and successes in onComplete.
                        if (mCustomDialog != null) {
                            mCustomDialog.dismiss();
                        }
                        view.setHeaderFail();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mCustomDialog != null) {
                            mCustomDialog.dismiss();
                        }
                    }
                });
            }
        };
        View.OnClickListener deleteListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomDialog.dismiss();
                mCustomDialog = CustomDialogUtils.showCommonLoadingDialog(fragment.getActivity(), "正在删除图片...");
                mCustomDialog.show();
                HttpUtils.zoneDeletePhoto(url.replace(HttpUrls.ALI_SERVER_ADDRESS, "")).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.httpRequestSuccess()) {
                            view.deleteSuc(position);
                        } else {
                            baseBean.toastDetail();
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        if (mCustomDialog != null) {
                            mCustomDialog.dismiss();
                        }
                        view.deleteFail();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mCustomDialog != null) {
                            mCustomDialog.dismiss();
                        }
                    }
                });
            }
        };
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.cancelDialog(DialogID.EDIT_PHOTO_NEW_OPERATE);
            }
        };
        CustomDialog dialog = CustomDialogUtils.showEditPhotoNewDialog(fragment.getActivity(), fragment.getString(R.string.setting_header),
                fragment.getString(R.string.delete_photo), setHeaderListener, deleteListener, cancelListener);
        // The operation chooser is stored so that the set-header and delete listeners above can
        // dismiss it when tapped.
        mCustomDialog = dialog;
        view.showDialog(mCustomDialog, DialogID.EDIT_PHOTO_NEW_OPERATE);
    }

    /**
     * Shared by both failure callbacks of upLoadPhoto: it reports the re-upload message, closes
     * the dialog if present and removes the local file.
     */
    private void upLoadPhotoFail(CustomDialog customDialog, String filePath) {
        view.upLoadPhotoFail(ResourceUtils.getString(R.string.re_upload_pic));
        if (customDialog != null) {
            customDialog.dismiss();
        }
        deleteTempFile(filePath);
    }

    /**
     * Deleting a file that is already gone is skipped, so repeated calls for the same path do
     * nothing.
     */
    private void deleteTempFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Returns null when the camera file is missing or compression throws before a result is
     * assigned; otherwise the original capture is deleted and the compressed path is returned.
     */
    private String fromCamera(File file) {
        if (!file.exists()) {
            return null;
        }
        String picPath = null;
        try {
            picPath = ImageUtil.compressPicture(file, FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP), 50);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return picPath;
    }

    private String renameUpLoadVideoName(String videoPath, String upLoadVideoUrl) {
        // Splits the path at the last "/" into folder and name, then gives the file an MD5 of the
        // upload URL plus ".mp4"; for example, "/a/b/v.mp4" keeps folder "/a/b" and replaces the
        // name "v.mp4".
        return FileUtil.renameFile(videoPath.substring(0, videoPath.lastIndexOf("/")), videoPath.substring(videoPath.lastIndexOf("/") + 1, videoPath.length()), MD5Utils.getMD5Str32byte(upLoadVideoUrl) + ".mp4");
    }

    /**
     * 更新媒体库
     */
    public void updataMedia(Context context, String filePath) {
        try {
            // The file URI is sent in an ACTION_MEDIA_SCANNER_SCAN_FILE broadcast so that the
            // media store picks up the renamed video. Any exception is swallowed, so a failed scan
            // never affects the upload result.
            Uri data = Uri.fromFile(new File(filePath));

            // 通知图库等软件扫描该文件
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data);
            context.sendBroadcast(scannerIntent);
        } catch (Exception e) {
        }
    }

}
