package com.ixnetor.community.entity.eventbus;

/**
 * Posted when the own profile changed. type: 1 avatar, 2 birthday, 3 nickname, 4 sex, 5 region,
 * 6 school, 7 signature, 8 constellation, 9 income, 16 height, 17 weight; value the new text.
 */
public class EditInfoEvent {
    public int type;
    public String value;

    public EditInfoEvent(int type) {
        this.type = type;
    }

    public EditInfoEvent(int type, String value) {
        this.type = type;
        this.value = value;
    }
}
