package com.ixnetor.community.entity.eventbus;

import com.ixnetor.community.entity.base.BaseResourceBean;

/**
 * A gift's animation file made download progress (giftBean.progress) or finished.
 */
public class GiftResourceDownloadEvent {
    public BaseResourceBean giftBean;

    public GiftResourceDownloadEvent(BaseResourceBean giftBean) {
        this.giftBean = giftBean;
    }
}
