/*
 * Presenter behind the zone profile editing screen: it opens chooser dialogs and a popup for
 * birthday, sex, region, height, weight, income and zone title, uploads and manages photos, audio
 * and video, and reports each outcome to the view through its callback methods. Network work goes
 * through HttpUtils or the contract model and is consumed by Rx subscribers whose callbacks call
 * into view. Several flows share mCustomDialog and upLoadDialog, and each flow reassigns the field
 * before showing, so the field only reaches the latest dialog. Video runs compressVideo, then
 * upLoadVideo, then an optional rename and media scan. Camera and album photos are compressed into
 * the temporary picture directory before upload.
 */
package com.ixnetor.community.ui.biz.zone.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.iceteck.silicompressorr.SiliCompressor;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.rx.RxNetCacheCallbackSubscriber;
import com.ixnetor.common.rx.RxProgressSubscriber;
import com.ixnetor.common.rx.RxSchedulers;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.FileUtil;
import com.ixnetor.common.util.ImageUtil;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.MD5Utils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ScreenUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.common.util.VideoUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.entity.eventbus.EditInfoEvent;
import com.ixnetor.community.entity.net.EditInfoBean;
import com.ixnetor.community.entity.net.MyZoneHamePageDataEntity;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.entity.net.ZoneUpLoadPicEntity;
import com.ixnetor.community.entity.net.zone.RespVideoAudioEntity;
import com.ixnetor.community.entity.net.zone.RespVideoUpLoadEntity;
import com.ixnetor.community.entity.net.zone.RespZonePersonalInfoEntity;
import com.ixnetor.community.entity.zone.UploadPhotoBean;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.photo.activity.TakePhotoActivity;
import com.ixnetor.community.ui.biz.zone.adapter.ChooseSexPopAdapter;
import com.ixnetor.community.ui.biz.zone.contract.ZoneInfoEditItemContract;
import com.ixnetor.community.ui.widget.dialog.CustomDialog;
import com.ixnetor.community.ui.widget.dialog.DateChooserDialog;
import com.ixnetor.community.ui.widget.dialog.HeightChooserDialog;
import com.ixnetor.community.ui.widget.dialog.RegionChooserDialog;
import com.ixnetor.community.ui.widget.dialog.SalaryChooserDialog;
import com.ixnetor.community.ui.widget.dialog.UpLoadVideoDialog;
import com.ixnetor.community.ui.widget.dialog.WeightChooserDialog;
import com.ixnetor.community.ui.widget.popupwindow.ListPopupWindow;
import com.ixnetor.community.util.CustomDialogUtils;
import com.ixnetor.community.util.FileDirManager;
import com.ixnetor.community.util.PermissionMananger;
import com.ixnetor.community.util.YzToastUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * view, model, manage and getContext are used here without being declared in this class, so they
 * come from the contract's presenter base. Every public method starts one user-facing flow, and
 * the view learns each result through its own callback.
 */
public class ZoneInfoEditItemPresenter extends ZoneInfoEditItemContract.ZoneInfoEditPresenter {
    /**
     * Each chooser field holds the most recent instance so that dimissDialog can close it. Every
     * set* call builds a new dialog and overwrites the field instead of reusing the old one.
     */
    private SalaryChooserDialog salaryChooserDialog;
    private WeightChooserDialog weightChooserDialog;
    private HeightChooserDialog heightChooserDialog;
    /**
     * The popup is rebuilt on every setUserSex call. The adapter and itemTextList below are built
     * only on the first call and then reused.
     */
    private ListPopupWindow     changeSexPopupWindow;
    private ChooseSexPopAdapter changeSexAdapter;
    private DateChooserDialog dateChooserDialog;
    /**
     * Shared by the photo-source dialog, the photo-operation dialog and the loading dialogs that
     * follow them. Each click handler dismisses the current dialog before it assigns the next one,
     * so only one is ever reachable through this field.
     */
    private CustomDialog      mCustomDialog;
    private List<String>      itemTextList;
    /**
     * Cached account entity for setUserSex and setAddress. The sex click handler writes the new
     * value into it and then calls saveChange.
     */
    private RespSyncMe.UserEntity user;
    /**
     * Path that upLoadPhotos sends to the zone image upload. When the photo came from the camera,
     * this is the compressed copy.
     */
    private String mFilePath = "";
    /**
     * Loading dialog shown while compressVideo checks the size and may compress. It is dismissed
     * on the emitted path, on error and on completion.
     */
    private CustomDialog videoCompressCustomDialog;
    /************************************************* 视频上传 ****************************************************/
    private UpLoadVideoDialog upLoadDialog;

    /**
     * Decodes only the header and accepts the file only when both sides are at least 500 px. For
     * example, 800x499 fails and 500x500 passes. If the file cannot be decoded, BitmapFactory
     * reports a width and height of -1, so the check fails.
     */
    public boolean isPicSizeOk(String filePath) {
        BitmapFactory.Options op = new BitmapFactory.Options();
        //inJustDecodeBounds设置为true可以让解析方法禁止为bitmap分配内存，返回值也不再是一个Bitmap对象，
        // 而是null。虽然Bitmap是null了，但是BitmapFactory.Options的
        // outWidth、outHeight和outMimeType属性都会被赋值。操作技巧只需两句
        op.inJustDecodeBounds = true;
        op.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeFile(filePath, op);
        int photoWidth = op.outWidth;
        int photoHeight = op.outHeight;

        // Each side is tested on its own: 1920x480 is rejected because its height is under 500,
        // even though it has plenty of pixels overall.
        if (photoWidth < 500 || photoHeight < 500) {
            return false;
        }
        return true;
    }

