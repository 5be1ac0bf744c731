/*
 * Gives the price chooser dialog the voice call prices, read from the audio list of the price list
 * it was built with, in that list's order. A null price list yields an empty list.
 */
package com.ixnetor.community.ui.biz.myinfo.inter;

import com.ixnetor.community.entity.net.RespPrivateLivePricesEntity;
import com.ixnetor.community.ui.widget.dialog.SingleLivePriceChooserDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice call prices the server offers (none before the price list arrived).
 */
public class AudioPricesSetHelper implements SingleLivePriceChooserDialog.PriceSetHelper {

    private final RespPrivateLivePricesEntity priceBean;

    public AudioPricesSetHelper(RespPrivateLivePricesEntity priceBean) {
        this.priceBean = priceBean;
    }

    @Override
    public List<Integer> getPrices() {
        // A fresh list is built on each call.
        List<Integer> prices = new ArrayList<>();
        if (priceBean != null) {
            for (RespPrivateLivePricesEntity.PricelistBean bean : priceBean.getAudiolist()) {
                prices.add(bean.getPrice());
            }
        }
        return prices;
    }
}
