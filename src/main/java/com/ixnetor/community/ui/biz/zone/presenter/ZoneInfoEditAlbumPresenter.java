/*
 * Presenter for editing a user's zone profile. It loads zone page data and media data through the
 * model. It offers a bottom sheet to take a photo, record a video or pick from the album, then
 * compresses and uploads the result through HttpUtils, reporting each outcome to the view. Videos
 * go through compressVideo, which re-encodes only files over 20 MB and then calls upLoadVideo;
 * that method drives a progress dialog and, on success, may rename the local file after the
 * returned URL and ask the media scanner to index it. Dialogs are kept in fields so later
 * callbacks and dimissDialog can close them, and mCustomDialog is reused, so each flow's dialog
 * replaces the previous reference.
 */
package com.ixnetor.community.ui.biz.zone.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;

import com.iceteck.silicompressorr.SiliCompressor;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.rx.RxNetCacheCallbackSubscriber;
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
import com.ixnetor.community.entity.net.MyZoneHamePageDataEntity;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.entity.net.ZoneUpLoadPicEntity;
import com.ixnetor.community.entity.net.zone.RespVideoAudioEntity;
import com.ixnetor.community.entity.net.zone.RespVideoUpLoadEntity;
import com.ixnetor.community.entity.zone.UploadPhotoBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.album.fragment.AlbumSelectActivity;
import com.ixnetor.community.ui.biz.photo.activity.TakePhotoActivity;
import com.ixnetor.community.ui.biz.zone.activity.ZoneVideoRecorderActivity;
import com.ixnetor.community.ui.biz.zone.contract.ZoneInfoEditAlbumContract;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.ui.widget.dialog.DateChooserDialog;
import com.ixnetor.community.ui.widget.dialog.HeightChooserDialog;
import com.ixnetor.community.ui.widget.dialog.RegionChooserDialog;
import com.ixnetor.community.ui.widget.dialog.SalaryChooserDialog;
import com.ixnetor.community.ui.widget.dialog.UpLoadVideoDialog;
import com.ixnetor.community.ui.widget.dialog.WeightChooserDialog;
import com.ixnetor.community.ui.widget.popupwindow.ListPopupWindow;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.FileDirManager;
import com.ixnetor.community.util.PermissionMananger;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;

/**
 * The view and model fields used throughout come from the contract's presenter base class; every
 * callback below calls view directly without a null check.
 */
public class ZoneInfoEditAlbumPresenter extends ZoneInfoEditAlbumContract.ZoneInfoEditPresenter {

