/*
 * Models what the PK view shows and keeps bound views current through Android data binding: each
 * setter notifies the BR ids of every bindable getter that reads the changed field. The time left
 * is stored as an elapsedRealtime deadline rather than a counter, so getDisplayTime recomputes the
 * seconds on each read. Nothing in this class schedules those reads, so the countdown moves only
 * when a bound view re-reads the value. buildStartUiPkBean creates a bean for the connecting
 * phase, and DevoteUser describes one contributor row, with equality decided by uid.
 */
package com.ixnetor.community.entity.biz.ui;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.SystemClock;
import android.view.View;

import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.BR;
import com.ixnetor.community.R;

import java.util.LinkedList;

/**
 * What the PK view shows: the two anchors (left: this room's, right: the other), the state of the
 * PK (0 connecting, 1 fight, 2 punishment, 3 over) with the time left in it, the points, the result
 * and the top contributors of each side.
 */
public class UiPkBean extends BaseObservable {
    /**
     * The states follow the order of a PK. getDisplayTime treats any other value as connecting.
     */
    public static final int STATE_CONNECTING = 0;
    public static final int STATE_PK = 1;
    public static final int STATE_PUNISH = 2;
    public static final int STATE_END = 3;

    /**
     * Both punishment buttons depend on isAnchor. It is written directly with no notification, so
     * it should be set before the views bind.
     */
    public boolean isAnchor;
    /**
     * These are public fields, so a direct write skips the notification; setLeftPoints and
     * setRightPoints send it.
     */
    public int leftPoints;
    public int rightPoints;
    public int extendPunishTime;
    private int state = STATE_CONNECTING;
    private int pktype;
    private String anchorAvatarUrl;
    private String anchorName;
    private String anchorUid;
    private String rightUid;
    private String rightName;
    private String rightAvatarUrl;
    /** 1 this room won, 0 draw, -1 lost */
    private int pkResult;
    private String punishContent;
    /** SystemClock.elapsedRealtime() at which the current state's time runs out */
    private long endTime;
    /**
     * These lists are stored by reference, both by the factory and by the setters, so later edits
     * by the caller show up here without any notification.
     */
    private LinkedList<DevoteUser> leftDevoteUsers;
    private LinkedList<DevoteUser> rightDevoteUsers;

    /**
     * A PK that is being connected with the anchor uid/face/nickname, timeout seconds to connect.
     */
    public static UiPkBean buildStartUiPkBean(String face, String nickname, String uid, long timeout,
                                              LinkedList<DevoteUser> leftDevoteUsers, LinkedList<DevoteUser> rightDevoteUsers) {
        // Only the other side is filled. The anchor fields stay null, and pkResult stays 0, which
        // reads as a draw.
        UiPkBean bean = new UiPkBean();
        bean.rightAvatarUrl = face;
        bean.rightName = nickname;
        bean.rightUid = uid;
        // Direct field writes are fine here because the new bean has no observers yet.
        bean.state = STATE_CONNECTING;
        // Turns the timeout in seconds into a deadline; for example, timeout 10 at elapsedRealtime
        // 5000 gives endTime 15000.
        bean.setRemainingTotalTime(timeout);
        bean.leftDevoteUsers = leftDevoteUsers;
        bean.rightDevoteUsers = rightDevoteUsers;
        return bean;
    }

    @Bindable
    public int getState() {
        return state;
    }

