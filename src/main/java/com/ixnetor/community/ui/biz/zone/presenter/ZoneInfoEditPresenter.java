/*
 * Backs the profile-edit screen: most setters open a chooser dialog or popup, prefilled from the
 * current value, and on completion report the result to view through its matching Suc method.
 * Birthday, sex and address also post an EditInfoEvent on the shared EventBus; height, weight and
 * income only update the view. Sex changes, avatar uploads and the nickname price go through
 * HttpUtils, with results arriving on the UI thread via subscribeUiHttpRequest. Dialogs are kept
 * in fields so dimissDialog can close whichever were opened, and user holds the account entity
 * last read from AccountInfoUtils for use in later callbacks.
 */
package com.ixnetor.community.ui.biz.zone.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.rx.RxProgressSubscriber;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.eventbus.EditInfoEvent;
import com.ixnetor.community.entity.net.EditInfoBean;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.entity.zone.NickNameBean;
import com.ixnetor.community.entity.zone.UploadPhotoBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.zone.adapter.ChooseSexPopAdapter;
import com.ixnetor.community.ui.biz.zone.contract.ZoneInfoEditContract;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.ui.widget.dialog.DateChooserDialog;
import com.ixnetor.community.ui.widget.dialog.HeightChooserDialog;
import com.ixnetor.community.ui.widget.dialog.RegionChooserDialog;
import com.ixnetor.community.ui.widget.dialog.SalaryChooserDialog;
import com.ixnetor.community.ui.widget.dialog.WeightChooserDialog;
import com.ixnetor.community.ui.widget.popupwindow.ListPopupWindow;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.YzToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZoneInfoEditPresenter extends ZoneInfoEditContract.ZoneInfoEditPresenter {
	/**
	 * Each chooser field stays null until its setter first runs, and dimissDialog null-checks each
	 * one for that reason.
	 */
	private DateChooserDialog			dateChooserDialog;
	private ListPopupWindow				changeSexPopupWindow;				// 更改性别弹窗
	private ChooseSexPopAdapter			changeSexAdapter;
	/**
	 * Refreshed from AccountInfoUtils in setUserSex and setAddress; the sex success callback
	 * writes the new sex into this same entity before saveChange.
	 */
	private RespSyncMe.UserEntity		user;								// 当前用户缓存

	private HeightChooserDialog			heightChooserDialog;
	private WeightChooserDialog			weightChooserDialog;
	private SalaryChooserDialog			salaryChooserDialog;
	private RegionChooserDialog			regionChooserDialog;
	/**
	 * Built only once, together with changeSexAdapter; its last index is the cancel entry, which
	 * onItemClick relies on.
	 */
	private List<String>				itemTextList;


	// 修改头像之前先检验大小
	public boolean isPicSizeOk(String filePath) {
		// 文件的宽高
		BitmapFactory.Options options = new BitmapFactory.Options();
		// inJustDecodeBounds reads only the image header, so the size is known without allocating
		// pixel memory.
		options.inJustDecodeBounds = true;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		BitmapFactory.decodeFile(filePath, options);
		int picWidth = options.outWidth;// 图片宽度
		int picHigh = options.outHeight;// 图片高度
		// Both sides must reach 500 px: 800x600 passes and 800x499 fails. If decoding fails,
		// BitmapFactory leaves outWidth and outHeight at -1, so the check returns false.
		if (picWidth < 500 || picHigh < 500) {
			return false;
		} else {
			return true;
		}

	}

	// 执行上传头像操作
	public void upLoadPhoto(final String filePath, FragmentActivity activity) {
		// This dialog is dismissed on a response that carries data, or in upLoadPhotoFail. The
		// file is deleted after a successful upload and on failure or exception, including a
		// response whose code reports failure.
		final CustomDialog dialog = CustomDialogUtils.showCommonLoadingDialog(activity, ResourceUtils.getString(R.string.upLoadHeaderPic));
		dialog.show();
		// The single path is wrapped in an array because the request takes a list of files.
		HttpUtils.requestEditUploadPhoto(new String[] { filePath }).subscribeUiHttpRequest(new RxCallbackSubscriber<RxProgressSubscriber.Progress<UploadPhotoBean>>() {
			@Override
			public void onSuccess(RxProgressSubscriber.Progress<UploadPhotoBean> progress) {
				// A Progress without data is ignored here.
				if (progress.getData() != null) {
					if (progress.getData().httpRequestSuccess()) {
						view.upLoadPhotoSuccess(progress.getData());
						deleteTempFile(filePath);
					} else {
						progress.getData().toastDetail();
						upLoadPhotoFail(dialog, filePath);
					}
					dialog.dismiss();
				}
			}

			@Override
			public void onException(Throwable e) {
				super.onException(e);
				upLoadPhotoFail(dialog, filePath);
			}

			@Override
			public void onFailed(int code, String message) {
				super.onFailed(code, message);
				upLoadPhotoFail(dialog, filePath);
			}
		});

	}

	/**
	 * birthDay is expected as year-month-day, so "1990-5-12" splits into three parts and presets
	 * the dialog to 1990, 5, 12. The unknown placeholder or any other part count leaves the
	 * dialog's own default, and non-numeric parts make parseInt throw.
	 */
	public void setBirthDay(Fragment fragment, String birthDay) {
		dateChooserDialog = DateChooserDialog.newInstance(fragment.getContext());
		if (!"未知".equals(birthDay)) {
			LogUtils.i(birthDay);
			String[] temp = birthDay.split("-");

			if (temp.length == 3) {
				dateChooserDialog.setTime(Integer.parseInt(temp[0]), Integer.parseInt(temp[1]), Integer.parseInt(temp[2]));
			}
		}
		// The chosen value passed to the listener is not used; the view receives user.birth from
		// the account cache, then event 2 is posted.
		dateChooserDialog.setOnChoosedCompleteListener(bithDay -> {
			RespSyncMe.UserEntity user = AccountInfoUtils.getCurrentUser();

			view.setBirthDaySuc(user.birth);

			EventBus.get().post(new EditInfoEvent(2));
		});
		dateChooserDialog.show();
	}


	/**
	 * Each call builds a new popup and header view, but reuses the adapter and item list created
	 * on the first call.
	 */
	public void setUserSex(Fragment fragment) {
		user = AccountInfoUtils.getCurrentUser();
		changeSexPopupWindow = new ListPopupWindow(fragment.getContext(), 1);
		changeSexPopupWindow.setDimbackground(true);
		// The header hint uses this snapshot, taken before the popup shows, not the flag value
		// the success handler writes later.
		final boolean isChangeSex = SharedPrefUtils.readBoolean("userIsChangeSex", false);
		if (changeSexAdapter == null) {
			itemTextList = new ArrayList<>();
			itemTextList.add(fragment.getString(R.string.yz_change_user_sex1));
			itemTextList.add(fragment.getString(R.string.yz_change_user_sex2));
			itemTextList.add(fragment.getString(R.string.yz_change_user_cancel));
			changeSexAdapter = new ChooseSexPopAdapter(fragment.getContext(), itemTextList);
		}


		changeSexPopupWindow.setAdapter(changeSexAdapter);
		changeSexPopupWindow.setBackgroundColor(fragment.getResources().getColor(R.color.transparent));
		// This local TextView shadows the presenter's view field, which is why the callbacks below
		// reach the screen through ZoneInfoEditPresenter.this.view.
		TextView view = new TextView(fragment.getContext());
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.leftMargin = DensityUtil.dipToPx(fragment.getContext(), 11);
		layoutParams.rightMargin = DensityUtil.dipToPx(fragment.getContext(), 11);
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimensionPixelSize(R.dimen.size_normal_15sp));
		view.setPadding(0, DensityUtil.dipToPx(fragment.getContext(), 10), 0, DensityUtil.dipToPx(fragment.getContext(), 10));
		view.setGravity(Gravity.CENTER);

		// If a sex change has already been recorded, the header shows the second hint in red;
		// otherwise it shows the first hint in the default colour.
		if (isChangeSex) {
			view.setText(R.string.yz_change_user_hint2);
			view.setTextColor(fragment.getResources().getColor(R.color.red));
		} else {
			view.setText(R.string.yz_change_user_hint1);
		}

		view.setLayoutParams(layoutParams);
		view.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.shape_change_sex_hint));
		changeSexPopupWindow.addHeadView(view);
		changeSexPopupWindow.show();
		changeSexPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// Lives on this listener instance and starts at 0, so it keeps the last mapped value
			// between clicks.
			private int sex;

			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				changeSexPopupWindow.dismiss();
				// Position 0 maps to sex 1 and position 1 maps to sex 0.
				if (position == 0) {
					sex = 1;
				} else if (position == 1) {
					sex = 0;
				}
				// With the three-item list, position 2 is cancel: the popup closes and no request
				// is sent.
				if (position == itemTextList.size() - 1) {
					return;
				}
				// user.uid comes from the snapshot taken at the top of this method.
				HttpUtils.updateUserSex(user.uid, sex).subscribeUiHttpRequest(new RxCallbackSubscriber<EditInfoBean>() {
					@Override
					public void onSuccess(EditInfoBean editInfoBean) {
						if (editInfoBean.httpRequestSuccess()) {
							//更改性别成功则设置标志位存起来
							SharedPrefUtils.write("userIsChangeSex", true);
							// A change the server accepts updates the cached user, saves it and
							// posts the event.
							ZoneInfoEditPresenter.this.view.setSexSuc(itemTextList.get(position));
							user.sex = sex;
							AccountInfoUtils.saveChange();
							EventBus.get().post(new EditInfoEvent(4));

						} else {

							// 更改性别 接口返回-48 更改性别已一次 性别改变过了，将标志相应改变
							if (editInfoBean.getCode() == -48) {
								SharedPrefUtils.write("userIsChangeSex", true);
							}
							editInfoBean.toastDetail();

						}
					}

					@Override
					public void onException(Throwable e) {
						super.onException(e);
						// An exception passes null to setSexFail, while onFailed passes the server
						// message.
						ZoneInfoEditPresenter.this.view.setSexFail(null);
					}

					@Override
					public void onFailed(int code, String message) {
						super.onFailed(code, message);
						ZoneInfoEditPresenter.this.view.setSexFail(message);
					}
				});
			}
		});
	}

	/**
	 * addr only decides whether to preset the dialog; the preset itself is parsed from user.addr
	 * split on spaces. "A B" presets A and B, a single token contained in the special_city string
	 * presets it as both parts, and anything else falls back to Beijing with an empty second part.
	 */
	public void setAddress(Fragment fragment, String addr) {
		user = AccountInfoUtils.getCurrentUser();
		regionChooserDialog = RegionChooserDialog.newInstance(fragment.getActivity());
		if (!getContext().getString(R.string.city_not_set).equals(addr)) {
			String[] temp = user.addr.split(" ");
			if (temp.length == 1 && ResourceUtils.getString(R.string.special_city).contains(temp[0])) {
				regionChooserDialog.setRegion(temp[0], temp[0]);
			} else if (temp.length == 2) {
				regionChooserDialog.setRegion(temp[0], temp[1]);
			} else {
				regionChooserDialog.setRegion(ResourceUtils.getString(R.string.beijing), "");
			}
		}
		regionChooserDialog.setOnRegionChoosedCompleteListener(newAddr -> {
			// Both the local and the user field are re-read from AccountInfoUtils, and the view
			// gets that cached addr rather than newAddr before event 5 is posted.
			RespSyncMe.UserEntity currentUser = user = AccountInfoUtils.getCurrentUser();

			view.setAddressSuc(currentUser.addr);
			EventBus.get().post(new EditInfoEvent(5));
		});
		regionChooserDialog.show();
	}

	/**
	 * Height, weight and income only update the view; none of these three posts an EditInfoEvent
	 * or makes a request here.
	 */
	public void setHeight(Fragment fragment, int finalHeight) {
		heightChooserDialog = HeightChooserDialog.newInstance(fragment.getContext());
		heightChooserDialog.setHeightStr(finalHeight);
		heightChooserDialog.setOnChoosedCompleteListener(heightStr -> {
			// 200 is the highest height shown as a number: 175 becomes "175" followed by the unit,
			// while 201 shows the above_max_height text.
			if (heightStr <= 200) {
				view.setHeightSuc(heightStr + getContext().getString(R.string.height_unit));
			} else {
				view.setHeightSuc(getContext().getString(R.string.above_max_height));
			}
		});
		heightChooserDialog.show();
	}

	public void setWeight(Fragment fragment, int weight) {
		weightChooserDialog = WeightChooserDialog.newInstance(fragment.getContext());
		weightChooserDialog.setWeightValue(weight);
		weightChooserDialog.setOnChoosedCompleteListener(weightValue -> {
			// The same pattern with a limit of 100: 65 becomes "65" plus the unit, and 101 shows
			// above_max_weight.
			if (weightValue <= 100) {
				view.setWeightSuc(weightValue + getContext().getString(R.string.weight_unit));
			} else {
				view.setWeightSuc(getContext().getString(R.string.above_max_weight));
			}
		});
		weightChooserDialog.show();
	}

	public void setIncome(Fragment fragment, String salary) {
		salaryChooserDialog = SalaryChooserDialog.newInstance(fragment.getContext());
		salaryChooserDialog.setSalaryValue(salary);
		salaryChooserDialog.setOnChoosedCompleteListener(salaryValue -> {
			view.setSalarySuc(salaryValue);
		});
		salaryChooserDialog.show();
	}



	/**
	 * Common failure path for the avatar upload: it shows the re-upload message, dismisses the
	 * dialog if one is given and deletes the temporary file.
	 */
	private void upLoadPhotoFail(CustomDialog dialog, String filePath) {
		view.upLoadPhotoFail(ResourceUtils.getString(R.string.re_upload_pic));
		if (dialog != null) {
			dialog.dismiss();
		}
		deleteTempFile(filePath);
	}

	/**
	 * A path with no file is skipped; the result of delete is not checked.
	 */
	private void deleteTempFile(String filePath) {
		File temp = new File(filePath);
		if (temp.exists()) {
			temp.delete();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		view = null;
	}

	/**
	 * Closes every chooser and popup created so far; any never opened is still null and skipped.
	 */
	public void dimissDialog() {
		if (dateChooserDialog != null) {
			dateChooserDialog.dismiss();
		}
		if (heightChooserDialog != null) {
			heightChooserDialog.dismiss();
		}
		if (weightChooserDialog != null) {
			weightChooserDialog.dismiss();
		}
		if (salaryChooserDialog != null) {
			salaryChooserDialog.dismiss();
		}
		if (changeSexPopupWindow != null) {
			changeSexPopupWindow.dismiss();
		}
		if(regionChooserDialog != null){
			regionChooserDialog.dismiss();
		}
	}

	public void nickname() {
		// Success passes the price to the view, a failure code toasts the server detail, and an
		// exception shows the network-error toast.
		HttpUtils.requestNickName().subscribeUiHttpRequest(new RxCallbackSubscriber<NickNameBean>() {
			@Override
			public void onSuccess(NickNameBean bean) {
				if(bean.httpRequestSuccess()){
					view.nicknamePriceSuc(bean.getPrice());
				}else{
					ToastUtils.show(bean.getDetail());
				}

			}

			@Override
			public void onException(Throwable e) {
				super.onException(e);
				YzToastUtils.showNetWorkError();
			}

			@Override
			public void onFailed(int code, String message) {
				// Adds nothing beyond the base handling.
				super.onFailed(code, message);
			}
		});
	}

}
