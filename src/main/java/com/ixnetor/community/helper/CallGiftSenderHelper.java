package com.ixnetor.community.helper;

/**
 * The gift last sent during a call, as the gift command (cmd_type 8) tells it to the other side: the gift id, how
 * many in a row, what the receiver earned by it and by all gifts of the call, and the gift list's md5.
 */
public class CallGiftSenderHelper {

    private static CallGiftSenderHelper instance;

    private String gid;
    private String num;
    private String income;
    private String totalIncome;
    private String md5;

    public static synchronized CallGiftSenderHelper instance() {
        if (instance == null) {
            instance = new CallGiftSenderHelper();
        }
        return instance;
    }

    private CallGiftSenderHelper() {
    }

    public void setGift(int gid, int num, int income, int totalIncome, String md5) {
        this.gid = String.valueOf(gid);
        this.num = String.valueOf(num);
        this.income = String.valueOf(income);
        this.totalIncome = String.valueOf(totalIncome);
        this.md5 = md5;
    }

    public String getGid() {
        return gid;
    }

    public String getNum() {
        return num;
    }

    public String getIncome() {
        return income;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getMd5() {
        return md5;
    }
}
