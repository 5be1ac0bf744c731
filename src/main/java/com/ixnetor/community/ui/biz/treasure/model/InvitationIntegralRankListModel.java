/*
 * Passes the rank type, page and page size straight to the HTTP helper and returns its observable
 * for the presenter to subscribe to.
 */
package com.ixnetor.community.ui.biz.treasure.model;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.entity.net.invite.RespInvitationIntegralRank;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.treasure.contract.InvitationIntegralRankListContract;

public class InvitationIntegralRankListModel implements InvitationIntegralRankListContract.Model {
    @Override
    public ObservableWrapper<RespInvitationIntegralRank> requestInvitationIntegralRank(int type, int page, int size) {
        return HttpUtils.requestInvitationIntegralRank(type, page, size);
    }
}
