package com.ixnetor.community.helper;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.ixnetor.common.util.SharedPrefUtils;

/**
 * App-wide run-time settings: the environment switch written by the user guide's logo menu
 * ("IS_TEST_ENVIRONMENT"), the main API prefix and a few session flags.
 */
public class YzConfig {

    private static final String KEY_TEST_ENVIRONMENT = "IS_TEST_ENVIRONMENT";

    /** Read from the saved switch in start(); HostManager then answers the fixed test hosts. */
    public static boolean IS_TEST_ENVIRONMENT = false;
    /** Set when the server has signed this user out; MainActivity then shows the auth-fail dialog. */
    public static boolean userOffline = false;
    /** The recharge dialog was shown once in this session. */
    public static boolean hasShowRechargeDialog = false;

    private static YzConfig instance;

    private YzConfig() {
    }

    public static synchronized YzConfig getInstance() {
        if (instance == null) {
            instance = new YzConfig();
        }
        return instance;
    }

    /**
     * Called once from the application's onCreate. It reads preferences and sets up Fresco (the
     * app's SimpleDraweeViews); HostManager and HttpUrls are first touched by the first request.
     */
    public void start(Application application) {
        IS_TEST_ENVIRONMENT = SharedPrefUtils.readBoolean(KEY_TEST_ENVIRONMENT, false);
        Fresco.initialize(application);
    }

    /** The main API prefix (HttpUrls.URL_LOCAL_HEAD): the current server's api host. */
    public static String getUrlLocalHeader() {
        return HostManager.INSTANCE.getApiHost();
    }
}
