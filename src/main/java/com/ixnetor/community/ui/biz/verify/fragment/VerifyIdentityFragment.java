/*
 * Collects a certificate type, number, holder name, three certificate photos and an optional
 * cropped head image, and submits them in two presenter steps. The spinner position becomes type
 * (0–2), and each selection clears the number and the three photos and sets a length limit. Photos
 * come from a camera screen (request codes 16–18 and 22, result code 100) or the gallery (19–21
 * and 23). A head image is routed through CropActivity (request 257) and is kept in slot 3 only if
 * its size check passes. Confirm validates, shows a loading dialog and calls checkIdentityType;
 * that callback builds the final path array and calls identifySubmit, whose success opens
 * VerifySuccessFragment and finishes.
 */
package com.ixnetor.community.ui.biz.verify.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.ixnetor.common.helper.UriSupportHelper;
import com.ixnetor.common.ui.widget.YzImageView;
import com.ixnetor.common.util.ImageLoaderHelper;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.base.YzBaseFragment;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.databinding.VerifyIdentityBinding;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.ui.biz.photo.activity.CropActivity;
import com.ixnetor.community.ui.biz.photo.activity.TakePhotoActivity;
import com.ixnetor.community.ui.biz.startlive.userverify.fragment.VerifySuccessFragment;
import com.ixnetor.community.ui.biz.verify.contract.VerifyIdentityContract;
import com.ixnetor.community.ui.biz.verify.model.VerifyIdentityModel;
import com.ixnetor.community.ui.biz.verify.presenter.VerifyIdentityPresenter;
import com.ixnetor.community.ui.widget.CenterEditText;
import com.ixnetor.community.ui.widget.YzTextView;
import com.ixnetor.community.util.CheckImageSIze;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.PermissionMananger;
import com.ixnetor.community.util.UiTool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VerifyIdentityFragment extends YzBaseFragment<VerifyIdentityBinding, VerifyIdentityModel, VerifyIdentityPresenter> implements VerifyIdentityContract.View, View.OnClickListener, TextWatcher {

	private Spinner mSpinner;
	/**
	 * Entry order fixes the type values: 0 identity card, 1 the HK/Macau/Taiwan card, 2 passport.
	 */
	private List<String> dataList;
	private ArrayAdapter<String> mAdapter;
	private CenterEditText edt_certificate_number;
	private YzImageView img_photo;
	private YzImageView img_photo_up;
	private YzImageView img_photo_down;
	private YzImageView iv_head;
	/**
	 * Slot 0 is from img_photo_up, slot 1 from img_photo_down, slot 2 from img_photo, and slot 3
	 * is the cropped head. All start null; resetData sets slots 0–2 to "" and never touches slot
	 * 3.
	 */
	private String[] photoFilePaths = new String[4];//用户送给后台的路径
	private String[] photoFilePathsUltimately;//用来处理是否上传头像路径
	/**
	 * Becomes true only when a crop result passes the size check; it decides both the array shape
	 * and the flag sent to identifySubmit.
	 */
	private boolean isuploadhead = false;//上传头像标记
	private YzTextView btn_confirm;
	private RespSyncMe.UserEntity me;
	/**
	 * Spinner position, sent as a string, e.g. "2" for passport.
	 */
	private int type = 0;
	/**
	 * Last path returned by the presenter; fromPhotoAlbumOrCamera also hands it to CropActivity.
	 */
	private String photoFilePath = "";
	private Uri mImageUri;
	/**
	 * Captured at confirm time, because the submit happens later in checkIdentityTypeResult.
	 */
	private String mNameStr;

	@Override protected void initView(Bundle savedInstanceState) {

		mSpinner = binding.spCertificateType;
		dataList = new ArrayList<>();
		dataList.add(getContext().getString(R.string.verify_identity_card));
		dataList.add(getContext().getString(R.string.verify_identity_hk_mac_tw_card));
		dataList.add(getContext().getString(R.string.verify_identity_passport));
		mAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, dataList);
		mAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		mSpinner.setAdapter(mAdapter);

		mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Any selection, including re-choosing a type, wipes the entered number and the
				// three certificate photos.
				type = position;
				resetData(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		img_photo = binding.midLayout.imgPhoto;
		img_photo_up = binding.midLayout.imgPhotoUp;
		img_photo_down = binding.midLayout.imgPhotoDown;
		img_photo.setOnClickListener(this);
		img_photo_up.setOnClickListener(this);
		img_photo_down.setOnClickListener(this);
		iv_head = binding.bottmLayout.ivHead;
		me = AccountInfoUtils.getCurrentUser();
		// Assumes a current user exists; a null result would fail here on me.face.
		ImageLoaderHelper.getInstance().showSmallImage(UiTool.getSrcPic(me.face), iv_head);
		binding.bottmLayout.lyHead.setOnClickListener(this);
		binding.btnConfirm.setOnClickListener(this);
		binding.tvSeeExample.setOnClickListener(this);
		edt_certificate_number = binding.edtCertificateNumber;
		edt_certificate_number.addTextChangedListener(this);
		btn_confirm = binding.btnConfirm;

	}

	/***
	 * 恢复数据
	 */
	private void resetData(int type) {
		edt_certificate_number.setText("");
		img_photo.setImageResource(R.mipmap.icon_verify_add_card_photo);
		img_photo_up.setImageResource(R.mipmap.icon_verify_add_card_photo);
		img_photo_down.setImageResource(R.mipmap.icon_verify_add_card_photo);
		photoFilePaths[0] = "";
		photoFilePaths[1] = "";
		photoFilePaths[2] = "";
		// setFilters replaces the existing filters. Type 0 allows 18 characters, and types 1 and 2
		// allow 10 each.
		switch (type) {
			case 0:
				edt_certificate_number.setFilters(new InputFilter[]{
						new InputFilter.LengthFilter(18)});
				break;
			case 1:
				edt_certificate_number.setFilters(new InputFilter[]{
						new InputFilter.LengthFilter(10)});
				break;
			case 2:
				edt_certificate_number.setFilters(new InputFilter[]{
						new InputFilter.LengthFilter(10)});
				break;
		}
		// The number was just cleared, so this always leaves confirm disabled.
		isShowConfirm();

	}


	@Override protected int getLayoutId() {
		return R.layout.verify_identity;
	}

	@Override public void identifySubmitResult(int resultCode) {
		cancelDialog(DialogID.VERIFY_INDENTITY);
		// Both 1 and -62 count as success. The loading dialog is dismissed for any result, but
		// other codes keep the user on this screen.
		if (resultCode == 1 || resultCode == -62) {
			startFragment(VerifySuccessFragment.class);
			finish();
		}
	}


	@Override public void checkIdentityTypeResult(int resultCode) {
		// The loading dialog is dismissed early only for code 100; otherwise it stays until
		// identifySubmitResult.
		if (resultCode == 100)
			cancelDialog(DialogID.VERIFY_INDENTITY);
		// Example: with a head image the array is [slot3, slot0, slot1, slot2]; without one it is
		// [slot0, slot1, slot2].
		if (isuploadhead) {
			photoFilePathsUltimately = new String[4];
			System.arraycopy(photoFilePaths, 3, photoFilePathsUltimately, 0, 1);
			System.arraycopy(photoFilePaths, 0, photoFilePathsUltimately, 1, 3);
		} else {
			photoFilePathsUltimately = new String[3];
			System.arraycopy(photoFilePaths, 0, photoFilePathsUltimately, 0, 3);
		}
		presenter.identifySubmit(mNameStr, type + "", binding.edtCertificateNumber.getText()
				.toString()
				.trim(), photoFilePathsUltimately, isuploadhead);
	}

	@Override public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_confirm:

				//姓名身份证号图片验证
				mNameStr = binding.ceritficateName.getText().toString().trim();
				// The name is checked only here; the enable logic in checkInformation does not
				// look at it.
				if (TextUtils.isEmpty(mNameStr)) {
					ToastUtils.show(getString(R.string.name_cannot_empty));
					return;
				}
				if (TextUtils.isEmpty(binding.edtCertificateNumber.getText().toString().trim())) {
					ToastUtils.show(getContext().getString(R.string.verify_identity_can_not_be_null));
					return;
				}
				if (TextUtils.isEmpty(photoFilePaths[0]) || TextUtils.isEmpty(photoFilePaths[1]) || TextUtils.isEmpty(photoFilePaths[2])) {
					ToastUtils.show(getContext().getString(R.string.verify_identity_photo_incomplete));
					return;
				}
				// Registered under VERIFY_INDENTITY so that both presenter callbacks can cancel
				// it.
				showDialog(CustomDialogUtils.showCommonLoadingDialog(getContext(), "提交中..."), DialogID.VERIFY_INDENTITY);
				// The checked number is re-read again when submitting, so edits made before the
				// callback arrives are what get sent.
				presenter.checkIdentityType(type + "", binding.edtCertificateNumber.getText().toString().trim());
				break;
			case R.id.img_photo:
				getIdCardPhoto(binding.midLayout.imgPhoto);
				break;
			case R.id.img_photo_down:
				getIdCardPhoto(binding.midLayout.imgPhotoDown);
				break;
			case R.id.img_photo_up:
				getIdCardPhoto(binding.midLayout.imgPhotoUp);
				break;
			case R.id.ly_head:
				getIdCardPhoto(binding.bottmLayout.lyHead);
				break;
			case R.id.tv_see_example:
				showDialog(CustomDialogUtils.showVerifyExampleDialog(activity), DialogID.VERIFY_EXAMPLE);
				break;
			default:
				break;
		}
	}

	/**
	 * Builds two listeners for the picker dialog. The first opens TakePhotoActivity and the second
	 * opens the gallery, and each asks for camera and storage permission first. The view's id
	 * selects the request code, and onActivityResult later uses that code to choose the slot or
	 * the crop path.
	 */
	private void getIdCardPhoto(final View view) {
		View.OnClickListener photo = (v) -> {
			cancelDialog(DialogID.SELECT_PICTURE_DIALOG);

			PermissionMananger.getInstances()
					.requestCameraAndExternalStorage(new PermissionMananger.PermissionGrantedListener() {
						@Override
						public void granted(boolean isGranted) {
							if (isGranted) {
								// Stays null for an unknown view id, and then no camera screen is
								// started.
								Integer requestCode = null;
								switch (view.getId()) {
									case R.id.img_photo_up:
										requestCode = 16;
										break;
									case R.id.ly_head:
										requestCode = 22;
										break;
									case R.id.img_photo_down:
										requestCode = 17;
										break;
									case R.id.img_photo:
										requestCode = 18;
										break;
								}
								if (requestCode != null)
									TakePhotoActivity
											.startForResult(VerifyIdentityFragment.this, requestCode, false,
													ScreenUtils.getScreenWidth(activity));
							} else {
								ToastUtils.show(getString(R.string
										.accept_permission_before_use_function));
							}
						}
					}, getBaseActivity());
		};
		View.OnClickListener camrea = (v) -> {

			cancelDialog(DialogID.SELECT_PICTURE_DIALOG);
			PermissionMananger.getInstances()
					.requestCameraAndExternalStorage(new PermissionMananger.PermissionGrantedListener() {
						@Override
						public void granted(boolean isGranted) {
							if (isGranted) {
								Intent intent = new Intent(Intent.ACTION_PICK,
										MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
								intent.setType("image/*");
								switch (view.getId()) {
									case R.id.img_photo_up:
										startActivityForResult(intent,
												19);
										break;
									case R.id.ly_head:
										startActivityForResult(intent, 23);
										break;
									case R.id.img_photo_down:
										startActivityForResult(intent,
												20);
										break;
									case R.id.img_photo:
										startActivityForResult(intent,
												21);
										break;
								}
							} else {

								ToastUtils.show(getString(R.string.accept_permission_before_use_function));
							}
						}
					}, getBaseActivity());
		};
		showDialog(CustomDialogUtils
				.showSelectPhotoDialog(activity, activity.getString(R.string.photo_graph), activity
						.getString(R.string.select_picture), photo, camrea), DialogID.SELECT_PICTURE_DIALOG);
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Crop results are tested first so that code 257 with RESULT_OK is not handled as a
		// gallery pick.
		if (Activity.RESULT_OK == resultCode && requestCode == 257) {
			//页面回调
			if (intent == null) {
				return;
			}
			final String intentPath = intent.getStringExtra("crop_image_path");
			// If the size check fails, slot 3 and isuploadhead keep their previous values and only
			// a toast is shown.
			if (CheckImageSIze.isPicSizeOk(intentPath)) {
				photoFilePaths[3] = intentPath;
				isuploadhead = true;
				//加载头像
				showPhotoToImageView(binding.bottmLayout.ivHead, intentPath);
			} else {
				ToastUtils.show(ResourceUtils.getString(R.string.pic_is_invalid));
			}
		} else if (resultCode == Activity.RESULT_OK) {
			// The presenter turns the returned intent into a file path before the request code
			// picks where it goes.
			photoFilePath = presenter.fromPhotoAlbum(intent, getContext());
			switch (requestCode) {
				case 19:
					photoFilePaths[0] = photoFilePath;
					showPhotoToImageView(binding.midLayout.imgPhotoUp, photoFilePath);
					break;
				case 23:
					// A head image is not stored directly; its path becomes a Uri that is sent to
					// cropping, and the result returns as request 257.
					mImageUri = UriSupportHelper.getUriForFile(getContext(), photoFilePath);
					fromPhotoAlbumOrCamera(mImageUri);
					// Stays set only if an accepted head image is already held; the crop result
					// sets it once a new head image is accepted.
					isuploadhead = photoFilePaths[3] != null;
					break;
				case 20:
					photoFilePaths[1] = photoFilePath;
					showPhotoToImageView(binding.midLayout.imgPhotoDown, photoFilePath);
					break;
				case 21:
					photoFilePaths[2] = photoFilePath;
					showPhotoToImageView(binding.midLayout.imgPhoto, photoFilePath);
					break;
			}
		} else if (resultCode == 100) {
			// result code 100 is returned by the camera screen
			photoFilePath = intent.getStringExtra("RESULT");
			photoFilePath = presenter.fromCamera(new File(photoFilePath));
			switch (requestCode) {
				case 16:
					photoFilePaths[0] = photoFilePath;
					showPhotoToImageView(binding.midLayout.imgPhotoUp, photoFilePath);
					break;
				case 22:
					mImageUri = UriSupportHelper.getUriForFile(getContext(), photoFilePath);
					fromPhotoAlbumOrCamera(mImageUri);
					isuploadhead = photoFilePaths[3] != null;
					break;
				case 17:
					photoFilePaths[1] = photoFilePath;
					showPhotoToImageView(binding.midLayout.imgPhotoDown, photoFilePath);
					break;
				case 18:
					photoFilePaths[2] = photoFilePath;
					showPhotoToImageView(binding.midLayout.imgPhoto, photoFilePath);
					break;
			}
		}
	}


	private void showPhotoToImageView(YzImageView img, String photoFilePath) {
		// Uses the view's measured size as the fixed decode size for the loader.
		int height = img.getMeasuredHeight();
		int width = img.getMeasuredWidth();
		ImageLoaderHelper
				.getInstance()
				.showFixImage("file://" + photoFilePath, img, width, height, -1);
		LogUtils.debug("ImageWidth", "height: " + height + "   width: " + width);
		// Marks the view as holding a chosen photo.
		img.setTag("hasSelectedPhoto");
		isShowConfirm();
	}

	private void fromPhotoAlbumOrCamera(Uri mImageUri) {
		// With a null Uri no crop starts, so the head slot stays unchanged.
		if (mImageUri != null) {
			CropActivity
					.goToCropAct(mImageUri, photoFilePath, VerifyIdentityFragment.this, 257);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		isShowConfirm();
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	/**
	 * 是否显示提交背景
	 */
	private void isShowConfirm() {
		// Confirm is enabled exactly when checkInformation passes.
		if (checkInformation()) {
			btn_confirm.setEnabled(true);
		} else {
			btn_confirm.setEnabled(false);
		}
	}

	private boolean checkInformation() {
		// Requires a non-empty number and slots 0–2 to be non-empty; the name and the head image
		// are not required. Example: number "A1234567" with all three photos gives true.
		if (TextUtils.isEmpty(edt_certificate_number.getText().toString().trim()) ||
				TextUtils.isEmpty(photoFilePaths[0]) || TextUtils.isEmpty(photoFilePaths[1]) || TextUtils
				.isEmpty(photoFilePaths[2])) {
			return false;
		}
		return true;

	}
}
