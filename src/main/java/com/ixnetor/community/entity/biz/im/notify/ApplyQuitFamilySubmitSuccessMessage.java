package com.ixnetor.community.entity.biz.im.notify;

/**
 * The quit application was filed (type 23); it can be withdrawn.
 */
public class ApplyQuitFamilySubmitSuccessMessage extends NotifyMessage {
    public String applyId;

    public String getApplyId() {
        return applyId;
    }
}
