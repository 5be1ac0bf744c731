package com.ixnetor.community.helper.wep.download;

import com.ixnetor.common.rx.ObservableWrapper;
import com.ixnetor.community.net.HttpUtils;

/**
 * Fetches the room gift list (md5: the version held).
 */
public class AllResourceDownload {

    @SuppressWarnings("rawtypes")
    public ObservableWrapper requestLiveList(String md5) {
        return HttpUtils.requestRoomGiftList(md5);
    }
}
