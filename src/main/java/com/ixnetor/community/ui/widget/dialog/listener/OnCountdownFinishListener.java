package com.ixnetor.community.ui.widget.dialog.listener;

/**
 * Told when a countdown view reaches 0.
 */
public interface OnCountdownFinishListener {
    void countdownFinished();
}
