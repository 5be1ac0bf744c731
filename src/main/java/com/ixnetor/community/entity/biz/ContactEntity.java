/*
 * Holds one phone contact for a list: name, number and pinyin are fixed at construction.
 */
package com.ixnetor.community.entity.biz;

/**
 * One phone contact. state: 0 can be invited, 1 already invited, 2 already registered.
 */
public class ContactEntity {
    private String name;
    private String phone;
    private String pinyin;
    private int state;

    public ContactEntity(String name, String phone, String pinyin, int state) {
        this.name = name;
        this.phone = phone;
        this.pinyin = pinyin;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getState() {
        return state;
    }

    /**
     * state is the only field that can change after construction, so a row can move between 0, 1
     * and 2 in place.
     */
    public void setState(int state) {
        this.state = state;
    }
}
