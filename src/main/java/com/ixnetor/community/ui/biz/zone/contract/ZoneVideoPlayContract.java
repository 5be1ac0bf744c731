package com.ixnetor.community.ui.biz.zone.contract;

/**
 * Playing a zone video that is first downloaded into the cache.
 */
public interface ZoneVideoPlayContract {

    interface View {
        void downLoadVideoSuc(String fileLocalPath, boolean isFirstDownload);

        void downLoadVideoFail();
    }

    abstract class ZoneVideoPlayPresenter {
    }
}
