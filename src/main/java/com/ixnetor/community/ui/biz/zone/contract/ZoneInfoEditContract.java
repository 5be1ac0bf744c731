/*
 * Declares the view callbacks for profile edits: one success per edited field, each carrying the
 * new value as a string, plus failures for the photo upload and the sex change. The presenter has
 * no model contract of its own and is typed with the plain BaseModel.
 */
package com.ixnetor.community.ui.biz.zone.contract;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.community.entity.zone.UploadPhotoBean;

/**
 * Editing the own profile (avatar, nickname, sex, birthday, region, height, weight, school,
 * income, signature).
 */
public interface ZoneInfoEditContract {

    interface View extends BaseView {
        void upLoadPhotoSuccess(UploadPhotoBean upLoadPhotoEntity);

        void upLoadPhotoFail(String msg);

        void setBirthDaySuc(String data);

        void setSexSuc(String sex);

        void setSexFail(String msg);

        void sexHasChanged();

        void setAddressSuc(String data);

        void setHeightSuc(String data);

        void setWeightSuc(String data);

        void setSalarySuc(String data);

        void nicknamePriceSuc(String price);
    }

    abstract class ZoneInfoEditPresenter extends BasePresenter<BaseModel, View> {
    }
}
