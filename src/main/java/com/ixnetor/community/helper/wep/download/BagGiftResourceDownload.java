/*
 * Passes the md5 of the bag list already held to HttpUtils.requestBagGiftList and returns its raw
 * wrapper, which emits a RespGiftList once subscribed.
 */
package com.ixnetor.community.helper.wep.download;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.net.HttpUtils;

/**
 * Fetches the user's bag (backpack) gifts.
 */
public class BagGiftResourceDownload {

    @SuppressWarnings("rawtypes")
    public ObservableWrapper requestLiveList(String md5) {
        return HttpUtils.requestBagGiftList(md5);
    }
}
