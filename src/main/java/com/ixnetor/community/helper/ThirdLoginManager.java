/*
 * Runs ShareSDK authorization for QQ, WeChat and Sina Weibo and turns the fetched user info into a
 * ThirdUserInfoBean for one registered listener. login stores the listener and starts authorize,
 * which asks the platform for user info. The inherited main-thread callbacks then deliver
 * completion, error or cancel to that listener. Only one listener is held, so a new login replaces
 * the previous one, and callers release it with releaseReference when finished.
 */
package com.ixnetor.community.helper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.MobSDK;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.constant.CommonConfig;
import com.ixnetor.community.YzApplication;
import com.ixnetor.community.entity.biz.ThirdUserInfoBean;
import com.ixnetor.community.net.ThirdPlatformActionListener;

import java.util.HashMap;

import javax.annotation.Nullable;

public class ThirdLoginManager extends ThirdPlatformActionListener {

    public interface IThirdPlatformAuthListener {
        boolean onAuthCompleted(int currLoginType, ThirdUserInfoBean thirdUserInfoBean);

        /**
         * @param value       value代表登录授权的结果
         * @param t           t代表发生的异常
         */
        boolean onAuthFail(int requestCode, String value, @Nullable Throwable t);
    }

    private static ThirdLoginManager mThirdLoginManager;
    private IThirdPlatformAuthListener mOnThirdLoginListener;

    /**
     * The SDK is initialised once with the singleton; debug output is turned off outside debug
     * mode.
     */
    private ThirdLoginManager() {
        MobSDK.init(YzApplication.context);
        if (!CommonConfig.DEBUG_MODE) {
            ShareSDK.closeDebug();
        }
    }

    public static synchronized ThirdLoginManager getInstance() {
        if (mThirdLoginManager == null) {
            mThirdLoginManager = new ThirdLoginManager();
        }
        return mThirdLoginManager;
    }

    /**
     * Codes are 1 for QQ or QZone, 2 for WeChat, 3 for Sina Weibo and 0 otherwise, the same
     * numbers login switches on.
     */
    private int getLoginType(Platform platform) {
        String pName = platform.getName();
        if (pName.equals(QQ.NAME) || pName.equals(QZone.NAME)) {
            return 1;
        } else if (pName.equals(Wechat.NAME)) {
            return 2;
        } else if (pName.equals(SinaWeibo.NAME)) {
            return 3;
        }

        return 0;
    }

    @Override
    public void mainThreadonComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Only the user-info action is handled; results of other actions are ignored.
        if (action == Platform.ACTION_USER_INFOR) {
            PlatformDb platDB = platform.getDb();// 获取数据库中数据
            if (mOnThirdLoginListener != null) {
                ThirdUserInfoBean thirdUserInfoBean = new ThirdUserInfoBean();
                thirdUserInfoBean.netUrlFace = platDB.getUserIcon();
                thirdUserInfoBean.nickName = platDB.getUserName();
                if (Wechat.NAME.equals(platform.getName())) {
                    // For WeChat the openId comes from the "unionid" entry of the result map
                    // instead of the platform user id.
                    thirdUserInfoBean.openId = (String) res.get("unionid");
                } else {
                    thirdUserInfoBean.openId = platDB.getUserId();
                }
                String gender = platDB.getUserGender(); // 获取用户性别，m=男,
                // Only "m" gives 1; any other value, including null, gives 0.
                if ("m".equals(gender)) {
                    thirdUserInfoBean.userSex = 1;
                } else {
                    thirdUserInfoBean.userSex = 0;
                }
                thirdUserInfoBean.openType = getLoginType(platform);
                //缓存第三方用户信息
                 AccountInfoUtils.setThirdUserInfo(thirdUserInfoBean);
                //回调第三方资料用于登录，或绑定
                mOnThirdLoginListener.onAuthCompleted(getLoginType(platform),thirdUserInfoBean);
            }
        }
    }

    @Override
    public void mainThreadOnError(Platform platform, int action, Throwable t) {
        if (action == Platform.ACTION_USER_INFOR) {
            if (mOnThirdLoginListener != null) {
                // Errors are reported with code 1 and the Throwable; cancellation uses code 0 with
                // no message or Throwable.
                mOnThirdLoginListener.onAuthFail(1,null,t);
            }
        }
    }

    @Override
    public void mainThreadonCancel(Platform platform, int action) {
        if (action == Platform.ACTION_USER_INFOR) {

            if (mOnThirdLoginListener != null) {
                mOnThirdLoginListener.onAuthFail(0,null,null);
            }
        }
    }

    /**
     * Dropping the listener stops the singleton from keeping the caller alive.
     */
    public void releaseReference() {// 如果不再使用这个里面内容，可以置为null，方便GC
        if (mOnThirdLoginListener != null) {
            mOnThirdLoginListener = null;
        }
    }

    public void login(int type, IThirdPlatformAuthListener listener, BaseView baseView) {
        mOnThirdLoginListener = listener;
        // An unknown type stores the listener but starts no authorization.
        switch (type) {
            case 1:
                loginByQQ(baseView);
                break;
            case 2:
                loginByWeChat();
                break;
            case 3:
                loginBySinaWeibo();
                break;
        }
    }


    public void loginByQQ(BaseView baseView) {
        // QQ passes true to SSOSetting, while WeChat and Weibo pass false.
        authorize(ShareSDK.getPlatform(QQ.NAME), true);
    }

    public void loginByWeChat() {
        authorize(ShareSDK.getPlatform(Wechat.NAME), false);

    }

    public void loginBySinaWeibo() {
        authorize(ShareSDK.getPlatform(SinaWeibo.NAME), false);
    }


    private void authorize(Platform plat, boolean SSODisEnable) {
        if (plat == null) {
            return;
        }
        //清除授权信息
        if (plat.isAuthValid()) {
            // A still-valid stored authorization is removed first, so showUser authorizes again
            // rather than reusing it.
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(this);//设置登陆(分享)回调方法
        plat.SSOSetting(SSODisEnable);//是否关闭SSO授权
        plat.showUser(null);//授权并获取用户信息
    }
}
