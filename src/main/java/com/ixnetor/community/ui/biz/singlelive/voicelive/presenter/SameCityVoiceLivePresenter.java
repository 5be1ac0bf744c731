/*
 * Same-city voice-live presenter that forwards item clicks to its view, reports list type 4 and
 * hides the city icon.
 */
package com.ixnetor.community.ui.biz.singlelive.voicelive.presenter;

import android.view.View;

import com.ixnetor.community.entity.net.RespSingleLiveBean;
import com.ixnetor.community.ui.biz.singlelive.voicelive.contract.SameCityVoiceLiveContract;

public class SameCityVoiceLivePresenter extends SameCityVoiceLiveContract.Presenter {
    @Override
    public void itemClick(int position) {
        view.itemClick(position);
    }

    /**
     * Returns GONE whatever the entry holds, so no item in this list shows the city icon.
     */
    @Override
    public int getCityIconVisible(RespSingleLiveBean.ResultsBean entityData) {
        return View.GONE;
    }

    @Override
    public int getType() {
        return 4;
    }

}
