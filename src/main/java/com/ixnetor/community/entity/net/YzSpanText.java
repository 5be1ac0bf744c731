package com.ixnetor.community.entity.net;

import java.io.Serializable;
import java.util.List;

/**
 * A server text with styling marks: colors for marked ranges, clickable ranges (user names or
 * the whole content), tag icons and inserted gift images. See SpanTextUtils.
 */
public class YzSpanText implements Serializable {
    public String msg;
    public List<String> color;
    public List<String> mark;
    public List<String> clickMark;
    public List<Integer> imgMark;
    public List<String> imgType;
    /** 1 user name, 2 content */
    public List<Integer> clickType;
    public List<ClickParam> clickParam;
    public List<Insert> insert;

    public static class ClickParam implements Serializable {
        public int uid;
        public int realuid;
        public String nickname;
    }

    public static class Insert implements Serializable {
        public int type;
        public int index;
        public int content;
    }
}
