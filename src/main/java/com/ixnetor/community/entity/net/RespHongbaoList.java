/*
 * Lists a room's grabbable envelopes, and each entry can be turned into a PushHongbaoAvailable.
 */
package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.community.entity.im.room.PushHongbaoAvailable;

import java.util.List;

/**
 * Answer of URL_HONGBAO_LIST: the red envelopes of a room that the user can still grab.
 */
public class RespHongbaoList extends BaseBean {
    public List<ListBean> list;

    public static class ListBean {
        public long id;
        public int roomid;
        public int uid;
        public String nickname;
        public String face;
        public int diamond;
        public int num;

        /**
         * Copies all seven fields into a new push object, so listed envelopes can be handled like
         * pushed ones. A field added to either class must be copied here too.
         */
        public PushHongbaoAvailable transToPushHongbao() {
            PushHongbaoAvailable push = new PushHongbaoAvailable();
            push.id = id;
            push.roomid = roomid;
            push.uid = uid;
            push.nickname = nickname;
            push.face = face;
            push.diamond = diamond;
            push.num = num;
            return push;
        }
    }
}
