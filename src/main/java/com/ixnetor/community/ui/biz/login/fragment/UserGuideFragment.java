/*
 * Shows the entry screen with a muted, looping background video from the assets, links to two
 * agreement pages, a protocol tick box and, on first showing, a privacy agreement dialog. The
 * MediaPlayer follows the SurfaceView: surfaceCreated builds it and prepares it asynchronously,
 * and it starts playing once prepared. The pause callbacks pause it, the resume callbacks start it
 * again, and surfaceDestroyed releases it. The presenter is handed to the data-binding layout, and
 * onLoginResult opens MainFragment on success or shows the message on failure.
 */
package com.ixnetor.community.ui.biz.login.fragment;

import android.app.Dialog;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.mob.MobSDK;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentUserGuideBinding;
import com.ixnetor.community.helper.GoWebHelper;
import com.ixnetor.community.helper.OaIdHelper;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.permission.RxPermissions;
import com.ixnetor.community.ui.biz.login.contract.UserGuideContract;
import com.ixnetor.community.ui.biz.login.model.UserGuideModel;
import com.ixnetor.community.ui.biz.login.presenter.UserGuidePresenter;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.ui.widget.dialog.PrivacyAgreementDialog;
import com.ixnetor.community.util.CustomDialogUtils;

import io.reactivex.functions.Consumer;

import java.io.IOException;

public class UserGuideFragment extends YzBaseFragment<FragmentUserGuideBinding, UserGuideModel, UserGuidePresenter> implements UserGuideContract.View, SurfaceHolder.Callback, View.OnClickListener {

    /**
     * Null whenever no surface exists, so the pause, continue and release helpers all check for
     * null first.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Built once, on the first refusal of the privacy agreement, and reused on later refusals.
     */
    private CustomDialog customDialog;

    TextView tvLicense;

    @Override
    protected void initPresenter() {
        // Hands the presenter to the data-binding layout through its generated setter.
        binding.setPresenter(presenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_guide;
    }

    @Override
    protected void initView(Bundle bundle) {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Ties the player's creation and release to the surface through surfaceCreated and
        // surfaceDestroyed.
        binding.surfaceView.getHolder().addCallback(this);
        tvLicense = binding.tvLicense;

        tvLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoWebHelper.getInstance().goWebShare(UserGuideFragment.this, HttpUrls.URL_USER_AGGREMENT, false, false, 0);
            }
        });
        binding.tvLicense2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoWebHelper.getInstance().goWebShare(UserGuideFragment.this, HttpUrls.URL_USER_AGGREMENT2, false, false, 0);
            }
        });
        tvProtocolTips = binding.tvProtocolTips;
        tvProtocolTips.setOnClickListener(this);
        showPrivacyAgreementDialog();
    }


    public void showPrivacyAgreementDialog() {
        // Shows the agreement only while this preference reads true, defaulting to true when it
        // has never been written.
        if (SharedPrefUtils.readBoolean("isShowPrivacyAgreementKeymimi", true)) {
            PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(getContext(), this);
            dialog.setOnclickListener(new PrivacyAgreementDialog.OnclickListener() {
                @Override
                public void clickNoAgree() {
                    // Refusing hides the agreement and shows a non-cancelable notice whose only
                    // button brings the agreement back, so the dialogs alternate until the user
                    // agrees.
                    dialog.dismiss();
                    if (customDialog == null) {
                        customDialog = CustomDialogUtils.showLongTextSingleButtonDialog(getBaseActivity(), "温馨提示", ResourceUtils.getString(R.string.privacy_agreenment_tips), ResourceUtils.getString(R.string.get_it), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                customDialog.dismiss();
                                dialog.show();
                            }
                        });
                        customDialog.setCancelable(false);
                    }
                    customDialog.show();
                }

                @Override
                public void clickAgree() {
                    // Agreeing passes the Application to OaIdHelper and then asks for the
                    // READ_PHONE_STATE permission.
                    OaIdHelper.INSTANCE.onUserAgreePrivacy(getActivity().getApplication());
                    RxPermissions rxPermissions = new RxPermissions(getBaseActivity());
                    rxPermissions.request("android.permission.READ_PHONE_STATE")
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {

                                }
                            });
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onDestroyInMyTask() {
        super.onDestroyInMyTask();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPauseInMyTask() {
        super.onPauseInMyTask();
        // Both the task-level pause and onPause stop playback, so leaving by either path pauses
        // the video.
        pauseVideo();
    }

    @Override
    public void onResumeInMyTask() {
        super.onResumeInMyTask();
        continueVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    private void pauseVideo() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    private void continueVideo() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any loading dialog left over from before the screen was left.
        hideLoading();
        continueVideo();
    }

    /**
     * Stops and releases the player, then nulls it so initPlayer builds a fresh one when the
     * surface comes back.
     */
    private void releaseVideo() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void initPlayer() throws IOException {
        // The null check stops a repeated surfaceCreated from building a second player.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setLooping(true);
            // 设置音量为0
            mediaPlayer.setVolume(0, 0);
            AssetFileDescriptor afd = getContext().getAssets().openFd("video/login_bg.mp4");
            // Closing the descriptor in finally is allowed because MediaPlayer no longer needs it
            // once setDataSource has returned.
            try {
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                afd.close();
            }
            mediaPlayer.setDisplay(binding.surfaceView.getHolder());
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    LogUtils.i("mediaPlayer error:" + what + "extr - > :" + extra);
                    // Returning false tells MediaPlayer the error was not handled, which makes it
                    // call a completion listener; none is set here.
                    return false;
                }
            });
            // Preparation runs asynchronously, and the OnPreparedListener above starts playback
            // when it finishes.
            mediaPlayer.prepareAsync();
        }
    }

    @Override
    public void onLoginResult(boolean flag, String msg) {
        if (flag) {
            LogUtils.debug("登陆成功");
            startFragment(new FragmentIntent(MainFragment.class, 40));
        } else {
            LogUtils.debug("登陆失败");
            ToastUtils.show(msg);
        }
    }

    @Override
    public void showLoading(String msg) {
        hideLoading();
        dialog = CustomDialogUtils.showCommonLoadingDialog(activity, msg);
        // This loading dialog can be dismissed with the back key or by touching outside it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Nulling the dialog after dismissing lets the next showLoading build a new one.
            dialog = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Any failure to open or prepare the asset is only printed, and the screen then shows
            // no video.
            initPlayer();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseVideo();
    }

    YzTextView tvProtocolTips;

    @Override
    public YzTextView getTvProtocolTips() {
        return tvProtocolTips;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_protocol_tips) {
            // Each tap flips the tick box and reports the new state through
            // MobSDK.submitPolicyGrantResult, so the reported consent always matches the selected
            // state.
            boolean flag = !tvProtocolTips.isSelected();
            tvProtocolTips.setSelected(flag);
            MobSDK.submitPolicyGrantResult(flag);
        }
    }
}
