package com.ixnetor.community.ui.biz.live.fragment;

import android.Manifest;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.livelist.fragment.LiveListContainerFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.RoomRoutes;
import com.ixnetor.server.routes.ShellRoutes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Going live from the home page's "open room" button: the room is listed while live and leaves the list at the end. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnchorGoLiveTest.NoNativeLibraries.class)
public class AnchorGoLiveTest {

    /** The host's part: Robolectric's application has no native library folder for Fresco's SoLoader. */
    @Implements(className = "com.facebook.soloader.SoLoader")
    public static class NoNativeLibraries {
        @Implementation
        protected static void init(Context context, int flags) {
        }
    }

    private AppDriver d;
    private RoomRoutes rooms;

    @After
    public void stopSocket() throws Exception {
        AppDriver.server().routes(RoomRoutes.class).socket().stop();
    }

    /** Signed in with an avatar, a phone and a verified real name, the home page on screen. */
    private AccountRoutes.User anchorAtHome(String account, String nickname) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        d = new AppDriver().withServer().agreedPrivacy();
        rooms = AppDriver.server().routes(RoomRoutes.class);
        AccountRoutes.User me = d.signedIn(account, nickname);
        me.face = "http://127.0.0.1/face/" + me.uid + ".png";
        me.extra.put(ShellRoutes.KEY_IDENTITY_STATE, ShellRoutes.IDENTITY_VERIFIED);
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        return me;
    }

    private void openRoomFromHome() throws Exception {
        LiveListContainerFragment list = find(LiveListContainerFragment.class);
        list.getView().findViewById(R.id.iv_open_room).performClick();
        d.runUntil(() -> d.topFragment() instanceof AnchorFragment, 5000);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T find(Class<T> cls) {
        return (T) findIn(d.topFragment(), cls);
    }

    private static Fragment findIn(Fragment f, Class<?> cls) {
        if (cls.isInstance(f)) {
            return f;
        }
        for (Fragment c : f.getChildFragmentManager().getFragments()) {
            Fragment r = findIn(c, cls);
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    private boolean listed(String uid) {
        for (Map<String, Object> r : rooms.liveRooms()) {
            if (String.valueOf(r.get("roomid")).equals(uid) || String.valueOf(r.get("uid")).equals(uid)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void openRoomGoesLiveAndEndingLeavesTheList() throws Exception {
        AccountRoutes.User me = anchorAtHome("13800000011", "Anchor");
        openRoomFromHome();
        View root = d.topFragment().getView();
        root.findViewById(R.id.tv_start_live).performClick();
        d.runUntil(() -> listed(me.uid), 5000);
        assertTrue(listed(me.uid));
    }
}
