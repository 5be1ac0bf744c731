package com.ixnetor.common.rx;

/**
 * A failure of a request with the message to show.
 */
public class RxException extends RuntimeException {
    private int code = -1;

    public RxException(String message) {
        super(message);
    }

    public RxException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
