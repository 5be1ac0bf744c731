/*
 * Declares the roles for the album tab. The model only loads the album for a user id. Uploading,
 * setting the avatar and deleting are presenter methods that take a Fragment or FragmentActivity
 * and report back through success and failure pairs on the view. The set-header and delete
 * callbacks carry the item position.
 */
package com.ixnetor.community.ui.biz.zone.contract;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.zone.RespVideoUpLoadEntity;
import com.ixnetor.community.entity.zone.UploadPhotoBean;
import com.ixnetor.community.entity.zone.ZoneInfoEditAlbumNewBean;

/**
 * The album tab of a zone page: the user's photos and videos; the owner adds, sets as avatar and
 * deletes.
 */
public interface ZoneEditAlbumNewContrat {

    interface Model extends BaseModel {
        ObservableWrapper<ZoneInfoEditAlbumNewBean> requestData(String userId);
    }

    interface View extends BaseView {
        void requestDataSuccess(ZoneInfoEditAlbumNewBean bean);

        void requestDataFail();

        /**
         * There are two upload success callbacks: this one carries the whole UploadPhotoBean, and
         * upLoadPhotoSuc carries only the path.
         */
        void upLoadPhotoSuccess(UploadPhotoBean bean);

        void upLoadPhotoSuc(String path);

        void upLoadPhotoFail(String msg);

        void videoUpLoadSuc(RespVideoUpLoadEntity entity);

        void videoUpLoadFail(String msg);

        void setHeaderSuc(int position);

        void setHeaderFail();

        void deleteSuc(int position);

        void deleteFail();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void requestData(String userId);

        public abstract void addPhoto(Fragment fragment);

        public abstract boolean isPicSizeOk(String picPath);

        public abstract void upLoadPhoto(String filePath, FragmentActivity activity);

        public abstract String getPathFromPhotoAlbum(Intent intent, Fragment fragment);

        public abstract void upLoadPhotos(String filePath, boolean isCamera, Fragment fragment);

        public abstract void compressVideo(BaseFragment fragment, String videPath);

        /**
         * Acts on the album item at position using its url; setHeaderSuc and deleteSuc later hand
         * a position back to the view.
         */
        public abstract void operatePhoto(int position, String url, Fragment fragment);
    }
}
