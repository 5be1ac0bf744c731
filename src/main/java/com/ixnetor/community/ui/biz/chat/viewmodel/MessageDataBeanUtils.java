/*
 * Copies the ext map, sender, message id and recipient of each Hyphenate message into a plain
 * CMDMessageDataBean list, through a lazily created singleton.
 */
package com.ixnetor.community.ui.biz.chat.viewmodel;

import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageDataBeanUtils {

    private static MessageDataBeanUtils instance;

    private MessageDataBeanUtils() {
    }

    public static synchronized MessageDataBeanUtils instance() {
        if (instance == null) {
            synchronized (MessageDataBeanUtils.class) {
                if (instance == null) {
                    instance = new MessageDataBeanUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Gives one bean per message in input order; an empty list gives an empty list, and a null
     * list throws NullPointerException at the loop.
     */
    public List<CMDMessageDataBean> saveMessageData(List<EMMessage> messages) {
        List<CMDMessageDataBean> list = new ArrayList<>();
        for (EMMessage message : messages) {
            // Stores the map that ext() returns; this method makes no copy of it.
            list.add(new CMDMessageDataBean(message.ext(), message.getFrom(), message.getMsgId(), message.getTo()));
        }

        return list;
    }


    /**
     * A non-static inner class, so each bean holds a reference to the enclosing utils instance and
     * can only be created through one.
     */
    public class CMDMessageDataBean {
        Map<String, Object> data;
        String fromid;
        String msgid;
        String toUid;

        public CMDMessageDataBean(Map<String, Object> data, String fromid, String msgid, String toUid) {
            this.data = data;
            this.fromid = fromid;
            this.msgid = msgid;
            this.toUid = toUid;
        }

        public Map<String, Object> getData() {
            return data;
        }

        public String getFromid() {
            return fromid;
        }

        public String getMsgid() {
            return msgid;
        }

        public String getToUid() {
            return toUid;
        }
    }

}
