package com.ixnetor.community.entity.net.pay;

import com.ixnetor.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The coin tasks: what to do, the coins it earns, whether it is done and its coins taken.
 */
public class RespTaskInfo extends BaseBean {
    public List<Task> list = new ArrayList<>();

    public static class Task {
        public int id;
        public String title;
        public int coins;
        public int done;
        public int claimed;
    }
}
