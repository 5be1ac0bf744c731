/*
 * Drives the launch flow behind the splash screen. A stored privacy flag, true by default, first
 * shows a dialog: refusing kills the process, and agreeing initialises streaming and chat before
 * continuing into next. next refreshes gift resources when the app version goes up. It then either
 * loads the ad and routes by login state, or, when the splash is not the task root, only handles a
 * browser deep link and closes. Most routes start MainActivity with an action string after a 1.5
 * second delay.
 */
package com.ixnetor.community.ui.biz.splash.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.WindowManager;

import com.qiniu.pili.droid.streaming.StreamingEnv;
import com.ixnetor.common.rx.HttpRxCallbackSubscriber;
import com.ixnetor.common.rx.RxCommonSubscriber;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.entity.net.RespSyncMe;
import com.ixnetor.community.entity.net.RoomInfoEntity;
import com.ixnetor.community.helper.AccountInfoUtils;
import com.ixnetor.community.helper.AccountManager;
import com.ixnetor.community.helper.LogRecorderHelper;
import com.ixnetor.community.helper.OaIdHelper;
import com.ixnetor.community.helper.ResourceListUpdateHelper;
import com.ixnetor.community.helper.SettingManager;
import com.ixnetor.community.helper.SyncInfoUtils;
import com.ixnetor.community.service.YzService;
import com.ixnetor.community.ui.biz.chat.proxy.SingleChatUtils;
import com.ixnetor.community.ui.biz.main.activity.MainActivity;
import com.ixnetor.community.ui.biz.splash.contract.SplashContract;
import com.ixnetor.community.ui.widget.dialog.PrivacyAgreementDialog;
import com.ixnetor.community.util.YzToastUtils;
import com.ixnetor.community.util.YzUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SplashPresenter extends SplashContract.Presenter {

    @Override
    public void onCreate(Bundle savedInstanceState,Bundle extras,boolean isTaskRoot) {
        //是否需要先展示隐私协议
        if(SharedPrefUtils.readBoolean("isShowPrivacyAgreementKeymimi",true)){
            PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(getContext(),view);
            dialog.setOnclickListener(new PrivacyAgreementDialog.OnclickListener() {
                @Override
                public void clickNoAgree() {
                    dialog.dismiss();
                    YzUtils.exitApp(view.getContext());
                    // After exitApp the process is killed and System.exit(1) is called, so no part
                    // of the launch continues after a refusal.
                    Process.killProcess(Process.myPid());
                    System.exit(1);
                }

                @Override
                public void clickAgree() {
                    // Streaming and single chat are set up only on this agreement path; when the
                    // flag is already false, next runs without them being set up here.
                    StreamingEnv.init(view.getContext().getApplicationContext());
                    SingleChatUtils.instance().init(view.getContext());
                    next(isTaskRoot);
                    OaIdHelper.INSTANCE.onUserAgreePrivacy(view.getBaseActivity().getApplication());
                }
            });
            dialog.show();
            // Returning here leaves the call to next to clickAgree, so nothing proceeds until the
            // user answers the dialog.
            return;
        }else{
            next(isTaskRoot);
        }
    }

    private void next(boolean isTaskRoot){
        grantMob();
        checkIsUpdateVersion();
        if (SettingManager.getInstance().isFirstRun()) {
            LogUtils.i("isFirstRun!!!");
            LogRecorderHelper.getInstance().logNormal(view.getContext(), null);
        }
        // A splash that is not the root of its task only handles the deep link and then finishes,
        // whatever the intent was.
        if (isTaskRoot) {
            loadLocalAdPic();
            view.getBaseActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            goIn();
        } else {
            isFromBrowser();
            view.finish();
        }
    }
    /**
     * Clears cached gift resources once per version increase and stores the new version, so later
     * launches on the same version skip the clean.
     */
    private void checkIsUpdateVersion() {
        String version = SharedPrefUtils.readString("app_version");
        // For example, a stored "12" against a current "13" compares 12 < 13 and cleans; an empty
        // stored value also cleans.
        if (StringUtils.isEmpty(version) || StringUtils.toInt(version) < StringUtils.toInt(AccountInfoUtils.getAppversion())) {
            cleanGiftResource();
            SharedPrefUtils.write("app_version", AccountInfoUtils.getAppversion());
        }
    }

    private void grantMob() {
    }
    private void cleanGiftResource() {
        ResourceListUpdateHelper.getInstance().cleanGiftResource();
    }

    /**
     * Routes by login state: a user who is not logged in goes to the user guide, account version 2
     * goes straight to main, and any other version first syncs the user's info.
     */
    private void goIn() {
        if (AccountManager.getInstance().initLogin()) {
            if (AccountInfoUtils.getCurrentAccount().accountVersion != 2) {
                LogUtils.e("当前已经用户已经登录过了，不需要输入密码，但是数据已经发生变化，需要同步");
                SyncInfoUtils.syncMyInfo().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<RespSyncMe>() {
                    @Override
                    public void onSuccess(RespSyncMe httpResultEntity) {
                        // httpRequestSuccess separates a failure reported by the server, which
                        // toasts its detail and falls back to the user guide, from a transport
                        // failure, which onFailed handles.
                        if (httpResultEntity.httpRequestSuccess()) {
                            LogUtils.i("当前用户信息同步成功，直接进入主界面");
                            // For a browser deep link, isFromBrowser has already started
                            // MainActivity and finished the splash, so the delayed main launch and
                            // its sound are skipped.
                            if(!isFromBrowser()){
                                sleepAndGoMain("com.ixnetor.community.ui.biz.main.activity.MainActivity.Main");
                            }
                        } else {
                            httpResultEntity.toastDetail();
                            sleepAndGoMain("com.ixnetor.community.ui.biz.main.activity.MainActivity.User_Guide");
                        }
                    }

                    @Override
                    public void onFailed(Throwable httpResultEntity) {
                        sleepAndGoMain("com.ixnetor.community.ui.biz.main.activity.MainActivity.User_Guide");
                        YzToastUtils.showNetWorkError();
                    }
                });
            } else {
                sleepAndGoMain("com.ixnetor.community.ui.biz.main.activity.MainActivity.Main");
            }
        } else {
            sleepAndGoMain("com.ixnetor.community.ui.biz.main.activity.MainActivity.User_Guide");
        }

    }
    /**
     * Returns true when it has consumed a browser-started VIEW intent by closing the splash, with
     * or without starting MainActivity. Any exception, such as a missing or non-numeric
     * action_type or fid, is printed and yields false.
     */
    private boolean isFromBrowser(){
        try {
            Intent intent = view.getIntent();
            if (intent!=null && Intent.ACTION_VIEW.equals(intent.getAction())) {
                // 从浏览器进入的Intent;
                Uri uri = intent.getData();
                // The alicallback scheme only closes the splash; no activity is started for it.
                if(TextUtils.equals("alicallback",uri.getScheme())){
                    view.finish();
                    return true;
                }
                if(uri != null){
                    //action_type 1，进入空间 2，进入房间 其他，进入主界面
                    int action_type = Integer.valueOf(uri.getQueryParameter("action_type"));
                    // For example, action_type=2&fid=123 opens room 123 with living type 0. Any
                    // value other than 1 or 2 opens main, finishes the splash and returns true.
                    switch (action_type){
                        // Case 1 sets only the room id and uses the enter-zone action; case 2 also
                        // sets living type 0 and uses the enter-room action.
                        case 1:
                            String fid = uri.getQueryParameter("fid");
                           RoomInfoEntity roomInfoEntity =  new RoomInfoEntity.RoomInfoBuilder().setRoomId(Integer.valueOf(fid)).build();
                            MainActivity.start(getContext(), "com.ixnetor.community.enter_zone",roomInfoEntity);
                            view.finish();
                            return true;
                        case 2:
                            String id = uri.getQueryParameter("fid");
                            RoomInfoEntity roomInfoEntity2 =  new RoomInfoEntity.RoomInfoBuilder().setRoomId(Integer.valueOf(id)).setLivingType(0).build();
                            MainActivity.start(getContext(), "com.ixnetor.community.enter_room",roomInfoEntity2);
                            view.finish();
                            return true;
                        default:
                            MainActivity.start(getContext(), "com.ixnetor.community.ui.biz.main.activity.MainActivity.Main");
                            view.finish();
                            return true;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Plays the optional launch sound at once, then starts MainActivity with the given action 1500
     * ms later and finishes the splash.
     */
    private void sleepAndGoMain(final String action) {
        playLaunchSound();
        manage.add(Observable.timer(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                MainActivity.start(view.getContext(), action);
                view.finish();
            }
        }));
    }

    private void playLaunchSound() {
        // The startup sound is delegated to YzService through a STARTUP_MUSIC action intent, and
        // only while the setting is on.
        if (SettingManager.getInstance().isLaunchSoundNotify()) {
            Intent intent = new Intent(view.getContext(), YzService.class);
            intent.setAction("com.ixnetor.community.service.STARTUP_MUSIC");
            view.getContext().startService(intent);
        }
    }
    /**
     * 加载本地启动广告图
     */
    public void loadLocalAdPic() {
        // Passes the bitmap or the failure message on to the view, which shows or hides the ad
        // image; the subscriber is built with manage.
        model.loadLocalAdPic().subscribe(new RxCommonSubscriber<Bitmap>(manage) {
            @Override
            public void onNext(Bitmap value) {
                LogUtils.debug("取到广告");
                view.loadLocalAdPicSuccess(value);
            }

            @Override
            public void onFail(String value) {
                LogUtils.debug(value);
                view.loadLocalAdPicFailed(value);
            }
        });
    }
}
