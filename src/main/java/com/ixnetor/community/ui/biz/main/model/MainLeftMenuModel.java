/*
 * Hands the side menu's profile request to SyncInfoUtils.syncMyInfo and returns its wrapped
 * observable unchanged for the presenter.
 */
package com.ixnetor.community.ui.biz.main.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.helper.SyncInfoUtils;
import com.ixnetor.community.ui.biz.main.contract.MenuContract;

public class MainLeftMenuModel implements MenuContract.Model {

    @Override
    public ObservableWrapper<RespSyncMe> syncMyInfo() {
        return SyncInfoUtils.syncMyInfo();
    }
}
