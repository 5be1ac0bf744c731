package com.ixnetor.community.entity.ranklist;

/**
 * Room push: the live task page changed; state 0 hides it.
 */
public class LiveSportWebUrlSocketBean {
    private int state;
    private String webacturl;

    public int getState() {
        return state;
    }

    public String getWebacturl() {
        return webacturl;
    }

    @Override
    public String toString() {
        return "LiveSportWebUrlSocketBean{state=" + state + ", webacturl=" + webacturl + "}";
    }
}
