/*
 * Plays a remote video from a local copy, downloading it first when none exists. playNetVideo
 * names the file by the MD5 of the url and looks in two public directories; a hit goes straight to
 * view with false. Otherwise a loading dialog is shown, FileUtil downloads into the no-media
 * directory on an io thread, and the result reaches view on the main thread with true. The
 * download's Disposable is kept so the dialog's back action can cancel it before finishing the
 * screen.
 */
package com.ixnetor.community.ui.biz.zone.presenter;

import android.support.v4.app.FragmentActivity;

import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.util.FileUtil;
import com.ixnetor.common.util.MD5Utils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.ui.biz.zone.contract.ZoneVideoPlayContract;
import com.ixnetor.community.ui.widget.dialog.UpLoadVideoDialog;
import com.ixnetor.community.util.FileDirManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ZoneVideoPlayPresenter extends ZoneVideoPlayContract.ZoneVideoPlayPresenter {

    /**
     * This class keeps its own view field and the activity used for dialogs and strings, both set
     * by the constructor.
     */
    private ZoneVideoPlayContract.View view;
    private UpLoadVideoDialog customDialog;
    private Disposable downloadDisposable;
    private FragmentActivity activity;

    public ZoneVideoPlayPresenter(FragmentActivity activity, ZoneVideoPlayContract.View view) {
        this.view = view;
        this.activity = activity;
    }

    public void playNetVideo(BaseView baseView, final String url) {
        // The MD5 is deterministic, so the same url always maps to the same file name, and a
        // second call finds the copy downloaded by the first.
        String md5 = MD5Utils.getMD5Str32byte(url);
        String cacheVideoPath = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_VIDEO) + File.separator + md5 + ".mp4";
        String videoExist = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_VIDEO_NO_MEDIA) + File.separator + md5 + ".mp4";

        final File cacheFile = new File(cacheVideoPath);
        final File existFile = new File(videoExist);
        // isFile excludes a directory with the same name; when both files exist, the copy in the
        // video directory is chosen.
        if ((cacheFile.isFile() && cacheFile.exists()) || (existFile.isFile() && existFile.exists())) {
            String videoPath = (cacheFile.exists()) ? cacheFile.getAbsolutePath() : existFile.getAbsolutePath();
            view.downLoadVideoSuc(videoPath, false);
            return;
        }

        customDialog = UpLoadVideoDialog.newInstance(activity, activity.getString(R.string.video_is_loading));
        customDialog.setOnBackClick(new UpLoadVideoDialog.OnBackClick() {
            @Override
            public void OnBackClick() {
                if (downloadDisposable != null) {
                    downloadDisposable.dispose();
                }
                // Back disposes the download if it has subscribed, then finishes baseView in
                // either case.
                baseView.finish();
            }
        });
        baseView.showDialog(customDialog, DialogID.LOADING_VIDEO_DIALOG);

        ObservableWrapper.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                // url is relative, so the server address is prefixed; the target is existFile in
                // the no-media directory, which the second existence check finds on later calls.
                FileUtil.downloadFile(existFile, HttpUrls.ALI_SERVER_ADDRESS + url, new FileUtil.FileDownloadListener() {
                    @Override
                    public void success() {
                        emitter.onNext(existFile.getAbsolutePath());
                        emitter.onComplete();
                    }

                    @Override
                    public void onFail() {
                        emitter.onError(new Exception("download file fail!!!"));
                        emitter.onComplete();
                    }

                    @Override
                    public void onProgressUpdate(long maxLength, long progress) {
                        // Once the stream is disposed, progress updates are dropped so the dialog
                        // is not touched after a cancel.
                        if (emitter.isDisposed()) {
                            return;
                        }
                        customDialog.setMaxProgress(maxLength);
                        // Progress is clamped to the maximum: with maxLength 1000, a progress of
                        // 1200 is shown as 1000.
                        progress = (progress > maxLength) ? maxLength : progress;
                        // subscribe runs on the io scheduler, so the setter meant for non-UI
                        // threads is used here.
                        customDialog.setCurrentProgressNotInUiThread(progress);
                    }
                });
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so the back action can cancel the download.
                        downloadDisposable = d;
                    }

                    @Override
                    public void onNext(String path) {
                        // true is passed here, and false for a file already on disk.
                        view.downLoadVideoSuc(path, true);
                        customDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the dialog closes before the view's failure handler runs.
                        customDialog.dismiss();
                        view.downLoadVideoFail();
                    }

                    @Override
                    public void onComplete() {
                        // Also dismissed on completion; after onNext the dialog has already been
                        // dismissed once.
                        customDialog.dismiss();
                    }
                });

    }

}
