package com.ixnetor.community.entity.base;

/** A failed server answer carried through an Rx error path: its code and message. */
public class YzException extends RuntimeException {
    private final int code;
    private final String msg;

    public YzException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
