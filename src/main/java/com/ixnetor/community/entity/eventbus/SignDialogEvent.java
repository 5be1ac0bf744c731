package com.ixnetor.community.entity.eventbus;

/**
 * Asks the live room to open the daily sign-in dialog.
 */
public class SignDialogEvent {
}
