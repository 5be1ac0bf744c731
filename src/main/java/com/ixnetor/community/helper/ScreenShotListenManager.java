/*
 * Both calls throw a NullPointerException as soon as they run.
 */
package com.ixnetor.community.helper;

public class ScreenShotListenManager {

	public void startListen() {
		throw null;
	}

	public void stopListen() {
		throw null;
	}
}
