/*
 * Collects the details for a new family group, its bank receiving account and its identity or
 * licence photos, then submits them through the presenter. The text fields are registered by index
 * with the shared CreateFamilyHelper singleton. That helper checks the input, drives the finish
 * button and runs the SMS countdown. Tapping a photo opens a camera-or-gallery dialog, and each
 * target view gets its own request code. onActivityResult then routes the returned path into a
 * slot of photoFilePaths and shows it. Only the avatar goes through CropActivity first, and the
 * phone and realnameauth extras written by start() decide which rows are locked or hidden.
 */
package com.ixnetor.community.ui.biz.familygroup.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.FragmentCreateFamilyGroupBinding;
import com.ixnetor.community.entity.net.familygroup.RespFamilyAgreementEntity;
import com.ixnetor.community.helper.CreateFamilyHelper;
import com.ixnetor.community.ui.biz.familygroup.constract.FamilyCreateContract;
import com.ixnetor.community.ui.biz.familygroup.model.FamilyCreateModel;
import com.ixnetor.community.ui.biz.familygroup.presenter.FamilyCreatetPresenter;
import com.ixnetor.community.ui.biz.photo.activity.CropActivity;
import com.ixnetor.community.ui.biz.photo.activity.TakePhotoActivity;
import com.ixnetor.community.ui.widget.CenterEditText;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.CheckImageSIze;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.PermissionMananger;

import java.io.File;

/**
 * Description： 创建家族群
 */
