/*
 * Shows the signed-in user's profile in a list of rows and starts an editor for each field.
 * initView fills the rows first from the locally stored account and then from a server profile
 * passed in the fragment arguments, and asks the presenter for the nickname price. Simple edits go
 * through the presenter, which reports back through the contract callbacks. Screen edits report
 * back through EditInfoEvent on the event bus. A new avatar goes camera or gallery, then crop,
 * then a size check, then upload, with each step's result arriving in onActivityResult under its
 * request code.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.fragmentstack.FragmentIntent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.helper.UriSupportHelper;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.DateUtils;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.FragmentZoneInfoEditBinding;
import com.ixnetor.community.entity.eventbus.EditInfoEvent;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.entity.net.zone.RespZonePersonalInfoEntity;
import com.ixnetor.community.entity.zone.UploadPhotoBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.livelist.fragment.EditNickNameOrReMarkFragment;
import com.ixnetor.community.ui.biz.photo.activity.CropActivity;
import com.ixnetor.community.ui.biz.zone.contract.ZoneInfoEditContract;
import com.ixnetor.community.ui.biz.zone.presenter.ZoneInfoEditPresenter;
import com.ixnetor.community.ui.widget.CommonListItemView;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.PermissionMananger;
import com.ixnetor.community.util.StorageUtils;
import com.ixnetor.community.util.UiTool;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class ZoneInfoEditFragment extends YzBaseFragment<FragmentZoneInfoEditBinding, NullModel, ZoneInfoEditPresenter> implements ZoneInfoEditContract.View {
    /**
     * When false, initView hides the whole item group, so only the rows outside it stay visible.
     */
    private boolean isFromZone = false;
    /**
     * Nickname price handed to the nickname editor; it stays at this default until
     * nicknamePriceSuc replaces it with the presenter's answer.
     */
    private String mNicknamePrice = "10";
    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        // Both extras are read here, before initView runs, because initView uses isFromZone and
        // userInfo.
        isFromZone = intent.getBoolean(IS_FROM_ZONE);
        userInfo = (RespZonePersonalInfoEntity.DataBean) intent.getParcelable(EXTRA_DATA);
    }


    CommonListItemView item_nickName;
    CommonListItemView item_sex;
    CommonListItemView item_birthday;
    CommonListItemView item_district;
    CommonListItemView item_school;
    LinearLayout itemGroup;
    EmojiconTextView personalTv;
        YzImageView yivUserHead;
        CommonListItemView  item_age;
    CommonListItemView item_weight;
    CommonListItemView item_height;
    CommonListItemView item_constellation;
    CommonListItemView item_income;
    private CustomDialog mCustomDialog;

    private TextView tvNickName;
    private TextView tvSex;
    private TextView tvBirthday;
    private TextView tvDistrict;
    /**
     * Camera output Uri, kept between launching the camera and handling its result; fromCamera
     * reads it, so it is also saved and restored across recreation.
     */
    private Uri mImageUri;
    private String filePath;

    /**
     * Argument keys a caller must use when building the FragmentIntent for this screen.
     */
    public static String IS_FROM_ZONE = "is_from_zone";
    public static String EXTRA_DATA = "extra_data";
    /**
     * Locally stored account, read in initView; userInfo below is the server profile passed in by
     * the caller.
     */
    private RespSyncMe.UserEntity user;
    private RespZonePersonalInfoEntity.DataBean userInfo;
    /**
     * Photo file the camera writes to; it stays empty until the camera is chosen.
     */
    private String mSaveBitmapPath = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zone_info_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Restores the camera target saved in onSaveInstanceState, so fromCamera still has a Uri
        // if the fragment was rebuilt while the camera app was in front.
        if (savedInstanceState != null && savedInstanceState.getString("mImageUri") != null) {
            mImageUri = Uri.parse(savedInstanceState.getString("mImageUri"));
        }
        if (savedInstanceState != null && savedInstanceState.getString("mSaveBitmapPath") != null) {
            mSaveBitmapPath = savedInstanceState.getString("mSaveBitmapPath");
        }
        // Registers for the @Subscribe onEvent handler, which receives results from the nickname,
        // school and description editors.
        EventBus.get().register(this);
        // Passes this fragment into the layout's data binding.
        binding.setVariable(19, this);
        item_nickName = binding.itemNickName;
        item_sex = binding.itemSex;
        item_birthday = binding.itemBirthday;
        item_district = binding.itemDistrict;
        item_school = binding.itemSchool;
        yivUserHead = binding.yivHead;
        item_age = binding.itemAge;
        item_constellation = binding.itemConstellation;
        item_height = binding.itemHeight;
        item_weight = binding.itemWeight;
        item_income = binding.itemSalary;
        personalTv = binding.personalDesTv;
        itemGroup = binding.itemContent;

        if(!isFromZone){
            itemGroup.setVisibility(View.GONE);
        }
        // Runs before every draw of the description, so the alignment follows the current line
        // count: text that wraps is aligned to the start and a single line to the right; returning
        // true lets the draw proceed.
        personalTv.getViewTreeObserver().addOnPreDrawListener(() -> {
            if(personalTv.getLineCount()>1){
                personalTv.setGravity(Gravity.START);
            }else{
                personalTv.setGravity(Gravity.RIGHT);
            }
            return true;
        });
        // The nickname, sex, birthday and district rows are later updated through these inner
        // right-hand TextViews, not through setRightContent.
        tvNickName = (TextView) item_nickName.getContentView().findViewById(R.id.tv_right_text);
        tvSex = (TextView) item_sex.getContentView().findViewById(R.id.tv_right_text);
        tvBirthday = (TextView) item_birthday.getContentView().findViewById(R.id.tv_right_text);
        tvDistrict = (TextView) item_district.getContentView().findViewById(R.id.tv_right_text);
        user = AccountInfoUtils.getCurrentUser();
        if (user != null) {
            ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(user.face), yivUserHead, DensityUtil.dip2px(getContext(), 54), DensityUtil.dip2px(getContext(), 54),R.mipmap.default_place_holder_circle);
            tvNickName.setText(user.nickname);
            // A stored age of 0 means not set; the birthday branch below overwrites this row when
            // a birthday exists.
            if(user.age!=0){
                item_age.setRightContent(user.age+"");
            }else{
                item_age.setRightContent(getString(R.string.age_not_set));
            }

            // Sex 0 shows the girl label and any other value shows the boy label.
            if (user.sex == 0) {
                item_sex.setRightContent(ResourceUtils.getString(R.string.beatiful_gril));
            } else {
                item_sex.setRightContent(ResourceUtils.getString(R.string.handsome_boy));
            }
            if (StringUtils.isEmpty(user.birth)) {
                item_birthday.setRightContent(ResourceUtils.getString(R.string.birthday_not_set));
            } else {
                item_birthday.setRightContent(user.birth);
                // Expects at least three dash-separated numeric parts, or the indexing or
                // Integer.valueOf throws; for example "1995-08-20" gives month 8 and day 20 for
                // the constellation, and age is computed from the full string.
                String[] array0 = user.birth.split("-");
                int month = Integer.valueOf(array0[1]);
                int date = Integer.valueOf(array0[2]);
                String constellationstr = DateUtils.getConstellation(month, date);
                int age = DateUtils.getAge(user.birth);
                item_age.setRightContent(age + "");
                item_constellation.setRightContent(constellationstr);
            }
            if (StringUtils.isEmpty(user.addr)) {
                item_district.setRightContent(ResourceUtils.getString(R.string.city_not_set));
            } else {
                // Every occurrence of the city and province resource strings is removed, and the
                // shortened address is written back to the stored account and saved.
                String districtStr = user.addr;
                if(districtStr.contains(ResourceUtils.getString(R.string.city))){
                    districtStr = districtStr.replace(ResourceUtils.getString(R.string.city),"");
                }
                if(districtStr.contains(ResourceUtils.getString(R.string.province))){
                    districtStr= districtStr.replace(ResourceUtils.getString(R.string.province),"");
                }
                user.addr =districtStr;
                AccountInfoUtils.saveChange();
                item_district.setRightContent(user.addr);
            }

        }
        // Server values fill a row only while it still shows its not-set text, so values already
        // derived from the local account take priority.
        if (userInfo != null) {
            if (item_constellation.getRightViewContent().equals(getString(R.string.constenllation_not_set))) {
                // A constellation equal to the "unknown" string counts as missing, and is then
                // derived from the server birthday in the same way as above.
                if (getString(R.string.unknow).equals(userInfo.getConstellation())) {
                    if (StringUtils.isNotEmpty(userInfo.getBirth())) {
                        String[] array0 = userInfo.getBirth().split("-");
                        int month = Integer.valueOf(array0[1]);
                        int date = Integer.valueOf(array0[2]);
                        String constellationstr = DateUtils.getConstellation(month, date);
                        item_constellation.setRightContent(constellationstr);
                    }
                } else {
                    if (StringUtils.isNotEmpty(userInfo.getConstellation())) {
                        item_constellation.setRightContent(userInfo.getConstellation());
                    }
                }

            }
            if (item_age.getRightViewContent().equals(getString(R.string.age_not_set))) {
                if (StringUtils.isNotEmpty(userInfo.getBirth())) {
                    int age = DateUtils.getAge(userInfo.getBirth());
                    item_age.setRightContent(age + "");
                }
            }
            if(item_birthday.getRightViewContent().equals(ResourceUtils.getString(R.string.birthday_not_set))){
                if (StringUtils.isNotEmpty(userInfo.getBirth())) {
                    item_birthday.setRightContent(userInfo.getBirth());
                }
            }


            // Heights above 200 show the above-max label instead of a number; setHeight maps that
            // label back to 201.
            if (userInfo.getHeight() == 0) {
                item_height.setRightContent(getString(R.string.height_not_set));
            } else if (userInfo.getHeight() > 200) {
                item_height.setRightContent(getString(R.string.above_max_height));
            } else {
                item_height.setRightContent(userInfo.getHeight() + getString(R.string.height_unit));
            }

            // Weights above 100 show the above-max label; setWeight maps it back to 101.
            if (userInfo.getWeight() == 0) {
                item_weight.setRightContent(getString(R.string.weight_not_set));
            } else if (userInfo.getWeight() > 100) {
                item_weight.setRightContent(getString(R.string.above_max_weight));
            } else {
                item_weight.setRightContent(userInfo.getWeight() + getString(R.string.weight_unit));
            }
            // An "unknown" or empty school both show the not-set label.
            if (!getString(R.string.unknow).equals(userInfo.getSchool())) {
                if (StringUtils.isNotEmpty(userInfo.getSchool())) {
                    item_school.setRightContent(userInfo.getSchool());
                } else {
                    item_school.setRightContent(getString(R.string.school_not_set));
                }

            } else {
                item_school.setRightContent(getString(R.string.school_not_set));
            }
            if(StringUtils.isEmpty( userInfo.getSalary())){
                item_income.setRightContent(getString(R.string.salary_not_set));
            }else{
                item_income.setRightContent(userInfo.getSalary());
            }
            if(StringUtils.isEmpty( userInfo.getSign())){
                personalTv.setText(getString(R.string.personal_des_content_is_empty));
            }else{
                personalTv.setText(userInfo.getSign());
            }
        }
        // Asks for the current nickname price; the answer arrives in nicknamePriceSuc.
        presenter.nickname();
    }


    /**
     * Shows a three-button dialog; each button dismisses it, and the two photo buttons first
     * request permissions, with the actual launch happening in the granted callback.
     */
    public void setHeaderPhoto() {
        View.OnClickListener takePhoto = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionMananger.getInstances().requestCameraAndExternalStorage(new PermissionMananger.PermissionGrantedListener() {
                    @Override
                    public void granted(boolean isGranted) {
                        if (isGranted) {
                            // The file name is the current time in milliseconds plus ".jpg" in the
                            // user's photo directory, so each capture gets a fresh file.
                            mSaveBitmapPath = StorageUtils.getUserFile(AccountInfoUtils.getCurrentUid(),
                                    StorageUtils.DirType.DIR_TYPE_PHOTO,
                                    System.currentTimeMillis() + ".jpg").getAbsolutePath();
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The camera writes the full image to this Uri through EXTRA_OUTPUT,
                            // and the read flag lets the camera app open it; request code 10
                            // routes the result to fromCamera.
                            mImageUri = UriSupportHelper.getUriForFile(YzApplication.context,mSaveBitmapPath);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                            LogUtils.i("photoUri:"+String.valueOf(mImageUri));
                            startActivityForResult(intent, 10);
                        } else {
                            ToastUtils.show(getString(R.string.accept_permission_before_use_function));
                        }
                    }
                },getBaseActivity());

                // Runs right after the permission request is issued, not after it is granted.
                cancelDialog(DialogID.ZONE_MODIFY_HEADER_DIALOG);
            }
        };
        View.OnClickListener pickPhoto = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionMananger.getInstances().requestReadAndWriteExternalStorage(new PermissionMananger.PermissionGrantedListener() {
                    @Override
                    public void granted(boolean isGranted) {
                        if (isGranted) {
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setType("image/*");
                            // Request code 11 routes the picked image to fromPhotoAlbum.
                            startActivityForResult(intent, 11);
                        } else {
                            ToastUtils.show(getString(R.string.accept_permission_before_use_function));
                        }
                    }
                },getBaseActivity());

                cancelDialog(DialogID.ZONE_MODIFY_HEADER_DIALOG);
            }
        };
        View.OnClickListener cancel = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog(DialogID.ZONE_MODIFY_HEADER_DIALOG);
            }
        };

        mCustomDialog = CustomDialogUtils.showEditPhotoNewDialog(getActivity(), ResourceUtils.getString(R.string.take_photo),
                ResourceUtils.getString(R.string.choose_pic), takePhoto, pickPhoto, cancel);

        showDialog(mCustomDialog, DialogID.ZONE_MODIFY_HEADER_DIALOG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled or failed camera, gallery or crop results
        // are ignored.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1: {//编辑昵称的回调
                    // Reads the nickname back from the stored account rather than from the result
                    // Intent.
                    item_nickName.setRightContent(AccountInfoUtils.getCurrentUser().nickname);

                }
                break;
                case 10: {
                    fromCamera(data);
                }
                break;
                case 11: {
                    fromPhotoAlbum(data);
                }
                break;
                // The crop screen returns the cropped file path under "crop_image_path"; a missing
                // Intent stops here, and a file that fails the presenter's size check is never
                // uploaded.
                case 257:
                    if (data == null) {
                        return;
                    }
                    filePath = data.getStringExtra("crop_image_path");
                    boolean isSizeValid = presenter.isPicSizeOk(filePath);
                    if (!isSizeValid) {
                        ToastUtils.show(ResourceUtils.getString(R.string.pic_is_invalid));
                    } else {
                        presenter.upLoadPhoto(filePath, getActivity());
                    }
                    break;
                default:
                    break;
            }

        }

    }


    /**
     * The editor receives the current nickname and the price; its result comes back as event type
     * 3, handled in onEvent.
     */
    public void setNickName() {
        FragmentIntent fragmentIntent=new FragmentIntent(EditNickNameOrReMarkFragment.class);
        fragmentIntent.putString("orignalPage","EditNickName");
        fragmentIntent.putString("orignalName", AccountInfoUtils.getCurrentUser().nickname);
        fragmentIntent.putString("NICKNAME_PRICE",mNicknamePrice);
        startFragment(fragmentIntent);
    }

    public void setSex() {
        presenter.setUserSex(this);
    }

    public void setBirthDay() {
        // The displayed birthday is passed so the picker can start from it; the new value arrives
        // in setBirthDaySuc.
        presenter.setBirthDay(this,tvBirthday.getText().toString());
    }

    public void setRegion() {
        presenter.setAddress(this,tvDistrict.getText().toString());
    }

    /**
     * Turns the displayed text back into a number: not set becomes 0, the above-max label becomes
     * 201, and for example "175" plus the height unit becomes 175 once the unit is removed.
     */
    public void setHeight() {
        String height = item_height.getRightViewContent();
        int currentHeight=0;
        if(!getString(R.string.height_not_set).equals(height)) {
            if (height.equals(getString(R.string.above_max_height))) {
                currentHeight=201;
            } else {
                currentHeight=Integer.valueOf(height.replace(getString(R.string.height_unit), ""));
            }
        }
        presenter.setHeight(this,currentHeight);
    }

    /**
     * Same mapping as setHeight: not set becomes 0, above-max becomes 101, and otherwise the
     * weight unit is stripped and the rest is parsed.
     */
    public void setWeight() {
        String weight = item_weight.getRightViewContent();
        int currentWeight=0;
        if(!getString(R.string.weight_not_set).equals(weight)) {
            if (weight.equals(getString(R.string.above_max_weight))) {
                currentWeight= 101;
            } else {
                currentWeight=Integer.valueOf(weight.replace(getString(R.string.weight_unit), ""));
            }
        }
        presenter.setWeight(this,currentWeight);

    }

    public void setSchool() {
        FragmentIntent fragmentIntent=new FragmentIntent(EditSchoolFragment.class);
        String str="";
        // The not-set label becomes an empty string, so the editor does not start with placeholder
        // text; the result returns as event type 6.
        if(!getString(R.string.school_not_set).equals(item_school.getRightViewContent())) {
            str=item_school.getRightViewContent();
        }
        fragmentIntent.putString(EditSchoolFragment.SCHOOL_NAME,str);
        startFragment(fragmentIntent);
    }

    public void setSalary() {
        presenter.setIncome(this,item_income.getRightViewContent());
    }

    public void setPersonalDes() {
        FragmentIntent fragmentIntent=new FragmentIntent(EditPersonalDesFragment.class);
        LogUtils.debug("--------personalTv.getText()-------- = "+personalTv.getText().toString());
        String content="";
        // As with the school, the empty-description placeholder is sent as an empty string; the
        // result returns as event type 7.
        if(!personalTv.getText().toString().equals(getString(R.string.personal_des_content_is_empty))){
            content=personalTv.getText().toString();
        }
        fragmentIntent.putString(EditPersonalDesFragment.PERSONAL_DES,content);
        startFragment(fragmentIntent);
    }


    @Override
    public void upLoadPhotoSuccess(UploadPhotoBean upLoadPhotoEntity) {
        // Code 1 is success and -11 means the user was not found; any other code lets the response
        // show its own message.
        if (upLoadPhotoEntity.getCode() == 1) {
            ToastUtils.show(ResourceUtils.getString(R.string.upload_pic_success));
            String photoPath=upLoadPhotoEntity.path;
            // The stored face path loses its "comm/" prefix, for example "comm/a.jpg" becomes
            // "/a.jpg", while the image shown below is loaded from the unchanged server path.
            if(photoPath.startsWith("comm/")){
               photoPath=photoPath.replace("comm/","/");
            }
            AccountInfoUtils.getCurrentUser().face = photoPath;
            ImageLoaderHelper.getInstance().showFixImage(UiTool.getSrcPic(upLoadPhotoEntity.path), yivUserHead, DensityUtil.dip2px(getContext(), 54), DensityUtil.dip2px(getContext(), 54), -1);
            // Persists the new face and then posts event type 1.
            AccountInfoUtils.saveChange();
            EventBus.get().post(new EditInfoEvent(1));
        } else if (upLoadPhotoEntity.getCode() == -11) {
            ToastUtils.show(ResourceUtils.getString(R.string.no_this_user));
        } else {
            upLoadPhotoEntity.toastDetail();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the path part of the Uri is saved; initView parses it back into a Uri.
        if (mImageUri != null) {
            outState.putString("mImageUri", mImageUri.getPath());
        }
        outState.putString("mSaveBitmapPath", mSaveBitmapPath);

    }

    private void fromCamera(Intent data) {
            Uri fileUri = Uri.parse(mImageUri.getPath().replace("file://",""));
            mImageUri = fileUri;
            CropActivity.goToCropAct(fileUri, mSaveBitmapPath, this, 257);
    }

    private void fromPhotoAlbum(Intent data) {

            if (data != null) {
                // Resolves the gallery's content Uri to a file path, which serves as both the crop
                // source and the second argument; a null Intent leaves the flow here.
                Uri fileUri = Uri.parse(ImageUtil.getImagePathFromSystemPhotoUri(getContext(),data.getData()));

                mImageUri = fileUri;
                CropActivity.goToCropAct(fileUri, fileUri.getPath(), this, 257);
            }

    }


    @Override
    public void upLoadPhotoFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void setBirthDaySuc(String data) {

        tvBirthday.setText(data);
        // The presenter's date uses the same dash-separated format as initView, and the
        // constellation and age are recomputed from it; the new constellation is posted as event
        // type 8.
        String[]array0= data.split("-");
        int month=Integer.valueOf(array0[1]);
        int date=Integer.valueOf(array0[2]);
        String constellation= DateUtils.getConstellation(month,date);
        item_constellation.setRightContent(constellation);
        int age=DateUtils.getAge(data);
        item_age.setRightContent(age+"");
        EventBus.get().post(new EditInfoEvent(8,constellation));
    }

    @Override
    public void setSexSuc(String sex) {
        tvSex.setText(""+sex);
        ToastUtils.show(getResources().getString(R.string.yz_change_user_sex_succeed));
    }

    @Override
    public void setSexFail(String msg) {
        // An empty failure message falls back to the generic failure text.
        if(StringUtils.isEmpty(msg)){
            ToastUtils.show(getResources().getString(R.string.yz_change_user_sex_fail));
        }else{
            ToastUtils.show(msg);
        }

    }

    @Override
    public void sexHasChanged() {
        ToastUtils.show(getResources().getString(R.string.yz_already_change_user_sex));
    }

    @Override
    public void setAddressSuc(String data) {
        tvDistrict.setText(""+data);
    }

    @Override
    public void setHeightSuc(String data) {
        item_height.setRightContent(data);
        // Posts the new display text, with event types 16, 17 and 9 for height, weight and salary.
        EventBus.get().post(new EditInfoEvent(16, data));
    }

    @Override
    public void setWeightSuc(String data) {
        item_weight.setRightContent(data);
        EventBus.get().post(new EditInfoEvent(17, data));
    }

    @Override
    public void setSalarySuc(String data) {
        item_income.setRightContent(data);
        EventBus.get().post(new EditInfoEvent(9, data));
    }

    @Override
    public void onPauseInMyTask() {
        super.onPauseInMyTask();
        // Dismisses any dialog the presenter is showing when the screen pauses; the null check
        // covers a presenter not yet created.
        if(presenter!=null){
            presenter.dimissDialog();
        }
    }

    @Subscribe
    public void onEvent(EditInfoEvent event) {
        // Only types 3, 6 and 7 change this screen; every other type, including those this
        // fragment posts itself, has no effect here.
        switch (event.type){
            case 3:
                RespSyncMe.UserEntity user=AccountInfoUtils.getCurrentUser();
                tvNickName.setText(""+user.nickname);
                break;
            case 6:
                if(StringUtils.isEmpty(event.value)){
                    item_school.setRightContent(getString(R.string.school_not_set));
                }else{
                    item_school.setRightContent(event.value);
                }

                break;
            case 7:
                if(StringUtils.isNotEmpty(event.value)){
                    personalTv.setText(event.value);
                }else {
                    personalTv.setText(getString(R.string.personal_des_content_is_empty));
                }
                break;

        }

    }

    @Override
    public void nicknamePriceSuc(String msg) {
        // Replaces the default price; a nickname edit opened before this arrives still uses the
        // default.
        mNicknamePrice=msg;
    }


    public enum EditType {
        TypeSign, TypeHeight, TypeWeight, TypeSchool, TypeSalary
    }

}
