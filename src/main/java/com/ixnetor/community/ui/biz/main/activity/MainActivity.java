/*
 * MainActivity hosts fragments in R.id.container and turns each launch Intent's action string into
 * a fragment, a room or a zone page, both on creation and on onNewIntent. On creation it registers
 * with the event bus and a headset-plug receiver, sends three action commands to YzService, stores
 * itself in the static instance field and schedules a one-shot offline check. onDestroy undoes
 * both registrations and clears instance. Any FragmentIntent posted on the bus is started here as
 * well. onStop and onResume pass the isGoToForeground flag between them to dismiss window views
 * when the app goes to the background and re-show them when it returns.
 */
package com.ixnetor.community.ui.biz.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.YzHeaderView;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.SystemTool;
import com.ixnetor.common.util.ToastUtils;
import com.ixnetor.community.R;
import com.ixnetor.community.broadcast.HeadsetDetectReceiver;
import com.ixnetor.community.databinding.ActivityMainBinding;
import com.ixnetor.community.entity.net.RoomInfoEntity;
import com.ixnetor.community.entity.net.RoomLiveEntity;
import com.ixnetor.community.helper.LoopBroadcastHelper;
import com.ixnetor.community.helper.YzConfig;
import com.ixnetor.community.helper.notification.NotificationHelper;
import com.ixnetor.community.service.YzService;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatCallFragment;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;
import com.ixnetor.community.ui.biz.login.fragment.UserGuideFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.zone.fragment.OtherZonePageFragment;
import com.ixnetor.community.util.BusinessHelper;
import com.ixnetor.community.util.PermissionMananger;
import com.ixnetor.community.util.WindowManagerUtil;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity<ActivityMainBinding, NullModel, NullPresenter> {

    /**
     * Static handle to the live activity. It is set at the end of onCreate and reset to null in
     * onDestroy, so callers must expect null.
     */
    public static MainActivity instance;
    /**
     * Set by onStop when the app has left the foreground. Cleared by the next onResume that finds
     * the app in the foreground again.
     */
    private boolean isGoToForeground = false;
    /**
     * Kept so that onDestroy can unregister the same receiver object that was registered during
     * creation.
     */
    private HeadsetDetectReceiver headsetDetectReceiver;

    /**
     * Launches with only an action, which initIntent switches on.
     */
    public static void start(Context context, String action) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(action);
        context.startActivity(intent);
    }

    /**
     * The Parcelable goes under "extra_room_id". initIntent reads it back as a RoomInfoEntity for
     * the enter_room and enter_zone actions.
     */
    public static void start(Context context, String action, Parcelable data) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(action);
        intent.putExtra("extra_room_id", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; while registered, onEvent receives FragmentIntent
        // posts.
        EventBus.get().register(this);
        registerHeadsetDetectReceiver();
        initIntent(getIntent());
        // Each of these three calls only starts YzService with a command action. Nothing here
        // waits for a result.
        getHotFixPatch();
        getAvaiableServers();
        getChangeIconInfo();
        instance = this;

        //5秒后若用户仍处于离线状态，则弹出登录失效对话框
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (YzConfig.userOffline) {
                    BusinessHelper.getInstance().showAuthFailDialog();
                }
            }
        }, 5000);

    }

    public void registerHeadsetDetectReceiver() {//注册耳机监听器
        // The receiver is kept in a field so the matching unregisterReceiver in onDestroy can find
        // it.
        headsetDetectReceiver = new HeadsetDetectReceiver();
        IntentFilter headSetFilter = new IntentFilter();
        headSetFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        getBaseActivity().registerReceiver(headsetDetectReceiver, headSetFilter);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // For every tag this activity's inflater creates, a TwinklingRefreshLayout is replaced by
        // a new instance with a YzHeaderView header and with auto load-more, load-more and
        // overscroll turned off. Any other tag keeps the view the superclass returned.
        View view = super.onCreateView(name, context, attrs);
        if (name.equals(TwinklingRefreshLayout.class.getName())) {
            TwinklingRefreshLayout refreshLayout_ = new TwinklingRefreshLayout(context, attrs);
            YzHeaderView headerView = new YzHeaderView(context);
            refreshLayout_.setHeaderView(headerView);
            refreshLayout_.setAutoLoadMore(false);
            refreshLayout_.setEnableLoadmore(false);
            refreshLayout_.setEnableOverScroll(false);
            view = refreshLayout_;
        }
        return view;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new launch intent delivered to the existing activity is dispatched the same way as the
        // first one.
        initIntent(intent);
    }

    void getChangeIconInfo() {
        Intent intent = new Intent(this, YzService.class);
        intent.setAction("com.ixnetor.community.service.VERIFY_CHANGE_ICON");
        this.startService(intent);
    }

    void getHotFixPatch() {
        Intent intent = new Intent(this, YzService.class);
        intent.setAction("com.ixnetor.community.service.GET_HOT_FIX_PATCH");
        this.startService(intent);
    }

    void getAvaiableServers() {
        Intent intent = new Intent(this, YzService.class);
        intent.setAction("com.ixnetor.community.service.GET_AVAILABLE_SERVERS");
        this.startService(intent);
    }

    /**
     * Maps the intent action to a destination. An unmatched action reaches default and does
     * nothing. Example: enter_zone with a RoomInfoEntity whose room id is 12 opens
     * OtherZonePageFragment with "user_id" set to "12".
     */
    private void initIntent(Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case "com.ixnetor.community.ui.biz.main.activity.MainActivity.Main":
                startFragment(new FragmentIntent(MainFragment.class, 4));
                break;
            case "com.ixnetor.community.ui.biz.main.activity.MainActivity.User_Guide":
                startFragment(UserGuideFragment.class);
                break;
            case "com.ixnetor.community.enter_room":
                RoomInfoEntity entity = intent.getParcelableExtra("extra_room_id");
                if (entity != null) {
                    // Only the room id is carried over from the extra into a new RoomLiveEntity;
                    // the extra's loaded bitmap is passed alongside it.
                    BusinessHelper.getInstance().goNormalRoom(this, new RoomLiveEntity.Builder().roomId(entity.getRoomId()).build()
                            , "", entity.getLoadBitmap(), null, 0, false, 0);
                }
                break;
            case "com.ixnetor.community.enter_zone":
                RoomInfoEntity roomEntity = intent.getParcelableExtra("extra_room_id");
                if (roomEntity != null) {
                    FragmentIntent fragmentIntent = new FragmentIntent(OtherZonePageFragment.class);
                    fragmentIntent.getArguments().putString("user_id", roomEntity.getRoomId() + "");
                    startFragment(fragmentIntent);
                }
                break;
            case "com.ixnetor.community.ui.biz.main.activity.MainActivity.SingleChatCall":
                intent.getBooleanExtra("newTask", false);
                final FragmentIntent fgIntent = intent.getParcelableExtra("extra_fragment_intent");
                // The fragment is started only inside the permission callback, and only after
                // camera and audio-record permissions are granted. On denial a toast asks the user
                // to accept the permissions. fgIntent is final so the lambda can capture it.
                PermissionMananger.getInstances().requestCameraAndRecordAudio(success -> {
                    if (success) {
                        startFragment(fgIntent);
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                    }
                }, this);

                break;
            case "com.ixnetor.community.ui.biz.main.activity.MainActivity.SingleChat":
                FragmentIntent fragmentIntent = intent.getParcelableExtra("extra_fragment_intent");
                if (fragmentIntent != null && fragmentIntent.cls == SingleChatFragment.class) {//跳单聊时，若通话界面存在则不跳转，否则先关闭已有的单聊界面
                    NotificationHelper.removeNotifycation(100);
                    if (SingleChatCallFragment.getInstance() != null) {
                        // Returns from initIntent entirely, so while a call screen exists no chat
                        // fragment is started.
                        return;
                    } else {
                        if (SingleChatFragment.getInstance() != null) {
                            // Closing the existing chat first means the new one replaces it rather
                            // than stacking on top of it.
                            SingleChatFragment.getInstance().finish();
                        }
                    }
                }
                // Intents for other fragment classes skip the checks above and are started
                // directly.
                if (fragmentIntent != null) {
                    startFragment(fragmentIntent);
                }
                break;
            case "otherFragment":
                FragmentIntent fgt = intent.getParcelableExtra("extra_fragment_intent");
                startFragment(fgt);
                break;
            default:
                break;
        }
    }

    private void getLoopBroadcast() {
        LoopBroadcastHelper.getInstance().getLoopBroadcast();
    }

    private boolean getLoopBroadcastNow() {//判断是否定时开启轮播
        long time = LoopBroadcastHelper.getInstance().getLastTime();
        // When the helper reports 0, the time saved under "lastgetBroadcastTime" is used. If both
        // are 0, the difference equals the current epoch millis, so a fetch happens.
        if (time == 0) time = SharedPrefUtils.readLong("lastgetBroadcastTime");
        // Example: a last start 31 minutes ago gives 1,860,000 ms, which exceeds 1,800,000, so a
        // fetch runs and the method returns true; at 29 minutes it returns false.
        if (System.currentTimeMillis() - time > 30 * 60 * 1000) {//自上次开始轮播后，30分钟开始下一轮
            getLoopBroadcast();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        // This block runs only after onStop has flagged a trip to the background. It runs before
        // super.onResume.
        if (SystemTool.isAppOnForeground(getContext()) && isGoToForeground) {
            LogUtils.debug("yaoshi---->程序从后台唤醒");
            isGoToForeground = false;
            WindowManagerUtil.reShowWindowView();
        }
        super.onResume();
        // The return value is ignored. Calling this on every resume rechecks the 30-minute window
        // each time the activity comes back.
        getLoopBroadcastNow();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle so it no longer points at the destroyed activity.
        instance = null;
        EventBus.get().unregister(this);
        // Unregisters the receiver instance stored at creation.
        unregisterReceiver(headsetDetectReceiver);
    }

    @Subscribe
    public void onEvent(FragmentIntent fgIntent) {
        if (fgIntent != null) {
            startFragment(fgIntent);
        }
    }

    @Override
    protected void onStop() {
        // onStop also fires when another activity of this app covers this one. The foreground
        // check limits the window dismissal to the app actually going to the background.
        if (!SystemTool.isAppOnForeground(getContext())) {
            isGoToForeground = true;
            LogUtils.debug("yaoshi---->程序进入后台");
            WindowManagerUtil.dismissView();
        }
        super.onStop();
    }
}
