package com.ixnetor.community.ui.biz.live.fragment;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.community.AppDriver;
import com.ixnetor.community.R;
import com.ixnetor.community.ui.biz.livelist.fragment.HotLiveFragment;
import com.ixnetor.community.ui.biz.main.fragment.MainFragment;
import com.ixnetor.server.routes.AccountRoutes;
import com.ixnetor.server.routes.RoomRoutes;
import com.ixnetor.server.socket.RoomSocketServer;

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

/** What the viewer tests share: a live anchor on the server, the viewer at home, the way into a room. */
final class ViewerRooms {

    private ViewerRooms() {
    }

    static RoomRoutes rooms() throws Exception {
        return AppDriver.server().routes(RoomRoutes.class);
    }

    static AccountRoutes.User user(String account, String nickname) throws Exception {
        AccountRoutes accounts = AppDriver.server().accounts();
        AccountRoutes.User u = accounts.byAccount(account);
        return u != null ? u : accounts.register(account, "secret1", nickname, 1);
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
        return hot == null || hot.getView() == null ? null : first(hot.getView(), RecyclerView.class);
    }

    /** The view of a card that takes the click. */
    static View clickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    /** The first view of this class in the tree (depth first), or null. */
    @SuppressWarnings("unchecked")
    static <T extends View> T first(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T r = first(((ViewGroup) v).getChildAt(i), cls);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Whether a shown TextView in the tree has this text in it. */
    static boolean shows(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The dialog on screen, if it shows this text. */
    static Dialog dialogShowing(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text) ? dialog : null;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(Fragment f, Class<T> cls) {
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
