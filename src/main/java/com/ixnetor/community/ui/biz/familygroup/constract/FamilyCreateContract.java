/*
 * Declares the view, model and presenter roles of the create-a-family form. Through the model, the
 * presenter fetches an SMS code for the phone and the bank list, then submits the form together
 * with its photo files. The view is told when the code was sent and when the family was created.
 */
package com.ixnetor.community.ui.biz.familygroup.constract;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxProgressSubscriber;
import com.ixnetor.community.entity.net.familygroup.RespBankList;
import com.ixnetor.community.net.YzNetParams;

import java.io.File;
import java.util.Map;

/**
 * The create-a-family form.
 */
public interface FamilyCreateContract {

    interface View extends BaseView {
        void getBindingPhoneMsmCodeResult();

        void createFamilyGroupResult();
    }

    interface Model extends BaseModel {
        ObservableWrapper<BaseBean> requestBindCode(String phone);

        ObservableWrapper<RespBankList> requestBankList();

        /**
         * Returns a stream of upload progress that wraps the server's reply.
         */
        ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> createFamilyGroup(YzNetParams params, Map<String, File> files);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getBank(EditText bankView);

        public abstract void getBindingPhoneMsmCode(EditText phoneView);

        /**
         * photos holds file paths in slot order, and an empty entry means that slot has no photo.
         */
        public abstract void createFamilyGoup(String familyName, String realName, String phone, String code, String payType,
                                              String account, String accountName, String bank, String provinceCity,
                                              String identityCard, String[] photos);

        public abstract String fromPhotoAlbum(Intent data, Context context);

        public abstract String fromCamera(File photo);
    }
}
