package com.ixnetor.community.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseBean;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.community.helper.AccountManager;
import com.ixnetor.community.helper.ImLoginState;
import com.ixnetor.community.helper.YzConfig;
import com.ixnetor.community.net.HttpUtils;
import com.ixnetor.community.ui.biz.login.fragment.UserGuideFragment;
import com.ixnetor.community.ui.biz.main.activity.MainActivity;

/**
 * The app's whole-app actions: leaving the app, logging out, starting again.
 */
public class YzUtils {

    /** Closes the app's screens (the host activity and the given one). */
    public static void exitApp(Context context) {
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Logs the signed-in account out: on the server too when requestServer (a forced logout comes
     * with a token that no longer works), then locally and from the IM service, and shows the user
     * guide in place of every screen.
     */
    public static void exitLogin(BaseView view, boolean requestServer) {
        if (requestServer && AccountManager.getInstance().initLogin()) {
            HttpUtils.logout().subscribeHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                }
            });
        }
        AccountManager.getInstance().logout();
        ImLoginState.getInstance().logout();
        YzConfig.userOffline = false;
        FragmentIntent guide = new FragmentIntent(UserGuideFragment.class, FragmentIntent.CLEAR_ALL);
        if (MainActivity.instance != null) {
            MainActivity.instance.startFragment(guide);
        } else {
            Context context = view != null && view.getContext() != null ? view.getContext() : BaseApplication.context;
            Intent intent = new Intent(context, MainActivity.class);
            intent.setAction("com.ixnetor.community.ui.biz.main.activity.MainActivity.User_Guide");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** Starts the app again from its launcher screen in a new process. */
    public static void restartApp() {
        Context context = BaseApplication.context;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        exitApp(context);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
