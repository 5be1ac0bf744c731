package com.ixnetor.community.entity.biz;

import java.io.Serializable;

/** What the sign-up screens collect and hand on to the sex and nickname step. */
public class RegisterBean implements Serializable {
    public String account;
    public String pwd;
    public String smsCode;
    public String nickName;
    public int sex;
    public String uuid;
    public String ssid;
}
