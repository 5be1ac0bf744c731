/*
 * Records a short clip with the camera, then lets the user replay it, retake it or return its path
 * to the caller. Taps from both overlays go through onClick. VideoRecoderHelper does the camera,
 * recording and playback work, while this class swaps between the recorder overlay and the preview
 * overlay and tracks playStatus. A chronometer times each take and ends it at 15 seconds, and a
 * take under one second is thrown away. The recorded file is deleted on destroy unless useVideo
 * marked it as kept.
 */
package com.ixnetor.community.ui.biz.zone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.View;

import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.FragmentZoneVideoLayoutBinding;
import com.ixnetor.community.helper.video.VideoRecoderHelper;
import com.ixnetor.community.ui.biz.zone.lisenter.VideoPlayLisenter;
import com.ixnetor.community.ui.biz.zone.model.VideoModel;
import com.ixnetor.community.ui.biz.zone.presenter.VideoPresenter;
import com.ixnetor.community.ui.widget.TimeChronometer;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.PermissionMananger;

import java.io.File;

public class ZoneVideoRecorderActivity extends BaseActivity<FragmentZoneVideoLayoutBinding, VideoModel, VideoPresenter> implements
		View.OnClickListener, BaseView, VideoPlayLisenter {
	//录像和播放界面，总视图
	private SurfaceView                mSurfaceView;
	//录像操作按钮界面
	private View                       mRecorderAboveView;
	//录像重拍确认使用视频预览界面
	private View                       mPreviewAboveView;
	private boolean                    isRecording    = false;
	private boolean                    isFlashOn      = false;
	/**
	 * Decides what a tap on the surface does: nothing while in VideoRecorder, otherwise pause,
	 * resume or replay.
	 */
	private PlayStateus                playStatus     = PlayStateus.VideoRecorder;
	private VideoRecoderHelper         videoRecoderHelper;
	//录像视频计时器
	private TimeChronometer myChronometer;
	//开始录制按钮，停止录制按钮
	private YzImageView mRecorderBtn;
	private YzTextView  cancelReorderTv;
	private YzImageView switchCameraBtn;
	private YzImageView flashToggle;
	private YzTextView  reVideo;
	private YzTextView  confirmUse;
	private YzImageView backBtn;
	private YzImageView  playBtn;
	private YzTextView   videoTv;
	//录像达到最大时长强制结束对话框
	private CustomDialog customDialog = null;
	/**
	 * Set only by useVideo; onDestroy deletes the recorded file while this is false.
	 */
	private boolean      isVideoFileSave  = false;

	/**
	 * Asks for camera permission first and launches only if it is granted; otherwise it shows a
	 * toast and nothing starts.
	 */
	public static void startActivityForResult(BaseView baseView, Context context,int requestCode){
		PermissionMananger.getInstances().requestCamera(isSucess->{
			if(isSucess){
				Intent intent=new Intent(context, ZoneVideoRecorderActivity.class);
				baseView.startActivityForResult(intent, requestCode);
			}else{
				ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
			}
		},baseView.getBaseActivity());

	}
	@Override
	protected void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		mSurfaceView = binding.videoSurfaceview;
		mRecorderAboveView = binding.recorderAboveView.getRoot();
		mPreviewAboveView = binding.revideoPreviewView.getRoot();
		mRecorderBtn = binding.recorderAboveView.startRecorderBtn;
		myChronometer = binding.recorderAboveView.timeCounter;
		cancelReorderTv = binding.recorderAboveView.cancelRecorder;
		switchCameraBtn = binding.recorderAboveView.switchCamera;
		flashToggle = binding.recorderAboveView.flashToggle;
		reVideo = binding.revideoPreviewView.canelBtn;
		confirmUse = binding.revideoPreviewView.confirmBtn;
		backBtn = binding.revideoPreviewView.backBtn;
		playBtn = binding.revideoPreviewView.playBtn;
		videoTv = binding.recorderAboveView.videoText;
		cancelReorderTv.setOnClickListener(this);
		mRecorderBtn.setOnClickListener(this);
		switchCameraBtn.setOnClickListener(this);
		flashToggle.setOnClickListener(this);
		reVideo.setOnClickListener(this);
		confirmUse.setOnClickListener(this);
		backBtn.setOnClickListener(this);
		mSurfaceView.setOnClickListener(this);
		binding.recorderAboveView.setVariable(38, presenter);

		reVideo.setText(R.string.reVideo);
		confirmUse.setText(R.string.use_video);
		// Counts whole seconds since the base set by startTimeCount. For example, 15400 ms elapsed
		// gives 15, which stops the take, switches to the preview and shows the max-length dialog.
		myChronometer.setOnChronometerTickListener(chronometer -> {
			long recordTime = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
			
			//录像最长15秒
			if (recordTime >= 15) {
				videoRecoderHelper.stop();
				recorderEnd(mRecorderBtn);
				isRecording = false;
				customDialog = CustomDialogUtils.showTextSingleButtonDialog(getContext(),
						getString(R.string.stop_recorder_video),
						getString(R.string.video_reache_the_max_length),
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								customDialog.dismiss();
							}
						});
				showDialog(customDialog, DialogID.ZONE_VIDEO_RECORDER);
			}
			
		});
		// Created last; the tick listener only reads this field once recording has started.
		videoRecoderHelper = new VideoRecoderHelper(this, mSurfaceView.getHolder(), this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back_btn:
				finish();
				break;
			case R.id.cancel_recorder:
				finish();
				break;
			case R.id.canel_btn:
				reRecorderVideo();
				break;
			case R.id.confirm_btn:
				useVideo();
				break;
			case R.id.flash_toggle:
				flashToggle();
				break;
			case R.id.start_recorder_btn:
				// Recording needs both camera and microphone, so permission is requested again on
				// each press of the record button.
				PermissionMananger.getInstances().requestCameraAndRecordAudio(isSucess->{
					if(isSucess){
						videoRecorder((YzImageView) v);
					}else{
						ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));

					}
				},this);


				break;
			case R.id.switch_camera:
				videoRecoderHelper.switchCamera();
				break;
			case R.id.video_surfaceview:
				videoPlayControl();
				break;
		}
	}
	
	/**
	 * Result code 1 with the "video_path" extra hands the file back, and the flag keeps onDestroy
	 * from deleting it.
	 */
	private void useVideo() {
		isVideoFileSave = true;
		Intent intent = new Intent();
		intent.putExtra("video_path", videoRecoderHelper.getVideoPath());
		setResult(1, intent);
		finish();
	}
	
	/**
	 * Returns to the recorder overlay and restarts the camera preview so a new take can begin.
	 */
	private void reRecorderVideo() {
		playStatus = PlayStateus.VideoRecorder;
		switchRecorderViewVisiable(false);
		mRecorderAboveView.setVisibility(View.VISIBLE);
		mPreviewAboveView.setVisibility(View.GONE);
		videoRecoderHelper.startPreview();
		switchCameraBtn.setVisibility(View.VISIBLE);
	}
	
	private void flashToggle() {
		// The icon and isFlashOn flip together, and the helper then toggles the actual flash mode.
		if (!isFlashOn) {
			isFlashOn = true;
			flashToggle.setImageResource(R.mipmap.icon_flash_light_off);
		} else {
			isFlashOn = false;
			flashToggle.setImageResource(R.mipmap.icon_flash_light_on);
		}
		videoRecoderHelper.toggleFlashMode();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		videoRecoderHelper.stop();
		mSurfaceView = null;
		// Passes true unless the clip was accepted, so a discarded clip is removed when the screen
		// closes.
		deleteTempVideoFile(!isVideoFileSave);
	}
	
	private void deleteTempVideoFile(boolean isDelete) {
		//删除临时文件不保存
		if (isDelete) {
			File tempFile = new File(videoRecoderHelper.getVideoPath());
			// Deletes only an existing regular file at the helper's current path.
			if (tempFile.isFile() && tempFile.exists()) {
				tempFile.delete();
			}
		}
	}
	
	private void videoPlayControl() {
		// There is no case for VideoRecorder, so taps during recording or live preview do nothing.
		// After Finish the clip is replayed from the start. Playing and Pause are otherwise set by
		// the playStart, playPause and playFinish callbacks at the end of the class.
		switch (playStatus) {
			case Playing:
				videoRecoderHelper.playPause();
				break;
			case Pause:
				videoRecoderHelper.playStart();
				break;
			case Finish:
				videoRecoderHelper.play();
				playStatus = PlayStateus.Playing;
				break;
		}
	}
	
	private void videoRecorder(YzImageView btn) {
		// isRecording is read before it flips, so the presenter and the view switch see the state
		// at the moment of the tap: true means this press stops the take.
		presenter.videoRecorderOperate(isRecording);
		switchRecorderViewVisiable(isRecording);
		if (isRecording) {
			//录制时间太短
			if ((SystemClock.elapsedRealtime() - myChronometer.getBase()) < 1000) {
				ToastUtils.show(getString(R.string.recorde_time_too_short));
				recorderEnd(btn);
				reRecorderVideo();
			} else {
				recorderEnd(btn);
			}
			isRecording = false;
		} else {
			isRecording = true;
			recorderStart(btn);
			// Starting a take hides only the switch-camera button; the cancel button and label
			// stay visible.
			switchCameraBtn.setVisibility(View.GONE);
		}
	}
	
	private void recorderStart(YzImageView btn) {
		// Resetting to VideoRecorder keeps surface taps inert while the take runs.
		playStatus = PlayStateus.VideoRecorder;
		startTimeCount();
		videoRecoderHelper.record();
		btn.setImageResource(R.mipmap.icon_stop_recorder_video);
	}
	
	private void recorderEnd(YzImageView btn) {
		// Finish lets the next surface tap start playback of the new clip. Stopping the
		// chronometer and resetting its base clears the shown time before the view swaps to the
		// preview overlay.
		playStatus = PlayStateus.Finish;
		videoRecoderHelper.stop();
		myChronometer.stop();
		myChronometer.setBase(SystemClock.elapsedRealtime());
		mRecorderAboveView.setVisibility(View.GONE);
		mPreviewAboveView.setVisibility(View.VISIBLE);
		btn.setImageResource(R.mipmap.icon_start_recoder_btn);
	}
	//开始录制视频，切换录制视图按钮布局
	private void switchRecorderViewVisiable(boolean isStopRecorder) {
		if (isStopRecorder) {
			switchCameraBtn.setVisibility(View.GONE);
			cancelReorderTv.setVisibility(View.GONE);
			videoTv.setVisibility(View.GONE);
		} else {
			switchCameraBtn.setVisibility(View.VISIBLE);
			cancelReorderTv.setVisibility(View.VISIBLE);
			videoTv.setVisibility(View.VISIBLE);
		}
	}
	
	//录像计时器开始计时
	private void startTimeCount() {
		myChronometer.setBase(SystemClock.elapsedRealtime());
		// Computed right after the base is reset, so the difference is about 0 and the value is 0,
		// giving the format "00:%s".
		int hour = (int) ((SystemClock.elapsedRealtime() - myChronometer.getBase()) / 1000 / 60);
		myChronometer.setFormat("0" + String.valueOf(hour) + ":%s");
		myChronometer.start();
	}
	
	@Override
	public void playStart() {
		playBtn.setVisibility(View.GONE);
		playStatus = PlayStateus.Playing;
	}
	
	@Override
	public void playPause() {
		playBtn.setVisibility(View.VISIBLE);
		playStatus = PlayStateus.Pause;
	}
	
	@Override
	public void playFinish() {
		playBtn.setVisibility(View.VISIBLE);
		playStatus = PlayStateus.Finish;
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_zone_video_layout;
	}
}
