/*
 * Holds one user row's id, name, face picture, level and sex, read only through getters.
 */
package com.ixnetor.community.entity.net;

/**
 * A user row of a list (fans, followings).
 */
public class UserEntity {
    private int uid;
    private String nickname;
    private String face;
    private int level;
    private int sex;

    public int getUid() { return uid; }
    public String getNickname() { return nickname; }
    public String getFace() { return face; }
    public int getLevel() { return level; }
    public int getSex() { return sex; }
}
