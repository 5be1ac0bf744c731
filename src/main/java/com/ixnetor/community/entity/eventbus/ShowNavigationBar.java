package com.ixnetor.community.entity.eventbus;

/**
 * Posted to bring back the home page's top bar and bottom tab bar that a scrolled live list hid.
 */
public class ShowNavigationBar {
}
