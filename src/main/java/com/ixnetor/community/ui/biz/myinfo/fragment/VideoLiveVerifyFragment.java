/*
 * Shows a user's progress toward video verification and lets them record or pick a clip to upload
 * for it. The start helper passes the verification data bean, which initView uses to show the
 * phone, identity and video badges, the precondition HTML and the current video. Adding a video
 * opens the album or camera with request code 20; a picked clip is compressed and a recorded clip
 * is uploaded directly through the presenter. After an upload, after the video is deleted, on
 * return from request 18, and whenever the fragment is shown again, presenter.checkVideoState(2)
 * is called and getVideoStateSus redraws the badges and the video.
 */
package com.ixnetor.community.ui.biz.myinfo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.databinding.FragmentVideoVerifyLayoutBinding;
import com.ixnetor.community.entity.biz.AlbumPhotoEntity;
import com.ixnetor.community.entity.net.RespOfficialVerifyBean;
import com.ixnetor.community.entity.net.zone.RespVideoUpLoadEntity;
import com.ixnetor.community.ui.biz.album.fragment.AlbumSelectActivity;
import com.ixnetor.community.ui.biz.myinfo.model.SingleLiveVerifyModel;
import com.ixnetor.community.ui.biz.myinfo.presenter.SingleLiveVerifyPresenter;
import com.ixnetor.community.ui.biz.verify.fragment.VerifyMobileFragment;
import com.ixnetor.community.ui.biz.verify.view.ViewVideoVerify;
import com.ixnetor.community.ui.widget.YzTextView;

import java.util.List;

public class VideoLiveVerifyFragment extends SingleLiveVerifyBaseFragment<FragmentVideoVerifyLayoutBinding, SingleLiveVerifyModel, SingleLiveVerifyPresenter> {

    private RelativeLayout rl_precondition;
    private ViewVideoVerify video_verify;
    private YzTextView tv_precondition_tips;

    private YzTextView tv_not_verify_phone;
    private YzTextView tv_not_verify_personal;
    private ImageView img_alread_verify_phone, img_alread_verify_personal, img_alread_verify_vedio;

    /**
     * Does nothing for a null response. Otherwise only the inner data bean is passed on, under the
     * "data_bean" key that initExtra reads back.
     */
    public static void StartVideoLiveVerifyFragment(BaseView toView, RespOfficialVerifyBean respOfficialVerifyBean) {
        if (respOfficialVerifyBean == null) return;
        FragmentIntent intent = new FragmentIntent(VideoLiveVerifyFragment.class);
        intent.putParcelable("data_bean", respOfficialVerifyBean.getData());
        toView.startFragment(intent);
    }

