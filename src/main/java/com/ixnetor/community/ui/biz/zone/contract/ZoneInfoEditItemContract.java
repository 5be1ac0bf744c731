package com.ixnetor.community.ui.biz.zone.contract;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.common.rx.RxProgressSubscriber;

/**
 * The own zone page: the profile data with its edits, the album, the videos and the voice intro.
 */
public interface ZoneInfoEditItemContract {

    interface Model extends ZoneInfoEditAlbumContract.Model {
        /** The own zone home page. */
        ObservableWrapper requestDataV4(String userId);

        ObservableWrapper<BaseBean> zoneDeleteVoice(String mid);

        ObservableWrapper<RxProgressSubscriber.Progress<BaseBean>> upLoadAudio(String filePath, int duration);
    }

    interface View extends ZoneBaseContract.View, ZoneInfoEditAlbumContract.View, ZoneInfoEditContract.View {
        void audioUpLoadResult(boolean success, String msg);

        void changZoneTitlesSuc(String titlePriviliege, String title);
    }

    abstract class ZoneInfoEditPresenter extends ZoneBaseContract.Presenter<Model, View> {
    }
}
