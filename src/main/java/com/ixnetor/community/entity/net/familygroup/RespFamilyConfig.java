package com.ixnetor.community.entity.net.familygroup;

import com.ixnetor.common.base.BaseBean;

import java.io.Serializable;

/**
 * Which family actions the user may take now: join, create, hand over, cancel a leave request.
 */
public class RespFamilyConfig extends BaseBean implements Serializable {
    public boolean add;
    public boolean create;
    public boolean trans;
    public boolean cancelexit;
}
