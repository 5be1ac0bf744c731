/*
 * Presenter for the actively voice-live list that hands each item click straight to its view.
 */
package com.ixnetor.community.ui.biz.singlelive.voicelive.presenter;

import com.ixnetor.community.ui.biz.singlelive.voicelive.contract.ActivelyVoiceLiveContract;

public class ActivelyVoiceLivePresenter extends ActivelyVoiceLiveContract.Presenter {
    @Override
    public void itemClick(int position) {
        view.itemClick(position);
    }

    /**
     * Type 0 sets this list apart from the sibling presenters, which return 1 to 4.
     */
    @Override public int getType() {
        return 0;
    }

}
