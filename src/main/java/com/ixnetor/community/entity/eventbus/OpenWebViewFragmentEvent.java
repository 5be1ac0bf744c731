package com.ixnetor.community.entity.eventbus;

/**
 * A web page screen (WebViewFragment) was opened (true) or closed (false).
 */
public class OpenWebViewFragmentEvent {
    private final boolean open;

    public OpenWebViewFragmentEvent(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }
}
