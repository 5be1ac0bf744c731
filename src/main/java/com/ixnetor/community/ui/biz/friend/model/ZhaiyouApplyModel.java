/*
 * Maps the friend-request contract onto two HttpUtils calls: one page of requests by page number,
 * and deleting the request from a given uid. Both return the wrapper for the presenter to
 * subscribe to.
 */
package com.ixnetor.community.ui.biz.friend.model;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespFriendApplyList;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.friend.contract.ZhaiyouApplyContract;

public class ZhaiyouApplyModel implements ZhaiyouApplyContract.Model {
    @Override
    public ObservableWrapper<RespFriendApplyList> requestApplies(int page) {
        return HttpUtils.requestFriendApplyList(page);
    }

    @Override
    public ObservableWrapper<BaseBean> deleteApply(String uid) {
        return HttpUtils.requestDeleteFriendApply(uid);
    }
}
