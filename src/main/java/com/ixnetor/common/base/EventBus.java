package com.ixnetor.common.base;

import com.hwangjr.rxbus.Bus;
import com.hwangjr.rxbus.RxBus;
import com.ixnetor.common.util.LogUtils;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The app's event bus: objects register their {@code @Subscribe} methods and receive the events
 * that are posted (RxBus). Registering twice or unregistering an object that is not registered
 * does nothing.
 */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final Bus bus = RxBus.get();
    private final Set<Object> registered = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    public static EventBus get() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        if (subscriber == null || !registered.add(subscriber)) return;
        try {
            bus.register(subscriber);
        } catch (RuntimeException e) {
            LogUtils.e("EventBus register: " + e);
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null || !registered.remove(subscriber)) return;
        try {
            bus.unregister(subscriber);
        } catch (RuntimeException e) {
            LogUtils.e("EventBus unregister: " + e);
        }
    }

    public void post(Object event) {
        bus.post(event);
    }
}
