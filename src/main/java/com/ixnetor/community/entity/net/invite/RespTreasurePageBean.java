package com.ixnetor.community.entity.net.invite;

import com.ixnetor.common.base.BaseBean;

/**
 * The treasure home page: income, the user's invite code and the inviter bound to it.
 */
public class RespTreasurePageBean extends BaseBean {
    public String invcode;
    public long income;
    public long dayincome;
    public long monthincome;
    public int invitenum;
    public int point;
    public int invlevel;
    /** Uid of the user who invited this one, 0 when none is bound. */
    public long binduid;
    public String bindnickname;
    public String bindface;
    public int bindlevel;
}
