// Stand-in for the app's API server (no real server can be had): the live room of a viewer
// (join, leave, viewers, chat, barrages, likes, user cards, managers, gifts, red envelopes,
// wish lists, shares, the gift and car lists, phone binding) and the room socket's address.
package com.ixnetor.server.routes;

import com.ixnetor.server.ApiServer;
import com.ixnetor.server.Json;
import com.ixnetor.server.Request;
import com.ixnetor.server.Routes;
import com.ixnetor.server.socket.RoomSocketServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Live rooms and what happens in them. A room is the room of its anchor (room id = anchor uid);
 * the anchor side (AnchorRoutes) opens and closes rooms through openRoom / closeRoom. Room
 * messages go out through the room socket (RoomSocketServer), cids as the app's
 * HandlerRoomBusiness reads them.
 * <p>
 * Money: a gift costs its price times the count in diamonds from the sender's wallet
 * (AccountRoutes.User.diamonds; -501 when they are not enough) and credits the anchor's income
 * (User.extra "bonds"). Red envelopes move diamonds from the sender to the grabbers. Nothing here
 * adds diamonds from outside.
 */
public class RoomRoutes implements Routes {

    // room socket pushes (the app's HandlerRoomBusiness)
    public static final int CID_CHAT = 100;
    public static final int CID_SOMEONE_ENTER = 101;
    public static final int CID_SOMEONE_EXIT = 102;
    public static final int CID_SEND_GIFT = 103;
    public static final int CID_GIFT_CHANGE = 104;
    public static final int CID_PRAISE = 105;
    public static final int CID_HONGBAO_AVAILABLE = 106;
    public static final int CID_ZUOJIA_ENTER = 107;
    public static final int CID_END_LIVE = 108;
    public static final int CID_TIPS = 109;
    public static final int CID_HEAT_RANK = 110;
    public static final int CID_GLOBAL_BROADCAST = 111;
    public static final int CID_WISH_LIST = 112;
    public static final int CID_KICKED_OUT = 114;
    public static final int CID_GAGGED = 115;

    public static final int CODE_DIAMOND_NOT_ENOUGH = -501;
    public static final int CODE_NOT_LOGGED_IN = -2;
    public static final int CODE_ROOM_CLOSED = -1101;
    public static final int CODE_KICKED = -1102;
    public static final int CODE_GAGGED = -1103;
    public static final int CODE_NO_RIGHT = -1104;
    public static final int CODE_PHONE_NOT_BOUND = -60;
    public static final int CODE_LEVEL_TOO_LOW = -1105;
    public static final int CODE_ENVELOPE_GRABBED = -1106;
    public static final int CODE_ENVELOPE_EMPTY = -1107;
    public static final int CODE_CANNOT_KICK = -20069;
    /** the gift list asked for is still the newest */
    public static final int CODE_NEWEST = 2;

    /** rich level needed to send a red envelope into a room */
    public static final int HONGBAO_LEVEL = 3;
    /** diamonds of a barrage: normal, colored, full screen */
    public static final int[] BARRAGE_PRICE = {1, 2, 10};
    /** a gift worth this many diamonds is broadcast to every room */
    public static final long GLOBAL_GIFT_VALUE = 1000;

    /** A gift of the catalog. */
    public static class Gift {
        public int gid;
        public String giftname;
        public String icon = "";
        public long price;
        public int tab;
        public int gifttype;
        public int proptype;
        public int level;
        public int currency = 1;
        public int cdtime;
        public List<String> combo;
        public String desc;
        public String richnum;
        /** address of a big gift's animation file, which the app downloads; empty for none */
        public String resource = "";
        /** seconds the big gift's animation plays */
        public String extend = "";

        Gift(int gid, String name, long price, int tab) {
            this.gid = gid;
            this.giftname = name;
            this.price = price;
            this.tab = tab;
            this.richnum = String.valueOf(price);
        }
    }

    /** A red envelope sent into a room. */
    public static class Envelope {
        public long id;
        public int roomid;
        public String from;
        public long diamond;
        public int num;
        public final List<Long> parts = new ArrayList<>();
        public final Map<String, Long> grabbed = new LinkedHashMap<>();
    }

    /** A wished gift of a live. */
    public static class Wish {
        public int gid;
        public int num;
        public int receive;
        public String uid;
        public String face;
        public String desc;
    }

    /** A live room. */
    public static class Room {
        public final int roomId;
        public String title;
        public boolean live;
        public int livingType;
        public long startedAt;
        public long income;
        public long heat;
        public int likes;
        public int newFollowers;
        public final Set<String> viewers = new LinkedHashSet<>();
        public final Set<String> lookers = new LinkedHashSet<>();
        public final Set<String> managers = new LinkedHashSet<>();
        public final Set<String> gagged = new LinkedHashSet<>();
        public final Set<String> kicked = new LinkedHashSet<>();
        public final List<Wish> wishes = new ArrayList<>();
        public final Map<String, Long> contributions = new LinkedHashMap<>();

