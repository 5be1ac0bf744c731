/*
 * Presents the newest list over any NewestLiveContract.Model. It differs from the other lists only
 * in the list type it reports.
 */
package com.ixnetor.community.ui.biz.livelist.presenter;

import com.ixnetor.community.ui.biz.livelist.contract.LiveCommonContract;
import com.ixnetor.community.ui.biz.livelist.contract.NewestLiveContract;

/**
 * 最新直播: the rooms that went live last.
 */
public class NewestLivePresenter extends CommonPresenter<NewestLiveContract.Model, LiveCommonContract.CommonView> {

    @Override
    public int getType() {
        return 1;
    }
}
