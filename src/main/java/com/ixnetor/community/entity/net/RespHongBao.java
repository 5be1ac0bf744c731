package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * A private red envelope: b_id names it; diamond is what it holds (sending) or what the opener got (opening).
 * code -100: not enough diamonds to send it; -401: already opened; -402: wrong password.
 */
public class RespHongBao extends BaseBean {
    public String b_id;
    public long diamond;
}