    /**
     * Uploads one file behind a loading dialog. The subscriber can receive emissions whose data is
     * null; those leave the dialog showing, and only the emission that carries the response closes
     * it. Both the success path and the failure path delete the file at filePath, so callers
     * should pass a temporary copy and not an original.
     */
    public void upLoadPhoto(final String filePath, FragmentActivity activity) {
        final CustomDialog dialog = CustomDialogUtils.showCommonLoadingDialog(activity, ResourceUtils.getString(R.string.upLoadHeaderPic));
        dialog.show();
        HttpUtils.requestEditUploadPhoto(new String[]{filePath}).subscribeUiHttpRequest(new RxCallbackSubscriber<RxProgressSubscriber.Progress<UploadPhotoBean>>() {
            @Override
            public void onSuccess(RxProgressSubscriber.Progress<UploadPhotoBean> uploadMePortraitEntityProgress) {
                if (uploadMePortraitEntityProgress.getData() != null) {
                    if (uploadMePortraitEntityProgress.getData().httpRequestSuccess()) {
                        view.upLoadPhotoSuccess(uploadMePortraitEntityProgress.getData());
                        // The file is deleted only after the server accepts it. When the server
                        // refuses it, the file stays so the refusal can be toasted and the upload
                        // tried again.
                        deleteTempFile(filePath);
                    } else {
                        uploadMePortraitEntityProgress.getData().toastDetail();
                    }
                    // The dialog closes whether or not the server accepted the photo, but only
                    // once the response data is present.
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                // Transport failures and exceptions both share upLoadPhotoFail, which shows the
                // re-upload text, closes this dialog and deletes filePath.
                upLoadPhotoFail(dialog, filePath);
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                upLoadPhotoFail(dialog, filePath);
            }

        });
    }

    /**
     * Builds a new date chooser. It presets the chooser only when birthStr is not the unknown
     * marker and splits on "-" into exactly three parts. For example, "1990-05-17" sets 1990, 5
     * and 17. Any other shape leaves the dialog's own default. A part that is not a number makes
     * parseInt throw NumberFormatException.
     */
    public void setBirthDay(Fragment context, final String birthStr) {
        dateChooserDialog = DateChooserDialog.newInstance(context.getContext());
        if (!"未知".equals(birthStr)) {
            LogUtils.i(birthStr);
            String[] birhDate = birthStr.split("-");
            if (birhDate.length == 3) {
                dateChooserDialog.setTime(Integer.parseInt(birhDate[0]), Integer.parseInt(birhDate[1]), Integer.parseInt(birhDate[2]));
            }
        }
        // The listener ignores selectedDate and shows whatever birth value the current account
        // holds when it runs. It then posts EditInfoEvent(2) on the event bus.
        dateChooserDialog.setOnChoosedCompleteListener(selectedDate -> {
            RespSyncMe.UserEntity user = AccountInfoUtils.getCurrentUser();
            view.setBirthDaySuc(user.birth);
            EventBus.get()
                   .post(new EditInfoEvent(2));
        });
        dateChooserDialog.show();
    }

    /**
     * Shows a single-choice popup: a header hint followed by two sex rows and a cancel row.
     * Picking a sex row sends updateUserSex for the cached user. On success the view receives the
     * tapped row's text, and the local user is updated and saved.
     */
    public void setUserSex(final Fragment context) {
        user = AccountInfoUtils.getCurrentUser();
        changeSexPopupWindow = new ListPopupWindow(context.getContext(), ListView.CHOICE_MODE_SINGLE);
        changeSexPopupWindow.setDimbackground(true);
        // isChangeSex is read once when the popup opens. It decides the header hint (red when
        // already changed).
        final boolean isChangeSex = SharedPrefUtils.readBoolean("userIsChangeSex", false);
        // The adapter and its three labels are made once per presenter. A later call reuses them
        // even if the fragment passed in has changed.
        if (changeSexAdapter == null) {
            itemTextList = new ArrayList<>();
            itemTextList.add(context.getString(R.string.yz_change_user_sex1));
            itemTextList.add(context.getString(R.string.yz_change_user_sex2));
            itemTextList.add(context.getString(R.string.yz_change_user_cancel));
            changeSexAdapter = new ChooseSexPopAdapter(context.getContext(), itemTextList);
        }
        changeSexPopupWindow.setAdapter(changeSexAdapter);
        changeSexPopupWindow.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        TextView headTitle = new TextView(context.getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = DensityUtil.dipToPx(context.getContext(), 11);
        lp.rightMargin = DensityUtil.dipToPx(context.getContext(), 11);
        headTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources()
                                                                 .getDimensionPixelSize(R.dimen.size_normal_15sp));
        // The margins are 11 dp on each side and the padding is 10 dp above and below, both
        // converted to pixels for the current density. The text size comes from a dimension in
        // pixels, which is why COMPLEX_UNIT_PX is used.
        headTitle.setPadding(0, DensityUtil.dipToPx(context.getContext(), 10), 0, DensityUtil.dipToPx(context.getContext(), 10));
        headTitle.setGravity(Gravity.CENTER);
        if (isChangeSex) {
            headTitle.setText(R.string.yz_change_user_hint2);
            headTitle.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            headTitle.setText(R.string.yz_change_user_hint1);
        }
        headTitle.setLayoutParams(lp);
        headTitle.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_change_sex_hint));
        changeSexPopupWindow.addHeadView(headTitle);
        changeSexPopupWindow.show();
        // The listener is attached after show. It dismisses the popup before doing anything else,
        // so every tap, including cancel, closes it.
        changeSexPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // sex lives in the listener object, so it keeps its value between taps. Row 0 maps to
            // 1 and row 1 maps to 0. The cancel row leaves it unchanged, but that row returns
            // before sex is used.
            private int sex;

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                changeSexPopupWindow.dismiss();
                if (position == 0) {
                    sex = 1;
                } else if (position == 1) {
                    sex = 0;
                }
                // The cancel row is found by the list size instead of a fixed index. With three
                // rows, position 2 returns without sending a request.
                if (position == itemTextList.size() - 1) {
                    return;
                }
                HttpUtils.updateUserSex(user.uid, sex).subscribeUiHttpRequest(new RxCallbackSubscriber<EditInfoBean>() {

                    @Override
                    public void onSuccess(EditInfoBean editInfoBean) {
                        if (editInfoBean.httpRequestSuccess()) {
                            // Any accepted request marks the sex as changed in preferences and
                            // updates and saves the local user.
                            SharedPrefUtils.write("userIsChangeSex", true);
                            // position is captured from the click, so the view shows the label of
                            // the row that was tapped, and sex holds the matching code.
                            view.setSexSuc(itemTextList.get(position));
                            user.sex = sex;
                            AccountInfoUtils.saveChange();
                            EventBus.get()
                                   .post(new EditInfoEvent(4));
                        } else {
                            // A refusal with code -48 also sets the flag. The next popup then
                            // shows the red already-changed hint even though this request did not
                            // go through.
                            if (editInfoBean.getCode() == -48) {
                                SharedPrefUtils.write("userIsChangeSex", true);
                            }
                            editInfoBean.toastDetail();
                        }
                    }


                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        // An exception passes null as the message, while a failed response passes
                        // the server's message.
                        view.setSexFail(null);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        view.setSexFail(message);
                    }
                });
            }

        });
    }

    /**
     * Builds a new region chooser. Unless address equals the not-set text, the chooser is preset
     * from user.addr split on single spaces, not from the address argument.
     */
    public void setAddress(Fragment context, String address) {
        user = AccountInfoUtils.getCurrentUser();
        regionChooserDialog = RegionChooserDialog.newInstance(context.getActivity());
        if (!getContext().getString(R.string.city_not_set)
                        .equals(address)) {
            // For example, addr "P C" gives two tokens and presets P and C. A single token
            // contained in the special_city string is used as both province and city. Any other
            // count falls back to the beijing string with an empty city.
            String[] loca = user.addr.split(" ");
            // contains is a substring test on one resource string, so any token that appears
            // inside that text matches.
            if (loca.length == 1 && ResourceUtils.getString(R.string.special_city)
                                                 .contains(loca[0])) {
                regionChooserDialog.setRegion(loca[0], loca[0]);
            } else if (loca.length == 2) {
                regionChooserDialog.setRegion(loca[0], loca[1]);
            } else {
                regionChooserDialog.setRegion(ResourceUtils.getString(R.string.beijing), "");
            }
        }
        // The user is read again so the view shows the address stored when the chooser finishes.
        // EditInfoEvent(5) is then posted.
        regionChooserDialog.setOnRegionChoosedCompleteListener(chosenRegion -> {
            user = AccountInfoUtils.getCurrentUser(); //重新获取赋值
            view.setAddressSuc(user.addr);
            EventBus.get()
                   .post(new EditInfoEvent(5));
        });
        regionChooserDialog.show();
    }

    // >>  资料面板数据请求
    public void setHeight(Fragment context, int height) {
        // Builds a new height chooser preset to height. Nothing is posted to the event bus here,
        // unlike the birthday, sex and region flows.
        heightChooserDialog = HeightChooserDialog.newInstance(context.getContext());
        heightChooserDialog.setHeightStr(height);
        heightChooserDialog.setOnChoosedCompleteListener(chosenHeight -> {
            // Values up to and including 200 show as the number followed by the unit text, so 180
            // shows "180" plus the unit. Anything larger, such as 201, shows the above-max text
            // instead of a number.
            if (chosenHeight <= 200) {
                view.setHeightSuc(chosenHeight + getContext().getString(R.string.height_unit));
            } else {
                view.setHeightSuc(getContext().getString(R.string.above_max_height));
            }
        });
        heightChooserDialog.show();
    }

    public void setWeight(Fragment context, int weight) {
        // Builds a new weight chooser preset to weight and passes the result to the view without
        // touching the event bus.
        weightChooserDialog = WeightChooserDialog.newInstance(context.getContext());
        weightChooserDialog.setWeightValue(weight);
        weightChooserDialog.setOnChoosedCompleteListener(chosenWeight -> {
            // The cap is 100 inclusive: 100 shows "100" plus the unit, and 101 shows the above-max
            // text.
            if (chosenWeight <= 100) {
                view.setWeightSuc(chosenWeight + getContext().getString(R.string.weight_unit));
            } else {
                view.setWeightSuc(getContext().getString(R.string.above_max_weight));
            }
        });
        weightChooserDialog.show();
    }

    public void setIncome(Fragment context, String income) {
        // The chosen salary string reaches the view unchanged, with no unit or cap applied here.
        salaryChooserDialog = SalaryChooserDialog.newInstance(context.getContext());
        salaryChooserDialog.setSalaryValue(income);
        salaryChooserDialog.setOnChoosedCompleteListener(chosenSalary -> view.setSalarySuc(chosenSalary));
        salaryChooserDialog.show();
    }

    public void requestZonePersonalInfo(String cuid) {
        // The subscriber can be called more than once: with a cached result and with a network
        // result. A cached delivery is skipped when isNetBeforeCache() is true. Otherwise every
        // delivery reaches the view, so the view may be updated twice.
        HttpUtils.getZoneExtraPersonalData(cuid)
                 .subscribeUiHttpRequest(new RxNetCacheCallbackSubscriber<RespZonePersonalInfoEntity>() {
                     @Override
                     public void onRequestAndCache(boolean isFromCache, RespZonePersonalInfoEntity
                             respZonePersonalInfoEntity) {
                         if (isFromCache && isNetBeforeCache()) {
                             return;
                         }
                         view.requestZonePersonalInfoSuc(respZonePersonalInfoEntity);
                     }

                     @Override
                     public void onException(Throwable e) {
                         super.onException(e);
                     }

                     @Override
                     public void onFailed(int code, String errorMsg) {
                         super.onFailed(code, errorMsg);
                         // The error is toasted before the view is told. Exceptions only run the
                         // base handling and send no view callback.
                         toastDetail(code, errorMsg);
                         view.requestZonePersonalFail();
                     }
                 });
    }

    // <<  资料面板数据请求

    public void deleteVoice(int id) {
        // Deletes a voice entry, passing the id as a string through the contract model. The
        // subscription is added to manage along with the presenter's other tracked work. On
        // success the media list for the current user is fetched again before the toast.
        manage.add(((ZoneInfoEditItemContract.Model) model).zoneDeleteVoice(id + "")
                        .subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {

                            @Override
                            public void onSuccess(BaseBean baseBean) {
                                if (baseBean.httpRequestSuccess()) {
                                    requestVideoAndAudio(AccountInfoUtils.getCurrentUid());
                                    ToastUtils.show(getContext().getResources()
                                                                .getString(R.string.zone_delete_voice_succeed));
                                } else {
                                    ToastUtils.show(getContext().getResources()
                                                                .getString(R.string.zone_delete_voice_fail));
                                }
                            }

                            @Override
                            public void onFailed(Throwable e) {
                                super.onFailed(e);
                                YzToastUtils.showNetWorkError();
                            }
                        }));
    }

    // >>语音（形象）视频操作

    public void addPhoto(final Fragment context) {
        // Camera button. It closes the source dialog, asks for camera and storage permission, and
        // when permission is granted starts TakePhotoActivity for request code 16 at the screen
        // width. When permission is refused, it only shows a toast.
        final View.OnClickListener LeftClickListener = v -> {
            mCustomDialog.dismiss();
            PermissionMananger.getInstances()
                              .requestCameraAndExternalStorage(isGranted -> {
                                  if (isGranted) {
                                      TakePhotoActivity.startForResult(
                                              view, 16, false, ScreenUtils.getScreenWidth(context.getContext()));
                                  } else {
                                      ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                                  }
                              }, view.getBaseActivity());
        };
        // Album button. It asks for storage read and write permission and then starts a system
        // image picker for request code 17 from the fragment, so the result returns to that
        // fragment. getPathFromPhotoAlbum turns such a result Intent into a compressed local path.
        final View.OnClickListener RighClickListener = v -> {
            mCustomDialog.dismiss();
            PermissionMananger.getInstances()
                              .requestReadAndWriteExternalStorage(new PermissionMananger.PermissionGrantedListener() {
                                  @Override
                                  public void granted(boolean isGranted) {
                                      if (isGranted) {
                                          Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                          intent.setType("image/*");
                                          context.startActivityForResult(intent, 17);
                                      } else {
                                          ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                                      }
                                  }
                              }, view.getBaseActivity());

        };
        // mCustomDialog is assigned before either button can be tapped, and both listeners depend
        // on that when they dismiss it.
        mCustomDialog = CustomDialogUtils.showEditPhotoDialog(context.getActivity(), context.getString(R.string.up_load_photo), context.getString(R.string.take_photo), context.getString(R.string
                .choose_photo), LeftClickListener, RighClickListener);
    }

    /**
     * Uploads an audio file and its duration through the contract model, showing a progress
     * dialog. A server success closes the dialog, reloads the media list and tells the view. A
     * server refusal only toasts and closes the dialog, with no view callback. An error closes the
     * dialog and shows the network error toast.
     */
    public void upLoadAudio(final BaseFragment context, String filePath, final int duration) {
        upLoadDialog = UpLoadVideoDialog.newInstance(context.getContext(), ResourceUtils.getString(R.string.audio_uploading));
        context.showDialog(upLoadDialog, DialogID.ZONE_AUDIO_UPLOADING);
        RxProgressSubscriber<BaseBean> subscriber = new RxProgressSubscriber<BaseBean>() {
            @Override
            public void onProgress(long current, long total) {
                // Each progress callback sets the max again before the current value, so the bar
                // follows the total reported on every step.
                upLoadDialog.setMaxProgress(total);
                upLoadDialog.setCurrentProgress(current);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                LogUtils.debug("----------upLoadAudio-----------");
                if (baseBean.httpRequestSuccess()) {
                    upLoadDialog.dismiss();
                    requestVideoAndAudio(AccountInfoUtils.getCurrentUid());
                    view.audioUpLoadResult(true, baseBean.getMsg());
                } else {
                    ToastUtils.show(getContext().getResources()
                                                .getString(R.string.zone_up_load_audio_fail_tips));
                    upLoadDialog.dismiss();
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                upLoadDialog.dismiss();
                YzToastUtils.showNetWorkError();
            }
        };
        // io_main runs the upload off the main thread and delivers callbacks on the main thread,
        // which the dialog updates need. The subscription is kept in manage.
        manage.add(((ZoneInfoEditItemContract.Model) model).upLoadAudio(filePath, duration)
                        .compose(RxSchedulers.io_main())
                        .subscribeProgress(subscriber));
    }

    public void requestZoneData(String cuid) {
        // Fetches the zone home page data through the contract model. Success and failed codes
        // reach the view; exceptions only run the base handling.
        LogUtils.e("进来了一次");
        ((ZoneInfoEditItemContract.Model) model).requestDataV4(cuid)
                                        .subscribeUiHttpRequest(new RxCallbackSubscriber<MyZoneHamePageDataEntity>() {
                                            @Override
                                            public void onFailed(int code, String errorMsg) {
                                                super.onFailed(code, errorMsg);
                                                view.requestDataFailed(errorMsg);
                                            }

                                            @Override
                                            public void onException(Throwable e) {
                                                super.onException(e);
                                            }

                                            @Override
                                            public void onSuccess(MyZoneHamePageDataEntity myZoneHamePageDataEntity) {
                                                view.requestDataSuccess(myZoneHamePageDataEntity);
                                            }
                                        });
    }

    public void updateUserGoldCount(String alipayGold, String alipayDiamond) {
        // Writes both strings onto the entity returned by getCurrentUser. Unlike the sex flow, it
        // does not call saveChange afterwards.
        RespSyncMe.UserEntity user = AccountInfoUtils.getCurrentUser();
        user.gold = alipayGold;
        user.diamond = alipayDiamond;
    }

    public void compressVideo(final BaseFragment context, final String filePath) {
        // Shows a compressing dialog and then, on an io thread, checks the file. A missing file
        // emits an IOException. A file over 20 MiB is compressed into the public no-media video
        // directory and the new path is emitted. Any other file emits its original path. The
        // emitted path goes to upLoadVideo on the main thread.
        videoCompressCustomDialog = CustomDialogUtils.showCommonLoadingDialog(context.getActivity(), ResourceUtils.getString(R.string.video_compressing));
        context.showDialog(videoCompressCustomDialog, DialogID.ZONE_VIDEO_COMPRESS);
        ObservableWrapper.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                try {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        e.onError(new IOException("file not found!"));
                        return;
                    }
                    // The limit is 1024*1024*20 = 20,971,520 bytes. A 25 MB file is compressed,
                    // while a 15 MB file or one of exactly 20,971,520 bytes is uploaded as is.
                    if (file.length() > 1024 * 1024 * 20) {
                        String compressFilePath = SiliCompressor.with(context.getContext())
                                                                .compressVideo(filePath, FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_VIDEO_NO_MEDIA));
                        e.onNext(compressFilePath);
                    } else {
                        e.onNext(filePath);
                    }
                } catch (URISyntaxException e1) {
                    e1.printStackTrace();
                    e.onError(e1);
                } finally {
                    // onComplete runs in finally after either onNext or onError. After onError the
                    // emitter has already ended, so this completion is ignored.
                    e.onComplete();
                }
            }
        }).compose(RxSchedulers.io_main())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String filePath1) {
                                // The compress dialog closes before the upload dialog appears.
                                // renameVideo is true only when a compressed copy was produced,
                                // meaning the emitted path differs from the input, and this flow
                                // always passes false for refreshing the media store.
                                videoCompressCustomDialog.dismiss();
                                //因为存在小于20M不用压缩的情况，因此不能去删除原视频
                                upLoadVideo(context, filePath1, false, !filePath1.equals(filePath));
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.show(ResourceUtils.getString(R.string.video_copress_fail));
                                e.printStackTrace();
                                videoCompressCustomDialog.dismiss();
                            }

                            @Override
                            public void onComplete() {
                                // Every terminal path dismisses the dialog, so it never stays up
                                // whether the flow ends by value, error or completion.
                                videoCompressCustomDialog.dismiss();
                            }
                        });
    }

    /**
     * Uploads a video together with a thumbnail taken from it and its duration in whole seconds,
     * reporting progress in a new upLoadDialog. The dialog is shown only once the first progress
     * emission arrives, not when this method is called.
     */
    public void upLoadVideo(final BaseFragment context, String filePath, final boolean isRefreshMediaStore, final boolean renameVideo) {
        upLoadDialog = UpLoadVideoDialog.newInstance(context.getContext(), ResourceUtils.getString(R.string.zone_video_is_uploading));
        String videoScreenShotPath = VideoUtils.getVideoThumbnail(filePath);
        String time = VideoUtils.getDuration(filePath);
        // When no duration can be read, the view is told the upload failed and no request is sent.
        if (time == null) {
            view.videoUpLoadFail(ResourceUtils.getString(R.string.video_upload_fail));
            return;
        }
        // The duration string is divided by 1000, so it is treated as milliseconds. For example,
        // "2500" gives 2, and "800" gives 0, which the next check raises to 1 so the server never
        // receives zero.
        long duration = Long.valueOf(time) / 1000;
        if (duration == 0) {
            duration = 1;
        }
        LogUtils.debug("---------upLoadVideo--------- = " + duration);
        HttpUtils.upLoadZoneVideo(videoScreenShotPath, filePath, duration, 1)
                 .subscribeUiHttpRequest(new RxCallbackSubscriber<RxProgressSubscriber.Progress<RespVideoUpLoadEntity>>() {
                     // isVideoUpLoad marks the first emission. videoProgress is the last current
                     // value seen, and videoTotalProgress is the total from the first emission.
                     boolean isVideoUpLoad = true;
                     long    videoProgress = 0;
                     long videoTotalProgress;

                     @Override
                     public void onSuccess(RxProgressSubscriber.Progress<RespVideoUpLoadEntity> respProgress) {
                         LogUtils.debug("---------upLoadVideo----------- total = " + respProgress.getTotal() + "----current---- = " + respProgress.getCurrent());
                         // The dialog is shown and its max is set only while it is not yet
                         // showing, so the max stays at the total from the first emission that
                         // opened it.
                         if (!upLoadDialog.isShowing()) {
                             context.showDialog(upLoadDialog, DialogID.ZONE_VIDEO_UPLOADING);
                             upLoadDialog.setMaxProgress(respProgress.getTotal());
                         }
                         if (isVideoUpLoad) {
                             isVideoUpLoad = false;
                             videoProgress = respProgress.getCurrent();
                             videoTotalProgress = respProgress.getTotal();
                         }
                         // The bar is drawn one step behind: it shows the previous current value
                         // and then stores the new one. When current drops below the last value,
                         // as happens when counting starts over, the bar is pinned at the first
                         // total. For example, 100, 600, 1000 of 1000, then 40, shows 100, 100,
                         // 600 and then 1000.
                         if (respProgress.getCurrent() >= videoProgress) {
                             upLoadDialog.setCurrentProgress(videoProgress);
                             videoProgress = respProgress.getCurrent();
                         } else {
                             upLoadDialog.setCurrentProgress(videoTotalProgress);
                         }
                         // Data is present only on the emission that carries the server response.
                         // That emission closes the dialog whether the server accepted the video
                         // or not.
                         if (respProgress.getData() != null) {
                             upLoadDialog.dismiss();
                             RespVideoUpLoadEntity data = respProgress.getData();
                             if (data.httpRequestSuccess()) {
                                 view.videoUpLoadSuc(respProgress.getData());
                                 // Only a compressed copy is renamed, to a name derived from the
                                 // returned download url, and the media scan runs only when
                                 // isRefreshMediaStore is true.
                                 if (renameVideo) {
                                     String renamePath = renameUpLoadVideoName(filePath, data.downUrl);
                                     if (isRefreshMediaStore) {
                                         updataMedia(context.getContext(), renamePath);
                                     }
                                 }
                             } else {
                                 view.videoUpLoadFail(data.getDetail());
                             }

                         }

                     }

                     @Override
                     public void onException(Throwable e) {
                         super.onException(e);
                         // An exception shows the generic failure text, while a failed response
                         // passes the server's message through.
                         view.videoUpLoadFail(ResourceUtils.getString(R.string.video_upload_fail));
                         upLoadDialog.dismiss();
                     }

                     @Override
                     public void onFailed(int code, String errorMsg) {
                         super.onFailed(code, errorMsg);
                         view.videoUpLoadFail(errorMsg);
                         upLoadDialog.dismiss();
                     }
                 });
    }

    public void requestVideoAndAudio(final String cuid) {
        // Calls getMediaData on model without the contract cast that the other model calls use.
        // The same cache-skip rule as requestZonePersonalInfo applies. deleteVoice and upLoadAudio
        // call this method after a success to refresh the list.
        model.getMediaData(cuid)
                        .subscribeUiHttpRequest(new RxNetCacheCallbackSubscriber<RespVideoAudioEntity>() {
                            @Override
                            public void onRequestAndCache(boolean isFromCache, RespVideoAudioEntity respVideoAudioEntity) {
                                if (isFromCache && isNetBeforeCache()) {
                                    return;
                                }
                                view.requestMediaDataSuc(respVideoAudioEntity);
                            }

                            @Override
                            public void onException(Throwable e) {
                                super.onException(e);
                            }

                            @Override
                            public void onFailed(int code, String errorMsg) {
                                super.onFailed(code, errorMsg);
                                view.requestMediaDataFail(errorMsg);
                            }
                        });
    }

    public void upLoadPhotos(String filePath, boolean from, Fragment context) {
        // When from is true, the photo came from the camera. fromCamera compresses it into the
        // temporary picture directory, deletes the original, and mFilePath takes the compressed
        // path. Otherwise filePath is uploaded as given.
        this.mFilePath = filePath;
        if (from) {
            mFilePath = fromCamera(new File(filePath));
        }

        mCustomDialog = CustomDialogUtils.showCommonLoadingDialog(context.getActivity(), context.getResources().getString(R.string.loading_pic));
        mCustomDialog.show();
        HttpUtils.zoneUploadImag(new String[]{mFilePath})
                 .subscribeUiHttpRequest(new RxCallbackSubscriber<RxProgressSubscriber.Progress<ZoneUpLoadPicEntity>>() {
                     @Override
                     public void onSuccess(RxProgressSubscriber.Progress<ZoneUpLoadPicEntity> uploadEntityProgress) {
                         if (uploadEntityProgress.getData() != null) {
                             // Success here is tested with httpRequestHasData, so an answer
                             // without data is toasted and not passed to the view.
                             if (uploadEntityProgress.getData().httpRequestHasData()) {
                                 view.upLoadPhotoSuc(uploadEntityProgress.getData().getPath());
                             } else {
                                 uploadEntityProgress.getData().toastDetail();
                             }
                             // As in upLoadPhoto, emissions with null data leave the loading
                             // dialog open until the response arrives.
                             mCustomDialog.dismiss();
                         }
                     }

                     @Override
                     public void onFailed(int code, String errorMsg) {
                         super.onFailed(code, errorMsg);
                         view.upLoadPhotoFail(errorMsg);
                         mCustomDialog.dismiss();
                     }

                     @Override
                     public void onException(Throwable e) {
                         super.onException(e);
                         mCustomDialog.dismiss();
                         view.upLoadPhotoFail(null);
                     }
                 });
    }

    /**
     * Used like the other chooser fields: setAddress assigns it, and dimissDialog closes it.
     */
    private RegionChooserDialog regionChooserDialog;

    /**
     * Shows a two-button dialog for the photo at position: set it as header, or delete it. Each
     * button closes that dialog, puts a loading dialog into mCustomDialog, turns url into a
     * server-relative path by removing the server address prefix, and sends its request. On server
     * success the view receives position.
     */
    public void operatePhoto(final int position, final String url, final Fragment context) {
        final View.OnClickListener settingListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomDialog.dismiss();
                mCustomDialog = CustomDialogUtils.showCommonLoadingDialog(context.getActivity(), context.getString(R.string.setting_header_photo));
                mCustomDialog.show();
                String miniPhotoUrl = url;
                String target = HttpUrls.ALI_SERVER_ADDRESS;
                miniPhotoUrl = miniPhotoUrl.replace(target, "");
                // replace removes every occurrence of the prefix, and the header request then
                // appends "_mini". For example, the prefix followed by "a/b.jpg" becomes
                // "a/b.jpg_mini".
                miniPhotoUrl = miniPhotoUrl + "_mini";
                HttpUtils.zoneSettingHeader(miniPhotoUrl)
                         .subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                             @Override
                             public void onSuccess(BaseBean listBaseBeanProgress) {
                                 if (listBaseBeanProgress.httpRequestSuccess()) {
                                     view.setHeaderSuc(position);
                                 } else {
                                     listBaseBeanProgress.toastDetail();
                                 }
                             }

                             @Override
                             public void onException(Throwable e) {
                                 super.onException(e);
                                 view.setHeaderFail();
                             }

                             @Override
                             public void onComplete() {
                                 super.onComplete();
                                 // The loading dialog closes in onComplete. The null check covers
                                 // the shared field, which other flows also assign.
                                 if (mCustomDialog != null) {
                                     mCustomDialog.dismiss();
                                 }
                             }
                         });

            }
        };
        View.OnClickListener deleteListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomDialog.dismiss();
                mCustomDialog = CustomDialogUtils.showCommonLoadingDialog(context.getActivity(), "正在删除图片...");
                mCustomDialog.show();
                String deletePhotoUrl = url;
                String target = HttpUrls.ALI_SERVER_ADDRESS;
                // The delete request uses the same relative path as the header request, but
                // without the "_mini" suffix.
                deletePhotoUrl = deletePhotoUrl.replace(target, "");
                HttpUtils.zoneDeletePhoto(deletePhotoUrl)
                         .subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                             @Override
                             public void onSuccess(BaseBean listBaseBeanProgress) {
                                 if (listBaseBeanProgress.httpRequestSuccess()) {
                                     view.deleteSuc(position);
                                 } else {
                                     listBaseBeanProgress.toastDetail();
                                 }
                             }

                             @Override
                             public void onException(Throwable e) {
                                 super.onException(e);
                                 view.deleteFail();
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
        };
        mCustomDialog = CustomDialogUtils.showEditPhotoDialog(
                context.getActivity(),
                context.getString(R.string.operate_photo),
                context.getString(R.string.setting_header),
                context.getString(R.string.delete_photo),
                settingListener,
                deleteListener);
        mCustomDialog.show();
    }

    public String getPathFromPhotoAlbum(Intent data, Fragment context) {
        // Resolves the picked image's Uri to a file path, reads its EXIF rotation, and writes a
        // compressed copy with quality argument 50 into the temporary picture directory. When the
        // angle is positive, such as 90, the copy is also rotated. If compression throws
        // FileNotFoundException, the resolved original path is returned instead.
        Uri uri = data.getData();
        String imagePath = ImageUtil.getImagePathFromSystemPhotoUri(context.getContext(), uri);
        int photoDegree = ImageUtil.getBitmapRotationByExif(imagePath);
        String cacheDir = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP);
        if (photoDegree > 0) {
            try {
                imagePath = ImageUtil.compressPicture(new File(imagePath), cacheDir, 50, photoDegree);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            try {
                imagePath = ImageUtil.compressPicture(new File(imagePath), cacheDir, 50);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        return imagePath;
    }

    public void confirmClick(final String title, final String titlePriviliege) {
        // Both strings must be non-empty, otherwise nothing is sent. Only titlePriviliege goes to
        // the server; title comes back to the view with it on success.
        if (StringUtils.isEmpty(title) || StringUtils.isEmpty(titlePriviliege)) {
            return;
        }
        HttpUtils.changeZoneTitles(titlePriviliege)
                 .subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                     @Override
                     public void onSuccess(BaseBean purchaseAvatarEntityBaseBeanProgress) {
                         if (purchaseAvatarEntityBaseBeanProgress.httpRequestSuccess()) {
                             view.changZoneTitlesSuc(titlePriviliege, title);
                         } else {
                             ToastUtils.show(purchaseAvatarEntityBaseBeanProgress.getDetail());
                         }
                     }

                     @Override
                     public void onFailed(int code, String errorMsg) {
                         super.onFailed(code, errorMsg);
                         // Failed codes show a fixed text from the application context, while
                         // exceptions show the network error toast.
                         ToastUtils.show(YzApplication.context.getString(R.string.change_zone_title_fail));
                     }

                     @Override
                     public void onException(Throwable e) {
                         super.onException(e);
                         YzToastUtils.showNetWorkError();
                     }
                 });
    }

    /**
     * @param photoPhoto 图片文件
     */
    private String fromCamera(File photoPhoto) {
        // Returns null for a missing file. Otherwise it compresses the file into the temporary
        // picture directory and deletes the source photo. If compression throws, the error is
        // printed, null is returned, and the source is left in place.
        if (!photoPhoto.exists()) {
            return null;
        }
        String filepath = null;
        try {
            filepath = ImageUtil.compressPicture(photoPhoto,
                    FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP), 50);
            if (photoPhoto.exists()) {
                photoPhoto.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return filepath;
    }

    public void updataMedia(Context context, String filePath) {
        // Sends ACTION_MEDIA_SCANNER_SCAN_FILE for the file Uri so that the system media scanner
        // indexes the file at that path.
        Uri data = Uri.fromFile(new File(filePath));
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data);
        context.sendBroadcast(intent);
    }

    private String renameUpLoadVideoName(String videoPath, String url) {
        // Everything up to the last "/" is the folder and everything after it is the name. A path
        // without any "/" makes lastIndexOf return -1, and substring(0, -1) then throws.
        String fileDir = videoPath.substring(0, videoPath.lastIndexOf("/"));                                             //截取文件夹
        String fileName = videoPath.substring(videoPath.lastIndexOf("/") + 1, videoPath.length());                       //截取文件名
        String renamePath = FileUtil.renameFile(fileDir, fileName, MD5Utils.getMD5Str32byte(url) + ".mp4");    //md5(url)+.mp4
        return renamePath;
    }

    private void upLoadPhotoFail(CustomDialog customDialog, String path) {
        // Failure path for upLoadPhoto. It shows the re-upload text, closes the dialog if there is
        // one, and deletes the local file, so a retry needs a new file.
        view.upLoadPhotoFail(ResourceUtils.getString(R.string.re_upload_pic));
        if (customDialog != null) {
            customDialog.dismiss();
        }
        deleteTempFile(path);
    }

    private void deleteTempFile(String path) {
        // Deletes the file only if it exists, and ignores the boolean result of delete.
        File deleteFile = new File(path);
        if (deleteFile.exists()) {
            deleteFile.delete();
        }
    }


    // <<语音（形象）视频操作

    @Override
    public void onDestroy() {
        // Clears view after the base cleanup, so nothing in this presenter should reach view once
        // this has run.
        super.onDestroy();
        view = null;
    }

    public void dimissDialog() {
        // Closes each chooser that has been created, skipping any never opened. mCustomDialog,
        // upLoadDialog and videoCompressCustomDialog are not touched here.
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
        if (regionChooserDialog != null) {
            regionChooserDialog.dismiss();
        }

    }
}
