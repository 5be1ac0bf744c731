/*
 * Launches the system camera so that it writes a JPEG into the current user's photo directory. The
 * captured file is then either passed to CropActivity for a square crop or downsampled and saved
 * again. The final path is returned in the RESULT extra with result code 100. startForResult asks
 * for camera and storage permission and starts the activity only when both are granted. initView
 * reads the crop and width options and fires the camera intent at once. The picFilePath and
 * photoUri values set there carry the capture location into onActivityResult, which handles
 * request code 3 for the camera and 257 for the crop.
 */
package com.ixnetor.community.ui.biz.photo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.helper.UriSupportHelper;
import com.ixnetor.common.util.FileUtil;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.SystemTool;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.PermissionMananger;
import com.ixnetor.community.util.StorageUtils;

import java.io.File;

public class TakePhotoActivity extends BaseActivity {
	/**
	 * picFilePath is where the camera writes its output; picFilePathCrop holds the crop target or
	 * the path the crop returns.
	 */
	private String picFilePath = "", picFilePathCrop;
	private Uri photoUri;
	boolean cropToSquare;
	int minWidth;

	/**
	 * If permission is refused, only a toast is shown and the activity is never started.
	 */
	public static void startForResult(BaseView view, final int requestCode,
			final boolean cropToSquare, final int minWidth) {
		PermissionMananger.getInstances().requestCameraAndExternalStorage(
				isAccept -> {
					if (isAccept) {
						Intent intent = new Intent(view.getContext(),
								TakePhotoActivity.class);
						intent.putExtra("crop_to_square", cropToSquare);
						intent.putExtra("min_width", minWidth);
						view.startActivityForResult(intent, requestCode);
					} else {
						ToastUtils.show(ResourceUtils
								.getString(R.string.accept_permission_before_use_function));
					}
				}, view);
	}

	@Override
	protected int getLayoutId() {
		return 0;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		Intent intent = getIntent();
		cropToSquare = intent.getBooleanExtra("crop_to_square", false);
		// minWidth falls back to 0 when the extra is absent.
		minWidth = intent.getIntExtra("min_width", 0);
		startTakePhoto();
	}

	/**
	 * 拍照
	 */
	void startTakePhoto() {
		LogUtils.i("开始拍照");
		// Without a usable SD card the activity finishes at once and no result is set.
		if (SystemTool.isCanUseSdCard()) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			picFilePath = StorageUtils
					.getUserFile(AccountInfoUtils.getCurrentUid(),
							StorageUtils.DirType.DIR_TYPE_PHOTO,
							System.currentTimeMillis() + ".jpg")
					.getAbsolutePath();
			photoUri = UriSupportHelper.getUriForFile(
					YzApplication.context, picFilePath);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			// Passing EXTRA_OUTPUT makes the camera write the full image to picFilePath rather
			// than return a thumbnail in the intent.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
			LogUtils.i("photoUri:" + photoUri);
			startActivityForResult(intent, 3);
		} else {
			ToastUtils.show("存储设备不可用");
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than OK, such as the user cancelling the camera or the crop, just
		// finishes without setting a result.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 257:
				// CropActivity returns the path of the cropped file under crop_image_path, and
				// that path becomes the result.
				picFilePathCrop = data.getStringExtra("crop_image_path");
				returnResult(picFilePathCrop);
				finish();
				break;
			case 3:
				File dst = StorageUtils
						.getUserFile(AccountInfoUtils.getCurrentUid(),
								StorageUtils.DirType.DIR_TYPE_PHOTO,
								System.currentTimeMillis() + "_crop.jpg");
				// Both the capture URI and a crop file must exist; otherwise the user is asked to
				// choose another source.
				if (photoUri != null && dst != null) {
					picFilePathCrop = dst.getAbsolutePath();
					dialog = CustomDialogUtils.showCommonLoadingDialog(context,
							"生成图片");
					dialog.show();
					if (minWidth == 0) {
						throw new IllegalArgumentException(
								"minWidth must bigger than 0");
					}
					if (cropToSquare) {
						// The path part of the URI is parsed again as a bare path before being
						// handed to CropActivity, whose reply arrives as request 257.
						photoUri = Uri.parse(photoUri.getPath().replace(
								"file://", ""));
						CropActivity.goToCropAct(photoUri, context, 257);
					} else {
						// The decode bound is capped at 800: a minWidth of 1080 becomes 800 for
						// both width and height.
						if (minWidth > 800) {
							minWidth = 800;
						}
						// After decoding, the bitmap is rotated according to its EXIF data before
						// being saved.
						Bitmap bitmap = ImageUtil
								.rotateBitmapByExif(picFilePath, ImageUtil
										.decodeBitmapFromFile(picFilePath,
												minWidth, minWidth));
						String name = "user_" + System.currentTimeMillis()
								+ ".jpg";
						String dir = StorageUtils.getUserDir(
								AccountInfoUtils.getCurrentUid(),
								StorageUtils.DirType.DIR_TYPE_PHOTO).getAbsolutePath();
						// The image is saved at quality 100 under a user_ timestamp name, and the
						// raw capture is deleted whether or not the save succeeded.
						boolean ret = ImageUtil.saveBitmap2file(Bitmap.CompressFormat.JPEG,
								bitmap, name, dir, 100);
						FileUtil.deleteFileIfExists(picFilePath);
						if (!ret) {
							ToastUtils.show("拍照发生错误");
							finish();
							return;
						}
						returnResult(dir + "/" + name);
					}
				} else {
					ToastUtils.show("照片获取出错，请选用其他方式");
					finish();
					return;
				}
				break;
			default:
				finish();
				break;
			}
		} else {
			finish();
		}
	}

	/**
	 * Dismisses the loading dialog shown in onActivityResult before finishing.
	 */
	private void returnResult(String result) {
		Intent intent = new Intent();
		intent.putExtra("RESULT", result);
		setResult(100, intent);
		if (dialog != null) {
			dialog.dismiss();
		}
		finish();
	}

	@Override
	public BasePresenter getPresenter() {
		return presenter;
	}

}
