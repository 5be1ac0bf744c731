/*
 * Loads the rich level privileges with a single parameterless call to
 * HttpUtils.getRichLevelPrivileges and returns its wrapper unchanged.
 */
package com.ixnetor.community.ui.biz.zone.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.zone.LevelPrivilegesBean;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.zone.contract.RichLevelContract;

public class RichLevelModel implements RichLevelContract.Model {

    @Override
    public ObservableWrapper<LevelPrivilegesBean> getRichLevel() {
        return HttpUtils.getRichLevelPrivileges();
    }
}
