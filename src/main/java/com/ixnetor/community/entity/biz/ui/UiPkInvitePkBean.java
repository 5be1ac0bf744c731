/*
 * Models one PK invite list of pkType 1 (friends) or 2 (live anchors) together with its users. The
 * list is final and starts empty, and the code that loads users from the server fills it. Each
 * UiInvitePkUserBean has fixed profile data and one mutable invite state. Changing that state
 * through setState notifies both the state and the invite button text derived from it.
 */
package com.ixnetor.community.entity.biz.ui;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.BR;
import com.ixnetor.community.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The invite list of a PK: pkType 1 friends, 2 anchors who are live; the users come from the
 * server (URL_PK_LIST).
 */
public class UiPkInvitePkBean extends BaseObservable {
    public final int pkType;
    /**
     * Final reference; entries are added and removed in place, and no change notification is sent.
     */
    public final List<UiInvitePkUserBean> users = new ArrayList<>();

    public UiPkInvitePkBean(int pkType) {
        this.pkType = pkType;
    }

    @Bindable
    public String getTitle() {
        // Only pkType 1 gets the friend title; every other value, 2 included, gets the anchor
        // title.
        return ResourceUtils.getString(pkType == 1 ? R.string.pk_invite_friend_title : R.string.pk_invite_anchor_title);
    }

    /** A user to invite; state 0 can be invited, 1 refused or busy, 2 invited already. */
    public static class UiInvitePkUserBean extends BaseObservable {
        private final String uid;
        private final String name;
        private final String avatarUrl;
        private final int richLevel;
        private final String timeLevel;
        private final String subText1;
        private final String subText2;
        /**
         * Copies the list's PK type, so a row can report its kind of invitation without the parent
         * bean.
         */
        private final int pkType;
        private int state;

        public UiInvitePkUserBean(String uid, String name, String avatarUrl, int richLevel, String timeLevel,
                                  String subText1, String subText2, int pkType) {
            this.uid = uid;
            this.name = name;
            this.avatarUrl = avatarUrl;
            this.richLevel = richLevel;
            this.timeLevel = timeLevel;
            this.subText1 = subText1;
            this.subText2 = subText2;
            this.pkType = pkType;
        }

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getRichLevel() {
            return richLevel;
        }

        public String getTimeLevel() {
            return timeLevel;
        }

        public String getSubText1() {
            return subText1;
        }

        public String getSubText2() {
            return subText2;
        }

        public int getSubTextVisibility() {
            // Depends only on subText1. A row with an empty subText1 hides the sub text even if
            // subText2 is set.
            return subText1 == null || subText1.isEmpty() ? View.GONE : View.VISIBLE;
        }

        public int getPkType() {
            return pkType;
        }

        @Bindable
        public int getState() {
            return state;
        }

        /**
         * Notifies inviteText too, because that text is derived from state.
         */
        public void setState(int state) {
            this.state = state;
            notifyPropertyChanged(BR.state);
            notifyPropertyChanged(BR.inviteText);
        }

        @Bindable
        public String getInviteText() {
            // 0 maps to "invite" and 2 to "invited". Every other value, 1 included, maps to
            // unavailable.
            return ResourceUtils.getString(state == 0 ? R.string.pk_invite : state == 2 ? R.string.pk_invited : R.string.pk_invite_unavailable);
        }
    }
}