        Room(int roomId) {
            this.roomId = roomId;
        }
    }

    /** Told of every gift sent in a room (the PK counts them). */
    public interface GiftListener {
        void onGift(int roomId, String fromUid, int gid, int num, long value);
    }

    /** Gives the PK a room is in, for /pk/synctime.html (state -1: none). */
    public interface PkInfoProvider {
        Map<String, Object> pkInfo(int roomId);
    }

    public final Map<Integer, Room> rooms = new LinkedHashMap<>();
    public final Map<Integer, Gift> gifts = new LinkedHashMap<>();
    public final Map<Long, Envelope> envelopes = new LinkedHashMap<>();
    public final List<GiftListener> giftListeners = new ArrayList<>();
    public PkInfoProvider pkInfoProvider;
    private final List<Map<String, Object>> cars = new ArrayList<>();
    private final Random random = new Random();
    private long nextEnvelopeId = 1;
    private ApiServer server;
    private RoomSocketServer socket;

    public RoomRoutes() {
        addGift(new Gift(1, "Rose", 1, 1));
        addGift(new Gift(2, "Heart", 10, 1));
        addGift(new Gift(3, "Kiss", 52, 1));
        Gift car = addGift(new Gift(4, "Sports car", 1000, 1));
        car.desc = "Shown in every room";
        Gift castle = addGift(new Gift(5, "Castle", 5000, 1));
        castle.desc = "Shown in every room";
        Gift secret = addGift(new Gift(6, "Secret admirer", 99, 1));
        secret.gifttype = 5;
        Gift love = addGift(new Gift(7, "True love", 20, 2));
        love.proptype = 1;
        love.level = 5;
        love.currency = 3;
        Gift star = addGift(new Gift(8, "Lucky star", 5, 1));
        star.combo = new ArrayList<>(java.util.Arrays.asList("1", "10", "66", "188"));
        for (int i = 1; i <= 2; i++) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", i);
            c.put("name", i == 1 ? "Convertible" : "Limousine");
            c.put("icon", "");
            cars.add(c);
        }
    }

    private Gift addGift(Gift g) {
        gifts.put(g.gid, g);
        return g;
    }

    @Override
    public void register(ApiServer s) {
        server = s;
        s.route("/sync/scoket.html", this::imServer);
        s.route("/live/room/join.html", this::join);
        s.route("/live/exitRoom.html", this::exit);
        s.route("/live/getRoomOnlineUser.html", this::viewers);
        s.route("/live/sendSpeak.html", this::speak);
        s.route("/live/sendbarrage.html", this::barrage);
        s.route("/live/sendPraise.html", this::praise);
        s.route("/room/user/v2.html", this::userCard);
        s.route("/live/hideuserinfo.html", this::hideUserCard);
        s.route("/live/inviteControl.html", this::setManager);
        s.route("/live/forbidSpeak.html", this::gag);
        s.route("/live/kickUser.html", this::kick);
        s.route("/gift/send/v3.html", req -> sendGift(req, 1));
        s.route("/gift/send/mystery.html", req -> sendGift(req, 3));
        s.route("/gift/send/backpack.html", this::sendBagGift);
        s.route("/setting/updatelivegift/v3.html", req -> giftList(req, 1));
        s.route("/setting/updatechatgift.html", req -> giftList(req, 2));
        s.route("/setting/updatechatwithgift.html", req -> giftList(req, 3));
        s.route("/user/backpack/v2.html", this::bag);
        s.route("/setting/motoring.html", this::motoring);
        s.route("/room/redpacketlist.html", this::envelopeList);
        s.route("/room/sendredpacket.html", this::sendEnvelope);
        s.route("/live/liver/redpacket/get.html", this::grabEnvelope);
        s.route("/live/wishorder.html", this::wishList);
        s.route("/sync/activelist.html", this::activities);
        s.route("/gift/redbag.html", req -> Json.fail(-1, "This activity envelope is over"));
        s.route("/gift/redbagdetail.html", req -> Json.fail(-1, "This activity envelope is over"));
        s.route("/sync/active.html", req -> Json.ok());
        s.route("/pk/synctime.html", this::pkTime);
        s.route("/data/share.html", this::share);
        s.route("/family/livelist.html", this::familyList);
        s.route("/friend/applygift.html", this::friendApplyGifts);
        s.route("/user/getBindCap.html", this::bindCode);
        s.route("/user/bindPhone.html", this::bindPhone);
    }

    // ================================================================== rooms (other parts)

    /** Opens (or reopens) the room of an anchor: it is live from now on. */
    public synchronized Room openRoom(String anchorUid, String title) {
        int id = Integer.parseInt(anchorUid);
        Room room = rooms.computeIfAbsent(id, Room::new);
        room.title = title;
        room.live = true;
        room.startedAt = System.currentTimeMillis();
        room.income = 0;
        room.likes = 0;
        room.newFollowers = 0;
        room.viewers.clear();
        room.lookers.clear();
        room.contributions.clear();
        return room;
    }

    /** Ends a live: everyone in it gets the end page with the live's numbers. */
    public synchronized Map<String, Object> closeRoom(String anchorUid, int cause, String msg) {
        Room room = rooms.get(Integer.parseInt(anchorUid));
        if (room == null || !room.live) {
            return null;
        }
        room.live = false;
        AccountRoutes.User anchor = server.accounts().user(anchorUid);
        Map<String, Object> end = new LinkedHashMap<>();
        end.put("cause", cause);
        end.put("msg", msg);
        end.put("roomId", room.roomId);
        end.put("nickname", anchor == null ? "" : anchor.nickname);
        end.put("face", anchor == null ? "" : anchor.face);
        end.put("looknum", room.lookers.size());
        end.put("likenum", room.newFollowers);
        end.put("bonds", String.valueOf(room.income));
        end.put("diamond", "0");
        long seconds = (System.currentTimeMillis() - room.startedAt) / 1000;
        end.put("times", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        room.viewers.clear();
        push(room.roomId, CID_END_LIVE, end);
        return end;
    }

    /** The live rooms for the lists: uid, roomId, nickname, face, faceimg, level, num, title. */
    public synchronized List<Map<String, Object>> liveRooms() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (!room.live) {
                continue;
            }
            AccountRoutes.User anchor = server.accounts().user(String.valueOf(room.roomId));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", room.roomId);
            m.put("roomId", room.roomId);
            m.put("nickname", anchor == null ? "" : anchor.nickname);
            m.put("face", anchor == null ? "" : anchor.face);
            m.put("faceimg", anchor == null ? "" : anchor.face);
            m.put("level", anchor == null ? 0 : anchor.level);
            m.put("num", room.viewers.size());
            m.put("title", room.title);
            list.add(m);
        }
        return list;
    }

    public Room room(int roomId) {
        return rooms.get(roomId);
    }

    public Gift gift(int gid) {
        return gifts.get(gid);
    }

    /** Pushes a room message to everyone in a room. */
    public void push(int roomId, int cid, Object body) {
        if (socket != null) {
            socket.push(roomId, cid, server.gson().toJson(body));
        }
    }

    /** Pushes a room message to one user of a room. */
    public void pushTo(int roomId, String uid, int cid, Object body) {
        if (socket != null) {
            socket.pushTo(roomId, Long.parseLong(uid), cid, server.gson().toJson(body));
        }
    }

    /** Pushes a message to every room. */
    public void pushAll(int cid, Object body) {
        if (socket != null) {
            socket.pushAll(cid, server.gson().toJson(body));
        }
    }

    public RoomSocketServer socket() throws IOException {
        if (socket == null) {
            socket = new RoomSocketServer((uid, token) -> {
                synchronized (RoomRoutes.this) {
                    return server.accounts().auth(String.valueOf(uid), token) != null;
                }
            });
        }
        return socket;
    }

    // ================================================================== helpers

    private static Json notLoggedIn() {
        return Json.fail(CODE_NOT_LOGGED_IN, "Please log in");
    }

    private static long getLong(AccountRoutes.User u, String key) {
        Object v = u.extra.get(key);
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }

    private ZoneRoutes zone() {
        return server.routes(ZoneRoutes.class);
    }

    private boolean follows(String uid, String target) {
        ZoneRoutes zone = zone();
        return zone != null && zone.isFollowing(uid, target);
    }

    private Map<String, Object> roomUser(AccountRoutes.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", Integer.parseInt(u.uid));
        m.put("realuid", Integer.parseInt(u.uid));
        m.put("nickname", u.nickname);
        m.put("face", u.face);
        m.put("level", u.level);
        m.put("lev", u.level);
        m.put("isnew", System.currentTimeMillis() - u.created < 7L * 24 * 3600 * 1000 ? 1 : 0);
        Object car = u.extra.get("vehicle");
        m.put("vehicleid", car instanceof Number ? ((Number) car).intValue() : 0);
        return m;
    }

    private Room liveRoom(Request req) {
        Room room = rooms.get(req.intParam("roomid"));
        return room != null && room.live ? room : null;
    }

    private boolean canManage(Room room, String uid) {
        return String.valueOf(room.roomId).equals(uid) || room.managers.contains(uid);
    }

    private Map<String, Object> heat(Room room) {
        int rank = 1;
        long above = -1;
        for (Room other : rooms.values()) {
            if (other != room && other.live && other.heat > room.heat) {
                rank++;
                if (above < 0 || other.heat < above) {
                    above = other.heat;
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rank", rank);
        m.put("score", room.heat);
        // the heat still missing to pass the room one place above (0 at the top)
        m.put("hotDiffValue", String.valueOf(above < 0 ? 0 : above - room.heat + 1));
        return m;
    }

    private Map<String, Object> tips(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("msg", msg);
        return m;
    }

    // ================================================================== join, leave, viewers

    private Object imServer(Request req) throws IOException {
        RoomSocketServer s = socket();
        return Json.ok().with("ip", s.host()).with("port", s.port());
    }

    private synchronized Object join(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        Room room = rooms.get(req.intParam("roomid"));
        if (room == null || !room.live) {
            return Json.fail(CODE_ROOM_CLOSED, "The live has ended");
        }
        if (room.kicked.contains(me.uid)) {
            return Json.fail(CODE_KICKED, "You were removed from this room");
        }
        AccountRoutes.User anchor = server.accounts().user(String.valueOf(room.roomId));
        boolean isAnchor = String.valueOf(room.roomId).equals(me.uid);
        if (!isAnchor) {
            room.viewers.add(me.uid);
            room.lookers.add(me.uid);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("owner", room.roomId);
        r.put("nickname", anchor == null ? "" : anchor.nickname);
        r.put("face", anchor == null ? "" : anchor.face);
        r.put("level", anchor == null ? 0 : anchor.level);
        r.put("lev", anchor == null ? 0 : anchor.level);
        r.put("num", room.viewers.size());
        r.put("livebonds", String.valueOf(room.income));
        r.put("liked", follows(me.uid, String.valueOf(room.roomId)));
        r.put("livingType", room.livingType);
        r.put("praiseSec", 0);
        r.put("dayGuard", topContributor(room));
        Map<String, Object> pk = pkInfoProvider == null ? null : pkInfoProvider.pkInfo(room.roomId);
        r.put("pkstatus", pk != null && ((Number) pk.getOrDefault("state", -1)).intValue() >= 0 ? 1 : 0);
        r.put("url", "rtmp://127.0.0.1/live/" + room.roomId);
        r.put("title", room.title);
        r.put("hotResult", heat(room));
        Map<String, Object> userinfo = new LinkedHashMap<>();
        userinfo.put("uid", Integer.parseInt(me.uid));
        userinfo.put("guardian", 0);
        userinfo.put("admin", room.managers.contains(me.uid) ? 1 : 0);
        userinfo.put("gag", room.gagged.contains(me.uid));
        Json answer = Json.ok().with("room", r).with("userinfo", userinfo).with("gifttabtype", 1);
        if (!isAnchor) {
            Map<String, Object> enter = new LinkedHashMap<>();
            enter.put("user", roomUser(me));
            enter.put("num", room.viewers.size());
            enter.put("tips", tips(me.nickname + " joined the room"));
            push(room.roomId, CID_SOMEONE_ENTER, enter);
            if (me.extra.get("vehicle") instanceof Number) {
                Map<String, Object> car = new LinkedHashMap<>();
                car.put("user", roomUser(me));
                car.put("msg", me.nickname + " drove in");
                car.put("tips", tips(me.nickname + " drove in"));
                push(room.roomId, CID_ZUOJIA_ENTER, car);
            }
        }
        return answer;
    }

    private int topContributor(Room room) {
        String top = null;
        long best = 0;
        for (Map.Entry<String, Long> e : room.contributions.entrySet()) {
            if (e.getValue() > best) {
                best = e.getValue();
                top = e.getKey();
            }
        }
        return top == null ? 0 : Integer.parseInt(top);
    }

    private synchronized Object exit(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        Room room = rooms.get(req.intParam("roomid"));
        if (room != null && room.live && String.valueOf(room.roomId).equals(me.uid)) {
            // the anchor leaving ends the live: the viewers get the end page
            closeRoom(me.uid, 0, "");
            return Json.ok();
        }
        if (room != null) {
            leave(room, me.uid);
        }
        return Json.ok();
    }

    /** Takes the viewer out of the room; the room hears that someone left, once. */
    private void leave(Room room, String uid) {
        if (room.viewers.remove(uid)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", Integer.parseInt(uid));
            m.put("realuid", Integer.parseInt(uid));
            m.put("num", room.viewers.size());
            push(room.roomId, CID_SOMEONE_EXIT, m);
        }
    }

    private synchronized Object viewers(Request req) {
        Room room = rooms.get(req.intParam("roomid"));
        if (room == null) {
            return Json.fail(CODE_ROOM_CLOSED, "The live has ended");
        }
        List<Map<String, Object>> users = new ArrayList<>();
        int offset = Math.max(0, req.intParam("offset"));
        int i = 0;
        for (String uid : room.viewers) {
            if (i++ < offset) {
                continue;
            }
            AccountRoutes.User u = server.accounts().user(uid);
            if (u != null) {
                users.add(roomUser(u));
            }
            if (users.size() >= 20) {
                break;
            }
        }
        return Json.ok().with("users", users).with("dayGuard", topContributor(room)).with("num", room.viewers.size());
    }

    // ================================================================== chat, barrage, likes

    private Map<String, Object> chatLine(Room room, AccountRoutes.User me, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", Integer.parseInt(me.uid));
        m.put("realuid", Integer.parseInt(me.uid));
        m.put("nickname", me.nickname);
        m.put("face", me.face);
        m.put("level", me.level);
        m.put("content", content);
        m.put("roomid", room.roomId);
        return m;
    }

    private synchronized Object speak(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        Room room = liveRoom(req);
        if (room == null) {
            return Json.fail(CODE_ROOM_CLOSED, "The live has ended");
        }
        if (room.gagged.contains(me.uid)) {
            return Json.fail(CODE_GAGGED, "You were muted in this room");
        }
        String content = req.param("content", "").trim();
        if (content.isEmpty()) {
            return Json.fail(-1, "Say something");
        }
        push(room.roomId, CID_CHAT, chatLine(room, me, content));
        return Json.ok();
    }

    private synchronized Object barrage(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        Room room = liveRoom(req);
        if (room == null) {
            return Json.fail(CODE_ROOM_CLOSED, "The live has ended");
        }
        if (room.gagged.contains(me.uid)) {
            return Json.fail(CODE_GAGGED, "You were muted in this room");
        }
        int type = Math.max(0, Math.min(2, req.intParam("type")));
        long price = BARRAGE_PRICE[type];
        if (me.diamonds < price) {
            return Json.fail(CODE_DIAMOND_NOT_ENOUGH, "Not enough diamonds");
        }
        me.diamonds -= price;
        Map<String, Object> line = chatLine(room, me, req.param("content", ""));
        line.put("danmu", 1);
        line.put("barragetype", type);
        if (type == 2) {
            for (Room other : rooms.values()) {
                if (other.live) {
                    push(other.roomId, CID_CHAT, line);
                }
            }
        } else {
            push(room.roomId, CID_CHAT, line);
        }
        return Json.ok().with("diamond", me.diamonds);
    }

    private synchronized Object praise(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        Room room = liveRoom(req);
        if (room == null) {
            return Json.fail(CODE_ROOM_CLOSED, "The live has ended");
        }
        room.likes++;
        room.heat++;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("num", 1);
        m.put("uid", me.uid);
        push(room.roomId, CID_PRAISE, m);
        return Json.ok().with("likes", room.likes);
    }

    // ================================================================== user card, managers

    private synchronized Object userCard(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        AccountRoutes.User u = server.accounts().user(req.param("touid", ""));
        if (u == null) {
            return Json.fail(-1, "No such user");
        }
        Room room = rooms.get(req.intParam("roomid"));
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", Integer.parseInt(u.uid));
        user.put("nickname", u.nickname);
        user.put("face", u.face);
        user.put("sex", u.sex);
        user.put("level", u.level);
        user.put("richlevel", u.level);
        ZoneRoutes zone = zone();
        user.put("fans", zone == null ? 0 : zone.fans(u.uid).size());
        user.put("follow", zone == null ? 0 : zone.followings(u.uid).size());
        user.put("charm", String.valueOf(u.charm));
        user.put("rich", String.valueOf(u.rich));
        user.put("isfollow", follows(me.uid, u.uid));
        Object friends = me.extra.get("friends");
        user.put("isfriend", friends instanceof Collection && ((Collection<?>) friends).contains(u.uid));
        user.put("vehicle", "");
        int managerLevel = room == null ? 0 : String.valueOf(room.roomId).equals(me.uid) ? 2 : room.managers.contains(me.uid) ? 1 : 0;
        return Json.ok().with("user", user)
                .with("admin", room != null && room.managers.contains(u.uid))
                .with("gag", room != null && room.gagged.contains(u.uid))
                .with("managerlevel", managerLevel);
    }

    private synchronized Object hideUserCard(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        AccountRoutes.User u = server.accounts().user(req.param("touid", ""));
        if (u == null) {
            return Json.fail(-1, "No such user");
        }
        Room room = rooms.get(req.intParam("roomid"));
        int managerLevel = room == null ? 0 : String.valueOf(room.roomId).equals(me.uid) ? 2 : room.managers.contains(me.uid) ? 1 : 0;
        return Json.ok().with("realuid", Long.parseLong(u.uid)).with("nickname", req.param("nickname", "Mystery"))
                .with("face", "").with("level", 0)
                .with("admin", room != null && room.managers.contains(u.uid))
                .with("gag", room != null && room.gagged.contains(u.uid))
                .with("managerlevel", managerLevel);
    }

    private synchronized Object setManager(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        Room room = rooms.get(req.intParam("roomid"));
        if (room == null || !String.valueOf(room.roomId).equals(me.uid)) {
            return Json.fail(CODE_NO_RIGHT, "Only the anchor can set managers");
        }
        String target = req.param("touid", "");
        if (server.accounts().user(target) == null) {
            return Json.fail(-1, "No such user");
        }
        room.managers.add(target);
        return Json.ok().with("msg", "Manager set");
    }

    private synchronized Object gag(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        Room room = rooms.get(req.intParam("roomid"));
        String target = req.param("touid", "");
        if (room == null || !canManage(room, me.uid)) {
            return Json.fail(CODE_NO_RIGHT, "Only the anchor and managers can mute");
        }
        if (canManage(room, target)) {
            return Json.fail(CODE_NO_RIGHT, "The anchor and managers cannot be muted");
        }
        room.gagged.add(target);
        pushTo(room.roomId, target, CID_GAGGED, tips("You were muted in this room"));
        return Json.ok().with("msg", "Muted");
    }

    private synchronized Object kick(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        Room room = rooms.get(req.intParam("roomid"));
        String target = req.param("touid", "");
        if (room == null || !canManage(room, me.uid)) {
            return Json.fail(CODE_NO_RIGHT, "Only the anchor and managers can remove users");
        }
        if (canManage(room, target)) {
            return Json.fail(CODE_CANNOT_KICK, "The anchor and managers cannot be removed");
        }
        room.kicked.add(target);
        leave(room, target);
        pushTo(room.roomId, target, CID_KICKED_OUT, tips("You were removed from this room"));
        return Json.ok().with("msg", "Removed");
    }

    // ================================================================== gifts

    private Map<String, Object> giftJson(Gift g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gid", g.gid);
        m.put("giftname", g.giftname);
        m.put("icon", g.icon);
        m.put("price", g.price);
        m.put("currency", g.currency);
        m.put("tab", g.tab);
        m.put("proptype", g.proptype);
        m.put("gifttype", g.gifttype);
        m.put("level", g.level);
        m.put("cdtime", g.cdtime);
        m.put("combo", g.combo);
        m.put("desc", g.desc);
        m.put("richnum", g.richnum);
        m.put("resource", g.resource);
        m.put("extend", g.extend);
        return m;
    }

    private String catalogMd5() {
        StringBuilder sb = new StringBuilder();
        for (Gift g : gifts.values()) {
            sb.append(g.gid).append(':').append(g.price).append(';');
            if (!g.resource.isEmpty()) {
                sb.append(g.resource).append(':').append(g.extend).append(';');
            }
        }
        return Integer.toHexString(sb.toString().hashCode());
    }

    /**
     * @param kind 1 room, 2 chat, 3 call gifts
     */
    private synchronized Object giftList(Request req, int kind) {
        String md5 = catalogMd5() + "-" + kind;
        if (md5.equals(req.param("md5"))) {
            return Json.fail(CODE_NEWEST, "The gift list is the newest");
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Gift g : gifts.values()) {
            if (kind == 1 || g.tab == 1) {
                data.add(giftJson(g));
            }
        }
        List<Map<String, Object>> tabs = new ArrayList<>();
        Map<String, Object> normal = new LinkedHashMap<>();
        normal.put("tid", 1);
        normal.put("name", "Gifts");
        tabs.add(normal);
        if (kind == 1) {
            Map<String, Object> guard = new LinkedHashMap<>();
            guard.put("tid", 2);
            guard.put("name", "True love");
            tabs.add(guard);
        }
        return Json.ok().with("data", data).with("tab", tabs).with("md5", md5);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Number> bagOf(AccountRoutes.User u) {
        Object bag = u.extra.get("bag");
        if (!(bag instanceof Map)) {
            bag = new LinkedHashMap<String, Number>();
            u.extra.put("bag", bag);
        }
        return (Map<String, Number>) bag;
    }

    private synchronized Object bag(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map.Entry<String, Number> e : bagOf(me).entrySet()) {
            Gift g = gifts.get(Integer.parseInt(e.getKey()));
            if (g == null || e.getValue().intValue() <= 0) {
                continue;
            }
            Map<String, Object> m = giftJson(g);
            m.put("tab", -1);
            m.put("num", e.getValue().intValue());
            m.put("exptime", 7 * 24 * 3600);
            data.add(m);
        }
        return Json.ok().with("data", data).with("md5", "bag-" + data.hashCode());
    }

    private synchronized Object motoring(Request req) {
        return Json.ok().with("list", cars).with("motringMd5", Integer.toHexString(cars.hashCode()));
    }

    /**
     * @param sendType 1 normal, 2 bag, 3 secret
     */
    private synchronized Object sendGift(Request req, int sendType) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        Gift g = gifts.get(req.intParam("gid"));
        int num = Math.max(1, req.intParam("num", 1));
        if (g == null) {
            return Json.fail(-1, "No such gift");
        }
        Room room = rooms.get(req.intParam("roomid"));
        if (room == null || !room.live) {
            return Json.fail(CODE_ROOM_CLOSED, "The live has ended");
        }
        AccountRoutes.User anchor = server.accounts().user(String.valueOf(room.roomId));
        if (anchor == null || anchor.uid.equals(me.uid)) {
            return Json.fail(-1, "You cannot send a gift to yourself");
        }
        long value = g.price * num;
        if (sendType == 2) {
            Map<String, Number> bag = bagOf(me);
            Number have = bag.get(String.valueOf(g.gid));
            if (have == null || have.intValue() < num) {
                return Json.fail(-1, "Not enough of this gift in your bag");
            }
            bag.put(String.valueOf(g.gid), have.intValue() - num);
        } else {
            if (me.diamonds < value) {
                return Json.fail(CODE_DIAMOND_NOT_ENOUGH, "Not enough diamonds");
            }
            me.diamonds -= value;
        }
        me.rich += value;
        anchor.charm += value;
        anchor.extra.put("bonds", getLong(anchor, "bonds") + value);
        room.income += value;
        room.heat += value;
        room.contributions.merge(me.uid, value, Long::sum);
        ZoneRoutes zone = zone();
        if (zone != null) {
            zone.recordGift(me.uid, anchor.uid, g.giftname, num, value, System.currentTimeMillis());
        }
        for (GiftListener l : giftListeners) {
            l.onGift(room.roomId, me.uid, g.gid, num, value);
        }
        Map<String, Object> from = roomUser(me);
        if (sendType == 3) {
            from.put("uid", -10000 - Integer.parseInt(me.uid) % 10000);
            from.put("nickname", "Mystery");
            from.put("face", "");
        }
        Map<String, Object> push = new LinkedHashMap<>();
        push.put("gid", g.gid);
        push.put("num", num);
        push.put("sendtype", sendType);
        push.put("award", 0);
        push.put("giftmd5v2", catalogMd5() + "-1");
        push.put("canvasdata", req.param("attrs", ""));
        push.put("fromuser", from);
        push.put("touser", roomUser(anchor));
        push(room.roomId, CID_SEND_GIFT, push);
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("livebonds", String.valueOf(room.income));
        change.put("changebonds", (int) value);
        push(room.roomId, CID_GIFT_CHANGE, change);
        push(room.roomId, CID_HEAT_RANK, heat(room));
        updateWish(room, g.gid, num, me);
        if (value >= GLOBAL_GIFT_VALUE) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("roomId", room.roomId);
            info.put("gid", g.gid);
            info.put("num", num);
            info.put("uid", Integer.parseInt(me.uid));
            info.put("nickname", from.get("nickname"));
            info.put("anchorname", anchor.nickname);
            info.put("msg", from.get("nickname") + " sent " + anchor.nickname + " " + g.giftname + " x" + num);
            pushAll(CID_GLOBAL_BROADCAST, java.util.Collections.singletonMap("info", info));
        }
        Map<String, Object> profit = new LinkedHashMap<>();
        profit.put("profittype", 1);
        profit.put("profit", value);
        return Json.ok().with("diamond", me.diamonds).with("gift", profit);
    }

    private Object sendBagGift(Request req) {
        return sendGift(req, 2);
    }

    private void updateWish(Room room, int gid, int num, AccountRoutes.User from) {
        for (Wish w : room.wishes) {
            if (w.gid == gid) {
                w.receive += num;
                w.uid = from.uid;
                w.face = from.face;
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("gid", w.gid);
                data.put("num", w.num);
                data.put("receive", w.receive);
                data.put("uid", Integer.parseInt(w.uid));
                data.put("face", w.face);
                push(room.roomId, CID_WISH_LIST, java.util.Collections.singletonMap("data", data));
            }
        }
    }

    private synchronized Object wishList(Request req) {
        Room room = rooms.get(req.intParam("roomid"));
        List<Map<String, Object>> data = new ArrayList<>();
        if (room != null) {
            for (Wish w : room.wishes) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("gid", w.gid);
                m.put("num", w.num);
                m.put("receive", w.receive);
                m.put("desc", w.desc);
                data.add(m);
            }
        }
        return Json.ok().with("data", data);
    }

    // ================================================================== red envelopes

    private Map<String, Object> envelopeJson(Envelope e) {
        AccountRoutes.User u = server.accounts().user(e.from);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", e.id);
        m.put("roomid", e.roomid);
        m.put("uid", Integer.parseInt(e.from));
        m.put("nickname", u == null ? "" : u.nickname);
        m.put("face", u == null ? "" : u.face);
        m.put("diamond", e.diamond);
        m.put("num", e.parts.size());
        return m;
    }

    private synchronized Object envelopeList(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        int roomId = req.intParam("roomid");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Envelope e : envelopes.values()) {
            if (e.roomid == roomId && !e.parts.isEmpty() && !e.grabbed.containsKey(me.uid)) {
                list.add(envelopeJson(e));
            }
        }
        return Json.ok().with("list", list);
    }

    private synchronized Object sendEnvelope(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        Room room = liveRoom(req);
        if (room == null) {
            return Json.fail(CODE_ROOM_CLOSED, "The live has ended");
        }
        if (me.level < HONGBAO_LEVEL) {
            return Json.fail(CODE_LEVEL_TOO_LOW, "Reach rich level " + HONGBAO_LEVEL + " to send red envelopes");
        }
        long diamond = req.longParam("diamond");
        int num = req.intParam("num");
        if (diamond <= 0 || num <= 0 || num > diamond) {
            return Json.fail(-1, "Each part needs at least one diamond");
        }
        if (me.diamonds < diamond) {
            return Json.fail(CODE_DIAMOND_NOT_ENOUGH, "Not enough diamonds");
        }
        me.diamonds -= diamond;
        Envelope e = new Envelope();
        e.id = nextEnvelopeId++;
        e.roomid = room.roomId;
        e.from = me.uid;
        e.diamond = diamond;
        e.num = num;
        // random split: every part gets at least one diamond
        long left = diamond;
        for (int i = num; i > 1; i--) {
            long max = left - (i - 1);
            long part = 1 + (long) (random.nextDouble() * Math.max(0, Math.min(max, 2 * left / i) - 1));
            e.parts.add(part);
            left -= part;
        }
        e.parts.add(left);
        envelopes.put(e.id, e);
        push(room.roomId, 106, envelopeJson(e));
        return Json.ok().with("diamond", me.diamonds);
    }

    private synchronized Object grabEnvelope(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        if (me.phone == null || me.phone.isEmpty()) {
            return Json.fail(CODE_PHONE_NOT_BOUND, "Bind your phone to grab red envelopes");
        }
        Envelope e = envelopes.get(req.longParam("id"));
        if (e == null || e.roomid != req.intParam("roomid")) {
            return Json.fail(-1, "No such red envelope");
        }
        if (e.grabbed.containsKey(me.uid)) {
            return Json.fail(CODE_ENVELOPE_GRABBED, "You already grabbed this red envelope");
        }
        if (e.parts.isEmpty()) {
            return Json.fail(CODE_ENVELOPE_EMPTY, "All parts were grabbed");
        }
        long part = e.parts.remove(0);
        e.grabbed.put(me.uid, part);
        me.diamonds += part;
        return Json.ok().with("diamond", part);
    }

    // ================================================================== activities, PK, shares

    private Object activities(Request req) {
        return Json.ok().with("processcode", 0).with("list", new ArrayList<>());
    }

    private synchronized Object pkTime(Request req) {
        Map<String, Object> pk = pkInfoProvider == null ? null : pkInfoProvider.pkInfo(req.intParam("roomid"));
        Json answer = Json.ok().with("state", -1).with("timeout", 0);
        if (pk != null) {
            answer.putAll(pk);
        }
        return answer;
    }

    private synchronized Object share(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        ZoneRoutes zone = zone();
        if (zone != null) {
            zone.recordShare(req.param("roomid", ""), me.uid);
        }
        return Json.ok();
    }

    // ================================================================== family, friends, phone

    private synchronized Object familyList(Request req) {
        String anchor = req.param("roomid", "");
        List<Map<String, Object>> list = new ArrayList<>();
        WalletRoutes wallet = server.routes(WalletRoutes.class);
        if (wallet != null) {
            for (WalletRoutes.Family f : wallet.families.values()) {
                if (!f.members.contains(anchor)) {
                    continue;
                }
                for (String uid : f.members) {
                    AccountRoutes.User u = server.accounts().user(uid);
                    if (u == null) {
                        continue;
                    }
                    Room room = rooms.get(Integer.parseInt(uid));
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("uid", Integer.parseInt(uid));
                    m.put("nickname", u.nickname);
                    m.put("face", u.face);
                    m.put("level", u.level);
                    m.put("living", room != null && room.live ? 1 : 0);
                    if (room != null && room.live) {
                        list.add(0, m);
                    } else {
                        list.add(m);
                    }
                }
            }
        }
        return Json.ok().with("list", list);
    }

    /** The gifts a user asks for before accepting a friend (User.extra "applygifts": gids). */
    private synchronized Object friendApplyGifts(Request req) {
        AccountRoutes.User u = server.accounts().user(req.param("touid", ""));
        List<Map<String, Object>> data = new ArrayList<>();
        Object wanted = u == null ? null : u.extra.get("applygifts");
        if (wanted instanceof Collection) {
            for (Object gid : (Collection<?>) wanted) {
                Gift g = gifts.get(Integer.parseInt(String.valueOf(gid)));
                if (g != null) {
                    data.add(giftJson(g));
                }
            }
        }
        return Json.ok().with("data", data);
    }

    private synchronized Object bindCode(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        String phone = req.param("phone", "");
        if (!phone.matches("1\\d{10}")) {
            return Json.fail(-1, "Enter a valid phone number");
        }
        for (AccountRoutes.User u : server.accounts().users()) {
            if (phone.equals(u.phone) && !u.uid.equals(me.uid)) {
                return Json.fail(-1, "This phone is bound to another account");
            }
        }
        server.accounts().sendSms(phone, "bind");
        return Json.ok();
    }

    private synchronized Object bindPhone(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        String phone = req.param("phone", "");
        if (!server.accounts().checkSms(phone, "bind", req.param("code", ""))) {
            return Json.fail(-1, "Wrong code");
        }
        me.phone = phone;
        return Json.ok().with("phone", phone);
    }
}
