/*
 * Handles actions on a single photo in the zone preview. operatePicture shows a dialog with two
 * choices, set as avatar or delete, and each choice replaces that dialog with a loading dialog,
 * sends its request through HttpUtils and reports the outcome to view by photo position.
 * mCustomDialog is shared: it first holds the choice dialog, then the loading dialog that
 * onComplete dismisses.
 */
package com.ixnetor.community.ui.biz.zone.presenter;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.zone.contract.ZonePhotoPreViewContract;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.util.CustomDialogUtils;

import java.util.ArrayList;

public class ZonePhotoPreViewPresenter extends ZonePhotoPreViewContract.ZonePhotoPreViewPresenter {

	private CustomDialog mCustomDialog;

	public void setmUrlList(ArrayList<String> urls) {

	}

	/**
	 * 操作图片
	 * @param activity     Activity实例
	 * @param url          图片URL
	 * @param position     图片position
	 */
	public void operatePicture(FragmentActivity activity, final String url, final int position) {

		mCustomDialog = CustomDialogUtils.showEditPhotoDialog(activity,"照片操作", "设置头像", "删除照片", new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//设置头像
				if (mCustomDialog != null) {
					mCustomDialog.dismiss();
				}
				mCustomDialog = CustomDialogUtils.showCommonLoadingDialog(activity, activity.getResources().getString(R.string.setting_header_photo));
				mCustomDialog.show();

				// Every occurrence of the server address is removed and "_mini" is appended, so
				// "<server>/p/a.jpg" is sent as "/p/a.jpg_mini".
				HttpUtils.zoneSettingHeader(url.replace(HttpUrls.ALI_SERVER_ADDRESS, "") + "_mini").subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
					@Override
					public void onSuccess(BaseBean baseBean) {
						if (baseBean.httpRequestSuccess()) {
							// The view is given the position, not the URL.
							ZonePhotoPreViewPresenter.this.view.setHeaderSuc(position);
						} else {
							baseBean.toastDetail();
						}
					}

					@Override
					public void onException(Throwable e) {
						super.onException(e);
						// Only an exception calls setHeaderFail; a failure code just toasts the
						// server detail.
						ZonePhotoPreViewPresenter.this.view.setHeaderFail();
					}

					@Override
					public void onComplete() {
						super.onComplete();
						if (mCustomDialog != null) {
							mCustomDialog.dismiss();
						}
					}
				});
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//删除照片
				if (mCustomDialog != null) {
					mCustomDialog.dismiss();
				}
				mCustomDialog = CustomDialogUtils.showCommonLoadingDialog(activity, activity.getResources().getString(R.string.deleting_header));
				mCustomDialog.show();
				// Deletion sends the stripped path without the "_mini" suffix used for the avatar.
				String dest = url.replace(HttpUrls.ALI_SERVER_ADDRESS, "");
				LogUtils.debug("------删除照片啦-------- = " + dest);
				HttpUtils.zoneDeletePhoto(dest).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
					@Override
					public void onSuccess(BaseBean baseBean) {
						if (baseBean.httpRequestSuccess()) {
							ZonePhotoPreViewPresenter.this.view.deleteSuc(position);
						} else {
							baseBean.toastDetail();
						}
					}

					@Override
					public void onComplete() {
						super.onComplete();
						if (mCustomDialog != null) {
							mCustomDialog.dismiss();
						}
					}

					@Override
					public void onException(Throwable e) {
						super.onException(e);
						// As with the avatar, a failure code only toasts, and deleteFail is called
						// only on an exception.
						ZonePhotoPreViewPresenter.this.view.deleteFail();
					}
				});
			}
		});
	}

}
