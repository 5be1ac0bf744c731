package com.ixnetor.community.ui.biz.startlive.userverify.callback;

import com.ixnetor.community.ui.biz.startlive.userverify.fragment.UserVerifyFragment;

/**
 * What the steps of the real-name verification ask of the page that holds them: the shared state,
 * the next step, and the details typed in the first step.
 */
public interface VerifyCallBack {
    UserVerifyFragment.VerifyInfo getVerifyInfo();

    /** FRAGMENT_TAG_SUBMIT_INFO, FRAGMENT_TAG_ALI_OR_ZHIMA, FRAGMENT_TAG_UPLOAD_BY_USER or FRAGMENT_TAG_RESULT_FRAGMENT */
    void switchFragment(String fragmentTag);

    String getIdCardId();

    String getPhoneNumber();

    String getRealName();
}
