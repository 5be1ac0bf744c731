/*
 * Shows one verification video with its add, cover, play and delete controls. setVideo is the only
 * place that derives their visibility, from the stored data and the verified flag. setVideoIsShow
 * re-runs it with the last data. setVideoPlayNoClick changes flags and visibility directly, so a
 * later setVideo can show the delete button again. A tap on the cover opens an external player
 * through mBaseView. Delete calls the server, then resets the view and tells the listener.
 */
package com.ixnetor.community.ui.biz.verify.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.ViewVideoVerifyItemBinding;
import com.ixnetor.community.entity.net.RespOfficialVerifyBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.util.UiTool;
import com.ixnetor.community.util.YzToastUtils;

/**
 * The verification video of an official host application: the add button while there is none,
 * else its cover (tap: play) and, until the video is verified, a delete button.
 */
public class ViewVideoVerify extends FrameLayout {

    public interface OnDeleteListener {
        void onDelete();
    }

    /**
     * Inflated with attachToRoot true, so the item layout becomes this FrameLayout's child.
     */
    private final ViewVideoVerifyItemBinding binding;
    private BaseView mBaseView;
    private OnDeleteListener onDeleteListener;
    /**
     * The last data given to setVideo; null means no video. setVideoIsShow and playVideo read it.
     */
    private RespOfficialVerifyBean.DataBean data;
    /**
     * false until setVideoIsShow says otherwise, so the delete button shows with any video by
     * default.
     */
    private boolean verified;
    /**
     * Only setVideoPlayNoClick clears this, and nothing in this class sets it back to true.
     */
    private boolean playable = true;

    public ViewVideoVerify(Context context) {
        this(context, null);
    }

    public ViewVideoVerify(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_video_verify_item, this, true);
        // The listeners are set once; playVideo and deleteVideo check the current state at click
        // time.
        binding.ivVideoCover.setOnClickListener(v -> playVideo());
        binding.ivVideoDelete.setOnClickListener(v -> deleteVideo());
    }

    public void setmBaseView(BaseView baseView) {
        mBaseView = baseView;
    }

    public void setAddVideoBtnClick(OnClickListener listener) {
        binding.lyAddVideo.setOnClickListener(listener);
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        onDeleteListener = listener;
    }

    /** Shows the video of the verification state (none: the add button). */
    public void setVideo(RespOfficialVerifyBean.DataBean data) {
        this.data = data;
        // A video needs non-null data and a non-empty URL. E.g. data with an empty URL shows the
        // add button and hides cover, play and delete.
        boolean hasVideo = data != null && StringUtils.isNotEmpty(data.getVideoUrl());
        binding.lyAddVideo.setVisibility(hasVideo ? GONE : VISIBLE);
        binding.ivVideoCover.setVisibility(hasVideo ? VISIBLE : GONE);
        binding.ivVideoPlay.setVisibility(hasVideo ? VISIBLE : GONE);
        // Delete shows only when there is a video and it is not verified.
        binding.ivVideoDelete.setVisibility(hasVideo && !verified ? VISIBLE : GONE);
        if (hasVideo) {
            ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(data.getVideoImg()), binding.ivVideoCover, -1);
        }
    }

    /** A verified video can no longer be deleted. */
    public void setVideoIsShow(boolean verified) {
        this.verified = verified;
        // Re-renders with the stored data. Called before any setVideo, data is null and the add
        // button shows.
        setVideo(data);
    }

    /** The video no longer plays on a tap (the application is in). */
    public void setVideoPlayNoClick() {
        playable = false;
        // Hides only the delete button; the add and cover views keep their state.
        binding.ivVideoDelete.setVisibility(GONE);
    }

    private void playVideo() {
        // A tap is ignored while playing is off or there is no video URL.
        if (!playable || data == null || StringUtils.isEmpty(data.getVideoUrl())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(data.getVideoUrl()), "video/*");
        // Without setmBaseView the tap does nothing.
        if (mBaseView != null) {
            mBaseView.startActivity(intent);
        }
    }

    private void deleteVideo() {
        // No video id is sent; the request carries no arguments.
        HttpUtils.deleteVerifyVideo().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean.httpRequestSuccess()) {
                    // Clearing to null shows the add button and makes later taps on the cover
                    // no-ops, before the listener hears of the delete.
                    setVideo(null);
                    if (onDeleteListener != null) {
                        onDeleteListener.onDelete();
                    }
                } else {
                    bean.toastDetail();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                // On a network failure the video stays shown.
                YzToastUtils.showNetWorkError();
            }
        });
    }
}
