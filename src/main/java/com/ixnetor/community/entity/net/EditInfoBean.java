package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of a profile edit (code -48: the sex was changed already).
 */
public class EditInfoBean extends BaseBean {
}
