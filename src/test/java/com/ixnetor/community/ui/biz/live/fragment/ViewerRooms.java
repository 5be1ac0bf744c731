package com.ixnetor.community.ui.biz.live.fragment;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.live.widget.ChatGiftLiveRechargeDialog;
import com.ixnetor.community.ui.biz.livelist.fragment.HotLiveFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.RoomRoutes;
import com.ixnetor.server.socket.RoomSocketServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import static com.ixnetor.community.AppDriver.*;

/**
 * What the viewer tests share: no room live before each test and the room socket stopped after the class,
 * a live anchor on the server, the viewer at home, the way into a room.
 */
public abstract class ViewerRooms {

    @AfterClass
    public static void stopSocket() throws Exception {
        rooms().socket().stop();
    }

    @Before
    public void noRoomLive() throws Exception {
        for (RoomRoutes.Room r : rooms().rooms.values()) {
            rooms().closeRoom(String.valueOf(r.roomId), 0, "");
        }
    }

    static RoomRoutes rooms() throws Exception {
        return AppDriver.server().routes(RoomRoutes.class);
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** An anchor who is live (the room opened on the server). */
    static int liveAnchor(String account, String nickname) throws Exception {
        AccountRoutes.User anchor = user(account, nickname);
        rooms().openRoom(anchor.uid, nickname + "'s live");
        return Integer.parseInt(anchor.uid);
    }

    /** The viewer (set up on the server before the app syncs it) signed in, the home on screen. */
    static AppDriver atHome(AccountRoutes.User me) throws Exception {
        AppDriver d = new AppDriver().withServer().agreedPrivacy();
        d.signedIn(me.account, me.nickname);
        d.launch().runUntil(() -> d.topFragment() instanceof MainFragment, 5000);
        return d;
    }

    /** Clicks the hot list's first card and waits until the viewer is in that room. */
    static ViewerFragment enterFromHotList(AppDriver d, int roomId) throws Exception {
        d.runUntil(() -> {
            RecyclerView list = hotList(d);
            return list != null && list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.item_layout) != null;
        }, 5000);
        clickable(hotList(d).getChildAt(0).findViewById(R.id.item_layout)).performClick();
        d.runUntil(() -> d.topFragment() instanceof ViewerFragment, 5000);
        waitInRoom(d, roomId);
        return (ViewerFragment) d.topFragment();
    }

    /** Waits until the app's room socket is in the room. */
    static void waitInRoom(AppDriver d, int roomId) throws Exception {
        d.runUntil(check(() -> rooms().socket().members(roomId).size() > 0), 5000);
    }

    interface Check {
        boolean test() throws Exception;
    }

    static BooleanSupplier check(Check c) {
        return () -> {
            try {
                return c.test();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        };
    }

    private static RecyclerView hotList(AppDriver d) {
        HotLiveFragment hot = find(d.topFragment(), HotLiveFragment.class);
        return hot == null ? null : first(hot.getView(), RecyclerView.class);
    }

    /** The dialog on screen, if it shows this text. */
    static Dialog dialogShowing(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text) ? dialog : null;
    }

    /** Opens the gift panel of the room. */
    static ChatGiftLiveRechargeDialog openGiftPanel(AppDriver d, ViewerFragment room) throws Exception {
        room.getView().findViewById(R.id.img_gift_or_camera_menu).performClick();
        d.runUntil(() -> ShadowDialog.getLatestDialog() instanceof ChatGiftLiveRechargeDialog && ShadowDialog.getLatestDialog().isShowing(), 5000);
        return (ChatGiftLiveRechargeDialog) ShadowDialog.getLatestDialog();
    }

    /** Another user's request to the API server (what their own app would send). */
    static String post(AccountRoutes.User as, String path, String... keyValues) throws Exception {
        StringBuilder form = new StringBuilder("uid=" + as.uid + "&token=" + AppDriver.server().accounts().login(as));
        for (int i = 0; i < keyValues.length; i += 2) {
            form.append('&').append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server().baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Another viewer's plain room-socket connection (the frame format of the room socket). */
    static final class OtherViewer implements AutoCloseable {
        private final Socket socket;
        private final DataInputStream in;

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
}