public class CreateFamilyGroupFragment extends YzBaseFragment<FragmentCreateFamilyGroupBinding, FamilyCreateModel, FamilyCreatetPresenter> implements BaseView, View.OnClickListener
        , FamilyCreateContract.View
{

    /* ==============================FindViewById================================ */
    private YzImageView img_photo, img_photo_up, img_photo_down, img_photo_license;
    private RelativeLayout mRlLicense;
    private RelativeLayout mRlPhoto;
    private RelativeLayout mRlPhotoUp;
    private RelativeLayout mRlPhotoDown;
    /*    =======================edittext======================*/
    private CenterEditText mFamilyGroupName;
    private CenterEditText mFamilyName;
    private CenterEditText mFamilyPhone;
    private CenterEditText mFamilyCode;
    private CenterEditText mReceiptAccount;
    private CenterEditText mReceiptAccountName;
    private CenterEditText mProvinceCity;
    private CenterEditText mbank;
    private CenterEditText mbankBranch;
    private CenterEditText mIdentityCard;
    /*    =======================textview======================*/
    private YzTextView mfinish;
    private YzTextView mcode;
    /**
     * Holds the most recent gallery or camera path. fromPhotoAlbumOrCamera passes it to
     * CropActivity, so it must be assigned before that call.
     */
    String photoFilePath = "";
    /**
     * Filled only in onActivityResult: codes 19 and 16 write slot 1, 20 and 17 slot 2, 21 and 18
     * slot 3, 25 and 24 slot 4, and the crop result 257 writes slot 0. Unfilled slots stay null,
     * and the whole array goes both to the helper's button check and to the create call.
     */
    private String[] photoFilePaths = new String[5];//{头像，img_photo_up，img_photo_down，img_photo，营业执照}
    private String payType;
    /**
     * Real-name status from the extras; any value other than "0" hides the three identity photo
     * rows and lets the tax radio toggle rlIdentity. It is compared with equals in both places, so
     * getExtra must set it before either runs.
     */
    private String realnameauth;
    private String phone;
    /**
     * Uri of the avatar picture waiting to be cropped. It is assigned in the same expression that
     * calls fromPhotoAlbumOrCamera, and the crop call reads this field rather than its parameter.
     */
    private Uri mImageUri;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_create_family_group;
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        super.initView(savedInstanceState);
        setSoftInputMode(32);
        binding.rlUserFace.setOnClickListener(this);
        mfinish = binding.btnFinish;
        mfinish.setOnClickListener(this);

        img_photo = binding.identityPhoto.imgPhoto;
        img_photo_up = binding.identityPhoto.imgPhotoUp;
        img_photo_down = binding.identityPhoto.imgPhotoDown;
        img_photo_license = binding.identityPhoto.imgBusinessLicense;
        img_photo.setOnClickListener(this);
        img_photo_up.setOnClickListener(this);
        img_photo_down.setOnClickListener(this);
        img_photo_license.setOnClickListener(this);
        mRlLicense = binding.identityPhoto.rlLicense;
        mRlPhoto = binding.identityPhoto.rlPhoto;
        mRlPhotoUp = binding.identityPhoto.rlPhotoUp;
        mRlPhotoDown = binding.identityPhoto.rlPhotoDown;

        mFamilyGroupName = binding.edtFamilyGroupName;
        mFamilyName = binding.edtFamilyName;
        mFamilyCode = binding.edtFamilyCode;
        mcode = binding.yztvGetSmsCode;
        mFamilyPhone = binding.edtPhone;

        mReceiptAccount = binding.edtReceiptAccount;
        mReceiptAccountName = binding.edtReceiptAccountName;
        mbank = binding.edtBank;
        mbankBranch = binding.edtBankBranch;
        mProvinceCity = binding.edtReceiptProvinceCity;
        mIdentityCard = binding.edtIdentityCard;

        // Defaults to "1", the same value the public option sets. The helper receives it in
        // initElement before the user has made any choice.
        payType = "1";

        // The helper is one shared instance, so each build of this view registers the current
        // fields and then resets it.
        CreateFamilyHelper.getInstance().initElement(mFamilyGroupName, mFamilyName, mFamilyPhone, mFamilyCode, mReceiptAccount, mReceiptAccountName, mbank, mbankBranch, mProvinceCity, mIdentityCard, mfinish, payType);
        CreateFamilyHelper.getInstance().reset();

        //设置监听，监听edittext
        CreateFamilyHelper.getInstance().setTextChangeListener(mFamilyGroupName, 0);
        CreateFamilyHelper.getInstance().setTextChangeListener(mFamilyName, 1);
        // Only the phone field's listener is given the SMS button. The indices 0 to 9 are how the
        // helper tells the ten fields apart.
        CreateFamilyHelper.getInstance().setTextChangeListener(mFamilyPhone, mcode, 2);
        CreateFamilyHelper.getInstance().setTextChangeListener(mFamilyCode, 3);
        CreateFamilyHelper.getInstance().setTextChangeListener(mReceiptAccount, 4);
        CreateFamilyHelper.getInstance().setTextChangeListener(mReceiptAccountName, 5);
        CreateFamilyHelper.getInstance().setTextChangeListener(mbank, 6);
        CreateFamilyHelper.getInstance().setTextChangeListener(mbankBranch, 7);
        CreateFamilyHelper.getInstance().setTextChangeListener(mProvinceCity, 8);
        CreateFamilyHelper.getInstance().setTextChangeListener(mIdentityCard, 9);
        // Starts unselected, and onClick asks for a code only while the button is selected, so a
        // tap does nothing until the helper selects it.
        mcode.setSelected(false);

        mcode.setOnClickListener(this);


        binding.rlCity.setOnClickListener(this);
        mProvinceCity.setOnClickListener(this);
        binding.rlBank.setOnClickListener(this);
        mbank.setOnClickListener(this);

        //选择单选框纳税方式
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId)
            {
                case R.id.rb_public:
                    payType = "1";
                    if (!realnameauth.equals("0"))
                        binding.rlIdentity.setVisibility(View.VISIBLE);
                    mRlLicense.setVisibility(View.VISIBLE);
                    break;
                case R.id.rb_private:
                    payType = "0";
                    if (!realnameauth.equals("0"))
                        binding.rlIdentity.setVisibility(View.GONE);
                    mRlLicense.setVisibility(View.INVISIBLE);
                    break;
            }
            CreateFamilyHelper.getInstance().setPayType(payType);
        });
        // Runs last, after the radio listener is attached, because it sets realnameauth, which
        // that listener reads on later changes.
        getExtra();
    }

    /**
     * 获取上一页的数据
     */
    private void getExtra()
    {
        FragmentIntent intent = getIntent();
        // Keys match those written by start(), where the status is built as "" + value, so a
        // status of 1 arrives as the string "1".
        phone = intent.getString("phone");
        realnameauth = intent.getString("realnameauth");

        hintPhone(phone);
        isAuthentication(realnameauth);
        //初始化手机和实名状态
        CreateFamilyHelper.getInstance().initPhoneAndRealnameauth(phone, realnameauth);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v)
    {
        // The city row and the province field share one case, as do the bank row and the bank
        // field. Every photo target is passed to getIdCardPhoto as its own view, so the request
        // code can be chosen from that view's id.
        switch (v.getId())
        {
            case R.id.btn_finish:
                createFamilyGroup();
                break;
            case R.id.img_photo:
                getIdCardPhoto(img_photo);
                break;
            case R.id.img_photo_up:
                getIdCardPhoto(img_photo_up);
                break;
            case R.id.img_photo_down:
                getIdCardPhoto(img_photo_down);
                break;
            case R.id.img_business_license:

                getIdCardPhoto(img_photo_license);
                break;
            case R.id.rl_city:
            case R.id.edt_receipt_province_city:
                CreateFamilyHelper.getInstance().setAddr(this, mProvinceCity, mProvinceCity.getText().toString().trim());
                break;
            case R.id.rl_bank:
            case R.id.edt_bank:
                presenter.getBank(mbank);
                break;
            case R.id.rl_user_face:
                getIdCardPhoto(binding.rlUserFace);
                break;
            case R.id.yztv_get_sms_code:
                if (mcode.isSelected())
                    presenter.getBindingPhoneMsmCode(binding.edtPhone);
                break;
        }

    }

    /**
     * 创建家族群
     */
    private void createFamilyGroup()
    {
        // Nothing is sent unless the helper's pre-submit check passes. The loading dialog is
        // registered under CREATE_FAMILY_GROUP so that id can cancel it later.
        if (CreateFamilyHelper.getInstance().submitBeforCheckDataIsNull())
        {
            showDialog(
                    CustomDialogUtils.showCommonLoadingDialog(getContext(), ResourceUtils.getString(R.string.plz_wait)),
                    DialogID.CREATE_FAMILY_GROUP);
            presenter.createFamilyGoup(CreateFamilyHelper.getInstance().getString(mFamilyGroupName),
                    CreateFamilyHelper.getInstance().getString(mFamilyName),
                    CreateFamilyHelper.getInstance().getString(mFamilyPhone),
                    CreateFamilyHelper.getInstance().getString(mFamilyCode), payType,
                    CreateFamilyHelper.getInstance().getString(mReceiptAccount),
                    CreateFamilyHelper.getInstance().getString(mReceiptAccountName),
                    CreateFamilyHelper.getInstance().getString(mbank) + "-"
                            + CreateFamilyHelper.getInstance().getString(mbankBranch),
                    CreateFamilyHelper.getInstance().getString(mProvinceCity),
                    CreateFamilyHelper.getInstance().getString(mIdentityCard),
                    photoFilePaths);
        }
    }

    /**
     * Opens this screen with the phone and real-name status from the agreement response. The
     * status is stored as "" + value so that getExtra always reads a string.
     */
    public static void start(BaseView view, RespFamilyAgreementEntity respFamilyAgreementEntity)
    {
        FragmentIntent intent = new FragmentIntent(CreateFamilyGroupFragment.class);
        intent.putString("phone", respFamilyAgreementEntity.getPhone());
        intent.putString("realnameauth", "" + respFamilyAgreementEntity.getRealnameauth());
        view.startFragment(intent);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }


    //获取验证码成功
    @Override
    public void getBindingPhoneMsmCodeResult()
    {
        // Runs only after the presenter reports a successful SMS request, and the countdown then
        // runs on the code button.
        ToastUtils.show(getContext().getString(R.string.verify_mobile_code_reminder));
        CreateFamilyHelper.getInstance().startCountDown(mcode);
    }

    //创建成功
    @Override
    public void createFamilyGroupResult()
    {
        // Finishing this screen after opening the success page stops back navigation from
        // returning to the submitted form.
        startFragment(CreateFamilySuccessFragment.class);
        finish();

    }

    /**
     * 收款手机号输入手机和不可编辑
     */
    private void hintPhone(String phone)
    {
        // A null or empty phone leaves the field editable and the SMS row visible. A given phone
        // fills the field, blocks editing and focus, and hides the code button, its row and its
        // divider, so no code is requested for that number.
        if (phone == null)
            return;
        if (!TextUtils.isEmpty(phone))
        {
            mFamilyPhone.setText(phone);
            mFamilyPhone.setEnabled(false);
            mFamilyPhone.setFocusable(false);
            mFamilyPhone.setFocusableInTouchMode(false);
            mcode.setVisibility(View.INVISIBLE);
            binding.rlCode.setVisibility(View.GONE);
            binding.lineCode.setVisibility(View.GONE);
        }
    }

    /**
     * 实名认证状态不为"0"时隐藏身份证图片上传
     */
    private void isAuthentication(String realnameauth)
    {
        // A status of "1", for example, hides the front, back and holding photo rows; the business
        // licence row is left alone here.
        if (!realnameauth.equals("0"))
        {
            mRlPhoto.setVisibility(View.GONE);
            mRlPhotoUp.setVisibility(View.GONE);
            mRlPhotoDown.setVisibility(View.GONE);
        }
    }

    /**
     * 获取身份证明照片（头像也调用此方法获取）
     */
    private void getIdCardPhoto(View view)
    {

        // Camera branch, which needs camera and storage permission: the tapped view's id picks
        // code 16 (front), 17 (back), 18 (photo), 24 (licence) or 22 (avatar). Any other view
        // leaves requestID null, and no camera opens.
        View.OnClickListener listener_camera = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                cancelDialog(DialogID.SELECT_PICTURE_DIALOG);
                PermissionMananger.getInstances().requestCameraAndExternalStorage
                        (new PermissionMananger.PermissionGrantedListener()
                        {
                            @Override
                            public void granted(boolean ok)
                            {
                                if (ok)
                                {
                                    Integer requestID = null;
                                    switch (view.getId())
                                    {
                                        case R.id.img_photo_up:
                                            requestID = 16;
                                            break;
                                        case R.id.img_photo_down:
                                            requestID = 17;
                                            break;
                                        case R.id.img_photo:
                                            requestID = 18;
                                            break;
                                        case R.id.img_business_license:
                                            requestID = 24;
                                            break;
                                        case R.id.rl_user_face:
                                            requestID = 22;
                                            break;
                                    }
                                    if (requestID != null)
                                    {
                                        // Passes the screen width to the camera page, and the
                                        // result comes back through onActivityResult with code
                                        // 100.
                                        TakePhotoActivity.startForResult(CreateFamilyGroupFragment.this, requestID,
                                                false, ScreenUtils.getScreenWidth(activity));
                                    }
                                } else
                                {
                                    ToastUtils.show(getString(R.string.accept_permission_before_use_function));
                                }
                            }
                        }, getBaseActivity());
            }
        };
        // Gallery branch, which needs only storage permission, uses its own codes 19, 20, 21, 25
        // and 23. None of these overlap the camera codes, so onActivityResult can tell where a
        // result came from.
        View.OnClickListener listener_grally = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                cancelDialog(DialogID.SELECT_PICTURE_DIALOG);
                PermissionMananger.getInstances().requestReadAndWriteExternalStorage
                        (new PermissionMananger.PermissionGrantedListener()
                        {
                            @Override
                            public void granted(boolean ok)
                            {
                                if (ok)
                                {
                                    Intent intent = new Intent(Intent.ACTION_PICK,
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    intent.setType("image/*");
                                    switch (view.getId())
                                    {
                                        case R.id.img_photo_up:
                                            startActivityForResult(intent, 19);
                                            break;
                                        case R.id.img_photo_down:
                                            startActivityForResult(intent, 20);
                                            break;
                                        case R.id.img_photo:
                                            startActivityForResult(intent, 21);
                                            break;
                                        case R.id.img_business_license:
                                            startActivityForResult(intent, 25);
                                            break;
                                        case R.id.rl_user_face:
                                            startActivityForResult(intent, 23);
                                            break;

                                    }
                                } else
                                {
                                    ToastUtils.show(getString(R.string.accept_permission_before_use_function));
                                }
                            }
                        }, getBaseActivity());
            }
        };

        // Both listeners cancel this dialog by SELECT_PICTURE_DIALOG before they ask for
        // permission.
        showDialog(
                CustomDialogUtils.showSelectPhotoDialog(activity, activity.getString(R.string.photo_graph),
                        activity.getString(R.string.select_picture),
                        listener_camera, listener_grally),
                DialogID.SELECT_PICTURE_DIALOG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        //调用已有的相册，即拍照完毕裁剪和从相册选择裁剪完毕一起用此标记获取裁剪ok的图片
        if (Activity.RESULT_OK == resultCode && requestCode == 257)
        {
            // The crop result has to be handled ahead of the general RESULT_OK branch below.
            // Otherwise code 257 would be read as a gallery pick there and match no case.
            if (data == null)
                return;
            String cropImagePath = data.getStringExtra("crop_image_path");
            // A picture that fails the size check only raises a toast, so slot 0 and the avatar
            // view keep what they had.
            if (CheckImageSIze.isPicSizeOk(cropImagePath))
            {
                photoFilePaths[0] = cropImagePath;
                showPhotoToImageView(binding.imgFace, cropImagePath);
            } else
                ToastUtils.show(ResourceUtils.getString(R.string.pic_is_invalid));
            return;

        }
        //相册选取照片返回处理

        if (resultCode == Activity.RESULT_OK)
        {
            // The presenter turns the gallery intent into a file path. Camera codes match no case
            // here and fall to default.
            photoFilePath = presenter.fromPhotoAlbum(data, getContext());
            switch (requestCode)
            {
                case 21:
                    photoFilePaths[3] = photoFilePath;
                    showPhotoToImageView(img_photo, photoFilePath);
                    break;
                case 19:
                    photoFilePaths[1] = photoFilePath;
                    showPhotoToImageView(img_photo_up, photoFilePath);
                    break;
                case 20:
                    photoFilePaths[2] = photoFilePath;
                    showPhotoToImageView(img_photo_down, photoFilePath);
                    break;
                case 25:
                    photoFilePaths[4] = photoFilePath;
                    showPhotoToImageView(img_photo_license, photoFilePath);
                    break;
                case 23:
                    // The avatar is not stored yet: the path is parsed into mImageUri and sent to
                    // be cropped, and slot 0 is filled when the 257 result arrives.
                    fromPhotoAlbumOrCamera(mImageUri = Uri.parse(photoFilePath));
                    break;

                    default:
                    break;

            }
            return;
        }

        //拍照返回处理
        if (resultCode == 100)
        {
            // The camera page returns code 100 with its file path under "RESULT". The presenter
            // turns that file into the path that is stored and shown.
            photoFilePath = data.getStringExtra("RESULT");
            String photoPath = presenter.fromCamera(new File(photoFilePath));
            photoFilePath = photoPath;

            switch (requestCode)
            {
                case 18:
                    photoFilePaths[3] = photoFilePath = photoPath;
                    showPhotoToImageView(img_photo, photoPath);
                    break;
                case 16:
                    photoFilePaths[1] = photoFilePath = photoPath;
                    showPhotoToImageView(img_photo_up, photoPath);
                    break;
                case 17:
                    photoFilePaths[2] = photoFilePath = photoPath;
                    showPhotoToImageView(img_photo_down, photoPath);
                    break;
                case 24:
                    photoFilePaths[4] = photoFilePath = photoPath;
                    showPhotoToImageView(img_photo_license, photoPath);
                    break;
                case 22:
                    fromPhotoAlbumOrCamera(mImageUri = Uri.parse(photoPath));//图片拍照并且本地存储和从相册获取照片流程一致，都是由CropActivity进行裁剪
                    break;
                default:
                    break;

            }

        }
    }

    /**
     * 设置图片到具体的ImageView，并刷新提交按钮状态
     */
    private void showPhotoToImageView(YzImageView imgView, String filePath)
    {
        // The measured size is read when the result arrives, so the image is loaded at the view's
        // laid-out size.
        int height = imgView.getMeasuredHeight();
        int width = imgView.getMeasuredWidth();
        ImageLoaderHelper.getInstance().showFixImage("file://" + filePath, imgView, width, height, -1);
        LogUtils.debug("ImageWidth", "height: " + height + "   width: " + width);

        // The tag marks the view as showing a picture, apart from the path kept in photoFilePaths.
        imgView.setTag("hasSelectedPhoto");//图片已经显示在界面

        // Runs after each shown photo so the helper can re-evaluate the finish button against the
        // current slots.
        CreateFamilyHelper.getInstance().modifyPictureCheckSubmitButton(photoFilePaths);

    }

    /*头像单独处理从相册和相机均是先裁剪--》然后上传服务器*/
    private void fromPhotoAlbumOrCamera(Uri uri)
    {
        // Both callers set mImageUri and photoFilePath just before this call, and the crop reads
        // those fields. Its result returns with code 257.
        if (uri != null)
        {
            //图片修改CreateFamilyHelper里的图片数组
            CreateFamilyHelper.getInstance().modifyPictureCheckSubmitButton(photoFilePaths);
            CropActivity.goToCropAct(mImageUri, photoFilePath, this, 257);
        }
    }
}
