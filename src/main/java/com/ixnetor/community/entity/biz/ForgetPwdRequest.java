package com.ixnetor.community.entity.biz;

import com.ixnetor.common.base.BaseBean;

/** Answer of the forgot-password SMS code request (code -74: solve the slide captcha first). */
public class ForgetPwdRequest extends BaseBean {
}
