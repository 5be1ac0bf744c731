/*
 * Holds the room's day guard within the viewers answer, nested under userguard.
 */
package com.ixnetor.community.entity.net.room;

import com.ixnetor.common.base.BaseBean;

/**
 * The room's viewers and its day guard.
 */
public class RespRoomAllViewer extends BaseBean {
    /**
     * May be null when the answer has no userguard object.
     */
    public UserguardBean userguard;

    public static class UserguardBean {
        private int dayGuard;

        public int getDayGuard() {
            return dayGuard;
        }

        public void setDayGuard(int dayGuard) {
            this.dayGuard = dayGuard;
        }
    }
}
