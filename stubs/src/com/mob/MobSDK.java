// Stand-in for MobTech MobSDK (not served): start-up and the user's privacy-policy consent.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;
    private static boolean policyGranted;

    public static void init(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    /** The user's answer to the privacy policy, which the SDK must have before it works. */
    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
