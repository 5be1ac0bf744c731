package com.ixnetor.community.entity.biz.im.notify;

/**
 * An invitation to a live (type 13); skipZone's content is the uid whose zone a tap opens.
 */
public class SoundOrSingleLiveInvitationMessage extends NotifyMessage {
    public Item<String> invitationDescribe;
    public Item<String> skipZone;

    public Item<String> getInvitationDescribe() {
        return invitationDescribe;
    }

    public Item<String> getSkipZone() {
        return skipZone;
    }
}
