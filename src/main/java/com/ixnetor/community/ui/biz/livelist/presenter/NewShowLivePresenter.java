/*
 * Presents the new-show list with NightLiveModel, which keeps CommonModelImpl's type-based request
 * and first-page cache.
 */
package com.ixnetor.community.ui.biz.livelist.presenter;

import com.ixnetor.community.ui.biz.livelist.contract.LiveCommonContract;
import com.ixnetor.community.ui.biz.livelist.model.NightLiveModel;

/**
 * 新秀直播: the rooms of new anchors.
 */
public class NewShowLivePresenter extends CommonPresenter<NightLiveModel, LiveCommonContract.CommonView> {

    @Override
    public int getType() {
        return 4;
    }
}
