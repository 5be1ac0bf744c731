/*
 * Keeps released envelopes in a free list and hands them out again before creating new ones.
 */
package com.ixnetor.community.ui.biz.live.widget.hongbao;

import java.util.LinkedList;

/**
 * Reuses the envelopes that fell out of the screen.
 */
public class HongbaoPool {
    private final LinkedList<HongbaoObject> free = new LinkedList<>();

    public HongbaoObject alloc() {
        HongbaoObject object = free.poll();
        if (object == null) {
            object = new HongbaoObject();
        }
        // Reset in both cases, so a reused envelope starts from the same state as a new one.
        object.reset();
        return object;
    }

    /**
     * Null is ignored. There is no duplicate check, so an envelope released twice would be handed
     * out twice.
     */
    public void release(HongbaoObject object) {
        if (object != null) {
            free.add(object);
        }
    }
}
