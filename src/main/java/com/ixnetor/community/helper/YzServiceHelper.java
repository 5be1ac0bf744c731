package com.ixnetor.community.helper;

import android.content.Context;
import android.content.Intent;

import com.ixnetor.community.service.YzService;

/**
 * Starts the background service's actions.
 */
public class YzServiceHelper {

	/** Syncs the friend list in the background (YzService SYNC_FRIENDS). */
	public static void syncFriends(Context context) {
		Intent intent = new Intent(context, YzService.class);
		intent.setAction("com.ixnetor.community.service.SYNC_FRIENDS");
		context.startService(intent);
	}
}
