package com.ixnetor.community.entity.eventbus;

/**
 * Posted when a sign-in check finds something to show; the home then shows the sign-in dialog.
 */
public class SignDialogEvent {
}
