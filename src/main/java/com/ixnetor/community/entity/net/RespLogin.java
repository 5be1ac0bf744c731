package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of the account and third-party logins: uid and token on success. Code -10 / -11: the
 * account has no profile yet (platuid names it), -26: the third-party account is not registered.
 */
public class RespLogin extends BaseBean {
    public String uid;
    public String token;
    public String platuid;

    /** Codes that LoginHelper answers itself by opening the sign-up screen. */
    public boolean isProcessedCode() {
        return code == -10 || code == -11 || code == -26;
    }
}
