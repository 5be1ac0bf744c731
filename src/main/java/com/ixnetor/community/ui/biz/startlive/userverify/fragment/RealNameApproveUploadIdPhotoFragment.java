/*
 * Lets the user supply three ID photos (front, back and hand-held), each from the camera or the
 * photo library, and uploads them with the name, phone and ID number read from the parent
 * fragment. A tap on one of the image views opens a picker dialog, and the chosen source starts an
 * activity with a request code that encodes both the source and the slot. onActivityResult decodes
 * that code, stores the path in photoFilePaths and marks the view's tag. Submit checks that all
 * three tags are set, shows a loading dialog and hands the paths to the presenter. The presenter's
 * callbacks close the dialog and, on success, move the parent to the result page.
 */
package com.ixnetor.community.ui.biz.startlive.userverify.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.FragmentRealNameApproveIdPhotoBinding;
import com.ixnetor.community.ui.biz.photo.activity.TakePhotoActivity;
import com.ixnetor.community.ui.biz.startlive.userverify.callback.VerifyCallBack;
import com.ixnetor.community.ui.biz.startlive.userverify.contract.ApproveUploadPhotoContract;
import com.ixnetor.community.ui.biz.startlive.userverify.model.ApproveUploadPhotoModel;
import com.ixnetor.community.ui.biz.startlive.userverify.presenter.ApproveUploadPhotoPresenter;
import com.ixnetor.community.ui.widget.YZTitleBar;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.PermissionMananger;

import java.io.File;

/**
 * @desc 用于用户自己上传身份证照片
 */
