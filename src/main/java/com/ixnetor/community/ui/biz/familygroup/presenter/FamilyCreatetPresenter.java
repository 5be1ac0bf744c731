/*
 * The presenter behind the create-a-family form. getBank loads the bank names and shows them in a
 * pick dialog that writes the choice into the given field. getBindingPhoneMsmCode requests a code
 * for the typed phone. createFamilyGoup sends the form fields with up to five photo files as a
 * progress-tracked upload. fromPhotoAlbum and fromCamera turn a picked or taken picture into a
 * file path for the photos array, and fromPhotoAlbum returns an empty string when no file can be
 * had.
 */
package com.ixnetor.community.ui.biz.familygroup.presenter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.rx.RxProgressSubscriber;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.constant.DialogID;
import com.ixnetor.community.entity.eventbus.CreateFamilyGroupEvent;
import com.ixnetor.community.entity.net.familygroup.RespBankList;
import com.ixnetor.community.net.YzNetParams;
import com.ixnetor.community.ui.biz.familygroup.constract.FamilyCreateContract;
import com.ixnetor.community.util.YzToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Creates a family: the SMS code for the phone, the bank list, the form and its photos.
 */
public class FamilyCreatetPresenter extends FamilyCreateContract.Presenter {

    /** Upload field names of the photo slots {face, ID front, ID back, ID in hand, licence}. */
    private static final String[] PHOTO_FIELDS = {"face", "idup", "iddown", "idhand", "license"};

    @Override
    public void getBank(final EditText bankView) {
        manage.add(model.requestBankList().subscribeUiHttpRequest(new RxCallbackSubscriber<RespBankList>() {
            @Override
            public void onSuccess(RespBankList data) {
                // A missing or empty bank list shows nothing at all.
                if (data.banks == null || data.banks.isEmpty()) {
                    return;
                }
                final String[] banks = data.banks.toArray(new String[0]);
                // The dialog is built on the view's activity, and picking an item writes its name
                // into bankView.
                new AlertDialog.Builder(view.getBaseActivity())
                        .setItems(banks, (dialog, which) -> bankView.setText(banks[which]))
                        .show();
            }

            @Override
            public void onException(Throwable e) {
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    @Override
    public void getBindingPhoneMsmCode(EditText phoneView) {
        String phone = phoneView.getText().toString().trim();
        // Spaces are trimmed first, so a blank phone shows the empty-phone toast and sends no
        // request.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(R.string.family_phone_empty);
            return;
        }
        manage.add(model.requestBindCode(phone).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // Nothing from the reply is used, and the view only learns that the request
                // succeeded.
                view.getBindingPhoneMsmCodeResult();
            }

            @Override
            public void onFailed(int code, String msg) {
                toastDetail(code, msg);
            }

            @Override
            public void onException(Throwable e) {
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    @Override
    public void createFamilyGoup(String familyName, String realName, String phone, String code, String payType,
                                 String account, String accountName, String bank, String provinceCity,
                                 String identityCard, String[] photos) {
        // Each form value goes under its server field name. For example, provinceCity is sent as
        // "addr" and identityCard as "idcard".
        YzNetParams params = new YzNetParams()
                .put("name", familyName)
                .put("realname", realName)
                .put("phone", phone)
                .put("code", code)
                .put("paytype", payType)
                .put("account", account)
                .put("accountname", accountName)
                .put("bank", bank)
                .put("addr", provinceCity)
                .put("idcard", identityCard);
        // LinkedHashMap keeps the slot order of PHOTO_FIELDS in the upload.
        Map<String, File> files = new LinkedHashMap<>();
        // Both lengths bound the loop. A three-entry photos array fills only face, idup and
        // iddown, and entries past the fifth are ignored.
        for (int i = 0; i < PHOTO_FIELDS.length && i < photos.length; i++) {
            // Empty slots are skipped, so an unpicked photo sends no file part.
            if (StringUtils.isNotEmpty(photos[i])) {
                files.put(PHOTO_FIELDS[i], new File(photos[i]));
            }
        }
        manage.add(model.createFamilyGroup(params, files).subscribeProgress(new RxProgressSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                // The upload dialog is dismissed first on every outcome, errors included.
                view.cancelDialog(DialogID.CREATE_FAMILY_GROUP);
                if (result.httpRequestSuccess()) {
                    // Listeners are told that a family was created, then the user's own info is
                    // synced with its reply ignored, and only after that is the view told.
                    EventBus.get().post(new CreateFamilyGroupEvent(true));
                    com.ixnetor.community.helper.SyncInfoUtils.syncMyInfo().subscribeUiHttpRequest(new RxCallbackSubscriber<com.ixnetor.community.entity.net.RespSyncMe>() {
                        @Override
                        public void onSuccess(com.ixnetor.community.entity.net.RespSyncMe me) {
                        }
                    });
                    view.createFamilyGroupResult();
                } else {
                    // A reply that arrives but reports failure shows its own message, and the form
                    // stays open.
                    result.toastDetail();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error gets the generic network toast.
                view.cancelDialog(DialogID.CREATE_FAMILY_GROUP);
                YzToastUtils.showNetWorkError();
            }
        }));
    }

    /** The picked image as a file: its path in the media store, else a copy in the cache. */
    @Override
    public String fromPhotoAlbum(Intent data, Context context) {
        // No intent or no URI yields an empty string.
        if (data == null || data.getData() == null) {
            return "";
        }
        Uri uri = data.getData();
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // For other URIs the media store's DATA column is tried, and its path is used only if that
        // file exists.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (StringUtils.isNotEmpty(path) && new File(path).isFile()) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
        }
        // Query errors are swallowed and fall through to here. The picture is then copied into the
        // cache directory under a name made unique by the current millisecond count.
        File copy = new File(context.getCacheDir(), "family_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            // A null stream yields an empty string.
            if (in == null) {
                return "";
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read signals the end.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            // Any error while opening or copying yields an empty string.
            return "";
        }
    }

    @Override
    public String fromCamera(File photo) {
        // The camera's target file is used as is, and whether it exists is not checked.
        return photo.getAbsolutePath();
    }
}
