package com.ixnetor.community.entity.hotdata;

import com.ixnetor.community.R;
import com.ixnetor.community.entity.base.BaseResourceBean;

import java.util.List;

/**
 * A gift of a gift list. tab -1: a bag (backpack) gift, num of them left. currency 1 diamonds,
 * 2 coins, 3 true love. gifttype 5: secret gift. proptype 1: a like-button gift, 2: a prop.
 */
public class ResourceGiftBean extends BaseResourceBean {
    public int gid;
    public String giftname;
    public String icon;
    public long price;
    public int currency = 1;
    public int tab;
    public int num;
    public int proptype;
    public int gifttype;
    public int level;
    public transient int orgLevel;
    /** cool-down in seconds after a send, 0 none */
    public int cdtime;
    /** counts offered for a combo send, e.g. ["1","10","66"] */
    public List<String> combo;
    public String corner;
    public String secondcorner;
    public String desc;
    /** seconds a bag gift stays valid */
    public long exptime;
    public String richnum;
    /** seconds a special effect lasts */
    public String extend;
    private transient int sendGiftNum = 1;
    private transient String canvasdata;

    @Override
    public String getResourceId() {
        return String.valueOf(gid);
    }

    @Override
    public String getResourceLogName() {
        return giftname;
    }

    /**
     * The folder of an unpacked effect (next to the downloaded file).
     */
    public String getGiftUnZipPath() {
        return localPath == null ? "" : localPath + "_unzip";
    }

    public int getGid() {
        return gid;
    }

    public Long getPrice() {
        return price;
    }

    public int getCurrency() {
        return currency;
    }

    public int currencyDrawable() {
        return currency == 2 ? R.mipmap.icon_currency_coin_small : R.mipmap.icon_currency_diamond_small;
    }

    public int getLevel() {
        return level;
    }

    public List<String> getCombo() {
        return combo;
    }

    public int getSendGiftNum() {
        return sendGiftNum;
    }

    public void setSendGiftNum(int sendGiftNum) {
        this.sendGiftNum = sendGiftNum;
    }

    public String getCanvasdata() {
        return canvasdata;
    }

    public void setCanvasdata(String canvasdata) {
        this.canvasdata = canvasdata;
    }
}
