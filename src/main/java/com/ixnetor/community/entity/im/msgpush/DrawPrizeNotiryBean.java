package com.ixnetor.community.entity.im.msgpush;

/**
 * Pushed when someone won a prize; msg is the ticker line.
 */
public class DrawPrizeNotiryBean {
    private String msg;

    public DrawPrizeNotiryBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
