package com.ixnetor.community.helper;

import com.ixnetor.common.util.LogUtils;
import com.ixnetor.community.ui.biz.chat.proxy.SingleChatUtils;

/**
 * The IM login of the current account: the IM account is the uid and its password the session token that the
 * API server gave at login. pwd is kept for the automatic relogins of SingleChatUtils.
 */
public class ImLoginState {

    private static ImLoginState instance;

    public String pwd;
    public boolean isLogin;

    public static synchronized ImLoginState getInstance() {
        if (instance == null) {
            instance = new ImLoginState();
        }
        return instance;
    }

    private ImLoginState() {
    }

    /** Logs the current account in to the IM service (does nothing while no account is logged in). */
    public void login() {
        String uid = AccountInfoUtils.getCurrentUid();
        String token = AccountInfoUtils.getCurrentToken();
        if (uid == null || token == null) {
            return;
        }
        pwd = token;
        SingleChatUtils.instance().loginByHuanXin(uid, pwd, new SingleChatUtils.LoginStateCallback() {
            @Override
            public void onSuccess() {
                isLogin = true;
            }

            @Override
            public void onProgress(int i, String s) {
            }

            @Override
            public void onError(int i, String s) {
                isLogin = false;
                LogUtils.e("IM login failed: " + i + " " + s);
            }
        });
    }

    public void logout() {
        isLogin = false;
        pwd = null;
        SingleChatUtils.instance().logout(true);
    }
}
