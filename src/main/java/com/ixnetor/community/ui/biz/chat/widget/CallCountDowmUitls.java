package com.ixnetor.community.ui.biz.chat.widget;

/**
 * The time left of a call's low-diamond countdown when the call moves to its floating window.
 */
public class CallCountDowmUitls {

    private static CallCountDowmUitls instance;
    private long countDownTime;

    public static synchronized CallCountDowmUitls getInstance() {
        if (instance == null) {
            instance = new CallCountDowmUitls();
        }
        return instance;
    }

    private CallCountDowmUitls() {
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public long getCountDownTime() {
        return countDownTime;
    }
}
