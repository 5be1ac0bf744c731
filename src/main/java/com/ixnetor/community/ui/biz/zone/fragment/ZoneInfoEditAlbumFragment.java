/*
 * Shows a user's zone photo album and video list, and lets the owner add photos and videos and
 * change or delete album entries. initView reads the viewed user id and asks the presenter for
 * zone data and media. The callbacks then fill mPhotoUrls and the video view. Clicks and
 * long-clicks go to the presenter or open picker, camera and crop screens. Their results come back
 * through onActivityResult, which starts uploads or compression. Upload, delete and set-avatar
 * callbacks edit mPhotoUrls in place and push the whole list back to the album view, so list
 * indices and on-screen positions must stay aligned.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.databinding.FragmentZoneInfoEditAlbumBinding;
import com.ixnetor.community.entity.biz.AlbumPhotoEntity;
import com.ixnetor.community.entity.eventbus.EditInfoEvent;
import com.ixnetor.community.entity.eventbus.UpdateZoneAlbumEvent;
import com.ixnetor.community.entity.net.MyZoneHamePageDataEntity;
import com.ixnetor.community.entity.net.ZoneDataEntity;
import com.ixnetor.community.entity.net.zone.RespVideoAudioEntity;
import com.ixnetor.community.entity.net.zone.RespVideoUpLoadEntity;
import com.ixnetor.community.entity.zone.UploadPhotoBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.ui.biz.album.fragment.AlbumFragment;
import com.ixnetor.community.ui.biz.album.fragment.AlbumSelectActivity;
import com.ixnetor.community.ui.biz.photo.activity.CropActivity;
import com.ixnetor.community.ui.biz.zone.adapter.ZonePhotoRvAdapter;
import com.ixnetor.community.ui.biz.zone.contract.ZoneInfoEditAlbumContract;
import com.ixnetor.community.ui.biz.zone.model.ZoneInfoEditAlbumModel;
import com.ixnetor.community.ui.biz.zone.presenter.ZoneInfoEditAlbumPresenter;
import com.ixnetor.community.ui.biz.zone.view.ViewZoneVideo;
import com.ixnetor.community.ui.widget.ViewZonePhotoAlbum;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.PermissionMananger;
import com.ixnetor.community.util.UiTool;

import java.util.ArrayList;
import java.util.List;

/**
 * function：个人信息编辑
 */
