/*
 * Presenter for the hot voice-live list that hands each item click straight to its view.
 */
package com.ixnetor.community.ui.biz.singlelive.voicelive.presenter;

import com.ixnetor.community.ui.biz.singlelive.voicelive.contract.HotVoiceLiveContract;

public class HotVoiceLivePresenter extends HotVoiceLiveContract.Presenter {
    @Override
    public void itemClick(int position) {
        view.itemClick(position);
    }

    /**
     * Type 2 sets this list apart from the sibling presenters' 0, 1, 3 and 4.
     */
    @Override
    public int getType() {
        return 2;
    }
}
