// Stand-in for the app's API server (no real server can be had): the private chat's part (the chat log, the
// pictures of picture messages, gifts in a chat, private red envelopes) and the paid 1:1 calls (the check before a
// call, the call's order, the charge of every minute, gifts during a call, what the receiver earns, its end).
package com.ixnetor.server.routes;

import com.ixnetor.server.ApiServer;
import com.ixnetor.server.Json;
import com.ixnetor.server.Request;
import com.ixnetor.server.Routes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat part's endpoints and state. A call is priced by the called user's extra values "voicePrice" and
 * "videoPrice" (diamonds a minute; 0 or none: that kind of call is off); the caller pays each minute and the
 * receiver earns FEES_RATIO percent of it as bonds (extra "bonds"). Gifts (RoomRoutes' catalogue) in a chat go to
 * friends only; their receiver earns their value as bonds, as in a room.
 */
public class ChatRoutes implements Routes {

    /** The share of a call's price that its receiver earns, in percent. */
    static final int FEES_RATIO = 60;

    /** A private text that was sent. */
    public static class ChatLog {
        public final String from;
        public final String to;
        public final String content;
        public final long time;

        ChatLog(String from, String to, String content, long time) {
            this.from = from;
            this.to = to;
            this.content = content;
            this.time = time;
        }
    }

    /** A call's order. */
    public static class Call {
        public int preid;
        public String from;
        public String to;
        /** 1 voice, 2 video */
        public int type;
        public int price;
        public int minutes;
        public long lastBonds;
        public long bondsTotal;
        public int giftNum;
        /** When the first minute was paid (the call set up), 0 before. */
        public long startedAt;
        public boolean ended;
        /** Why it ended (2 hung up, 101 no diamonds, 105 no answer, 106 refused ...). */
        public int endCode;
    }

    /** A private red envelope. */
    public static class Envelope {
        public String id;
        public String from;
        public String to;
        /** 1 normal, 2 password */
        public int type;
        public long diamond;
        public String command;
        public boolean opened;
    }

    public final List<ChatLog> chatLog = new ArrayList<>();
    public final Map<Integer, Call> calls = new LinkedHashMap<>();
    public final Map<String, Envelope> envelopes = new LinkedHashMap<>();
    private int nextPreid = 1;
    private int nextEnvelope = 1;

    @Override
    public void register(final ApiServer s) {
        s.route("/data/chatmsg.html", req -> {
            AccountRoutes.User me = req.user();
            if (me == null) return notLoggedIn();
            chatLog.add(new ChatLog(me.uid, req.param("touid"), req.param("content"), req.longParam("time")));
            return Json.ok();
        });
        s.route("/upload/img.html", req -> {
            if (req.user() == null) return notLoggedIn();
            Request.Upload file = req.file("file");
            if (file == null) return Json.fail(-1, "no picture");
            String url = s.storeFile(file);
            return Json.ok().with("imgkey", url).with("url", url);
        });
        s.route("/chatWith/checkCall.html", req -> {
            AccountRoutes.User me = req.user();
            if (me == null) return notLoggedIn();
            AccountRoutes.User target = s.accounts().user(req.param("touid"));
            if (target == null) return Json.fail(-4, "no such user");
            return check(me, target, req.intParam("type", 1));
        });
        s.route("/chatWith/preOrder.html", req -> {
            AccountRoutes.User me = req.user();
            if (me == null) return notLoggedIn();
            AccountRoutes.User target = s.accounts().user(req.param("touid"));
            if (target == null) return Json.fail(-4, "no such user");
            int type = req.intParam("type", 1);
            Json check = check(me, target, type);
            if (!Integer.valueOf(1).equals(check.get("code"))) return check;
            Call call = new Call();
            call.preid = nextPreid++;
            call.from = me.uid;
            call.to = target.uid;
            call.type = type;
            call.price = price(target, type);
            calls.put(call.preid, call);
            ZoneRoutes zone = s.routes(ZoneRoutes.class);
            boolean follows = zone != null && zone.isFollowing(me.uid, target.uid);
            return Json.ok().with("preid", call.preid).with("price", call.price).with("feesRatio", FEES_RATIO)
                    .with("follow", follows ? 1 : 0).with("face", target.face).with("nickname", target.nickname)
                    .with("richLevel", target.rich);
        });
        s.route("/chatWith/callConsume/v2.html", req -> {
            AccountRoutes.User me = req.user();
            if (me == null) return notLoggedIn();
            Call call = calls.get(req.intParam("preid"));
            if (call == null || !call.from.equals(me.uid)) return Json.fail(-4, "no such call");
            if (call.ended) return Json.fail(-3, "the call is over");
            if (me.diamonds < call.price) return Json.fail(-100, "not enough diamonds").with("diamond", me.diamonds);
            me.diamonds -= call.price;
            long earned = (long) call.price * FEES_RATIO / 100;
            AccountRoutes.User receiver = s.accounts().user(call.to);
            if (receiver != null) {
                receiver.extra.put("bonds", bonds(receiver) + earned);
            }
            if (call.startedAt == 0) call.startedAt = System.currentTimeMillis();
            call.minutes++;
            call.lastBonds = earned;
            call.bondsTotal += earned;
            return Json.ok().with("diamond", me.diamonds).with("minutes", call.minutes);
        });
        s.route("/chatWith/checkIsCall/v2.html", req -> {
            AccountRoutes.User me = req.user();
            if (me == null) return notLoggedIn();
            Call call = calls.get(req.intParam("preid"));
            if (call == null || !(call.to.equals(me.uid) || call.from.equals(me.uid))) return Json.fail(-4, "no such call");
            return Json.ok().with("bonds", call.lastBonds).with("bondsTotal", call.bondsTotal).with("giftNum", call.giftNum)
                    .with("minutes", call.minutes);
        });
        s.route("/chatWith/endCall.html", req -> {
            AccountRoutes.User me = req.user();
            if (me == null) return notLoggedIn();
            Call call = calls.get(req.intParam("preid"));
            if (call == null || !(call.to.equals(me.uid) || call.from.equals(me.uid))) return Json.fail(-4, "no such call");
            if (!call.ended) {
                call.ended = true;
                call.endCode = req.intParam("code");
                AccountRoutes.User receiver = s.accounts().user(call.to);
                if (call.type == 2 && call.startedAt > 0 && receiver != null) {
                    // the seconds of video calls the called user took (ShellRoutes' video settings page shows them)
                    long seconds = (System.currentTimeMillis() - call.startedAt) / 1000;
                    Object taken = receiver.extra.get(ShellRoutes.KEY_VIDEO_CALL_SECONDS);
                    long before = taken instanceof Number ? ((Number) taken).longValue() : 0;
                    receiver.extra.put(ShellRoutes.KEY_VIDEO_CALL_SECONDS, before + seconds);
                }
            }
            return Json.ok();
        });
        s.route("/im/gifts.html", req -> sendGift(s, req, false));
        s.route("/chatWith/sendgift.html", req -> sendGift(s, req, true));
        s.route("/gift/sendbonus.html", req -> {
            AccountRoutes.User me = req.user();
            if (me == null) return notLoggedIn();
            AccountRoutes.User target = s.accounts().user(req.param("touid"));
            if (target == null) return Json.fail(-4, "no such user");
            long diamond = req.longParam("diamond");
            int type = req.intParam("type", 1);
            if (diamond <= 0) return Json.fail(-1, "no diamonds in the envelope");
            if (type == 2 && (req.param("command") == null || req.param("command").isEmpty())) return Json.fail(-1, "no password");
            if (me.diamonds < diamond) return Json.fail(-100, "not enough diamonds");
            me.diamonds -= diamond;
            Envelope envelope = new Envelope();
            envelope.id = "hb" + nextEnvelope++;
            envelope.from = me.uid;
            envelope.to = target.uid;
            envelope.type = type;
            envelope.diamond = diamond;
            envelope.command = req.param("command");
            envelopes.put(envelope.id, envelope);
            return Json.ok().with("b_id", envelope.id).with("diamond", diamond);
        });
        s.route("/gift/getbonus.html", req -> {
            AccountRoutes.User me = req.user();
            if (me == null) return notLoggedIn();
            Envelope envelope = envelopes.get(req.param("b_id"));
            if (envelope == null) return Json.fail(-4, "no such red envelope");
            if (!envelope.to.equals(me.uid)) return Json.fail(-403, "this red envelope is not yours");
            if (envelope.opened) return Json.fail(-401, "already opened");
            if (envelope.type == 2 && !envelope.command.equals(req.param("command"))) return Json.fail(-402, "wrong password");
            envelope.opened = true;
            me.diamonds += envelope.diamond;
            return Json.ok().with("b_id", envelope.id).with("diamond", envelope.diamond);
        });
    }

    /** A gift to touid in the chat (to a friend) or during the call preid. */
    private Object sendGift(ApiServer s, Request req, boolean inCall) {
        AccountRoutes.User me = req.user();
        if (me == null) return notLoggedIn();
        AccountRoutes.User target = s.accounts().user(req.param("touid"));
        RoomRoutes room = s.routes(RoomRoutes.class);
        RoomRoutes.Gift gift = room == null ? null : room.gift(req.intParam("gid"));
        if (target == null || gift == null) return Json.fail(-4, "no such user or gift");
        Call call = calls.get(req.intParam("preid"));
        if (inCall && (call == null || call.ended)) return Json.fail(-3, "the call is over");
        if (!inCall && !isFriend(target, me.uid)) return Json.fail(-1, "you are not friends");
        int num = Math.max(1, req.intParam("num", 1));
        long value = gift.price * num;
        if (me.diamonds < value) return Json.fail(RoomRoutes.CODE_DIAMOND_NOT_ENOUGH, "not enough diamonds");
        me.diamonds -= value;
        me.rich += value;
        target.charm += value;
        target.extra.put("bonds", bonds(target) + value);
        if (inCall) {
            call.giftNum += num;
        }
        ZoneRoutes zone = s.routes(ZoneRoutes.class);
        if (zone != null) {
            zone.recordGift(me.uid, target.uid, gift.giftname, num, value, System.currentTimeMillis());
        }
        Map<String, Object> earned = new LinkedHashMap<>();
        earned.put("profittype", 1);
        earned.put("profit", value);
        return Json.ok().with("diamond", String.valueOf(me.diamonds)).with("gift", earned);
    }

    /** Whether uid is in user's friend list (and not blocked; the list is extra "friends": uid to group id). */
    @SuppressWarnings("unchecked")
    private static boolean isFriend(AccountRoutes.User user, String uid) {
        Object friends = user.extra.get("friends");
        Object set = friends instanceof Map ? ((Map<String, Object>) friends).get(uid) : null;
        return set != null && !"666".equals(set.toString()) && !"999".equals(set.toString());
    }

    /** Whether me may call target (type 1 voice, 2 video): the call must be on and the first minute paid for. */
    private static Json check(AccountRoutes.User me, AccountRoutes.User target, int type) {
        int price = price(target, type);
        if (price <= 0) return Json.fail(type == 2 ? -302 : -301, "this user takes no such calls");
        if (me.diamonds < price) return Json.fail(-100, "not enough diamonds").with("price", price).with("diamond", me.diamonds);
        return Json.ok().with("price", price).with("diamond", me.diamonds);
    }

    private static int price(AccountRoutes.User user, int type) {
        Object value = user.extra.get(type == 2 ? "videoPrice" : "voicePrice");
        if (value == null) return 0;
        try {
            return (int) Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long bonds(AccountRoutes.User user) {
        Object value = user.extra.get("bonds");
        return value == null ? 0 : (long) Double.parseDouble(value.toString());
    }

    private static Json notLoggedIn() {
        return Json.fail(-2, "Please log in again");
    }
}
