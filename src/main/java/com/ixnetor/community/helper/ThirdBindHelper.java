/*
 * Binds a third-party account to the current user in two stages. First it runs ThirdLoginManager
 * authorization. Then it sends the returned user info to the server and reports the result through
 * ThirdBindCallBack. Both authorization outcomes release ThirdLoginManager's listener reference
 * first, so a later login is not routed back here.
 */
package com.ixnetor.community.helper;

import cn.sharesdk.wechat.utils.WechatClientNotExistException;

import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.ThirdUserInfoBean;
import com.ixnetor.community.net.HttpUtils;

/**
 * 第三方账户绑定
 */
public class ThirdBindHelper {

    /**
     * Holds the most recently authorized user info, read again when the server call succeeds.
     */
    private ThirdUserInfoBean mThirdUserInfoBean;
    private static ThirdBindHelper thirdBindHelper;

    /**
     * Synchronized lazy singleton; the private constructor prevents other instances.
     */
    public static synchronized ThirdBindHelper getInstance(){
        if(thirdBindHelper == null){
            thirdBindHelper = new ThirdBindHelper();
        }
        return thirdBindHelper;
    }
    private ThirdBindHelper(){
    }

    public void bindThirdLoginAccount(int currLoginType,final ThirdBindCallBack callBack, BaseView baseView){
        ThirdLoginManager.IThirdPlatformAuthListener listener = new ThirdLoginManager.IThirdPlatformAuthListener() {
            @Override
            public boolean onAuthCompleted(int type, ThirdUserInfoBean thirdUserInfoBean) {
                ThirdLoginManager.getInstance().releaseReference();
                mThirdUserInfoBean = thirdUserInfoBean;
                // The bind counts as successful only when the response carries data; otherwise the
                // server's message is passed to onBindFailed.
                HttpUtils.bindThirdAccount(mThirdUserInfoBean).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if(baseBean.httpRequestHasData()){
                            callBack.onBindSuccess(mThirdUserInfoBean);
                        }else{
                            callBack.onBindFailed(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable t) {
                        // On a network failure callBack gets the network error text (its callers toast it).
                        callBack.onBindFailed(ResourceUtils.getString(R.string.f1b_net_error));
                    }
                });
                // ThirdLoginManager does not use this return value.
                return false;
            }

            @Override
            public boolean onAuthFail(int requestCode, String reMsg, Throwable t) {
                ThirdLoginManager.getInstance().releaseReference();
                if(callBack != null) {
                    // Failures map to text: a missing WeChat client, -1 passing the given message,
                    // 0 as cancelled (ThirdLoginManager sends 0 on cancel), anything else, such as
                    // the 1 sent on error, as failed.
                    if (t instanceof WechatClientNotExistException) {
                        callBack.onBindFailed(ResourceUtils.getString(R.string.please_install_weichat_client));
                    } else if (requestCode == -1) {
                        callBack.onBindFailed(reMsg);
                    } else if (requestCode == 0) {
                        callBack.onBindFailed(ResourceUtils.getString(R.string.auth_canceled));
                    } else {
                        callBack.onBindFailed(ResourceUtils.getString(R.string.auth_failed));
                    }
                }
                return false;
            }
        };
        // Login types are 1 QQ, 2 WeChat, 3 Sina Weibo, matching the switch in
        // ThirdLoginManager.login.
        ThirdLoginManager.getInstance().login(currLoginType,
                listener, baseView);
    }

    public interface ThirdBindCallBack{
        void onBindSuccess(ThirdUserInfoBean thirdUserInfoBean);
        void onBindFailed(String msg);
    }
}
