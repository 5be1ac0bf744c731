/*
 * Handles the live verification flow. applyCheck, checkVideoState and
 * checkAuthStateBeforeIndentity query the server and turn certain failure codes into view results.
 * compressVideo checks the chosen file on an io thread and shrinks it when it is over 20 MB. It
 * then hands the resulting path to upLoadVideo, which shows an upload progress dialog, reports the
 * server response, and may rename the local copy after the MD5 of the returned download URL. Most
 * subscriptions are added to manage, which ties them to this presenter.
 */
package com.ixnetor.community.ui.biz.myinfo.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.MD5Utils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.common.util.VideoUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.entity.net.RespOfficialVerifyBean;
import com.ixnetor.community.entity.net.zone.RespVideoUpLoadEntity;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.myinfo.contract.SingleLiveVerifyContract;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.ui.widget.dialog.UpLoadVideoDialog;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.FileDirManager;
import com.ixnetor.community.util.YzToastUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;

public class SingleLiveVerifyPresenter extends SingleLiveVerifyContract.Presenter {

    /**
     * upLoadVideo recreates the upload dialog on each call. The first progress event then shows
     * it.
     */
    private UpLoadVideoDialog upLoadDialog;
    private CustomDialog videoCompressCustomDialog;

    public void applyCheck(int checkId) {
        model.getSingleLiveVerifyStatus(checkId).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                view.applyCheckSuc(bean);
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                view.applyCheckFail(getContext().getString(R.string.submit_apply_fail));
            }