public class RealNameApproveUploadIdPhotoFragment extends YzBaseFragment<FragmentRealNameApproveIdPhotoBinding, ApproveUploadPhotoModel, ApproveUploadPhotoPresenter> implements View.OnClickListener, ApproveUploadPhotoContract.View {
    /**
     * Slot 0 holds the front photo, 1 the back and 2 the hand-held one. Entries stay null until
     * onActivityResult fills them, and the array is passed as is to the presenter for upload and
     * for temp-file deletion.
     */
    private String[] photoFilePaths = new String[3];
    /**
     * Host of the verification flow. It is null when the parent fragment does not implement
     * VerifyCallBack, yet the submit, success and back paths all call through it.
     */
    private VerifyCallBack callBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the parent fragment is checked, not the activity, so this fragment must be added as
        // a child of the verification host.
        if (getParentFragment() instanceof VerifyCallBack) {
            callBack = (VerifyCallBack) getParentFragment();
        }
    }

    @Override protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        AfterViews();
    }

    void AfterViews() {
        // A null tag means no photo has been chosen for that slot. checkRealNameApproveInfo relies
        // on this, and showPhotoToImageView sets the tag once a picture is shown.
        binding.yzivIdCardFront.setTag(null);
        binding.yzivIdCardVerso.setTag(null);
        binding.yzivIdCardHand.setTag(null);
        binding.yzivIdCardFront.setOnClickListener(this);
        binding.yzivIdCardVerso.setOnClickListener(this);
        binding.yzivIdCardHand.setOnClickListener(this);
        binding.yzTitleBar.setOnBackClickListener(backPressListener);
        binding.yztvApproveIdPhotoSubmit.setOnClickListener(this);
        // Keeps this instance, and with it photoFilePaths, when the activity is recreated on a
        // configuration change such as rotation.
        setRetainInstance(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_real_name_approve_id_photo;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yziv_id_card_front:
                getIdCardPhoto(binding.yzivIdCardFront);
                break;
            case R.id.yziv_id_card_verso:
                getIdCardPhoto(binding.yzivIdCardVerso);
                break;
            case R.id.yziv_id_card_hand:
                getIdCardPhoto(binding.yzivIdCardHand);
                break;
            case R.id.yztv_approve_id_photo_submit:
                // Submit proceeds only when all three slots have a photo; otherwise
                // checkRealNameApproveInfo shows a toast and nothing is sent.
                if (checkRealNameApproveInfo()) {
                    upLoadRelaNameApproveIdCardPhoto();
                }
                break;
        }

    }

    /**
     * @return 判断各个信息是否填写完整
     */
    private boolean checkRealNameApproveInfo() {
        // Checks the view tags rather than photoFilePaths, so a slot counts as filled once a
        // picture has been shown in it.
        if (binding.yzivIdCardFront.getTag() == null || binding.yzivIdCardVerso.getTag() == null || binding.yzivIdCardHand.getTag() == null) {
            ToastUtils.show(activity.getResources().getString(R.string.real_name_input_upload_full_pic));
            return false;
        }
        return true;
    }

    /**
     * @desc 上传身份证照片
     */
    private void upLoadRelaNameApproveIdCardPhoto() {
        // The text fields live in the submit-info fragment and are read through the callback at
        // upload time, so whatever that form holds now is what gets sent.
        String name = callBack.getRealName();
        String phoneText = callBack.getPhoneNumber();
        String idCardCodeText = callBack.getIdCardId();

        // The loading dialog is registered under REQUEST_HTTP_DIALOG so that uploadPhotoCompleted
        // or uploadPhotoError can close it by the same id.
        showDialog(CustomDialogUtils.showCommonLoadingDialog(activity, activity.getResources().getString(R.string.real_name_approve_loading_pic)), DialogID.REQUEST_HTTP_DIALOG);
        // The phone number is passed before the name, matching the presenter's parameter order.
        presenter.requestUploadApprovePhoto(photoFilePaths, phoneText, name, idCardCodeText);
    }

    /**
     * @desc 获取身份证照片
     */
    private void getIdCardPhoto(final View view) {

        // Camera path: closes the picker dialog, asks for camera and storage permission, then maps
        // the tapped view to request code 16, 17 or 18 for the front, back and hand-held slots.
        View.OnClickListener cameraListener = v -> {
                cancelDialog(DialogID.SELECT_PICTURE_DIALOG);
                PermissionMananger.getInstances().requestCameraAndExternalStorage(new PermissionMananger.PermissionGrantedListener() {
                    @Override
                    public void granted(boolean granted) {
                        if (granted) {
                            // Stays null for any other view, in which case no activity is started.
                            Integer requestCode = null;
                            switch (view.getId()) {
                                case R.id.yziv_id_card_front:
                                    requestCode = 16;
                                    break;
                                case R.id.yziv_id_card_verso:
                                    requestCode = 17;
                                    break;
                                case R.id.yziv_id_card_hand:
                                    requestCode = 18;
                                    break;
                            }
                            if (requestCode != null) {
                                // Passes the screen width in pixels as the last argument; the
                                // captured photo comes back through onActivityResult with the same
                                // request code.
                                TakePhotoActivity.startForResult(RealNameApproveUploadIdPhotoFragment.this, requestCode, false, ScreenUtils.getScreenWidth(activity));
                            }
                        } else {
                            ToastUtils.show(getString(R.string.accept_permission_before_use_function));
                        }
                    }
                }, getBaseActivity());
        };
        /**
         * 从相册选择图片
         */
        View.OnClickListener pickLibListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog(DialogID.SELECT_PICTURE_DIALOG);
                // Library path uses codes 19, 20 and 21 for the same three slots, so
                // onActivityResult can tell both source and slot from the code alone.
                PermissionMananger.getInstances().requestReadExternalStorage(granted -> {
                    if (granted) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        if (view.getId() == binding.yzivIdCardFront.getId()) {
                            startActivityForResult(intent, 19);
                        } else if (view.getId() == binding.yzivIdCardVerso.getId()) {
                            startActivityForResult(intent, 20);
                        } else if (view.getId() == binding.yzivIdCardHand.getId()) {
                            startActivityForResult(intent, 21);
                        }
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                    }
                }, getBaseActivity());
            }
        };
        /**
         * 显示获取图片的DIALOG
         */
        showDialog(CustomDialogUtils.showEditPhotoDialog(activity, activity.getString(R.string.upload_photo), activity.getString(R.string.photo_graph), activity.getString(R.string.select_picture),
                cameraListener, pickLibListener), DialogID.SELECT_PICTURE_DIALOG);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is handled as a library pick: the presenter turns the returned Intent into a
        // file path, and codes 19 to 21 choose the slot. For example, code 20 writes
        // photoFilePaths[1] and shows the photo in the back-side view.
        if (resultCode == Activity.RESULT_OK) {
            String pathFromPhotoAlbum = presenter.fromPhotoAlbum(data, getContext());
            switch (requestCode) {
                case 19:
                    photoFilePaths[0] = pathFromPhotoAlbum;
                    showPhotoToImageView(binding.yzivIdCardFront, pathFromPhotoAlbum);
                    break;
                case 20:
                    photoFilePaths[1] = pathFromPhotoAlbum;
                    showPhotoToImageView(binding.yzivIdCardVerso, pathFromPhotoAlbum);
                    break;
                case 21:
                    photoFilePaths[2] = pathFromPhotoAlbum;
                    showPhotoToImageView(binding.yzivIdCardHand, pathFromPhotoAlbum);
                    break;
            }
        } else if (resultCode == 100) {
            String cameraImagePath = data.getStringExtra("RESULT");
            String finalCameraImagePath = presenter.fromCamera(new File(cameraImagePath));
            switch (requestCode) {
                case 16:
                    photoFilePaths[0] = finalCameraImagePath;
                    showPhotoToImageView(binding.yzivIdCardFront, finalCameraImagePath);
                    break;
                case 17:
                    photoFilePaths[1] = finalCameraImagePath;
                    showPhotoToImageView(binding.yzivIdCardVerso, finalCameraImagePath);
                    break;
                case 18:
                    photoFilePaths[2] = finalCameraImagePath;
                    showPhotoToImageView(binding.yzivIdCardHand, finalCameraImagePath);
                    break;
            }
        }
    }

    private void showPhotoToImageView(YzImageView imageView, String picPath) {
        // The measured size is used as the target image size; it is zero if the view has not been
        // laid out yet.
        int imageHeight = imageView.getMeasuredHeight();
        int imageWith = imageView.getMeasuredWidth();

        ImageLoaderHelper.getInstance().showFixImage("file://" + picPath, imageView, imageWith, imageHeight, -1);
        LogUtils.debug("ImageWidth", "height: " + imageHeight + "   width: " + imageWith);
        // Any non-null tag marks the slot as filled for checkRealNameApproveInfo.
        imageView.setTag("hasSelectedPhoto");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /*------------------------------mvp回调-----------------------------------*/
    @Override
    public void uploadPhotoSuccess(BaseBean baseBean) {
        // Only a response that carries data counts as success: temp files are deleted, verifyState
        // is set to 4 and the parent switches to the result page. Otherwise the response's own
        // message is shown and the photos are kept for another try.
        if (baseBean.httpRequestHasData()){
            presenter.deleteTempPhotoFile(photoFilePaths);
            callBack.getVerifyInfo().verifyState = 4;
            callBack.switchFragment("FRAGMENT_TAG_RESULT_FRAGMENT");
        }else baseBean.toastDetail();
    }

    @Override
    public void uploadPhotoCompleted() {
        // Closes the loading dialog opened in upLoadRelaNameApproveIdCardPhoto; uploadPhotoSuccess
        // does not close it itself.
        cancelDialog(DialogID.REQUEST_HTTP_DIALOG);

    }

    @Override
    public void uploadPhotoError(Throwable e) {
        // Closes the loading dialog and shows a generic failure toast; the chosen photos stay in
        // place so the user can submit again.
        cancelDialog(DialogID.REQUEST_HTTP_DIALOG);
        ToastUtils.show(activity.getResources().getString(R.string.real_name_approve_infor_loading_fail));
    }
    /*------------------------------mvp回调-----------------------------------*/

    YZTitleBar.OnBackPressListener backPressListener =new YZTitleBar.OnBackPressListener() {
        // Title-bar back goes to the FRAGMENT_TAG_ALI_OR_ZHIMA step, and returning true marks the
        // click as handled.
        @Override public boolean onBackClick() {
            callBack.switchFragment("FRAGMENT_TAG_ALI_OR_ZHIMA");
            return true;
        }
    };
}
