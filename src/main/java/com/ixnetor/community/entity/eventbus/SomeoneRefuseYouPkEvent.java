package com.ixnetor.community.entity.eventbus;

import com.ixnetor.community.entity.im.room.pk.PushPkSomeoneRefuseYou;

/**
 * An invited anchor refused the PK (the open invite list marks him).
 */
public class SomeoneRefuseYouPkEvent {
    public PushPkSomeoneRefuseYou someoneRefuseYou;

    public SomeoneRefuseYouPkEvent(PushPkSomeoneRefuseYou someoneRefuseYou) {
        this.someoneRefuseYou = someoneRefuseYou;
    }
}
