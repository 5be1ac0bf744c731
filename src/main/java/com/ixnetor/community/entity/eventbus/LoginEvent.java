package com.ixnetor.community.entity.eventbus;

/** Posted on EventBus when a login has finished and the profile is synced. */
public class LoginEvent {
    public final boolean isLogin;

    public LoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
