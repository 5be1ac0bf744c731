package com.ixnetor.community.socket;

/**
 * One packet of the room socket: a command id (cid), the sender's uid, the room id (extend1) and
 * a JSON body. On the wire: int cid, long uid, int extend1, then the UTF-8 JSON, in a frame that
 * starts with its length (see ConnectHandler).
 */
public class YzMessage {
    private int cid;
    private long uid;
    private int extend1;
    private String json;

    public int getCid() {
        return cid;
    }

    public long getUid() {
        return uid;
    }

    public int getExtend1() {
        return extend1;
    }

    public String getJson() {
        return json;
    }

    @Override
    public String toString() {
        return "YzMessage{cid=" + cid + ", uid=" + uid + ", extend1=" + extend1 + ", json=" + json + "}";
    }

    public static class Builder {
        private final YzMessage message = new YzMessage();

        public Builder setCid(int cid) {
            message.cid = cid;
            return this;
        }

        public Builder setUid(long uid) {
            message.uid = uid;
            return this;
        }

        public Builder setExtend1(int extend1) {
            message.extend1 = extend1;
            return this;
        }

        public Builder setJson(String json) {
            message.json = json;
            return this;
        }

        public YzMessage build() {
            if (message.json == null) {
                message.json = "";
            }
            return message;
        }
    }
}
