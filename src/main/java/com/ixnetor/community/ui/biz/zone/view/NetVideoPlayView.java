/*
 * Shows a server-hosted video with a back button and, for the owner, a delete button. The first
 * tap asks for storage permission and hands the relative media URL to the presenter. Only the
 * local path that arrives through downLoadVideoSuc is prepared and played; later taps just toggle
 * play and pause. Deleting goes from the delete button through a popup and a confirm dialog to an
 * HTTP delete request, and ends with the caller's DeleteVideoListener.
 */
package com.ixnetor.community.ui.biz.zone.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.entity.net.zone.RespVideoAudioEntity;
import com.ixnetor.community.helper.HostManager;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.zone.contract.ZoneVideoPlayContract;
import com.ixnetor.community.ui.biz.zone.presenter.ZoneVideoPlayPresenter;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.ui.widget.popupwindow.ZoneVideoPopupWindow;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.PermissionMananger;

public class NetVideoPlayView extends VideoPlayView implements ZoneVideoPlayContract.View, View.OnClickListener , ZoneVideoPopupWindow.ZoneVideoOperateListener {
    private RespVideoAudioEntity.VideosBean videosBean;
    private ZoneVideoPlayPresenter presenter;
    private ZoneVideoPopupWindow zoneVideoPopupWindow;
    /**
     * Set once a downloaded file has been prepared; its initializer runs after the base
     * constructor, which is harmless only because false is also its default.
     */
    private boolean isVideoDownLoad = false;
    private BaseActivity activity;
    private CustomDialog customDialog;
    private DeleteVideoListener deleteVideoListener;

    /**
     * The base constructor has already run initData and initView, so the buttons and the presenter
     * exist here; the delete button is shown only when ownerFlag is true.
     */
    public NetVideoPlayView(Object object, BaseActivity context, DeleteVideoListener deleteVideoListener, boolean ownerFlag) {
        super(object, context);
        activity = context;
        this.deleteVideoListener = deleteVideoListener;
        mBackBtn.setVisibility(VISIBLE);
        if (ownerFlag) {
            mDeleteBtn.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void initData(Object object) {
        // Runs inside the base constructor, before this class's field initializers, so fields
        // assigned here must have no initializer or they would be reset afterwards.
        videosBean = (RespVideoAudioEntity.VideosBean) object;
        this.mVideoImageUrl = HttpUrls.ALI_SERVER_ADDRESS + videosBean.getCoverImgUrl();
        // The cover uses the image server address, while the video URL joins the API host with the
        // media path; the presenter is given only the relative media path.
        this.mVideoUrl = HostManager.INSTANCE.getApiHost() + videosBean.getMediaUrl();
        this.isVideoFromNet = true;
        // The context must be a FragmentActivity, or this cast fails while the view is being
        // built.
        presenter = new ZoneVideoPlayPresenter((FragmentActivity) getContext(), this);
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        mBackBtn.setOnClickListener(this);
        mDeleteBtn.setOnClickListener(this);
        zoneVideoPopupWindow = new ZoneVideoPopupWindow(getContext());
        // The popup reports its delete choice back through deleteVideo.
        zoneVideoPopupWindow.setVideoOperateListener(this);
    }

    @Override
    protected void videoPlayOperate() {
        if (isVideoDownLoad) {
            playOrPause();
        } else {
            // Until a file has been downloaded, a tap requests the download from inside the
            // permission callback instead of playing.
            PermissionMananger.getInstances().requestReadAndWriteExternalStorage(new PermissionMananger.PermissionGrantedListener() {
                @Override
                public void granted(boolean isGranted) {
                    presenter.playNetVideo(activity, videosBean.getMediaUrl());
                }
            }, activity);
        }
    }

    @Override
    public void downLoadVideoSuc(String fileLocalPath, boolean isFirstDownload) {
        // Preparing the local file and then calling playOrPause starts playback at once, since the
        // base view's play flag is still false.
        isVideoDownLoad = true;
        initMediaPlayer(fileLocalPath);
        playOrPause();
    }

    @Override
    public void downLoadVideoFail() {
        ToastUtils.show(getContext().getString(R.string.download_video_fail));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                ((Activity) getContext()).finish();
                break;
            case R.id.delete_btn:
                // Pausing first keeps the video from running behind the popup.
                if (mediaPlayer.isPlaying()) {
                    playOrPause();
                }
                zoneVideoPopupWindow.showPopupWindow(-1);
                break;
        }
    }

    private void showDeleteDialog() {
        View.OnClickListener cancelListener = v -> customDialog.dismiss();
        View.OnClickListener deleteListener = view1 -> {
            customDialog.dismiss();
            // The media id is turned into a string for the request; both failure paths keep the
            // base handling and add a failure toast.
            HttpUtils.deleteMediaData(videosBean.getMid() + "").subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                @Override
                public void onSuccess(BaseBean o) {
                    ToastUtils.show(ResourceUtils.getString(R.string.video_delete_suc));
                    // The listener is optional; on success it receives this view's bean.
                    if (deleteVideoListener != null) {
                        deleteVideoListener.deleteVideo(videosBean);
                    }
                }

                @Override
                public void onException(Throwable throwable) {
                    super.onException(throwable);
                    ToastUtils.show(ResourceUtils.getString(R.string.video_delete_fail));
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    super.onFailed(errorCode, errorMsg);
                    ToastUtils.show(ResourceUtils.getString(R.string.video_delete_fail));
                }
            });
        };
        customDialog = CustomDialogUtils.showTextTwoButtonDialog(getContext(), null, ResourceUtils.getString(R.string.confirm_delete_video),
                ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.delete), cancelListener, deleteListener, getResources().getColor(R.color.blue_text_color), getResources().getColor(R.color.blue_text_color), -1);
        // The dialog is shown through the activity under a fixed dialog id.
        activity.showDialog(customDialog, DialogID.ZONE_VIDEO_DELETE_OPERATE);
    }

    @Override
    public void deleteVideo(int type) {
        // Whatever type the popup passes, the confirmation dialog is opened.
        showDeleteDialog();
    }

    /**
     * 删除视频回调
     */
    public interface DeleteVideoListener {
        void deleteVideo(RespVideoAudioEntity.VideosBean videosBean);
    }
}
