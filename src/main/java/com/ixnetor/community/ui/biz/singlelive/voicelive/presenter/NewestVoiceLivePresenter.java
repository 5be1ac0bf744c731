/*
 * Presenter for the newest voice-live list that hands each item click straight to its view.
 */
package com.ixnetor.community.ui.biz.singlelive.voicelive.presenter;

import com.ixnetor.community.ui.biz.singlelive.voicelive.contract.NewestVoiceLiveContract;

public class NewestVoiceLivePresenter extends NewestVoiceLiveContract.Presenter {


    @Override
    public void itemClick(int position) {
        view.itemClick(position);
    }


    /**
     * Type 1 sets this list apart from the sibling presenters' 0, 2, 3 and 4.
     */
    @Override public int getType() {
        return 1;
    }

}