    /**
     * Path of the photo handed to upLoadPhotos; for camera shots it is replaced by the compressed
     * copy's path, or by null when compression fails.
     */
    private String mFilePath = "";
    /**
     * One slot reused for the action sheet, the operate-photo sheet and the loading dialogs; each
     * new dialog overwrites the reference, so a callback's dismiss() acts on whichever dialog was
     * stored last.
     */
    private CustomDialog mCustomDialog;
    /**
     * Of the shown methods, only dimissDialog reads the chooser dialogs and the sex popup, and it
     * skips any that are null.
     */
    private HeightChooserDialog heightChooserDialog;
    private DateChooserDialog dateChooserDialog;
    private WeightChooserDialog weightChooserDialog;
    private SalaryChooserDialog salaryChooserDialog;
    private ListPopupWindow changeSexPopupWindow;
    private RegionChooserDialog regionChooserDialog;
    /**
     * Created anew by each upLoadVideo call and shown only when the first progress event arrives.
     */
    private UpLoadVideoDialog upLoadDialog;
    /**
     * Limit for the album picker, passed as both count arguments and formatted into both picker
     * titles, so a value of 1 yields titles built from the number 1.
     */
    private int maxCount = 1;
    /**
     * Loading dialog for compressVideo; it is dismissed on the emitted value, on error and again
     * on completion.
     */
    private CustomDialog videoCompressCustomDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view reference after the base class has run its own teardown.
        view = null;
    }

    /**
     * Dismisses each chooser dialog or popup that has been created; the null checks let this run
     * before any of them exists.
     */
    public void dimissDialog() {
        if (dateChooserDialog != null) {
            dateChooserDialog.dismiss();
        }
        if (heightChooserDialog != null) {
            heightChooserDialog.dismiss();
        }
        if (weightChooserDialog != null) {
            weightChooserDialog.dismiss();
        }
        if (salaryChooserDialog != null) {
            salaryChooserDialog.dismiss();
        }
        if (changeSexPopupWindow != null) {
            changeSexPopupWindow.dismiss();
        }
        if (regionChooserDialog != null) {
            regionChooserDialog.dismiss();
        }
    }

    /**
     * 请求空间主页数据
     */
    public void requestZoneData(String zoneId) {
        LogUtils.e("进来了一次");
        // The cache-aware subscriber can deliver a cached result and a network result, each
        // flagged by fromCache.
        model.requestData(zoneId).subscribeUiHttpRequest(new RxNetCacheCallbackSubscriber<MyZoneHamePageDataEntity>() {
            @Override
            public void onRequestAndCache(boolean fromCache, MyZoneHamePageDataEntity mData) {
                LogUtils.e("回调了一次");
                LogUtils.debug("--------onRequestAndCache------------zone--1");
                // A cached result is dropped when isNetBeforeCache() is true, so in that case only
                // the network result reaches the view.
                if (fromCache && isNetBeforeCache()) {
                    return;
                }
                LogUtils.debug("--------onRequestAndCache------------zone--2");
                view.requestDataSuccess(mData);
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                // Only onFailed informs the view; onException here does just the base handling, so
                // the view gets no failure callback for exceptions.
                view.requestDataFailed(msg);
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
            }
        });
    }

    /*更新用户金币钻石的总数*/
    public void updateUserGoldCount(String total_gold_coin, String total_diamond) {
        //设置金币钻石的总数
        RespSyncMe.UserEntity currentUser = AccountInfoUtils.getCurrentUser();
        // Overwrites both totals on the cached current-user object in place; nothing is sent to
        // the server and the values are kept as the strings given.
        currentUser.gold = total_gold_coin;
        currentUser.diamond = total_diamond;
    }


    /**
     * Each of the four listeners first closes the sheet through cancelDialog with the same
     * DialogID, then asks for the permissions its action needs; a refusal only shows a toast.
     * Results come back under request codes 16 (camera), 20 (video recorder) and 21 (album
     * picker).
     */
    public void addPhoto(Fragment fragment) {

        View.OnClickListener takePhotoClickListener = (v) -> {
            view.cancelDialog(DialogID.EDIT_PHOTO_AND_VIDEO);
            PermissionMananger.getInstances().requestCameraAndExternalStorage(granted -> {
                if (granted) {
                    // Passes the screen width taken from the fragment's context to the camera
                    // activity.
                    TakePhotoActivity.startForResult(view, 16, false, ScreenUtils.getScreenWidth(fragment.getContext()));
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                }
            }, view.getBaseActivity());
        };//拍摄照片
        View.OnClickListener videoClickListener = (v) -> {
            view.cancelDialog(DialogID.EDIT_PHOTO_AND_VIDEO);
            PermissionMananger.getInstances().requestReadAndWriteExternalStorage(new PermissionMananger.PermissionGrantedListener() {
                @Override
                public void granted(boolean granted) {
                    if (granted) {
                        // The recorder is started after only the read/write storage permission is
                        // granted; camera permission is not requested on this path.
                        ZoneVideoRecorderActivity.startActivityForResult(view, view.getContext(), 20);
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                    }
                }
            }, view.getBaseActivity());
        };//拍摄视频
        View.OnClickListener selectPhotoClickListener = (v) -> {
            view.cancelDialog(DialogID.EDIT_PHOTO_AND_VIDEO);
            PermissionMananger.getInstances().requestReadExternalStorage(granted -> {
                if (granted) {
                    String imageTitle = String.format(ResourceUtils.getString(R.string.publish_circle_of_friends_image_choose_num), maxCount);
                    String videoTitle = String.format(ResourceUtils.getString(R.string.publish_circle_of_friends_video_choose_num), maxCount);
                    // maxCount is passed for both count arguments, so with maxCount 1 the picker
                    // allows one item of each kind.
                    AlbumSelectActivity.startCameraFragment(view, maxCount, maxCount, imageTitle, videoTitle, 0,
                            false, true, false, 21);

                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                }
            }, view.getBaseActivity());
        };//选择照片
        View.OnClickListener cancelClickListener = (v) -> {
            view.cancelDialog(DialogID.EDIT_PHOTO_AND_VIDEO);
        };
        // The sheet is stored in mCustomDialog, anchored to the bottom, and shown under
        // EDIT_PHOTO_AND_VIDEO so the listeners' cancelDialog calls can close it by that ID.
        mCustomDialog = CustomDialogUtils.showEditPhotoOrVideoDialog(fragment.getActivity(), fragment.getString(R.string.take_photo),
                fragment.getString(R.string.edit_video), fragment.getString(R.string.edit_select_photo),
                takePhotoClickListener, videoClickListener, selectPhotoClickListener, cancelClickListener);
        mCustomDialog.getWindow().setGravity(Gravity.BOTTOM);
        view.showDialog(mCustomDialog, DialogID.EDIT_PHOTO_AND_VIDEO);
    }

    /**
     * Camera shots are compressed first and the original is deleted; if fromCamera returns null
     * (missing file or failed compression) the view gets a failure with a null message and nothing
     * is uploaded.
     */
    public void upLoadPhotos(final String filePath, boolean isFromCamera, final Fragment fragment) {
        mFilePath = filePath;
        if (isFromCamera) {
            mFilePath = fromCamera(new File(mFilePath));
            if (mFilePath == null) {
                view.upLoadPhotoFail(null);
                return;
            }
        }
        mCustomDialog = CustomDialogUtils.showCommonLoadingDialog(fragment.getActivity(), fragment.getResources().getString(R.string.loading_pic));
        mCustomDialog.show();
        // The single path is sent as a one-element array; progress events whose data is null are
        // ignored, and only the event carrying a ZoneUpLoadPicEntity reports to the view and
        // closes the loading dialog.
        HttpUtils.zoneUploadImag(new String[]{mFilePath}).subscribeUiHttpRequest(new RxCallbackSubscriber<RxProgressSubscriber.Progress<ZoneUpLoadPicEntity>>() {
            @Override
            public void onSuccess(RxProgressSubscriber.Progress<ZoneUpLoadPicEntity> progress) {
                ZoneUpLoadPicEntity picEntity = progress.getData();
                if (picEntity != null) {
                    // When the response has data, the uploaded path goes to the view; otherwise
                    // only the server's detail is toasted and the view is not notified.
                    if (picEntity.httpRequestHasData()) {
                        view.upLoadPhotoSuc(picEntity.getPath());
                    } else {
                        picEntity.toastDetail();
                    }
                    mCustomDialog.dismiss();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                view.upLoadPhotoFail(msg);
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

    /**
     * Shows a two-action sheet for the photo at position; both actions dismiss the sheet and then
     * reuse mCustomDialog for their own loading dialog.
     */
    public void operatePhoto(final int position, final String path, final Fragment fragment) {
        View.OnClickListener settingHeaderListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomDialog.dismiss();
                final String settingHeader = fragment.getString(R.string.setting_header_photo);
                mCustomDialog = CustomDialogUtils.showCommonLoadingDialog(fragment.getActivity(), settingHeader);
                mCustomDialog.show();
                // The picture id is path with every occurrence of ALI_SERVER_ADDRESS removed: for
                // ALI_SERVER_ADDRESS + "p1" this gives "p1", and the header request uses
                // "p1_mini".
                final String picId = path.replace(HttpUrls.ALI_SERVER_ADDRESS, "");
                final String miniPicId = picId + "_mini";
                // The loading dialog closes in onComplete or onException; onFailed is not
                // overridden here, so a failed call gets only the base handling.
                HttpUtils.zoneSettingHeader(miniPicId).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // A response without success is only toasted; the view hears nothing, and
                        // the dialog closes in onComplete.
                        if (baseBean.httpRequestSuccess()) {
                            view.setHeaderSuc(position);
                        } else {
                            baseBean.toastDetail();
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        view.setHeaderFail();
                        if (mCustomDialog != null) {
                            mCustomDialog.dismiss();
                        }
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
        View.OnClickListener deletePhotoListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomDialog.dismiss();
                final String settingHeader = "正在删除图片...";
                mCustomDialog = CustomDialogUtils.showCommonLoadingDialog(fragment.getActivity(), settingHeader);
                mCustomDialog.show();
                // Delete uses the same stripped id as the header action, but without the "_mini"
                // suffix.
                final String picId = path.replace(HttpUrls.ALI_SERVER_ADDRESS, "");
                HttpUtils.zoneDeletePhoto(picId).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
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
                        view.deleteFail();
                        if (mCustomDialog != null) {
                            mCustomDialog.dismiss();
                        }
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
        // The sheet is stored in mCustomDialog so both listeners can dismiss it before swapping in
        // their loading dialog.
        mCustomDialog = CustomDialogUtils.showEditPhotoDialog(fragment.getActivity(), fragment.getString(R.string.operate_photo),
                fragment.getString(R.string.setting_header), fragment.getString(R.string.delete_photo),
                settingHeaderListener, deletePhotoListener);
        mCustomDialog.show();
    }

    /**
     * 获取相册图片地址
     */
    public String getPathFromPhotoAlbum(Intent data, Fragment fragment) {
        // Resolves the picked image's content Uri to a file path, then writes a compressed copy
        // into the temp picture directory.
        Uri uri = data.getData();
        String filepath = ImageUtil.getImagePathFromSystemPhotoUri(fragment.getContext(), uri);
        int bitmapRotationByExif = ImageUtil.getBitmapRotationByExif(filepath);
        String compressTempDir = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP);
        // A positive EXIF rotation is passed to the rotating overload; otherwise the plain
        // overload is used, with the same 50 in both cases.
        if (bitmapRotationByExif > 0) {
            try {
                filepath = ImageUtil.compressPicture(new File(filepath), compressTempDir, 50, bitmapRotationByExif);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            try {
                filepath = ImageUtil.compressPicture(new File(filepath), compressTempDir, 50);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // If compression throws FileNotFoundException, filepath still holds the original file's
        // path, so the caller receives the uncompressed image.
        return filepath;
    }

    /**
     * 压缩拍摄的照片并删除原文件
     *
     * @param file 拍摄的照片文件
     */
    private String fromCamera(File file) {
        // A missing file gives null without touching anything.
        if (!file.exists()) {
            return null;
        }
        String filepath = null;
        try {
            String compressTempDir = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP);
            filepath = ImageUtil.compressPicture(file, compressTempDir, 50);
            // The original shot is deleted only after compressPicture has returned; if it throws,
            // the original stays and null is returned.
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filepath;
    }

    public void updataMedia(Context context, String filepath) {
        //发送广播更新系统图片库
        Uri uri = Uri.fromFile(new File(filepath));
        // ACTION_MEDIA_SCANNER_SCAN_FILE with the file Uri asks the system media scanner to index
        // that single file.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        context.sendBroadcast(intent);
    }

    public void requestVideoAndAudio(String mediaId) {
        // Applies the same cache filter as requestZoneData: a cached value is dropped when
        // isNetBeforeCache() is true.
        model.getMediaData(mediaId).subscribeUiHttpRequest(new RxNetCacheCallbackSubscriber<RespVideoAudioEntity>() {
            @Override
            public void onRequestAndCache(boolean fromCache, RespVideoAudioEntity respVideoAudioEntity) {
                if (fromCache && isNetBeforeCache()) {
                    return;
                }
                view.requestMediaDataSuc(respVideoAudioEntity);
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                view.requestMediaDataFail(msg);
            }
        });
    }

    //压缩视频
    public void compressVideo(final BaseFragment fragment, String videPath) {
        // The loading dialog is shown through the fragment under ZONE_VIDEO_COMPRESS before the
        // compression observable is built.
        videoCompressCustomDialog = CustomDialogUtils.showCommonLoadingDialog(fragment.getActivity(),
                ResourceUtils.getString(R.string.video_compressing));
        fragment.showDialog(videoCompressCustomDialog, DialogID.ZONE_VIDEO_COMPRESS);

        // This original path is compared in onNext with the emitted path to tell whether a new
        // compressed file was produced.
        final String finalVideoPath = videPath;

        io.reactivex.Observable<String> observable = ObservableWrapper.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    String outputPath = null;
                    File videoFile = new File(finalVideoPath);
                    if (videoFile.exists()) {
                        //文件大于20M
                        if (videoFile.length() > 1024 * 1024 * 20) {
                            // The threshold is 1024 * 1024 * 20 = 20,971,520 bytes: a 25 MB file
                            // is re-encoded into the no-media video directory, while a file of
                            // exactly 20,971,520 bytes is passed through unchanged.
                            outputPath = SiliCompressor.with(fragment.getContext()).compressVideo(finalVideoPath, FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_VIDEO_NO_MEDIA));
                        } else {
                            outputPath = finalVideoPath;
                        }
                        e.onNext(outputPath);
                        // Completion follows only a successful value, so errors stay terminal.
                        e.onComplete();
                    } else {
                        // A missing file ends the stream with an IOException, which onError turns
                        // into the compression-failed toast.
                        e.onError(new IOException("file not found!"));
                    }
                } catch (URISyntaxException e1) {
                    e1.printStackTrace();
                    // A URISyntaxException from the compressor is forwarded as the stream's error
                    // after its stack trace is printed.
                    e.onError(e1);
                }
            }
        });

        observable.compose(RxSchedulers.<String>io_main()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String path) {
                videoCompressCustomDialog.dismiss();
                // isRename is true only when the path changed, so only compressed output is
                // renamed after upload; isRefreshMediaStore is false, so this path never triggers
                // a media scan.
                upLoadVideo(fragment, path, false, !path.equals(finalVideoPath));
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


    /**
     * Builds the progress dialog, a thumbnail and the duration; a null duration reports failure to
     * the view before any upload starts.
     */
    public void upLoadVideo(final BaseFragment fragment, final String videoPath, boolean isRefreshMediaStore, boolean
            isRename) {
        upLoadDialog = UpLoadVideoDialog.newInstance(fragment.getContext(), ResourceUtils.getString(R.string.zone_video_is_uploading));

        String thumbnail = VideoUtils.getVideoThumbnail(videoPath);

        String time = VideoUtils.getDuration(videoPath);
        if (time == null) {
            view.videoUpLoadFail(ResourceUtils.getString(R.string.video_upload_fail));
            return;
        }
        // The duration is read in milliseconds and cut down to whole seconds, so 1999 ms becomes
        // 1.
        long seconds = Long.valueOf(time) / 1000;

        // A clip shorter than one second, e.g. 400 ms, divides to 0 and is raised to 1, so the
        // request never carries zero seconds.
        if (seconds == 0) {
            seconds = 1;
        }
        LogUtils.debug("---------upLoadVideo--------- = " + seconds);
        HttpUtils.upLoadZoneVideo(thumbnail, videoPath, seconds, 1).subscribeUiHttpRequest(new RxCallbackSubscriber<RxProgressSubscriber.Progress<RespVideoUpLoadEntity>>() {

            // Per-request progress state: isVideoUpLoad marks the first event, videoProgress holds
            // the last accepted current value and videoTotalProgress the first event's total.
            boolean isVideoUpLoad = true;

            long videoProgress = 0;
            long videoTotalProgress;

            @Override
            public void onSuccess(RxProgressSubscriber.Progress<RespVideoUpLoadEntity> progress) {
                LogUtils.debug("---------upLoadVideo----------- total = " + progress.getTotal() + "----current---- = " +
                        progress
                        .getCurrent());
                // The dialog is shown on the first progress event, and its maximum is set from
                // that event's total.
                if (!upLoadDialog.isShowing()) {
                    fragment.showDialog(upLoadDialog, DialogID.ZONE_VIDEO_UPLOADING);
                    upLoadDialog.setMaxProgress(progress.getTotal());
                }

                if (isVideoUpLoad) {
                    isVideoUpLoad = false;
                    videoProgress = progress.getCurrent();
                    videoTotalProgress = progress.getTotal();
                }

                // The dialog shows the previously stored value, then stores the new one: for 100,
                // 300, 500 of 1000 it shows 100, 100, 300. If current falls below the stored
                // value, the dialog is set to the first total and videoProgress is left unchanged.
                if (progress.getCurrent() >= videoProgress) {
                    upLoadDialog.setCurrentProgress(videoProgress);
                    videoProgress = progress.getCurrent();
                } else {
                    upLoadDialog.setCurrentProgress(videoTotalProgress);
                }

                RespVideoUpLoadEntity data = progress.getData();
                // A non-null data marks the final response; the dialog is dismissed whether or not
                // the request succeeded.
                if (data != null) {
                    upLoadDialog.dismiss();
                    if (data.httpRequestSuccess()) {
                        view.videoUpLoadSuc(data);
                        // The renamed path returned by renameUpLoadVideoName is the one handed to
                        // the media scanner.
                        if (isRename) {
                            String tempfilePath = renameUpLoadVideoName(videoPath, data.downUrl);
                            if (isRefreshMediaStore) {
                                updataMedia(fragment.getContext(), tempfilePath);
                            }
                        }
                    } else {
                        view.videoUpLoadFail(data.getDetail());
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
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                view.videoUpLoadFail(msg);
                upLoadDialog.dismiss();
            }
        });
    }

    private String renameUpLoadVideoName(String videoPath, String downUrl) {
        // Splits at the last '/', so "/a/b/v.mp4" gives parent "/a/b" and child "v.mp4". The new
        // name is the MD5Utils string of downUrl plus ".mp4". A path with no '/' makes
        // substring(0, -1) throw StringIndexOutOfBoundsException.
        String videoPathParent = videoPath.substring(0, videoPath.lastIndexOf("/"));
        String videoPathChild = videoPath.substring(videoPath.lastIndexOf("/") + 1, videoPath.length());
        return FileUtil.renameFile(videoPathParent, videoPathChild, MD5Utils.getMD5Str32byte(downUrl) + "" + "" +
                ".mp4");
    }

    public boolean isPicSizeOk(String url) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the image header, filling outWidth and outHeight without
        // allocating pixels.
        opt.inJustDecodeBounds = true;
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeFile(url, opt);

        int width = opt.outWidth;
        int height = opt.outHeight;
        // Both sides must be at least 500: 800x499 fails and 500x500 passes; a file that cannot be
        // decoded leaves the dimensions at -1 and also fails.
        if (width < 500 || height < 500) {
            return false;
        }
        return true;
    }

    /**
     * Unlike upLoadPhotos, the loading dialog here is a local variable captured by the callbacks,
     * so it is independent of mCustomDialog.
     */
    public void upLoadPhoto(final String url, FragmentActivity activity) {
        CustomDialog progressDialog = CustomDialogUtils.showCommonLoadingDialog(activity, ResourceUtils.getString(R
                .string
                .upLoadHeaderPic));
        progressDialog.show();

        HttpUtils.requestEditUploadPhoto(new String[]{url}).subscribeUiHttpRequest(new
                                                                                           RxCallbackSubscriber<RxProgressSubscriber.Progress<UploadPhotoBean>>() {
            @Override
            public void onSuccess(RxProgressSubscriber.Progress<UploadPhotoBean> uploadPhotoBeanProgress) {
                UploadPhotoBean photoBean = uploadPhotoBeanProgress.getData();
                // Null data marks an intermediate progress event and is ignored; on success the
                // temp file is deleted, while a server rejection is toasted and the file is kept.
                if (photoBean != null) {
                    if (photoBean.httpRequestSuccess()) {
                        view.upLoadPhotoSuccess(photoBean);
                        deleteTempFile(url);
                    } else {
                        uploadPhotoBeanProgress.getData().toastDetail();
                    }
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                // Network failures and exceptions both go to upLoadPhotoFail, which also deletes
                // the temp file.
                upLoadPhotoFail(progressDialog, url);
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                upLoadPhotoFail(progressDialog, url);
            }
        });
    }

    private void upLoadPhotoFail(CustomDialog progressDialog, String filePath) {
        // The view always gets the generic re-upload message here, not the server's msg.
        view.upLoadPhotoFail(ResourceUtils.getString(R.string.re_upload_pic));
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        deleteTempFile(filePath);
    }

    private void deleteTempFile(String filepath) {
        File file = new File(filepath);
        // The boolean result of delete() is ignored, so a failed deletion goes unreported.
        if (file.exists()) {
            file.delete();
        }
    }
}
