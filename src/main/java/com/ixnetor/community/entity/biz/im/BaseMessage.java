package com.ixnetor.community.entity.biz.im;

import java.io.Serializable;

/**
 * A message shown in a list with a time line: time is when it was sent, timeState 1 shows the time above it.
 */
public class BaseMessage implements Serializable {
    public long time;
    public int timeState;
}
