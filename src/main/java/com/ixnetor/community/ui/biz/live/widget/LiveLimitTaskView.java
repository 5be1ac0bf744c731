package com.ixnetor.community.ui.biz.live.widget;

/**
 * The room's limited-time task: when one task is over, the next is asked for.
 */
public class LiveLimitTaskView {

    public interface RequestNextTaskListener {
        void requestNextTask(long delayMills);
    }
}
