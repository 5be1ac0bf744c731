package com.ixnetor.community.entity.net.invite;

/**
 * One invited user. flag: the user accepted an invite sent in the name of inviteName.
 */
public class InviteDetialBean {
    private long uid;
    private String face;
    private int level;
    private String nickname;
    private String inviteName;
    private boolean flag;
    private long invtime;

    public long getUid() {
        return uid;
    }

    public String getFace() {
        return face;
    }

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public String getInviteName() {
        return inviteName;
    }

    public boolean isFlag() {
        return flag;
    }

    public long getInvtime() {
        return invtime;
    }
}