public class ZoneInfoEditAlbumFragment extends
        YzBaseFragment<FragmentZoneInfoEditAlbumBinding, ZoneInfoEditAlbumModel, ZoneInfoEditAlbumPresenter>
        implements
        ZoneInfoEditAlbumContract.View, View.OnClickListener, ZonePhotoRvAdapter.ItemClickListener {


    /**
     * Path of the cropped image returned under "crop_image_path" by the crop screen (request 257),
     * checked for size and then uploaded.
     */
    private String filePath;
    /**
     * Source image for the crop screen: set by fromPhotoAlbum, read by fromCamera, and saved and
     * restored across instance state as a path string.
     */
    private Uri mImageUri;
    protected ViewZonePhotoAlbum zonePhotoAlbum;
    /**
     * Full image URLs in display order. Positions received in setHeaderSuc, deleteSuc and item
     * clicks index into this list, and new uploads are inserted at index 0.
     */
    protected ArrayList<String> mPhotoUrls = new ArrayList<>();
    /**
     * Id of the user whose zone is shown. It is compared with the logged-in user to decide
     * owner-only actions.
     */
    private String mUserId = "";
    private String mSaveBitmapPath = "";
    private ViewZoneVideo mViewZoneVideo;
    private YzTextView btn_upload;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zone_info_edit_album;
    }


    @Override
    protected void initExtra(FragmentIntent argument) {
        super.initExtra(argument);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The arguments must carry a "userId" string, because the equals calls below dereference
        // mUserId.
        mUserId = getArguments().getString("userId");
        // Restores the URI written in onSaveInstanceState, so a camera result for request 10
        // arriving after recreation can still reach the crop screen.
        if (savedInstanceState != null && savedInstanceState.getString("mImageUri") != null) {
            mImageUri = Uri.parse(savedInstanceState.getString("mImageUri"));
        }
        // Registration makes the two @Subscribe handlers below receive EditInfoEvent and
        // UpdateZoneAlbumEvent.
        EventBus.get().register(this);
        binding.setVariable(19, this);
        zonePhotoAlbum = binding.zonePersonalInfo;
        mViewZoneVideo = binding.videoItem;
        btn_upload = binding.tvUpload;
        mViewZoneVideo.setmBaseView(this);
        mViewZoneVideo.setAddVideoIconVisiable(View.GONE);
        // Video long-click is allowed only when the viewed user is the logged-in user.
        mViewZoneVideo.setOnClickStateListener(new OnClickStateListener() {
            @Override
            public boolean allowLongClick() {
                return mUserId.equals(AccountInfoUtils.getCurrentUid());
            }
        });
        // Zone data and videos are both loaded for the viewed user.
        presenter.requestZoneData(mUserId);
        presenter.requestVideoAndAudio(mUserId);
        zonePhotoAlbum.setmPhotoRvItemClickListener(this);
        zonePhotoAlbum.setAddPhotoClickListener(this);
        btn_upload.setOnClickListener(this);
        btn_upload.setVisibility(mUserId.equals(AccountInfoUtils.getCurrentUser().uid + "") ? View.VISIBLE : View.GONE);
        NestedScrollView scrollView = binding.scrollView;
    }


    @Override
    public void onActivityResult(int activityRequestCode, int resultCode, Intent data) {
        super.onActivityResult(activityRequestCode, resultCode, data);
        // Dispatch runs first on the result code and then, in a separate switch, on the request
        // code. One result can therefore act in both: request 20 with RESULT_OK compresses in the
        // first switch, and request 20 with result 1 uploads in the second.
        switch (resultCode) {
            case Activity.RESULT_OK://
                switch(activityRequestCode){
                    // Camera capture finished; the image is expected at mImageUri and goes on to
                    // the crop screen.
                    case 10:
                        fromCamera();
                        break;

                    case 11:
                        fromPhotoAlbum(data);
                        break;

                    // The presenter resolves the picked file path, then uploads it with the flag
                    // false.
                    case 17:
                        String photoPath =
                                presenter.getPathFromPhotoAlbum(data,this);
                        presenter.upLoadPhotos(photoPath, false, this);
                        break;

                    case 20:
                        if (data == null) return;
                        ArrayList<AlbumPhotoEntity> videoList = data.getParcelableArrayListExtra("extra_result");
                        // An empty selection or a null first entry returns from the whole method,
                        // so the request-code switch below is skipped too. Only the first selected
                        // item is compressed.
                        if (videoList.size() == 0 || videoList.get(0) == null) {
                            return;
                        }
                        LogUtils.debug("----videoList.size()---- = " + videoList.size());
                        presenter.compressVideo(this, videoList.get(0).getOriginalPath());
                        break;

                    // Crop result: the image is uploaded only if the presenter accepts its size,
                    // otherwise a toast is shown and nothing is sent.
                    case 257:
                        if (data == null) {
                            return;
                        }
                        filePath = data.getStringExtra("crop_image_path");
                        if (presenter.isPicSizeOk(filePath)) {
                            presenter.upLoadPhoto(filePath, getActivity());
                        } else {
                            ToastUtils.show(ResourceUtils.getString(R.string.pic_is_invalid));
                        }
                        break;
                }
                break;

            // Matched on result code 19 whatever the request code; the "video_url" extra is
            // compressed.
            case 19:
                String videoUrl = data.getStringExtra("video_url");
                presenter.compressVideo(this, videoUrl);
                break;

            // Result code 100 is acted on only for request 16; the "RESULT" path is uploaded with
            // the flag true.
            case 100:
                if (activityRequestCode == 16) {
                    String resultPath = data.getStringExtra("RESULT");
                    presenter.upLoadPhotos(resultPath, true, this);
                }
                break;
        }


        switch (activityRequestCode) {
            case 18:
                // Request 18 reloads the viewed user's videos for any result code.
                presenter.requestVideoAndAudio(mUserId);
                break;

            case 20:
                // Result code 1 carries a recorded video path, which is both uploaded and passed
                // to updataMedia.
                if (data != null && 1 == resultCode) {
                    String videoPath = data.getStringExtra("video_path");
                    presenter.upLoadVideo(this, videoPath, true, true);
                    presenter.updataMedia(getContext(), videoPath);
                }
                break;
            case 21:
                // The custom album screen reports a video pick with result 22 and a photo pick
                // with result 23. Each uses only the first entry of "extra_result".
                if (data != null && 22 == resultCode) {
                    ArrayList<AlbumPhotoEntity> videoList = data.getParcelableArrayListExtra("extra_result");
                    if (videoList.size() == 0 || videoList.get(0) == null) {
                        return;
                    }
                    LogUtils.debug("----videoList.size()---- = " + videoList.size());
                    presenter.compressVideo(this, videoList.get(0).getOriginalPath());
                } else if (data != null && 23 == resultCode) {
                    ArrayList<AlbumPhotoEntity> photoList = data.getParcelableArrayListExtra("extra_result");
                    if (photoList.size() == 0 || photoList.get(0) == null) {
                        return;
                    }
                    LogUtils.debug("----videoList.size()---- = " + photoList.size());
                    String photoPath2 = photoList.get(0).getOriginalPath();
                    LogUtils.debug("dev ZoneInfoEditAlbumFragment " + "选择照片地址：" + photoPath2);
                    presenter.upLoadPhotos(photoPath2, false, this);
                }
                break;
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored only when set, under the same key initView reads back.
        if (mImageUri != null) {
            outState.putString("mImageUri", mImageUri.getPath());
        }
    }

    private void fromCamera() {
        // Crops the camera image at mImageUri, writes to mSaveBitmapPath, and returns under
        // request 257.
        CropActivity.goToCropAct(mImageUri, mSaveBitmapPath, this, 257);
    }

    private void fromPhotoAlbum(Intent data) {
        // A null intent is ignored. The content URI is turned into a file path, kept in mImageUri,
        // and used as both crop source and output path.
        if (data != null) {
            Uri uri = data.getData();
            String path = ImageUtil.getImagePathFromSystemPhotoUri(getContext(), uri);
            Uri imageUri = Uri.parse(path);
            mImageUri = imageUri;
            CropActivity.goToCropAct(mImageUri, mImageUri.getPath(), this,
                    257);

        }
    }

    @Override
    public void upLoadPhotoSuccess(UploadPhotoBean resultBean) {
    }

    @Override
    public void upLoadPhotoFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void requestMediaDataSuc(RespVideoAudioEntity data) {
        // Wires the add-video button to this fragment's onClick (icon_add_video) each time the
        // list arrives, then replaces the shown videos with the response.
        mViewZoneVideo.setAddVideoBtnClick(this,this);
        mViewZoneVideo.notifyDataChange(data.getVideos(), true);
    }

    @Override
    public void requestMediaDataFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void requestDataSuccess(MyZoneHamePageDataEntity zoneDataEntity) {
        initData(zoneDataEntity);
    }

    /**
     * Updates coin and diamond counts, then rebuilds mPhotoUrls by prefixing each relative path,
     * e.g. "a/b.jpg" becomes ALI_SERVER_ADDRESS + "a/b.jpg". The list is cleared first, but the
     * album view is refreshed only when at least one image came back.
     */
    private void initData(MyZoneHamePageDataEntity zoneDataEntity) {
        ZoneDataEntity myZoneDataBean = zoneDataEntity.getData();
        presenter.updateUserGoldCount(myZoneDataBean
                .getCoin(), myZoneDataBean.getDiamond());
        List<String> imgsList = myZoneDataBean.getUserimgs();
        mPhotoUrls.clear();
        if (imgsList != null && imgsList.size() > 0) {
            for (int index = 0; index < imgsList.size(); index++) {
                String imagePath = imgsList.get(index);
                mPhotoUrls.add(HttpUrls.ALI_SERVER_ADDRESS + imagePath);

            }
            zonePhotoAlbum.notifyRecycleViewData(mPhotoUrls);
        }

    }

    @Override
    public void requestDataFailed(String s) {
        if (!StringUtils.isEmpty(s)) {
            ToastUtils.show(s);
        }
    }

    @Override
    public void videoUpLoadSuc(RespVideoUpLoadEntity data) {
        ToastUtils.show(getString(R.string.video_upload_suc));
        // Reloads media for the logged-in user, whose account made the upload, not for mUserId.
        presenter.requestVideoAndAudio(AccountInfoUtils.getCurrentUid());
    }

    @Override
    public void videoUpLoadFail(String msg) {
        // Falls back to a generic message when the presenter gives none.
        if (!StringUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        } else {
            ToastUtils.show(getString(R.string.video_upload_fail));
        }
    }


    @Override
    public void upLoadPhotoSuc(String path) {
        ToastUtils.show(getString(R.string.upload_pic_success));
        //上传成功后更新图片数据
        mPhotoUrls.add(0, UiTool.getSrcPic(path));
        zonePhotoAlbum.notifyRecycleViewData(mPhotoUrls);
    }


    //设置成头像成功
    @Override
    public void setHeaderSuc(int position) {
        ToastUtils.show(getString(R.string.set_header_success));
        // Saves the avatar as a relative path by removing the prefix that initData added, e.g.
        // ALI_SERVER_ADDRESS + "a/b.jpg" becomes "a/b.jpg". It then persists the account and posts
        // EditInfoEvent(1). The position must be a valid index in mPhotoUrls.
        AccountInfoUtils.getCurrentUser().face = mPhotoUrls.get(position).replace(HttpUrls
                .ALI_SERVER_ADDRESS, "");
        AccountInfoUtils.saveChange();
        EventBus.get().post(new EditInfoEvent(1));
    }

    //设置成头像失败
    @Override
    public void setHeaderFail() {
        ToastUtils.show(getString(R.string.set_header_fail));
    }

    //删除成功
    @Override
    public void deleteSuc(int position) {
        ToastUtils.show(getString(R.string.del_pic_success));
        // Removal is by index, so the position must match the current list order.
        mPhotoUrls.remove(position);
        zonePhotoAlbum.notifyRecycleViewData(mPhotoUrls);
    }

    //删除失败
    @Override
    public void deleteFail() {
        ToastUtils.show(getString(R.string.photo_delete_fail));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPauseInMyTask() {
        super.onPauseInMyTask();
        // Guards against a null presenter before closing its dialog.
        if (presenter != null) {
            presenter.dimissDialog();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The add-photo control and the upload text both start the same presenter photo flow.
            case R.id.add_photo:
                presenter.addPhoto(this);
                break;
            case R.id.icon_add_video:
                // Camera and storage permission must be granted before the camera picker opens.
                // Its result returns under request 20, and a refusal only shows a toast.
                PermissionMananger.getInstances().requestCameraAndExternalStorage((hasPermission) -> {
                    if (hasPermission) {
                        //相机拍摄
                        AlbumSelectActivity.startCameraFragment(this, 1, getString(R.string.one_video_atmost), 2, true, 20);
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                    }

                },getBaseActivity());

                break;
            case R.id.tv_upload:
                presenter.addPhoto(this);
                break;
        }
    }

    @Override
    public void itemClick(int position, String source) {
        // A tap opens the full-screen viewer with from_flag set to true.
        goAlbumView(position, source, true);
    }

    /**
     * Opens AlbumFragment only after read-storage permission is granted. It passes a copy of
     * mPhotoUrls, so the viewer holds its own list, plus the tapped position and URL.
     */
    protected void goAlbumView(final int position, final String source, final boolean from_flag) {

        PermissionMananger.getInstances().requestReadExternalStorage((hasPermission) -> {
            if (hasPermission) {
                FragmentIntent argument = new FragmentIntent(AlbumFragment.class);
                ArrayList<String> photos = new ArrayList<String>();
                photos.addAll(mPhotoUrls);
                argument.putStringArrayList("images", photos);
                argument.putInt("position", position);
                argument.putString("url", source);
                argument.putBoolean("from_flag", from_flag);
                startFragment(argument);
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
            }

        },getBaseActivity());
    }

    @Override
    public void itemLongClick(int position, String source) {
        // The presenter decides the action and reports back through setHeaderSuc or deleteSuc with
        // the same position.
        presenter.operatePhoto(position, source, this);
    }

    @Subscribe
    public void onEvent(EditInfoEvent event) {

    }

    @Subscribe
    public void onEvent(UpdateZoneAlbumEvent event) {
        // Removes by value through the String overload, which drops only the first matching URL.
        // The view is refreshed even when the URL is empty.
        String photoUrl = event.photoUrl;
        if (StringUtils.isNotEmpty(photoUrl)) {
            mPhotoUrls.remove(photoUrl);
        }
        zonePhotoAlbum.notifyRecycleViewData(mPhotoUrls);
    }

    /**
     * Handed to the video view in initView, where the implementation returns true only when the
     * viewed user is the logged-in one.
     */
    public interface OnClickStateListener {
        boolean allowLongClick();
    }

}
