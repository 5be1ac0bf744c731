package com.ixnetor.community.ui.biz.live.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.livelist.fragment.HotLiveFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.RoomRoutes;
import com.ixnetor.server.socket.RoomSocketServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A viewer enters a live room from the hot list, watches it, chats through the room socket and leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ViewerRoomTest.NoNativeLibraries.class)
public class ViewerRoomTest {

    /** The host's part: Robolectric's application has no native library folder for Fresco's SoLoader. */
    @Implements(className = "com.facebook.soloader.SoLoader")
    public static class NoNativeLibraries {
        @Implementation
        protected static void init(Context context, int flags) {
        }
    }

    private AppDriver d;

    @AfterClass
    public static void stopSocket() throws Exception {
        AppDriver.server().routes(RoomRoutes.class).socket().stop();
    }

    private static RoomRoutes rooms() throws Exception {
        return AppDriver.server().routes(RoomRoutes.class);
    }

    /** An anchor who is live (opened on the server), and the viewer at home. */
    private AccountRoutes.User liveAnchor(String account, String nickname) throws Exception {
        AccountRoutes accounts = AppDriver.server().accounts();
        AccountRoutes.User anchor = accounts.register(account, "secret1", nickname, 1);
        rooms().openRoom(anchor.uid, nickname + "'s live");
        return anchor;
    }

    private AccountRoutes.User viewerAtHome() throws Exception {
        d = new AppDriver().withServer().agreedPrivacy();
        AccountRoutes.User me = d.signedIn("13800000001", "Anna");
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        return me;
    }

    /** Clicks the hot list's card of the room and waits until the viewer is in it. */
    private ViewerFragment enterFromHotList(int roomId) throws Exception {
        d.runUntil(() -> {
            HotLiveFragment hot = find(d.topFragment(), HotLiveFragment.class);
            RecyclerView list = hot == null || hot.getView() == null ? null : findList(hot.getView());
            return list != null && list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.item_layout) != null;
        }, 5000);
        HotLiveFragment hot = find(d.topFragment(), HotLiveFragment.class);
        clickable(findList(hot.getView()).getChildAt(0).findViewById(R.id.item_layout)).performClick();
        d.runUntil(() -> d.topFragment() instanceof ViewerFragment, 5000);
        d.runUntil(() -> {
            try {
                return rooms().socket().members(roomId).size() > 0;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 5000);
        return (ViewerFragment) d.topFragment();
    }

    /** The view of a card that takes the click. */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = clickable(g.getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = findList(g.getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(Fragment f, Class<T> cls) {
        if (f == null) {
            return null;
        }
        if (cls.isInstance(f)) {
            return (T) f;
        }
        for (Fragment c : f.getChildFragmentManager().getFragments()) {
            T r = find(c, cls);
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /** Another viewer's plain room-socket connection (the frame format of the room socket). */
    private static final class OtherViewer implements AutoCloseable {
        final Socket socket;
        final DataInputStream in;

        OtherViewer(AccountRoutes.User user, int roomId) throws Exception {
            String token = AppDriver.server().accounts().login(user);
            RoomSocketServer s = rooms().socket();
            socket = new Socket(s.host(), s.port());
            socket.setSoTimeout(5000);
            in = new DataInputStream(socket.getInputStream());
            byte[] body = ("{\"token\":\"" + token + "\"}").getBytes(StandardCharsets.UTF_8);
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.writeInt(16 + body.length);
            out.writeInt(RoomSocketServer.CID_JOIN_ROOM);
            out.writeLong(Long.parseLong(user.uid));
            out.writeInt(roomId);
            out.write(body);
            out.flush();
        }

        /** The body of the next push of this cid. */
        String next(int cid) throws Exception {
            while (true) {
                int length = in.readInt();
                int c = in.readInt();
                in.readLong();
                in.readInt();
                byte[] body = new byte[length - 16];
                in.readFully(body);
                if (c == cid) {
                    return new String(body, StandardCharsets.UTF_8);
                }
            }
        }

        @Override
        public void close() throws Exception {
            socket.close();
        }
    }

    @Test
    public void enterFromHotListJoinsAndChatReachesTheOtherViewers() throws Exception {
        AccountRoutes.User anchor = liveAnchor("13800000101", "Bella");
        int roomId = Integer.parseInt(anchor.uid);
        AccountRoutes.User me = viewerAtHome();
        ViewerFragment room = enterFromHotList(roomId);
        assertTrue(rooms().room(roomId).viewers.contains(me.uid));
        assertTrue(rooms().socket().members(roomId).contains(Long.parseLong(me.uid)));

        AccountRoutes.User other = AppDriver.server().accounts().register("13800000102", "secret1", "Carl", 1);
        try (OtherViewer carl = new OtherViewer(other, roomId)) {
            d.runUntil(() -> {
                try {
                    return rooms().socket().members(roomId).contains(Long.parseLong(other.uid));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }, 5000);
            View root = room.getView();
            root.findViewById(R.id.img_chat).performClick();
            ((EditText) root.findViewById(R.id.edt_content)).setText("hello room");
            root.findViewById(R.id.iv_send).performClick();
            d.run(300);
            String line = carl.next(RoomRoutes.CID_CHAT);
            assertTrue(line, line.contains("hello room") && line.contains("Anna"));
        }
    }
}
