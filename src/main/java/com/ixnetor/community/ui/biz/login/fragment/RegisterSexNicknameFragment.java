/*
 * Collects a nickname, a sex and an optional avatar from a registering user, then registers and
 * logs in through the presenter. One of the two start methods opens it with either a RegisterBean
 * or a ThirdUserInfoBean, and initView reads that bean back from the fragment intent. With the
 * third-party bean, the sex is preselected, the nickname is cut to 12 and the remote avatar is
 * downloaded into uploadedImagePath off the main thread. A camera shot (request 10) or a gallery
 * pick (11) goes through CropActivity (12), and the cropped path replaces uploadedImagePath.
 * Confirm calls presenter.register; a successful onRegisterResult calls presenter.login, and
 * onLoginResult moves on to the next screen.
 */
package com.ixnetor.community.ui.biz.login.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.allen.fragmentstack.FragmentIntent;
import com.bumptech.glide.Glide;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.UriSupportHelper;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxException;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.constant.CommonConstants;
import com.ixnetor.community.databinding.FragmentRegisterSexNicknameBinding;
import com.ixnetor.community.entity.biz.RegisterBean;
import com.ixnetor.community.entity.biz.ThirdUserInfoBean;
import com.ixnetor.community.ui.biz.live.adapter.TextWatcherAdapter;
import com.ixnetor.community.ui.biz.login.contract.RegisterSexNicknameContract;
import com.ixnetor.community.ui.biz.login.model.RegisterSexNicknameModel;
import com.ixnetor.community.ui.biz.login.presenter.RegisterSexNicknamePresenter;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.photo.activity.CropActivity;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.PermissionMananger;
import com.ixnetor.community.util.StorageUtils;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.Future;

