package com.ixnetor.community.helper;

import android.content.pm.PackageInfo;

import com.google.gson.Gson;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.entity.biz.Account;
import com.ixnetor.community.entity.biz.ThirdUserInfoBean;
import com.ixnetor.community.entity.net.AccountChangeBean;
import com.ixnetor.community.entity.net.RespSyncMe;

/**
 * Read and update the signed-in account (AccountManager): uid, token, profile and balances. When
 * nobody is signed in, the uid and token are "" and the profile is null.
 */
public class AccountInfoUtils {

    private static final String KEY_THIRD_USER_INFO = "third_user_info";

    public static Account getCurrentAccount() {
        return AccountManager.getInstance().getCurrentAccount();
    }

    /** The synced profile of the signed-in user, or null. */
    public static RespSyncMe.UserEntity getCurrentUser() {
        Account account = getCurrentAccount();
        return account == null ? null : account.getUser();
    }

    public static RespSyncMe.UserExtraData getUserExtraData() {
        Account account = getCurrentAccount();
        return account == null ? null : account.getUserExtraData();
    }

    public static String getCurrentUid() {
        Account account = getCurrentAccount();
        return account == null || account.getUid() == null ? "" : account.getUid();
    }

    public static int getIntUid() {
        return StringUtils.toInt(getCurrentUid());
    }

    public static long getLongUid() {
        try {
            return Long.parseLong(getCurrentUid());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static String getCurrentToken() {
        Account account = getCurrentAccount();
        return account == null || account.getToken() == null ? "" : account.getToken();
    }

    public static int getCurrentLoginType() {
        Account account = getCurrentAccount();
        return account == null ? 0 : account.getCurrentLoginType();
    }

    public static boolean isMe(String uid) {
        return StringUtils.isNotEmpty(uid) && uid.equals(getCurrentUid());
    }

    public static boolean isMe(int uid) {
        return uid != 0 && uid == getIntUid();
    }

    public static boolean isMe(long uid) {
        return uid != 0 && uid == getLongUid();
    }

    public static String getCurrentDiamondCount() {
        RespSyncMe.UserEntity user = getCurrentUser();
        return user == null || StringUtils.isEmpty(user.diamond) ? "0" : user.diamond;
    }

    public static String getCurrentGoldCount() {
        RespSyncMe.UserEntity user = getCurrentUser();
        return user == null || StringUtils.isEmpty(user.gold) ? "0" : user.gold;
    }

    public static String getCurrentUserPhone() {
        RespSyncMe.UserEntity user = getCurrentUser();
        return user == null ? "" : StringUtils.getNotNullString(user.phone);
    }

    public static int getCurrentCityCode() {
        RespSyncMe.UserEntity user = getCurrentUser();
        return user == null ? 0 : user.citycode;
    }

    /** The user's own room: the synced room id, else the uid. */
    public static int getCurrentRoomId() {
        RespSyncMe.UserEntity user = getCurrentUser();
        return user != null && user.roomid != 0 ? user.roomid : getIntUid();
    }

    /** The user's position as the lists located it ("latitude,longitude"), else the profile's place. */
    public static String getLocationStr() {
        String located = SharedPrefUtils.readString("location_str");
        if (StringUtils.isNotEmpty(located)) {
            return located;
        }
        RespSyncMe.UserEntity user = getCurrentUser();
        return user == null ? "" : StringUtils.getNotNullString(user.addr);
    }

    /** The app's version code, as text. */
    public static String getAppversion() {
        try {
            PackageInfo info = BaseApplication.context.getPackageManager()
                    .getPackageInfo(BaseApplication.context.getPackageName(), 0);
            return String.valueOf(info.versionCode);
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Stores the account of a successful profile sync (a failed answer leaves the stored account
     * as it is).
     */
    public static void insertOrUpdateAccount(String uid, String token, RespSyncMe respSyncMe, int loginType) {
        if (respSyncMe == null || !respSyncMe.httpRequestSuccess() || respSyncMe.user == null) {
            return;
        }
        Account account = new Account(respSyncMe, uid, token, loginType);
        account.accountVersion = Account.ACCOUNT_VERSION;
        AccountManager.getInstance().setCurrentAccount(account);
    }

    /** Copies the new balances of a change (null / absent: unchanged) into the profile and saves it. */
    public static void updateAccount(AccountChangeBean bean) {
        RespSyncMe.UserEntity user = getCurrentUser();
        if (bean == null || user == null) {
            return;
        }
        if (bean.diamond != null) {
            user.diamond = bean.diamond;
        }
        if (bean.gold != null) {
            user.gold = bean.gold;
        }
        if (bean.bonds != null) {
            user.bonds = bean.bonds;
        }
        if (bean.activebonds != null) {
            user.activebonds = bean.activebonds;
        }
        saveChange();
    }

    /** Saves the signed-in account after a caller changed its profile fields. */
    public static void saveChange() {
        AccountManager.getInstance().save();
    }

    /** Caches the user info of the last third-party authorization. */
    public static void setThirdUserInfo(ThirdUserInfoBean thirdUserInfoBean) {
        SharedPrefUtils.write(KEY_THIRD_USER_INFO, thirdUserInfoBean == null ? "" : new Gson().toJson(thirdUserInfoBean));
    }
}