    /**
     * Notifies the three bindable values that read state. The deadline is not reset here, so a
     * caller must also call setRemainingTotalTime, otherwise the new state shows the previous
     * state's time left.
     */
    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
        notifyPropertyChanged(BR.displayTime);
        notifyPropertyChanged(BR.extendPunishButtonVisibility);
    }

    public int getPktype() {
        return pktype;
    }

    /**
     * No notification is sent, and no bindable getter reads pktype.
     */
    public void setPktype(int pktype) {
        this.pktype = pktype;
    }

    /** Seconds left in the current state (0 when it ran out). */
    public int getCurrentRemainingTime() {
        // Rounds up to whole seconds: 4001 ms left gives 5, exactly 4000 ms gives 4, 1 ms gives 1,
        // and a deadline that has passed gives 0.
        long left = endTime - SystemClock.elapsedRealtime();
        return left <= 0 ? 0 : (int) ((left + 999) / 1000);
    }

    /** The current state runs seconds more from now. */
    public void setRemainingTotalTime(long seconds) {
        // The multiplication happens in long arithmetic. A negative or zero value puts the
        // deadline at or before now, so the remaining time reads 0.
        endTime = SystemClock.elapsedRealtime() + seconds * 1000;
        notifyPropertyChanged(BR.displayTime);
    }

    /** The state and its time left, e.g. "PK 04:59". */
    @Bindable
    public String getDisplayTime() {
        // For example, s = 299 formats as " 04:59". %02d pads but does not cut, so 6000 s shows "
        // 100:00".
        long s = getCurrentRemainingTime();
        int label;
        switch (state) {
            case STATE_PK:
                label = R.string.pk_state_fight;
                break;
            case STATE_PUNISH:
                label = R.string.pk_state_punish;
                break;
            case STATE_END:
                label = R.string.pk_state_end;
                break;
            // Covers STATE_CONNECTING and any unknown state value.
            default:
                label = R.string.pk_state_connecting;
                break;
        }
        return ResourceUtils.getString(label) + String.format(" %02d:%02d", s / 60, s % 60);
    }

    /** The winner's anchor may extend the punishment while it runs. */
    @Bindable
    public int getExtendPunishButtonVisibility() {
        // All three conditions must hold, and only a pkResult of exactly 1 counts. A positive
        // value other than 1 still hides the button.
        return isAnchor && state == STATE_PUNISH && pkResult == 1 ? View.VISIBLE : View.GONE;
    }

    /** Either anchor may ask for one more round while the punishment runs. */
    public int getOnceAgainVisibility() {
        // Unlike the extend button, pkResult is not checked, so an anchor sees this after a win, a
        // loss or a draw.
        return isAnchor && state == STATE_PUNISH ? View.VISIBLE : View.GONE;
    }

    /** The result of this room, shown in the punishment. */
    public String getResultText() {
        // Returns an empty string while connecting or fighting, so no result appears before the
        // fight is over.
        if (state != STATE_PUNISH && state != STATE_END) {
            return "";
        }
        // Only the sign matters here: any positive value means win, any negative value means lose,
        // and 0 means draw.
        return ResourceUtils.getString(pkResult > 0 ? R.string.pk_result_win : pkResult < 0 ? R.string.pk_result_lose : R.string.pk_result_draw);
    }

    public String getAnchorAvatarUrl() {
        return anchorAvatarUrl;
    }

    public void setAnchorAvatarUrl(String anchorAvatarUrl) {
        this.anchorAvatarUrl = anchorAvatarUrl;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getAnchorUid() {
        return anchorUid;
    }

    public void setAnchorUid(String anchorUid) {
        this.anchorUid = anchorUid;
    }

    public String getRightUid() {
        return rightUid;
    }

    /**
     * A null uid gives an empty string rather than "ID:null".
     */
    public String getRightUidStr() {
        return rightUid == null ? "" : "ID:" + rightUid;
    }

    @Bindable
    public String getRightName() {
        return rightName;
    }

    @Bindable
    public String getRightAvatarUrl() {
        return rightAvatarUrl;
    }

    @Bindable
    public int getLeftPoints() {
        return leftPoints;
    }

    public void setLeftPoints(int leftPoints) {
        this.leftPoints = leftPoints;
        notifyPropertyChanged(BR.leftPoints);
    }

    @Bindable
    public int getRightPoints() {
        return rightPoints;
    }

    public void setRightPoints(int rightPoints) {
        this.rightPoints = rightPoints;
        notifyPropertyChanged(BR.rightPoints);
    }

    public int getPkResult() {
        return pkResult;
    }

    /**
     * Also fires BR.state, so bindings that re-read on a state change pick up the new result along
     * with the extend button.
     */
    public void setPkResult(int pkResult) {
        this.pkResult = pkResult;
        notifyPropertyChanged(BR.extendPunishButtonVisibility);
        notifyPropertyChanged(BR.state);
    }

    @Bindable
    public String getPunishContent() {
        return punishContent;
    }

    /**
     * The punishment text has its own bindable id, so only views bound to it refresh.
     */
    public void setPunishContent(String punishContent) {
        this.punishContent = punishContent;
        notifyPropertyChanged(BR.punishContent);
    }

    public LinkedList<DevoteUser> getLeftDevoteUsers() {
        return leftDevoteUsers;
    }

    /**
     * No notification is sent, so the views must be refreshed by the caller after a list is
     * swapped.
     */
    public void setLeftDevoteUsers(LinkedList<DevoteUser> leftDevoteUsers) {
        this.leftDevoteUsers = leftDevoteUsers;
    }

    public LinkedList<DevoteUser> getRightDevoteUsers() {
        return rightDevoteUsers;
    }

    public void setRightDevoteUsers(LinkedList<DevoteUser> rightDevoteUsers) {
        this.rightDevoteUsers = rightDevoteUsers;
    }

    /** A user who sent gifts for one side: his points; equal by uid. */
    public static class DevoteUser extends BaseObservable {
        private String uid;
        private String avatarUrl;
        private int devotePoints;
        private int mystery;
        private String hideName;

        /**
         * All fields except devotePoints are fixed once built. Points change through
         * setDevotePoints, which notifies the bound row.
         */
        public DevoteUser(String uid, String avatarUrl, int devotePoints, int mystery, String hideName) {
            this.uid = uid;
            this.avatarUrl = avatarUrl;
            this.devotePoints = devotePoints;
            this.mystery = mystery;
            this.hideName = hideName;
        }

        public String getUid() {
            return uid;
        }

        @Bindable
        public String getAvatarUrl() {
            return avatarUrl;
        }

        @Bindable
        public int getDevotePoints() {
            return devotePoints;
        }

        public void setDevotePoints(int devotePoints) {
            this.devotePoints = devotePoints;
            notifyPropertyChanged(BR.devotePoints);
        }

        public int getMystery() {
            return mystery;
        }

        public String getHideName() {
            return hideName;
        }

        @Override
        public boolean equals(Object o) {
            // Equality uses uid alone, so rows that differ only in points are equal. When uid is
            // null, equals returns false for every argument, the same object included.
            return o instanceof DevoteUser && uid != null && uid.equals(((DevoteUser) o).uid);
        }

        @Override
        public int hashCode() {
            // Equal uids give equal hashes, which matches equals; a null uid hashes to 0.
            return uid == null ? 0 : uid.hashCode();
        }

        @Override
        public String toString() {
            // Shows only the uid and the points.
            return "DevoteUser{uid=" + uid + ", points=" + devotePoints + "}";
        }
    }
}
