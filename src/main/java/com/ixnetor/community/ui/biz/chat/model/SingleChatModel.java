/*
 * Supplies the private chat's two server requests: syncUserInfo fetches the other user's profile
 * through SyncInfoUtils, and requestCheckCall asks HttpUtils whether that user can be called with
 * the given type and at what price. The presenter subscribes to both returned wrappers.
 */
package com.ixnetor.community.ui.biz.chat.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.RespCheckCall;
import com.ixnetor.community.entity.net.RespSyncOthers;
import com.ixnetor.community.helper.SyncInfoUtils;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.chat.contract.SingleChatContract;

public class SingleChatModel implements SingleChatContract.Model {

    @Override
    public ObservableWrapper<RespSyncOthers> syncUserInfo(String uid) {
        return SyncInfoUtils.syncOtherUserInfo(uid);
    }

    @Override
    public ObservableWrapper<RespCheckCall> requestCheckCall(String uid, int type) {
        return HttpUtils.requestCheckCall(uid, type);
    }
}
