package com.ixnetor.common.base;

import com.ixnetor.common.util.StringUtils;
import com.ixnetor.common.util.ToastUtils;

import java.io.Serializable;

/**
 * The common head of every API answer: {"code":1,"msg":"..."}; code 1 is success.
 */
public class BaseBean implements Serializable {
    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean httpRequestSuccess() {
        return code == 1;
    }

    /** Success: the answer carries its data. */
    public boolean httpRequestHasData() {
        return httpRequestSuccess();
    }

    /** The message to show the user about this answer. */
    public String getDetail() {
        return StringUtils.isEmpty(msg) ? "code:" + code : msg;
    }

    public void toastDetail() {
        ToastUtils.show(getDetail());
    }

    /** Shows the server's message of the answer, success or not (nothing when it has none). */
    public void toastSuccessOrDetails() {
        if (httpRequestSuccess()) {
            ToastUtils.show(msg);
        } else {
            toastDetail();
        }
    }
}
