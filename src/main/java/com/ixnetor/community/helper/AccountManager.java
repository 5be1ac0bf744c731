package com.ixnetor.community.helper;

import com.google.gson.Gson;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.entity.biz.Account;

/**
 * Keeps the signed-in account in memory and in preferences (key "current_account", as JSON), so
 * a later start logs in again without a password.
 */
public class AccountManager {

    private static final String KEY_CURRENT_ACCOUNT = "current_account";
    private static final Gson GSON = new Gson();
    private static AccountManager instance;

    private Account currentAccount;

    private AccountManager() {
    }

    public static synchronized AccountManager getInstance() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    /**
     * Loads the saved account when none is in memory. True when an account with uid and token is
     * signed in.
     */
    public synchronized boolean initLogin() {
        if (currentAccount == null) {
            String json = SharedPrefUtils.readString(KEY_CURRENT_ACCOUNT);
            if (StringUtils.isNotEmpty(json)) {
                try {
                    currentAccount = GSON.fromJson(json, Account.class);
                } catch (RuntimeException e) {
                    SharedPrefUtils.remove(KEY_CURRENT_ACCOUNT);
                }
            }
        }
        return currentAccount != null && StringUtils.isNotEmpty(currentAccount.getUid())
                && StringUtils.isNotEmpty(currentAccount.getToken());
    }

    /** The signed-in account, or null. */
    public synchronized Account getCurrentAccount() {
        if (currentAccount == null) {
            initLogin();
        }
        return currentAccount;
    }

    /** Makes this the signed-in account and saves it. */
    public synchronized void setCurrentAccount(Account account) {
        currentAccount = account;
        save();
    }

    /** Saves the in-memory account after its profile was changed. */
    public synchronized void save() {
        if (currentAccount != null) {
            SharedPrefUtils.write(KEY_CURRENT_ACCOUNT, GSON.toJson(currentAccount));
        }
    }

    /** Forgets the signed-in account. */
    public synchronized void logout() {
        currentAccount = null;
        SharedPrefUtils.remove(KEY_CURRENT_ACCOUNT);
    }
}
