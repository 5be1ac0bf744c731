package com.ixnetor.community.entity.net.pk;

import com.ixnetor.common.base.BaseBean;

/**
 * Answer of URL_IN_PK_FINISH: the fight is over; data holds the result of this anchor (1 win, 0
 * draw, -1 lose) and the punishment seconds (the room push tells the PK view).
 */
public class RespPkFinish extends BaseBean {
    public Data data;

    @Override
    public boolean httpRequestHasData() {
        return httpRequestSuccess() && data != null;
    }

    public static class Data {
        public int result;
        public int punishtime;
    }
}
