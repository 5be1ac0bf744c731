/*
 * Keeps one signed-in session: the sync response, uid, token and a numeric login type.
 * Constructing it also records the login provider in shared preferences, and the is*Login and
 * getCurrentLoginType getters read those stored values back instead of the fields, so they report
 * whatever the most recently constructed Account wrote. Equality and hashing depend on uid alone.
 */
package com.ixnetor.community.entity.biz;

import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.entity.net.RespSyncMe;

public class Account {

    /**
     * Preference keys shared by every Account instance; the constructor writes them and the login
     * getters read them.
     */
    private static final  String ACCOUNT_QQ_LOGIN_KEY = "Account_Qq_Login";

    private static final  String ACCOUNT_WECHAT_LOGIN_KEY = "Account_Wechat_Login";

    private static final  String ACCOUNT_SINAWEIBO_LOGIN_KEY = "Account_SinaWeibo_Login";

    private static final  String CURRENT_LOGIN_TYPE = "current_login_type";
    public  static final  int    ACCOUNT_VERSION    = 2;
    public              int     accountVersion;
    /**
     * Backs getUser, getConfig and getUserExtraData, so it must be non-null before any of them is
     * called.
     */
    private              RespSyncMe       syncMeResp;
    private              String           token;
    private              String           uid;
    /**
     * Set from the constructor argument, where 1, 2 and 3 select the QQ, WeChat and Weibo flags;
     * getCurrentLoginType overwrites it with the stored value.
     */
    private              int              loginType;
    //qq登录
    private  boolean isQqLogin;
    //微信登录
    private  boolean isWechatLogin;
    //微博登录
    private  boolean isWeiBoLogin;

       /**
        * Because this writes shared preferences, creating an Account with loginType 2 makes
        * isQqLogin on any older Account instance return false afterwards.
        */
       public Account(RespSyncMe syncMeResp, String uid, String token,int loginType) {
        this.syncMeResp = syncMeResp;
        this.uid = uid;
        this.token = token;
           this.loginType = loginType;
           // All stored provider flags are first cleared; only types 1, 2 and 3 then set and store
           // their flag as true. Any other value sets no flag but is still stored as the current login type.
           SharedPrefUtils.write(ACCOUNT_QQ_LOGIN_KEY, false);
           SharedPrefUtils.write(ACCOUNT_WECHAT_LOGIN_KEY, false);
           SharedPrefUtils.write(ACCOUNT_SINAWEIBO_LOGIN_KEY, false);
           if(loginType == 1 ){
               this.isQqLogin = true;
               SharedPrefUtils.write(ACCOUNT_QQ_LOGIN_KEY,isQqLogin);
           }else if (loginType == 2 ){
               this.isWechatLogin = true;
               SharedPrefUtils.write(ACCOUNT_WECHAT_LOGIN_KEY, isWechatLogin);
           }else if(loginType == 3 ){
               this.isWeiBoLogin = true;
               SharedPrefUtils.write(ACCOUNT_SINAWEIBO_LOGIN_KEY, isWeiBoLogin);
           }
           this.loginType = loginType;
           SharedPrefUtils.write(CURRENT_LOGIN_TYPE, loginType);
    }

    /**
     * Two accounts with the same uid are equal even when their token, login type or sync data
     * differ.
     */
    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof Account) {
            Account account = (Account) o;
            return StringUtils.equals(uid, account.uid);
        } else return false;
    }
    /**
     * Matches equals by hashing only uid, with 0 for a null uid.
     */
    @Override public int hashCode() {
        return uid == null ? 0 : uid.hashCode();
    }
    public RespSyncMe.UserEntity getUser() {
        return syncMeResp.user;
    }
    public RespSyncMe.ConfigEntity getConfig() {return syncMeResp.config;}
    public RespSyncMe.UserExtraData getUserExtraData() {return syncMeResp.data;}
    public String getUid() {
        return uid;
    }
    public String getToken() {
        return token;
    }

    /**
     * Refreshes the field from preferences on every call, discarding the value the constructor
     * set.
     */
    public  boolean isQqLogin(){
        isQqLogin = SharedPrefUtils.readBoolean(ACCOUNT_QQ_LOGIN_KEY);
        return isQqLogin;
    }

    public  boolean isWechatLogin(){
        isWechatLogin = SharedPrefUtils.readBoolean(ACCOUNT_WECHAT_LOGIN_KEY);
        return isWechatLogin;
    }

    public  boolean isSinaWeiboLogin(){
        isWeiBoLogin = SharedPrefUtils.readBoolean(ACCOUNT_SINAWEIBO_LOGIN_KEY);
        return isWeiBoLogin;
    }

    public int  getCurrentLoginType(){
        loginType = SharedPrefUtils.readInt(CURRENT_LOGIN_TYPE);
        return loginType;
    }

}
