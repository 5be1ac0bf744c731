package com.ixnetor.community.ui.biz.treasure.presenter;

import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.community.ui.biz.treasure.model.TreasureUserInviteModel;

/**
 * The invited-users page loads through its PullToRefreshDataController; nothing is left here.
 */
public class TreasureUserInvitePresenterImpl extends BasePresenter<TreasureUserInviteModel, BaseView> {
}
