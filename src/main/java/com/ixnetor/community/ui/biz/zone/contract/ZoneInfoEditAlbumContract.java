/*
 * Declares the roles for the own album page. Its Model extends ZoneBaseContract.Model, so it has
 * both the zone home page request and the media request. Its View extends only BaseView and
 * declares the media callbacks itself, so it is not a ZoneBaseContract.View.
 */
package com.ixnetor.community.ui.biz.zone.contract;

import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.zone.RespVideoAudioEntity;
import com.ixnetor.community.entity.net.MyZoneHamePageDataEntity;
import com.ixnetor.community.entity.net.zone.RespVideoUpLoadEntity;
import com.ixnetor.community.entity.zone.UploadPhotoBean;

/**
 * The own album: photos (upload, set as avatar, delete) and videos (record or pick, upload).
 */
public interface ZoneInfoEditAlbumContract {

    interface Model extends ZoneBaseContract.Model {
        /** The own zone home page. */
        ObservableWrapper<MyZoneHamePageDataEntity> requestData(String userId);
    }

    interface View extends BaseView {
        /**
         * Same names and arguments as the media callbacks of ZoneBaseContract.View, so a view that
         * extends both, as ZoneInfoEditItemContract.View does, implements each with one method.
         */
        void requestMediaDataSuc(RespVideoAudioEntity entity);

        void requestMediaDataFail(String msg);

        void requestDataSuccess(MyZoneHamePageDataEntity entity);

        void requestDataFailed(String msg);

        void upLoadPhotoSuccess(UploadPhotoBean bean);

        void upLoadPhotoFail(String msg);

        void upLoadPhotoSuc(String path);

        void videoUpLoadSuc(RespVideoUpLoadEntity data);

        void videoUpLoadFail(String msg);

        void setHeaderSuc(int position);

        void setHeaderFail();

        void deleteSuc(int position);

        void deleteFail();
    }

    abstract class ZoneInfoEditPresenter extends BasePresenter<Model, View> {
    }
}
