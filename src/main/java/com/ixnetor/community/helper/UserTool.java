package com.ixnetor.community.helper;

import com.ixnetor.common.util.SharedPrefUtils;

/** The account name last used to log in, kept to prefill the login form. */
public class UserTool {

    private static final String KEY_ACCOUNT_NAME = "user_account_name";

    public static void setAccount(String accountName) {
        SharedPrefUtils.write(KEY_ACCOUNT_NAME, accountName == null ? "" : accountName);
    }

    public static String getAccountName() {
        return SharedPrefUtils.readString(KEY_ACCOUNT_NAME);
    }
}
