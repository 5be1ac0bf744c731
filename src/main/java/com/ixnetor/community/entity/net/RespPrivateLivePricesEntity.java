/*
 * Holds the voice and video price options for a host's calls, each a pid with its price.
 */
package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The prices (diamonds a minute) a host may ask for voice and video calls
 * (URL_PRIVATE_LIVE_PRICES_LIST).
 */
public class RespPrivateLivePricesEntity extends BaseBean {
    private List<PricelistBean> audiolist;
    private List<PricelistBean> videolist;

    /**
     * Never returns null: a missing list becomes a fresh empty ArrayList on each call, so items
     * added to it are lost.
     */
    public List<PricelistBean> getAudiolist() {
        return audiolist != null ? audiolist : new ArrayList<>();
    }

    public List<PricelistBean> getVideolist() {
        return videolist != null ? videolist : new ArrayList<>();
    }

    public static class PricelistBean {
        private int pid;
        private int price;

        public int getPid() {
            return pid;
        }

        public int getPrice() {
            return price;
        }
    }
}
