/*
 * Presents the followed-anchors list and passes the "userId" argument to the model, so the model
 * can ask for another user's follows.
 */
package com.ixnetor.community.ui.biz.livelist.presenter;

import android.os.Bundle;

import com.ixnetor.community.ui.biz.livelist.contract.LiveCommonContract;
import com.ixnetor.community.ui.biz.livelist.model.CareAboutLiveModel;

/**
 * 关注: the anchors that the user follows (argument "userId": another user's follows).
 */
public class CareAboutLivePresenter extends CommonPresenter<CareAboutLiveModel, LiveCommonContract.CommonView> {

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        // Without arguments the model's userId stays null, and the model asks for the uid it is
        // given.
        if (arguments != null) {
            model.setUserId(arguments.getString("userId"));
        }
    }

    @Override
    public int getType() {
        // CareAboutLiveModel's request does not use the type it is passed.
        return 3;
    }
}
