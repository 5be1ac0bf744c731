package com.ixnetor.community.entity.net;

import com.ixnetor.common.base.BaseBean;

import java.util.List;

/**
 * The user's verifications (URL_USER_VERIFY): one row per kind, by key (phoneState,
 * identityState, alipayState, weChatState, sinaState, creditState, videoState), state 1 verified.
 */
public class VerifyBean extends BaseBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String key;
        private int state;
        /** The row's title, set by VerifyUtils.formatData. */
        private String title;

        public ResultBean() {
        }

        public ResultBean(String key, int state) {
            this.key = key;
            this.state = state;
        }

        public String getKey() {
            return key;
        }

        public int getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
