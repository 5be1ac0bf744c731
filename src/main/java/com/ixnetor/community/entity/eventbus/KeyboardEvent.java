package com.ixnetor.community.entity.eventbus;

/**
 * The soft keyboard was shown or hidden.
 */
public class KeyboardEvent {
    public boolean keyboardShowing;

    public KeyboardEvent(boolean keyboardShowing) {
        this.keyboardShowing = keyboardShowing;
    }
}
