// Stand-in for the Hyphenate IM SDK (not served): the client of the in-process IM service (see EMServer). login makes
// the account online on this client (what waited for it is delivered then), logout takes it offline; messages for an
// account that is offline wait for its next login, so the two sides of a chat can be two accounts on one machine.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {

    private static EMClient instance;

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private EMOptions options = new EMOptions();
    private boolean initialized;
    private boolean debugMode;
    private String appKey;
    private volatile String currentUser;
    private volatile boolean connected;

    private EMClient() {
    }

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    public void init(Context context, EMOptions options) {
        if (options != null) {
            this.options = options;
        }
        initialized = true;
    }

    EMOptions getOptions() {
        return options;
    }

    public void changeAppkey(String appkey) throws HyphenateException {
        if (currentUser != null) {
            throw new HyphenateException(EMError.GENERAL_ERROR, "log out before changing the app key");
        }
        this.appKey = appkey;
    }

    /**
     * In this stub the flag is only stored and nothing reads it; in the Hyphenate SDK it switches
     * on the SDK's log output.
     */
    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    /**
     * This stub checks no password: any non-empty name and password succeed. The callback and the
     * connection listeners run on the calling thread before login returns. The Hyphenate SDK
     * instead logs in asynchronously against its server and can fail with
     * USER_AUTHENTICATION_FAILED.
     */
    public void login(String username, String password, EMCallBack callback) {
        if (!initialized) {
            if (callback != null) callback.onError(EMError.GENERAL_ERROR, "client not initialized");
            return;
        }
        if (username == null || username.isEmpty()) {
            if (callback != null) callback.onError(EMError.INVALID_USER_NAME, "invalid user name");
            return;
        }
        if (password == null || password.isEmpty()) {
            if (callback != null) callback.onError(EMError.INVALID_PASSWORD, "invalid password");
            return;
        }
        if (currentUser != null) {
            EMServer.INSTANCE.disconnect(currentUser, this);
        }
        currentUser = username;
        connected = true;
        if (callback != null) callback.onSuccess();
        for (EMConnectionListener listener : connectionListeners) listener.onConnected();
        EMServer.INSTANCE.connect(username, this);
    }

    public int logout(boolean unbindToken) {
        String user = currentUser;
        if (user != null) {
            EMServer.INSTANCE.disconnect(user, this);
        }
        currentUser = null;
        connected = false;
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) callback.onSuccess();
    }

    public boolean isConnected() {
        return connected && currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }
}
