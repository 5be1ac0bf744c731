// Stand-in for the Hyphenate IM SDK (not served): the logged-in account's blacklist, kept by the in-process IM service
// (the service refuses messages from a blacklisted sender).
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

public class EMContactManager {

    private final EMClient client;

    EMContactManager(EMClient client) {
        this.client = client;
    }

    public List<String> getBlackListFromServer() throws HyphenateException {
        return EMServer.INSTANCE.blackList(user());
    }

    public void removeUserFromBlackList(String username) throws HyphenateException {
        EMServer.INSTANCE.removeFromBlackList(user(), username);
    }

    private String user() throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        return user;
    }
}