            @Override
            public void onFialed(BaseBean baseMsgBean) {
                super.onFialed(baseMsgBean);
                // Codes -3017 and -3016 are passed to applyCheckSuc as if successful, leaving the
                // view to read the bean. Code -3018 shows a one-button dialog with the server
                // message under DialogID.VIDEO_VERIFY. Other codes get no further view call in
                // this method.
                if (baseMsgBean.getCode() == -3017) {
                    view.applyCheckSuc(baseMsgBean);
                } else if (baseMsgBean.getCode() == -3016) {
                    view.applyCheckSuc(baseMsgBean);
                } else if (baseMsgBean.getCode() == -3018) {
                    view.showDialog(CustomDialogUtils.singleButtonDialog(getContext(), baseMsgBean.getMsg(), 1, ResourceUtils.getString(R.string.get_it), view.getResColor(R.color.blue_text_color), (View.OnClickListener) v -> {
                        view.cancelDialog(DialogID.VIDEO_VERIFY);
                    }, ResourceUtils.getString(R.string.disqualification)), DialogID.VIDEO_VERIFY);
                }
            }
        });
    }


    public void checkAuthStateBeforeIndentity() {
        Disposable disposable = model.getCheckAuthStateMsg().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The response code is collapsed to one of three values: 1, -62, or 100 for
                // anything else.
                if (bean.getCode() == 1) {
                    view.onCheckAuthStateBeforeIndentityResult(1);
                } else if (bean.getCode() == -62) {
                    view.onCheckAuthStateBeforeIndentityResult(-62);
                } else {
                    view.onCheckAuthStateBeforeIndentityResult(100);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                YzToastUtils.showNetWorkError();
            }
        });
        manage.add(disposable);
    }


    public void compressVideo(BaseFragment fragment, final String videPath) {
        videoCompressCustomDialog = CustomDialogUtils.showCommonLoadingDialog(fragment.getActivity(), ResourceUtils.getString(R.string.video_compressing));
        fragment.showDialog(videoCompressCustomDialog, DialogID.ZONE_VIDEO_COMPRESS);

        ObservableWrapper.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {
                try {
                    File fileOne = new File(videPath);
                    if (fileOne.exists()) {
                        String filePath = videPath;
                        // 20 * 1024 * 1024 is 20,971,520 bytes. Only larger files are compressed,
                        // so a 15 MB file is uploaded from its original path.
                        long fileMax = 20 * 1024 * 1024;
                        if (fileOne.length() > fileMax) {
                            // The path SiliCompressor returns for the compressed file replaces the
                            // original in what is emitted.
                            filePath = SiliCompressor.with(fragment.getContext()).compressVideo(videPath, FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_VIDEO_NO_MEDIA));
                        }
                        e.onNext(filePath);
                        e.onComplete();
                    } else {
                        // A missing file ends in onError, which shows a toast, closes the dialog
                        // and skips the upload.
                        e.onError(new IOException("file not found!"));
                    }
                } catch (URISyntaxException e1) {
                    e1.printStackTrace();
                    e.onError(e1);
                }
            }
        }).compose(RxSchedulers.io_main()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                manage.add(d);
            }

            @Override
            public void onNext(String s) {
                videoCompressCustomDialog.dismiss();
                // Renaming is requested only when compression produced a different path, so this
                // call renames only the compressed copy, never the user's source file. The media
                // store update is off.
                upLoadVideo(fragment, s, false, !s.equals(videPath));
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

    public void upLoadVideo(BaseFragment fragment, String videoUrl, final boolean isNeedUpdateMediaStore, final boolean isNeedRenameVideo) {
        upLoadDialog = UpLoadVideoDialog.newInstance(fragment.getContext(), ResourceUtils.getString(R.string.zone_video_is_uploading));
        String bitmap = VideoUtils.getVideoThumbnail(videoUrl);

        // getDuration yields milliseconds as a string. A null result ends the upload before any
        // request is made.
        String time = VideoUtils.getDuration(videoUrl);
        if (time == null) {
            view.videoUpLoadFail(ResourceUtils.getString(R.string.video_upload_fail));
            return;
        }
        // Example: "2500" gives 2 seconds. Anything under 1000 ms gives 0, which is raised to 1 so
        // a zero length is never sent.
        long timeInSeconds = Long.valueOf(time) / 1000;
        if (timeInSeconds == 0) {
            timeInSeconds = 1;
        }

        LogUtils.debug("---------upLoadVideo--------- = " + timeInSeconds);

        manage.add(HttpUtils.upLoadZoneVideo(bitmap, videoUrl, timeInSeconds, 10).subscribeUiHttpRequest(new RxCallbackSubscriber<RxProgressSubscriber.Progress<RespVideoUpLoadEntity>>() {
            // This state lives in each subscriber. isVideoUpLoad marks the first event,
            // videoProgress is the last current value seen, and videoTotalProgress is the total
            // from the first event.
            boolean isVideoUpLoad = true;
            long videoProgress, videoTotalProgress;

            @Override
            public void onSuccess(RxProgressSubscriber.Progress<RespVideoUpLoadEntity> bean) {
                LogUtils.debug("---------upLoadVideo----------- total = " + bean.getTotal() + "----current---- = " + bean.getCurrent());
                // The dialog appears on the first progress event, and its maximum is set from that
                // event's total.
                if (!upLoadDialog.isShowing()) {
                    fragment.showDialog(upLoadDialog, DialogID.ZONE_VIDEO_UPLOADING);
                    upLoadDialog.setMaxProgress(bean.getTotal());
                }

                if (isVideoUpLoad) {
                    isVideoUpLoad = false;
                    videoProgress = bean.getCurrent();
                    videoTotalProgress = bean.getTotal();
                }

                // The bar shows the previous current value before storing the new one, so it
                // trails by one event, and a drop in current pins it at the first total. Example:
                // with a total of 1000 and currents of 100, 300 and 50, the bar shows 100, 100,
                // then 1000.
                if (bean.getCurrent() >= videoProgress) {
                    upLoadDialog.setCurrentProgress(videoProgress);
                    videoProgress = bean.getCurrent();
                } else {
                    upLoadDialog.setCurrentProgress(videoTotalProgress);
                }

                // A non-null data field marks the event carrying the server response, so the
                // dialog is closed here.
                if (bean.getData() != null) {
                    upLoadDialog.dismiss();
                    RespVideoUpLoadEntity data = bean.getData();
                    if (data.httpRequestSuccess()) {
                        view.videoUpLoadSuc(data);
                        if (isNeedRenameVideo) {
                            // The renamed file stays in the same directory under the 32-character
                            // MD5 of downUrl plus ".mp4".
                            String localPath = renameUpLoadVideoName(videoUrl, data.downUrl);
                            if (isNeedUpdateMediaStore) {
                                updataMedia(fragment.getContext(), localPath);
                            }
                        }
                    } else {
                        view.videoUpLoadFail(data.getDetail());
                    }
                }
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                view.videoUpLoadFail(ResourceUtils.getString(R.string.video_upload_fail));
                upLoadDialog.dismiss();
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                view.videoUpLoadFail(message);
                upLoadDialog.dismiss();
            }
        }));
    }

    public void checkVideoState(int videoId) {
        manage.add(model.getVideoVerifyStatus(videoId).subscribeUiHttpRequest(new RxCallbackSubscriber<RespOfficialVerifyBean>() {
            @Override
            public void onSuccess(RespOfficialVerifyBean data) {
                view.getVideoStateSus(data);
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
            }

            @Override
            public void onFialed(RespOfficialVerifyBean respOfficialVerifyBean) {
                super.onFialed(respOfficialVerifyBean);
                // Only failure code -3002 is forwarded to getVideoStateSus. Exceptions and other
                // codes reach the view through nothing in this class.
                if (respOfficialVerifyBean.getCode() == -3002) {
                    view.getVideoStateSus(respOfficialVerifyBean);
                }
            }
        }));
    }

    private String renameUpLoadVideoName(String oldPath, String downUrl) {
        // The path is split at the last '/', so "/a/b/c.mp4" gives the directory "/a/b" and the
        // name "c.mp4". A path without '/' makes substring throw StringIndexOutOfBoundsException.
        String pathName = oldPath.substring(0, oldPath.lastIndexOf("/"));
        String videoName = oldPath.substring(oldPath.lastIndexOf("/") + 1, oldPath.length());
        String newVideoName = MD5Utils.getMD5Str32byte(downUrl) + ".mp4";
        return FileUtil.renameFile(pathName, videoName, newVideoName);
    }

    public void updataMedia(Context context, String path) {
        // The ACTION_MEDIA_SCANNER_SCAN_FILE broadcast asks the media scanner to index the file at
        // this path.
        Uri data = Uri.fromFile(new File(path));
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data));
    }
}
