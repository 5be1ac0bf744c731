/*
 * Checks how the host activity routes a signed-in user: home tabs, side menu shortcuts, intent
 * actions, a FragmentIntent posted on the EventBus, a notification through YzService, a call
 * invite through CallReceiver, and the headset receiver. Each test reaches the home through
 * MePage.home on a fresh AppDriver, sets off one route and waits with runUntil for the expected
 * fragment or activity. visiblePage tells which home tab is up by finding the shown child in
 * MainFragment's page container. PREFIX is joined to short action names such as User_Guide to
 * build the action sent to MainActivity.
 */
package com.ixnetor.community.ui.biz.main.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.allen.fragmentstack.FragmentIntent;
import com.ixnetor.common.base.EventBus;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.broadcast.HeadsetDetectReceiver;
import com.ixnetor.community.service.CallReceiver;
import com.ixnetor.community.service.YzService;
import com.ixnetor.community.ui.biz.chat.viewmodel.MessageDataBeanUtils;
import com.ixnetor.community.ui.biz.album.fragment.AlbumSelectActivity;
import com.ixnetor.community.ui.biz.chat.fragment.KeFuFragment;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatCallFragment;
import com.ixnetor.community.ui.biz.chat.fragment.SingleChatFragment;
import com.ixnetor.community.ui.biz.friend.fragment.ZhaixinFragment;
import com.ixnetor.community.ui.biz.login.fragment.UserGuideFragment;
import com.ixnetor.community.ui.biz.main.fragment.HomePageMainFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.community.ui.biz.myinfo.fragment.MePage;
import com.ixnetor.community.ui.biz.myinfo.fragment.MyInfoFragment;
import com.ixnetor.community.ui.biz.pay.fragment.MyDiamondFragment;
import com.ixnetor.community.ui.biz.pay.fragment.MyIncomeFragment;
import com.ixnetor.community.ui.biz.pay.fragment.TaskRoomFragment;
import com.ixnetor.community.ui.biz.settings.fragment.SettingFragment;
import com.ixnetor.community.ui.biz.singlelive.base.fragment.SingleLiveHomePageFragment;
import com.ixnetor.community.ui.biz.verify.fragment.PersonVerifyFragment;
import com.ixnetor.community.ui.biz.webview.fragment.WebViewFragment;
import com.ixnetor.community.ui.biz.zone.fragment.MyZonePageFragment;
import com.ixnetor.community.ui.biz.zone.fragment.OtherZonePageFragment;
import com.ixnetor.server.routes.AccountRoutes;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The host activity: its actions, the EventBus route, the headset receiver, the home and the side menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityRoutingTest {

    /**
     * Ends with a dot so that a short name appended to it forms the full action.
     */
    private static final String PREFIX = "com.ixnetor.community.ui.biz.main.activity.MainActivity.";

    /**
     * The User that MePage.home returns is dropped; these tests only need the running app.
     */
    private static AppDriver home(String account, String name) throws Exception {
        AppDriver d = new AppDriver();
        MePage.home(d, account, name);
        return d;
    }

    private static Intent action(String action) {
        // An explicit intent to MainActivity, so the action string only selects which route the
        // activity takes.
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction(action);
    }

    @Test
    public void homeTabsShowListsMessagesCallsAndMe() throws Exception {
        AppDriver d = home("13800000011", "Anna");
        MainFragment main = (MainFragment) d.topFragment();
        assertTrue(visiblePage(main) instanceof HomePageMainFragment);
        // tabs and pages are matched by index; the last entry returns to the home page.
        int[] tabs = {R.id.tab_message, R.id.tab_single_live, R.id.tab_me, R.id.tab_home};
        Class<?>[] pages = {ZhaixinFragment.class, SingleLiveHomePageFragment.class, MyInfoFragment.class, HomePageMainFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.getView().findViewById(tabs[i]).performClick();
            // Copied into a local so the lambda can capture it.
            Class<?> page = pages[i];
            d.runUntil(() -> page.isInstance(visiblePage(main)), 5000);
        }
        // the server's service list was asked for by the host activity (YzService GET_AVAILABLE_SERVERS)
        assertNotNull(SharedPrefUtils.readString("sp_servers_available_key_02", null));
    }

    @Test
    public void sideMenuShortcutsOpenTheirScreens() throws Exception {
        AppDriver d = home("13800000012", "Ben");
        MainFragment main = (MainFragment) d.topFragment();
        // Tapping the avatar opens the side menu.
        main.getView().findViewById(R.id.home_title_user_face).performClick();
        d.run(500);
        View menu = main.getView().findViewById(R.id.left_menu_container);
        // The nickname turning to "Ben" shows the profile has loaded into the menu.
        d.runUntil(() -> ((android.widget.TextView) menu.findViewById(R.id.tv_nickname)).getText().toString().equals("Ben"), 5000);

        int[] ids = {R.id.ll_my_zone, R.id.tv_setting, R.id.ll_help, R.id.ll_my_task, R.id.ll_yz_store, R.id.ll_my_diamond,
                R.id.ll_my_earn, R.id.ll_my_verify, R.id.ll_my_service};
        Class<?>[] screens = {MyZonePageFragment.class, SettingFragment.class, WebViewFragment.class, TaskRoomFragment.class,
                WebViewFragment.class, MyDiamondFragment.class, MyIncomeFragment.class, PersonVerifyFragment.class, KeFuFragment.class};
        // After each screen a back press returns to MainFragment, so the same menu view can be
        // tapped again.
        for (int i = 0; i < ids.length; i++) {
            menu.findViewById(ids[i]).performClick();
            Class<?> screen = screens[i];
            d.runUntil(() -> screen.isInstance(d.topFragment()), 5000);
            d.top().onBackPressed();
            d.runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        }
        // Recharge opens a dialog instead of a screen; it is dismissed before the next tap.
        menu.findViewById(R.id.ll_my_recharge).performClick();
        d.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        ShadowDialog.getLatestDialog().dismiss();
        menu.findViewById(R.id.ll_my_game).performClick();
        // The game entry opens a separate activity, so the check is on the top activity.
        d.runUntil(() -> d.top() instanceof AlbumSelectActivity, 5000);
    }

    @Test
    public void actionsOpenGuideZoneChatAndOtherScreens() throws Exception {
        AppDriver d = home("13800000013", "Cleo");
        // The uid is used as a room id through Integer.parseInt, so it must be numeric.
        AccountRoutes.User other = AppDriver.server().accounts().register("13800000014", "secret1", "Dora", 2);

        // start returns the driver, which allows the wait to be chained.
        d.start(action(PREFIX + "User_Guide")).runUntil(() -> d.topFragment() instanceof UserGuideFragment, 5000);

        d.start(action("com.ixnetor.community.enter_zone").putExtra("extra_room_id",
                new com.ixnetor.community.entity.net.RoomInfoEntity.RoomInfoBuilder().setRoomId(Integer.parseInt(other.uid)).build()));
        d.runUntil(() -> d.topFragment() instanceof OtherZonePageFragment, 5000);
        // The zone page's user_id argument must equal the uid string.
        assertEquals(other.uid, d.topFragment().getArguments().get("user_id"));

        // a tapped message notification goes through YzService to the SingleChat action
        FragmentIntent chat = new FragmentIntent(SingleChatFragment.class);
        chat.putString("uid", other.uid);
        chat.setLaunchFlag(2);
        RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(), YzService.class)
                .setAction("com.ixnetor.community.service.ACTION_GO_ROOM_FROM_NOTIFICATION").putExtra("extra_fragment_intent", chat));
        // On a timeout the error is rethrown with the top activity and fragment, to show where the
        // route ended.
        try {
            d.runUntil(() -> d.topFragment() instanceof SingleChatFragment, 5000);
        } catch (AssertionError e) {
            throw new AssertionError("top: " + d.top() + " " + d.topFragment(), e);
        }

        FragmentIntent zone = new FragmentIntent(OtherZonePageFragment.class);
        zone.getArguments().putString("user_id", other.uid);
        // The otherFragment action opens whatever FragmentIntent it carries.
        d.start(action("otherFragment").putExtra("extra_fragment_intent", zone));
        d.runUntil(() -> d.topFragment() instanceof OtherZonePageFragment, 5000);

        // A FragmentIntent posted on the EventBus is opened by the host.
        EventBus.get().post(new FragmentIntent(SettingFragment.class));
        d.runUntil(() -> d.topFragment() instanceof SettingFragment, 5000);
    }

    @Test
    public void incomingCallInviteOpensTheCallScreenWhenCameraAndMicAreAllowed() throws Exception {
        AppDriver d = home("13800000015", "Finn");
        AccountRoutes.User caller = AppDriver.server().accounts().register("13800000016", "secret1", "Gus", 1);
        // Camera and microphone are granted first, the case in which the invite opens the call
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // the invite command as the IM hands it on: CallReceiver sends the SingleChatCall action
        Map<String, Object> data = new HashMap<>();
        data.put("cmd_call_orderId", "7");
        data.put("cmd_call_price", "10");
        data.put("cmd_other_nick", "Gus");
        // The data bean is an inner class, so it is built through the shared MessageDataBeanUtils
        // instance.
        CallReceiver.getInstance().onInvite(MessageDataBeanUtils.instance().new CMDMessageDataBean(data, caller.uid, "m1", null), "voice");
        d.runUntil(() -> d.topFragment() instanceof SingleChatCallFragment, 5000);
        // refusing the call closes its screen
        d.topFragment().getView().findViewById(R.id.btn_refuse_call).performClick();
        // The call screen's static instance is cleared once it closes.
        d.runUntil(() -> SingleChatCallFragment.getInstance() == null, 5000);
    }

    @Test
    public void headsetPlugIsNoticedWhileTheHostRuns() throws Exception {
        home("13800000017", "Hana");
        // Reset first so the next assertion can only pass if the receiver set the flag.
        HeadsetDetectReceiver.isHeadSet = false;
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        // Idling the main looper delivers the broadcast before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(HeadsetDetectReceiver.isHeadSet);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(HeadsetDetectReceiver.isHeadSet);
    }

    private static Fragment visiblePage(MainFragment main) {
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            // Only an added, non-hidden child of the page container counts as the visible tab.
            if (f != null && f.isAdded() && !f.isHidden() && f.getId() == R.id.main_page_container) {
                return f;
            }
        }
        return null;
    }
}
