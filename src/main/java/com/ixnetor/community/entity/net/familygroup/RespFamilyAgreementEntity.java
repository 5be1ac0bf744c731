package com.ixnetor.community.entity.net.familygroup;

import com.ixnetor.common.base.BaseBean;

/**
 * The family agreement with the user's bound phone and real-name state (0: not verified).
 */
public class RespFamilyAgreementEntity extends BaseBean {
    private String title;
    private String content;
    private String phone;
    private int realnameauth;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPhone() {
        return phone;
    }

    public int getRealnameauth() {
        return realnameauth;
    }
}
