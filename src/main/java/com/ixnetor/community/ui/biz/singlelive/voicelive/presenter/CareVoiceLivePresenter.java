/*
 * Presenter for the care voice-live list that hands each item click straight to its view.
 */
package com.ixnetor.community.ui.biz.singlelive.voicelive.presenter;

import com.ixnetor.community.ui.biz.singlelive.voicelive.contract.CareVoiceLiveContract;

public class CareVoiceLivePresenter extends CareVoiceLiveContract.Presenter {
    @Override
    public void itemClick(int position) {
        view.itemClick(position);
    }

    /**
     * Type 3 sets this list apart from the sibling presenters' 0, 1, 2 and 4.
     */
    @Override public int getType() {
        return 3;
    }
}
