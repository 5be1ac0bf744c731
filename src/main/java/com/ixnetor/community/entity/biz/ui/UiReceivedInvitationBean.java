/*
 * Models one incoming PK invitation that the user accepts or refuses. A countdown of seconds
 * drives the refuse button's label. The tip text depends on whether this is a once-more round or a
 * friend invitation. Only the countdown setter notifies bound views; the other fields are public
 * and change without notification.
 */
package com.ixnetor.community.entity.biz.ui;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.BR;
import com.ixnetor.community.R;

/**
 * An invitation to a PK: who invites (uid, face, nickname, rich level), a friend PK or not, the
 * match of a "once more" round (channelId), and the seconds left before it is refused by itself.
 */
public class UiReceivedInvitationBean extends BaseObservable {
    public String avatarUrl;
    public String nickname;
    public int richLevel;
    public String uid;
    /**
     * Drives the toggle icon only. It is not bindable, so a bound view does not see a direct
     * change.
     */
    public boolean alwaysRefuse;
    public int refuseTimesSeconds;
    public boolean isFriend;
    public String channelId;
    public boolean oneMore;

    public UiReceivedInvitationBean(String avatarUrl, String nickname, int richLevel, String uid, boolean alwaysRefuse,
                                    int refuseTimesSeconds, boolean isFriend, String channelId, boolean oneMore) {
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
        this.richLevel = richLevel;
        this.uid = uid;
        this.alwaysRefuse = alwaysRefuse;
        this.refuseTimesSeconds = refuseTimesSeconds;
        this.isFriend = isFriend;
        this.channelId = channelId;
        this.oneMore = oneMore;
    }

    /**
     * Use this setter rather than a direct field write, so that the refuse button's label
     * re-renders each second.
     */
    public void setRefuseTimesSeconds(int refuseTimesSeconds) {
        this.refuseTimesSeconds = refuseTimesSeconds;
        notifyPropertyChanged(BR.refuseBtnStr);
    }

    @Bindable
    public String getRefuseBtnStr() {
        // Replaces every "#" in the template with the number of seconds left.
        return ResourceUtils.getString(R.string.pk_refuse_countdown).replace("#", String.valueOf(refuseTimesSeconds));
    }

    public int getToggleResource() {
        return alwaysRefuse ? R.mipmap.icon_photo_check_on : R.mipmap.icon_photo_check_off;
    }

    public CharSequence pkTips() {
        // oneMore is checked first, so a once-more round from a friend still gets the once-more
        // tip.
        int text = oneMore ? R.string.pk_invite_once_more_tips : isFriend ? R.string.pk_invite_friend_tips : R.string.pk_invite_anchor_tips;
        // A null nickname puts an empty string in place of every "#NICKNAME#".
        return ResourceUtils.getString(text).replace("#NICKNAME#", nickname == null ? "" : nickname);
    }

    @Override
    public String toString() {
        return "UiReceivedInvitationBean{uid=" + uid + ", seconds=" + refuseTimesSeconds + ", oneMore=" + oneMore + "}";
    }
}
