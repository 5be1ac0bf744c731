/*
 * Plays a video full-size on a SurfaceView, with a cover image, a play button and back and delete
 * buttons from one shared layout. The constructor calls the subclass's initData before initView,
 * so the URLs and flags set there are ready when the cover is loaded and the surface callback is
 * registered. Local videos are prepared when the surface is created; others stay unprepared until
 * a subclass calls initMediaPlayer. Taps pass through videoPlayOperate to playOrPause and operate,
 * which flip an isPlaying flag that pausePlay and onTouchEvent also use.
 */
package com.ixnetor.community.ui.biz.zone.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.service.CallService;
import com.ixnetor.community.util.BusinessHelper;

import java.io.IOException;

public abstract class VideoPlayView extends RelativeLayout implements SurfaceHolder.Callback {
    protected SurfaceView surfaceView;
    protected MediaPlayer mediaPlayer;
    protected ImageView videoImage;
    protected ImageView playBtn;
    protected ImageView mBackBtn;
    protected ImageView mDeleteBtn;
    protected boolean isVideoFromNet = false;
    /**
     * Tracks whether playback was started; flipped in operate and cleared by pausePlay.
     */
    private boolean isPlaying = false;
    /**
     * Stays false until prepare succeeds, so taps before then do nothing.
     */
    private boolean isPrepared = false;
    protected String mVideoUrl = "";
    protected String mVideoImageUrl = "";
    private Context context;


    public VideoPlayView(Object object, Context context) {
        super(context);
        this.context = context;
        initData(object);
        initView(context);
    }

    protected abstract void initData(Object object);

    protected void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_video_play_layout, this, true);
        surfaceView = (SurfaceView) view.findViewById(R.id.surface_view);
        videoImage = (ImageView) view.findViewById(R.id.video_face);
        playBtn = (ImageView) view.findViewById(R.id.play_btn);
        mBackBtn = (ImageView) view.findViewById(R.id.back_btn);
        mDeleteBtn = (ImageView) view.findViewById(R.id.delete_btn);
        surfaceView.getHolder().addCallback(this);
        mediaPlayer = new MediaPlayer();
        Glide.with(context).load(mVideoImageUrl).asBitmap().placeholder(R.mipmap.icon_picture_no)
                .error(R.mipmap.icon_picture_no).fitCenter().centerCrop().into(videoImage);
        // A tap anywhere on the view goes to videoPlayOperate, which subclasses may override.
        this.setOnClickListener(v -> videoPlayOperate());
    }

    protected void initMediaPlayer(String url) {
        try {
            // Cleared first so that a failed load leaves taps ignored; reset lets the same player
            // take a new source, and an IOException is only logged.
            isPrepared = false;
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            isPrepared = true;
            // Sizing needs the video dimensions, which the player reports after prepare.
            adjustSurfaceViewSize(mediaPlayer);
            mediaPlayer.setLooping(true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected void videoPlayOperate() {
        playOrPause();
    }

    protected void playOrPause() {
        // When the call service reports state 1, a calling dialog is shown first and the toggle
        // runs only from its click listener.
        if (CallService.getServiceState() == 1) {
            BusinessHelper.getInstance().showCallingDialog((BaseActivity) context, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    operate();
                }
            });
        } else {
            operate();
        }
    }

    private void operate() {
        if (!isPrepared) {
            return;
        }
        // Each call flips the state; the cover image is hidden from the first toggle on.
        isPlaying = !isPlaying;
        videoImage.setVisibility(GONE);
        if (isPlaying) {
            playBtn.setVisibility(GONE);
            mediaPlayer.start();
        } else {
            pausePlay();
        }
    }

    public void pausePlay() {
        isPlaying = false;
        playBtn.setVisibility(VISIBLE);
        mediaPlayer.pause();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On touch-down while playing, the parent is asked not to intercept the gesture; when
        // paused it may intercept again.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isPlaying) {
                getParent().requestDisallowInterceptTouchEvent(true);
            } else {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Ends playback for good: the player is released and both references are dropped.
     */
    public void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        surfaceView.getHolder().getSurface().release();
        surfaceView = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogUtils.debug("------surfaceCreated-------");
        // The display is attached each time a surface is created; only local videos are loaded
        // here, network ones wait for a downloaded path.
        mediaPlayer.setDisplay(holder);
        if (!isVideoFromNet) {
            initMediaPlayer(mVideoUrl);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        LogUtils.debug("------surfaceChanged-------");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtils.debug("------surfaceDestroyed-------");
    }

    /**
     * Scales the surface to fit the root view while keeping the video's aspect ratio.
     */
    private void adjustSurfaceViewSize(MediaPlayer mediaPlayer) {
        int vWidth = mediaPlayer.getVideoWidth();
        int vHeight = mediaPlayer.getVideoHeight();
        LogUtils.debug("adjustSurfaceViewSize--width = " + vWidth + "-----height = " + vHeight);
        RelativeLayout zoneRootView = (RelativeLayout) findViewById(R.id.root_view);
        // Bounds come from the root view's current size, so this relies on layout having already
        // taken place.
        int scrennWidth = zoneRootView.getWidth();
        int screenHeight = zoneRootView.getHeight();
        LayoutParams lp = new LayoutParams(vWidth, vHeight);
        // Too large in either direction: divide by the larger ratio, e.g. 1920x1080 in a 1080x1920
        // root gives max 1.78 and a 1080x608 surface.
        if (vWidth > scrennWidth || vHeight > screenHeight) {
            float max = Math.max(vWidth / (float) scrennWidth, vHeight / (float) screenHeight);
            int w = (int) Math.ceil(vWidth / max);
            int h = (int) Math.ceil(vHeight / max);
            lp = new LayoutParams(w, h);
        } else {
            // Otherwise scale up by the smaller ratio, e.g. 640x360 in 1080x1920 gives min 1.6875
            // and also 1080x608, with ceil rounding 607.5 up.
            float min = Math.min(scrennWidth / (float) vWidth, screenHeight / (float) vHeight);
            int w = (int) Math.ceil(vWidth * min);
            int h = (int) Math.ceil(vHeight * min);
            lp = new LayoutParams(w, h);
        }
        // Centered, so any unfilled space is split evenly on both sides.
        lp.addRule(CENTER_IN_PARENT);
        surfaceView.setLayoutParams(lp);
    }
}
