package com.ixnetor.community.entity.eventbus;

import com.ixnetor.community.entity.hotdata.ResourceGiftBean;

/**
 * A gift came in during a call: what it earned and what all gifts of the call earned so far.
 */
public class CallGiftRecevieEvent {
    public ResourceGiftBean giftBean;
    public int giftIncome;
    public int giftTotalIncome;

    public CallGiftRecevieEvent(ResourceGiftBean giftBean, int giftIncome, int giftTotalIncome) {
        this.giftBean = giftBean;
        this.giftIncome = giftIncome;
        this.giftTotalIncome = giftTotalIncome;
    }
}