public class RegisterSexNicknameFragment extends YzBaseFragment<FragmentRegisterSexNicknameBinding, RegisterSexNicknameModel, RegisterSexNicknamePresenter> implements
        RegisterSexNicknameContract.View, View.OnClickListener {

    private YZTitleBar yzTitleBar;
    private EditText etNickname;
    private RelativeLayout rlUserface;
    private YzImageView ivUserHead;
    private RadioGroup rgSex;
    /**
     * Holds the third-party sex value only to preselect a radio button; the sex actually sent to
     * register is read back from rgSex by getChckedSex.
     */
    private int choosedSex;
    private YzTextView btnFinish;
    private RegisterBean registerBean;
    private ThirdUserInfoBean thirdUserInfoBean;

    private Uri mImageUri;
    private Dialog pickPhotoDialog;
    /**
     * Path of the file the camera writes the full photo to, later handed to CropActivity; kept in
     * the saved state so it survives the camera pushing this screen away.
     */
    private String mSavedBigImg = "";
    /**
     * Avatar file sent with register; null until a download or a crop sets it, and the last of the
     * two to finish wins.
     */
    private String uploadedImagePath;
    private boolean fromThirdPlatform;
    /**
     * Subscription for the third-party avatar download, disposed in onDestroyView so the success
     * callback cannot touch views that are gone.
     */
    private Disposable avatarDisposable;

    /**
     * Entry for ordinary registration; the bean is stored under "extra_register" and read back in
     * initView.
     */
    public static void start(BaseView baseView, RegisterBean registerBean) {
        FragmentIntent intent = new FragmentIntent(RegisterSexNicknameFragment.class);
        intent.putSerializable("extra_register", registerBean);
        baseView.startFragment(intent);
    }

    /**
     * Entry for third-party sign-up; the presence of this bean is what sets fromThirdPlatform in
     * initView.
     */
    public static void start(BaseView baseView, ThirdUserInfoBean thirdUserInfoBean) {
        FragmentIntent intent = new FragmentIntent(RegisterSexNicknameFragment.class);
        intent.putSerializable("extra_third_user_info", thirdUserInfoBean);
        baseView.startFragment(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_sex_nickname;
    }

    @Override
    protected void initView(Bundle bundle) {
        // The camera app can push this screen to the background, so the capture URI and photo path
        // saved in onSaveInstanceState are restored here for handling request code 10.
        if (bundle != null && bundle.getString("mImageUri") != null)
            mImageUri = Uri.parse(bundle.getString("mImageUri"));
        if (bundle != null && bundle.getString("mSavedBigImg") != null)
            mSavedBigImg = bundle.getString("mSavedBigImg");

        FragmentIntent intent = getIntent();
        if (intent != null) {
            registerBean = (RegisterBean) intent.getSerializable("extra_register");
            thirdUserInfoBean = (ThirdUserInfoBean) intent.getSerializable("extra_third_user_info");
            fromThirdPlatform = thirdUserInfoBean != null;
        }

        // With neither bean, no views are bound and no listeners are set, so the view fields stay
        // null and the screen does nothing.
        if (registerBean == null && thirdUserInfoBean == null)
            return;

        rlUserface = binding.rlUserFace;
        ivUserHead = binding.ivUser;
        YzImageView ivCamera = binding.ivCamera;
        yzTitleBar = binding.yzTitleBar;
        etNickname = binding.etNickName;
        rgSex = binding.rgSex;
        btnFinish = binding.btnConfirm;
        btnFinish.setSelected(true);
        btnFinish.setOnClickListener(this);

        if (fromThirdPlatform) {
            choosedSex = thirdUserInfoBean.userSex;
            checkSex(choosedSex);
            String nickname = thirdUserInfoBean.getNickName();
            // The prefill is limited here because the watcher that enforces the same 12 limit is
            // only added further down, after this setText.
            if (StringUtils.getStringLength(nickname) > 12) {
                nickname = StringUtils.getLimitSubString(nickname, 12);
            }
            etNickname.setText(nickname);
            // Only a non-empty URL returned by presenter.checkThirdUrlFace starts a download.
            final String netUrlFace = presenter.checkThirdUrlFace(thirdUserInfoBean.getNetUrlFace());
            if (StringUtils.isNotEmpty(netUrlFace)) {
                avatarDisposable = ObservableWrapper.create((ObservableOnSubscribe<File>) emitter -> {
                    // Glide's downloadOnly returns a Future whose get blocks until the file is
                    // cached, which is why the chain is composed with RxSchedulers.io_main.
                    Future<File> future = Glide.with(this).load(netUrlFace).downloadOnly(ImageLoaderHelper.sizeSmall, ImageLoaderHelper.sizeSmall);
                    try {
                        emitter.onNext(future.get());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failure reaches the error consumer, which only logs, so the default
                        // avatar stays and uploadedImagePath remains null.
                        emitter.onError(new RxException(e.getMessage()));
                    }
                }).compose(RxSchedulers.io_main()).subscribe(file -> {
                    uploadedImagePath = file.getAbsolutePath();
                    LogUtils.debug("uploadedImagepath-->>" + uploadedImagePath);
                    Bitmap initBitmap = ImageUtil.decodeBitmapFromFile(uploadedImagePath);
                    // A radius of half the width makes a square bitmap round, e.g. a 200x200
                    // bitmap gets radius 100.
                    Bitmap curBitmap = ImageUtil.getRoundedCornerBitmap(initBitmap, (initBitmap.getWidth() / 2));
                    ivUserHead.setImageBitmap(curBitmap);
                }, throwable -> LogUtils.debug("third avatar download failed: " + throwable.getMessage()));
            }
        }

        // Exactly one of the two beans is non-null here, because the method returned earlier when
        // both were null.
        presenter.init(registerBean, thirdUserInfoBean);

        yzTitleBar.setOnTitlebarClickListener(onTitlebarClickListener);
        rlUserface.setOnClickListener(this);

        etNickname.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Re-setting the text fires afterTextChanged again, but the cut text is within 12
                // so the recursion stops; setSelection puts the cursor back at the end.
                if (StringUtils.getStringLength(s.toString()) > 12) {
                    String st = StringUtils.getLimitSubString(s.toString(), 12);
                    etNickname.setText(st);
                    etNickname.setSelection(st.length());
                }
            }
        });
    }

    private YZTitleBar.OnTitlebarClickListener onTitlebarClickListener = new YZTitleBar.OnTitlebarClickListener() {
        @Override
        public void onTitlebarClick(View view, int clickAction) {
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_user_face:
                showPickFaceDialog();
                break;
            case R.id.btn_confirm:
                // Sends the trimmed nickname, the sex from getChckedSex (-1 when nothing is
                // checked) and the avatar path, which may be null; nothing is validated in this
                // method.
                presenter.register(etNickname.getText().toString().trim(), getChckedSex(), uploadedImagePath);
                break;

            default:
                break;
        }
    }

    @Override
    public void showLoading(String msg) {
        // Dismissing first keeps a repeated call from leaving an earlier loading dialog on screen.
        hideLoading();
        dialog = CustomDialogUtils.showCommonLoadingDialog(activity, msg);
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Index 0 of the two-item list takes a photo; any other index picks from the gallery.
     */
    private void showPickFaceDialog() {
        String[] spDia = new String[]{
                ResourceUtils.getString(R.string.take_photo), ResourceUtils.getString(R.string.choose_pic)};
        pickPhotoDialog = CustomDialogUtils.showAlertDialog(getActivity(), ResourceUtils.getString(R.string.setting_header), spDia,
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                        dismissCustomDialog();
                        if (index == 0) {
                            // A null file means no external storage path is available, so the
                            // camera flow stops with a toast.
                            if (StorageUtils.getExternalFile(StorageUtils.DirType.PUB_DIR_MSG_PIC_TEMP, System.currentTimeMillis() + ".jpeg") == null) {
                                ToastUtils.show(R.string.error_cannot_get_a_path);
                                return;
                            }

                            mSavedBigImg = StorageUtils.getExternalFile(StorageUtils.DirType.PUB_DIR_MSG_PIC_TEMP, System.currentTimeMillis() + ".jpeg").getAbsolutePath();
                            // The Uri is passed to the camera as EXTRA_OUTPUT, so the full image
                            // is written to mSavedBigImg instead of coming back as a thumbnail.
                            mImageUri = UriSupportHelper.getUriForFile(getContext(), mSavedBigImg);
                            PermissionMananger.getInstances().requestCameraAndExternalStorage(new PermissionMananger.PermissionGrantedListener() {
                                @Override
                                public void granted(boolean isAllGranted) {
                                    if (isAllGranted) {
                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                                        // Request code 10 is handled in onActivityResult, which
                                        // relies on mImageUri and mSavedBigImg set just above.
                                        startActivityForResult(intent, 10);
                                    } else {
                                        ToastUtils.show(getString(R.string.accept_permission_before_use_function));
                                    }

                                }
                            }, getBaseActivity());
                        } else {
                            PermissionMananger.getInstances().requestReadAndWriteExternalStorage(new PermissionMananger.PermissionGrantedListener() {
                                @Override
                                public void granted(boolean isAllGranted) {
                                    if (isAllGranted) {
                                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        // Request code 11 returns the chosen image's content Uri
                                        // in the result data.
                                        startActivityForResult(intent, 11);
                                    } else {
                                        ToastUtils.show(getString(R.string.accept_permission_before_use_function));
                                    }

                                }
                            }, getBaseActivity());

                        }
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // mImageUri is only saved once a capture has been started; mSavedBigImg is always saved,
        // starting as an empty string.
        if (mImageUri != null) {
            outState.putString("mImageUri", mImageUri.toString());
        }
        outState.putString("mSavedBigImg", mSavedBigImg);
    }

    @Override
    public void onDestroyView() {
        if (avatarDisposable != null) {
            avatarDisposable.dispose();
            avatarDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the current avatar and uploadedImagePath
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10) {
                if (mImageUri != null && mImageUri.getPath() != null) {
                    mImageUri = Uri.parse(mImageUri.getPath().replace("file://", ""));
                    // 启动裁剪界面
                    CropActivity.goToCropAct(mImageUri, mSavedBigImg, this, 12);
                }
            } else if (requestCode == 11) {
                if (data != null) {
                    Uri pickUri = data.getData();
                    // The gallery content Uri is resolved to a file path, which is then used both
                    // as the Uri and as the path given to CropActivity.
                    String photoPath = ImageUtil.getImagePathFromSystemPhotoUri(YzApplication.context, pickUri);
                    mImageUri = Uri.parse(photoPath);
                    // 启动裁剪界面
                    CropActivity.goToCropAct(mImageUri, photoPath, this, 12);
                }
            } else if (requestCode == 12) {
                if (data != null) {
                    // The cropped file path comes back under "crop_image_path"; it is shown in
                    // ivUserHead and becomes the avatar to upload.
                    String imagePath = data.getStringExtra("crop_image_path");
                    LogUtils.debug("*****************-------imagePath = file://" + imagePath);
                    ImageLoaderHelper.getInstance().showSmallImage(this, imagePath, ivUserHead);
                    uploadedImagePath = imagePath;
                }
            }
        }
    }

    public void dismissCustomDialog() {
        // A detached fragment leaves the dialog alone.
        if (this.isDetached()) {
            return;
        }
        if (pickPhotoDialog != null) {
            pickPhotoDialog.dismiss();
        }
    }

    /**
     * 1 selects boy and 0 selects girl; any other value leaves the group with no change.
     */
    private void checkSex(int sex) {
        if (sex == 1) {
            rgSex.check(R.id.rb_boy);
        } else if (sex == 0) {
            rgSex.check(R.id.rb_girl);
        }
    }

    /**
     * Maps the checked radio button to the CommonConstants.Sex integer; returns -1 when neither
     * button is checked.
     */
    private int getChckedSex() {
        if (rgSex.getCheckedRadioButtonId() == R.id.rb_boy) {
            return CommonConstants.Sex.toInt(CommonConstants.Sex.boy);
        } else if (rgSex.getCheckedRadioButtonId() == R.id.rb_girl) {
            return CommonConstants.Sex.toInt(CommonConstants.Sex.girl);
        }
        return -1;
    }

    @Override
    public void onRegisterResult(boolean flag, String msg) {
        if (flag) {
            presenter.login();
        } else {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void onLoginResult(boolean flag, String msg) {
        if (flag) {
            // Third-party users go on to the phone-binding screen and this fragment is finished;
            // everyone else opens MainFragment.
            if (thirdUserInfoBean != null) {
                RegisterBindingPhoneFragment.start(this, getResString(R.string.skip_binding_phone), true);
                finish();
            } else {
                startFragment(new FragmentIntent(MainFragment.class, 40));
            }
        } else {
            ToastUtils.show(msg);
        }
    }
}