    private RespOfficialVerifyBean.DataBean mDataBean;

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        mDataBean = intent.getParcelable("data_bean");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_verify_layout;
    }

    @Override
    protected void applyCheck() {
        // The same code 2 is also passed to checkVideoState throughout this fragment.
        presenter.applyCheck(2);
    }

    @Override
    protected void applicationSus() {
        // Once the apply button is disabled, the video view is switched to its non-clickable
        // playback state.
        if (!mApplyBtn.isEnabled()) {
            video_verify.setVideoPlayNoClick();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // mApplyBtn is declared in the base class but bound here, and it shares this fragment's
        // onClick.
        mApplyBtn = binding.applyBtn;
        mApplyBtn.setOnClickListener(this);
        rl_precondition = binding.rlPrecondition;
        tv_precondition_tips = binding.tvPreconditionTips;
        tv_not_verify_phone = binding.tvNotVerifyPhone;
        tv_not_verify_personal = binding.tvNotVerifyPersonal;

        img_alread_verify_phone = binding.imgAlreadVerifyPhone;
        img_alread_verify_personal = binding.imgAlreadVerifyPersonal;
        img_alread_verify_vedio = binding.imgAlreadVerifyVedio;

        video_verify = binding.videoVerify;
        video_verify.setmBaseView(this);
        video_verify.setAddVideoBtnClick(this);
        video_verify.setVideo(mDataBean);
        video_verify.setOnDeleteListener(() -> presenter.checkVideoState(2));
        tv_not_verify_phone.setOnClickListener(this);
        tv_not_verify_personal.setOnClickListener(this);
        // Without a bean, the badges and the precondition row keep their layout defaults.
        if (mDataBean != null) {
            setVerifyIconState(mDataBean);
            // The precondition row is hidden when readyitem is empty. Otherwise its text is
            // rendered as HTML.
            rl_precondition.setVisibility(TextUtils.isEmpty(mDataBean.getReadyitem()) ? View.GONE : View.VISIBLE);
            tv_precondition_tips.setText(getHTMLSpanned(mDataBean.getReadyitem()));
        }

    }

    @Override
    public void onClick(View v) {
        // The base class gets each click first, and the switch below then handles only this
        // fragment's own ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ly_add_video:
                // The last argument, 20, is the request code that onActivityResult matches for
                // both a picked and a recorded video.
                AlbumSelectActivity.startCameraFragment(this, 1, getString(R.string.one_video_atmost), 2, true, 20);
                break;
            case R.id.tv_not_verify_phone:

                startFragment(VerifyMobileFragment.class);
                break;
            case R.id.tv_not_verify_personal:
                presenter.checkAuthStateBeforeIndentity();
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                // An album result holds a list under "extra_result". Only its first entry is
                // compressed, and an empty list or a null first entry stops here.
                if (requestCode == 20 && data != null) {
                    List<AlbumPhotoEntity> videoList = data.getParcelableArrayListExtra("extra_result");
                    if (videoList.size() == 0) return;
                    if (videoList.get(0) == null) return; // 判断空指针
                    LogUtils.debug("----videoList.size()---- = " + videoList.size());
                    /* 压缩视频 */
                    presenter.compressVideo(this, videoList.get(0).getOriginalPath());
                    // Returning here skips the request-18 check below, which could not match a
                    // request code of 20 anyway.
                    return;
                }
                break;
            case Activity.RESULT_FIRST_USER: // 拍摄之后的返回
                if (data != null && 20 == requestCode) {
                    // RESULT_FIRST_USER carries the path of a newly recorded clip. The clip is
                    // uploaded as is and then added to the media library.
                    String video_path = data.getStringExtra("video_path");

                    /* 上传视频 */
                    presenter.upLoadVideo(this, video_path, true, true);

                    /* 更新媒体库 */
                    presenter.updataMedia(getContext(), video_path);
                }
                break;
        }
        // This check runs for any result code, so a return from request 18 always refreshes the
        // verification state.
        if (requestCode == 18) {
            presenter.checkVideoState(2);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The state is fetched again each time the fragment stops being hidden, so changes made
        // while it was hidden are shown.
        if (!hidden) {
            presenter.checkVideoState(2);
        }
    }

    /**
     * num 0 means not verified, so the tappable text is shown and the badge hidden. Any other
     * value, such as 1, shows the badge and hides the text.
     */
    private void setVerifyState(ImageView img, YzTextView tv, int num) {
        if (num == 0) { // 设置为未验证过，显示可验证tv，隐藏已验证的iv
            img.setVisibility(View.INVISIBLE);
            tv.setVisibility(View.VISIBLE);
        } else { // 设置为已验证过，显示已验证iv，隐藏未验证tv
            img.setVisibility(View.VISIBLE);
            tv.setVisibility(View.INVISIBLE);
        }
    }

    @SuppressWarnings("deprecation")
    private Spanned getHTMLSpanned(String source) {
        if (source == null) {
            return null;
        }
        // From Android N, the legacy mode flag gives the same parsing as the older single-argument
        // call used below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }

    @Override
    public void videoUpLoadSuc(RespVideoUpLoadEntity data) {
        ToastUtils.show(getString(R.string.video_upload_suc));
        // 上传成功后立即刷新
        presenter.checkVideoState(2);
    }

    @Override
    public void videoUpLoadFail(String msg) {
        // An empty server message falls back to the generic upload-failure text.
        if (!StringUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        } else {
            ToastUtils.show(getString(R.string.video_upload_fail));
        }
    }

    // 验证主播的视频验证状态
    @Override
    public void getVideoStateSus(RespOfficialVerifyBean bean) {
        if (bean == null) return;
        if (bean.getData() == null) return;
        // The fresh bean replaces the one from the launch intent, so later redraws use the new
        // state.
        mDataBean = bean.getData();
        setVerifyIconState(mDataBean); // 设置认证图标的显示状态
        video_verify.setVideo(mDataBean);
    }

    private void setVerifyIconState(RespOfficialVerifyBean.DataBean bean) {
        // Phone and identity states are read from mDataBean, which both callers have just set to
        // this same bean.
        if (bean == null) return;
        // 0：未验证 其他：已验证 (手机验证状态)
        setVerifyState(img_alread_verify_phone, tv_not_verify_phone, mDataBean.getPhone());

        // 0：未验证 其他：已验证 (个人认证验证状态)
        setVerifyState(img_alread_verify_personal, tv_not_verify_personal, mDataBean.getIdcard());

        // 0：未验证 其他：已验证 (视频认证验证状态)
        img_alread_verify_vedio.setVisibility(bean.getVideo() == 0 ? View.INVISIBLE : View.VISIBLE);
        // The video is shown as verified only when its state is non-zero.
        video_verify.setVideoIsShow(bean.getVideo() == 0 ? false : true);
    }
}
