package com.ixnetor.community.ui.biz.startlive.userverify.contract;

import android.content.Context;
import android.content.Intent;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxProgressSubscriber;

import java.io.File;

/**
 * Uploading the ID card photos of the real-name verification.
 */
public interface ApproveUploadPhotoContract {

    interface View extends BaseView {
        void uploadPhotoSuccess(BaseBean baseBean);

        void uploadPhotoCompleted();

        void uploadPhotoError(Throwable e);
    }

    interface Model extends BaseModel {
        ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> uploadApprovePhoto(String[] photoPaths, String phone, String name, String idCard);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /** photos: front, back, in hand */
        public abstract void requestUploadApprovePhoto(String[] photoPaths, String phone, String name, String idCard);

        /** The picture picked from the album, as a file of its own. */
        public abstract String fromPhotoAlbum(Intent data, Context context);

        /** The photo the camera took. */
        public abstract String fromCamera(File photo);

        /** Deletes the files made for the upload. */
        public abstract void deleteTempPhotoFile(String[] photoPaths);
    }
}
