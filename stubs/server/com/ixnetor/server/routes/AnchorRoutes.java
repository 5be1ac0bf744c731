// Stand-in for the app's API server (no real server can be had): going live (live config, room
// creation with its refusals, stream state), the real-name photo upload, room managers, and PKs
// between anchors (invitations, random matching, the fight, punishment, "once more", settings,
// records).
package com.ixnetor.server.routes;

import com.ixnetor.server.ApiServer;
import com.ixnetor.server.Json;
import com.ixnetor.server.Request;
import com.ixnetor.server.Routes;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * The anchor side of live rooms. A room is opened in RoomRoutes when it is created
 * (/room/createnew.html) and closed there when its anchor leaves; the lists show RoomRoutes' live
 * rooms.
 * <p>
 * Going live is refused with -11013 when the avatar is missing or smaller than 500x500, -60
 * without a bound phone, -62 while the real name is under review, -65 on the first live without a
 * verified real name (the answer still opens the room: "verify later") and -61 after that.
 * <p>
 * A PK: two anchors are matched (an accepted invitation or the random pool); state 0 while their
 * co-stream connects, 1 the fight (gifts to each side count as points), 2 the punishment after the
 * result; then it is over. Pushes go through the room socket of RoomRoutes to both rooms (left =
 * the receiving room's anchor).
 */
public class AnchorRoutes implements Routes {

    public static final int CODE_AVATAR_TOO_SMALL = -11013;
    public static final int CODE_PHONE_NOT_BOUND = -60;
    public static final int CODE_REAL_NAME_NEEDED = -61;
    public static final int CODE_REAL_NAME_UNDER_REVIEW = -62;
    public static final int CODE_REAL_NAME_LATER = -65;
    public static final int MIN_AVATAR_SIZE = 500;

    // invitation refusals
    public static final int CODE_PK_NOT_ACCEPTED = -5100;
    public static final int CODE_PK_INVITED_ALREADY = -5101;
    public static final int CODE_PK_BUSY = -5102;
    public static final int CODE_PK_MATCHING = -5111;
    public static final int CODE_PK_NOT_LIVE = -5112;
    public static final int CODE_PK_ALWAYS_REFUSED = -5113;
    public static final int CODE_NO_PK = -5120;

    // room socket pushes (the app's HandlerRoomBusiness)
    public static final int CID_PK_MATCHING_SUCCESS = 120;
    public static final int CID_PK_POINTS = 121;
    public static final int CID_PK_END = 122;
    public static final int CID_PK_EXTEND_PUNISH_TIME = 123;
    public static final int CID_PK_SOMEONE_INVITE_YOU = 124;
    public static final int CID_PK_SOMEONE_ACCEPT_YOU = 125;
    public static final int CID_PK_SOMEONE_REFUSE_YOU = 126;
    public static final int CID_PK_RESULT = 129;

    /** PK invitation settings: 0 take all, 1 friends only, 2 none. */
    public static final int SETTING_ALL = 0;
    public static final int SETTING_FRIENDS = 1;
    public static final int SETTING_NONE = 2;

    /** Seconds (tests may shorten them). */
    public int connectSeconds = 30;
    public int fightSeconds = 180;
    public int punishSeconds = 60;
    public int extendPunishSeconds = 30;
    public int inviteSeconds = 60;

    /** A PK between anchors a and b. */
    public static class Pk {
        public String matchId;
        public String channelId;
        public int type;
        public String a;
        public String b;
        public int state;
        public long stateEnds;
        public long pointsA;
        public long pointsB;
        /** the result of a: 1 win, 0 draw, -1 lose */
        public int result;
        public int round;
        public boolean settled;
        /** a "once more" round asked for: the match id it gets */
        public String nextMatchId;
        public String nextAskedBy;

        String other(String uid) {
            return uid.equals(a) ? b : a;
        }
    }

    /** An open invitation. */
    public static class Invite {
        public String from;
        public String to;
        public int type;
        public boolean onceMore;
        public long expires;
    }

    /** A PK of the records. */
    public static class Record {
        public String other;
        public int result;
        public boolean friend;
        public long time;
    }

    public final Map<String, Pk> pks = new LinkedHashMap<>();
    public final Map<String, Invite> invites = new LinkedHashMap<>();
    /** random pool: uid waiting -> PK type */
    public final Map<String, Integer> pool = new LinkedHashMap<>();
    public final Map<String, Integer> settings = new LinkedHashMap<>();
    /** "invitee:inviter" pairs refused for good */
    public final Set<String> alwaysRefused = new LinkedHashSet<>();
    public final Map<String, List<Record>> records = new LinkedHashMap<>();
    /** anchor uid -> 1 away (paused) / 0 back */
    public final Map<String, Integer> liveStates = new LinkedHashMap<>();
    public final List<Map<String, Object>> failures = new ArrayList<>();
    /** one timer thread for all servers of the process */
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "AnchorRoutes-timer");
        t.setDaemon(true);
        return t;
    });
    private ApiServer server;
    private int nextMatch = 1;

    @Override
    public void register(ApiServer s) {
        server = s;
        RoomRoutes rooms = rooms();
        if (rooms != null) {
            rooms.pkInfoProvider = this::pkInfo;
            rooms.giftListeners.add(this::onGift);
        }
        // going live
        s.route("/setting/liveconfig.html", this::liveConfig);
        s.route("/room/createnew.html", this::createRoom);
        s.route("/live/liveStarted.html", this::liveStarted);
        s.route("/live/changeLiveState.html", this::changeLiveState);
        s.route("/data/statistics.html", this::statistics);
        // real name
        s.route("/user/checkthirdauth.html", req -> withUser(req, u -> Json.ok().with("result", 0)));
        s.route("/user/rnanew.html", this::realNamePhotos);
        // managers
        s.route("/room/getLiveControl.html", this::managers);
        s.route("/live/cancelControl.html", this::cancelManagers);
        // PK
        s.route("/pk/pklist.html", this::pkList);
        s.route("/pk/invite.html", this::invite);
        s.route("/pk/pkreply.html", this::reply);
        s.route("/pk/pondpk.html", this::startMatching);
        s.route("/pk/cancelpk.html", this::cancelMatching);
        s.route("/pk/startpk.html", this::startPk);
        s.route("/pk/nextstep.html", this::nextStep);
        s.route("/pk/stop.html", this::stopPk);
        s.route("/pk/addpunish.html", this::addPunish);
        s.route("/pk/oncemore.html", this::onceMore);
        s.route("/pk/pkconfiginfo.html", this::pkSettings);
        s.route("/pk/pkconfig.html", this::setPkSettings);
        s.route("/pk/history.html", this::history);
        timer.scheduleWithFixedDelay(this::tick, 1, 1, TimeUnit.SECONDS);
    }

    // ================================================================== helpers

    private interface UserHandler {
        Object handle(AccountRoutes.User u) throws Exception;
    }

    private Object withUser(Request req, UserHandler h) throws Exception {
        AccountRoutes.User u = req.user();
        if (u == null) {
            return Json.fail(RoomRoutes.CODE_NOT_LOGGED_IN, "Please log in");
        }
        synchronized (this) {
            return h.handle(u);
        }
    }

    private RoomRoutes rooms() {
        return server.routes(RoomRoutes.class);
    }

    private boolean isLive(String uid) {
        RoomRoutes rooms = rooms();
        RoomRoutes.Room room = rooms == null ? null : rooms.room(Integer.parseInt(uid));
        return room != null && room.live;
    }

    private AccountRoutes.User user(String uid) {
        return server.accounts().user(uid);
    }

    private Map<String, Object> userMap(String uid) {
        AccountRoutes.User u = user(uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", uid);
        m.put("face", u == null ? "" : u.face);
        m.put("nickname", u == null ? "" : u.nickname);
        m.put("level", u == null ? 0 : u.level);
        return m;
    }

    @SuppressWarnings("unchecked")
    private boolean isFriend(String uid, String other) {
        AccountRoutes.User u = user(uid);
        Object friends = u == null ? null : u.extra.get("friends");
        return friends instanceof Map && ((Map<String, Object>) friends).containsKey(other);
    }

    private void pushTo(String roomUid, int cid, Object body) {
        RoomRoutes rooms = rooms();
        if (rooms != null) {
            rooms.push(Integer.parseInt(roomUid), cid, body);
        }
    }

    /** Only the anchor of the room hears it (invitations and answers). */
    private void pushToAnchor(String anchorUid, int cid, Object body) {
        RoomRoutes rooms = rooms();
        if (rooms != null) {
            rooms.pushTo(Integer.parseInt(anchorUid), anchorUid, cid, body);
        }
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    // ================================================================== going live

    private Object liveConfig(Request req) throws Exception {
        return withUser(req, u -> {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("fps", 20);
            config.put("bitrate", 800);
            config.put("bitmode", 0);
            config.put("maxbitrate", 1200);
            config.put("minbitrate", 400);
            config.put("quality", 2);
            config.put("coding", 0);
            config.put("isbeautyfilter", 1);
            return Json.ok().with("config", config);
        });
    }

    /** Width and height of the stored avatar picture; null when it is not one of ours or unreadable. */
    private int[] avatarSize(String face) {
        byte[] bytes = server.storedFile(face);
        if (bytes == null) {
            return null;
        }
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            return img == null ? null : new int[]{img.getWidth(), img.getHeight()};
        } catch (Exception e) {
            return null;
        }
    }

    private Object createRoom(Request req) throws Exception {
        return withUser(req, u -> {
            if (u.face == null || u.face.isEmpty()) {
                return Json.fail(CODE_AVATAR_TOO_SMALL, "Set an avatar of at least 500x500 first");
            }
            int[] size = avatarSize(u.face);
            if (size != null && (size[0] < MIN_AVATAR_SIZE || size[1] < MIN_AVATAR_SIZE)) {
                return Json.fail(CODE_AVATAR_TOO_SMALL, "The avatar is too small (at least 500x500)");
            }
            if (u.phone == null || u.phone.isEmpty()) {
                return Json.fail(CODE_PHONE_NOT_BOUND, "Bind a phone before going live");
            }
            int identity = ShellRoutes.identityState(u);
            int lives = u.extra.get("lives") instanceof Number ? ((Number) u.extra.get("lives")).intValue() : 0;
            if (identity == ShellRoutes.IDENTITY_REVIEW) {
                return Json.fail(CODE_REAL_NAME_UNDER_REVIEW, "Your real name is under review");
            }
            if (identity != ShellRoutes.IDENTITY_VERIFIED && lives > 0) {
                return Json.fail(CODE_REAL_NAME_NEEDED, "Verify your real name before going live");
            }
            String title = req.param("title", "");
            RoomRoutes.Room room = rooms().openRoom(u.uid, title.trim().isEmpty() ? u.nickname + "'s live" : title.trim());
            u.extra.put("lives", lives + 1);
            liveStates.put(u.uid, 0);
            Json answer = identity == ShellRoutes.IDENTITY_VERIFIED ? Json.ok()
                    : Json.fail(CODE_REAL_NAME_LATER, "Verify your real name soon; you may go live this time");
            return answer.with("url", "rtmp://127.0.0.1/live/" + room.roomId)
                    .with("vdoid", room.roomId + "-" + room.startedAt)
                    .with("livingtype", room.livingType);
        });
    }

    private Object liveStarted(Request req) throws Exception {
        return withUser(req, u -> {
            if (!isLive(u.uid) || req.intParam("roomid") != Integer.parseInt(u.uid)) {
                return Json.fail(RoomRoutes.CODE_ROOM_CLOSED, "The live has ended");
            }
            return Json.ok().with("showLivePk", 1);
        });
    }

    /** state 1: the anchor is away (the app is in the background), 0: back. */
    private Object changeLiveState(Request req) throws Exception {
        return withUser(req, u -> {
            if (req.intParam("roomid") != Integer.parseInt(u.uid) || !isLive(u.uid)) {
                return Json.fail(RoomRoutes.CODE_NO_RIGHT, "Not your live");
            }
            liveStates.put(u.uid, req.intParam("state"));
            return Json.ok();
        });
    }

    private Object statistics(Request req) {
        Map<String, Object> m = new LinkedHashMap<>(req.params());
        m.remove("token");
        synchronized (this) {
            failures.add(m);
        }
        return Json.ok();
    }

    // ================================================================== real name

    private Object realNamePhotos(Request req) throws Exception {
        return withUser(req, u -> {
            String name = req.param("name", "").trim();
            String idcard = req.param("idcard", "").trim();
            if (name.isEmpty() || !idcard.matches("\\d{17}[\\dXx]")) {
                return Json.fail(-1, "Check the name and the ID card number");
            }
            if (req.file("front") == null || req.file("back") == null || req.file("hand") == null) {
                return Json.fail(-1, "Add all three photos");
            }
            if (ShellRoutes.identityState(u) == ShellRoutes.IDENTITY_VERIFIED) {
                return Json.ok();
            }
            u.extra.put("identityName", name);
            u.extra.put("identityType", "0");
            u.extra.put("identityNumber", idcard);
            u.extra.put("identityPhone", req.param("phone", ""));
            u.extra.put("identityPhotos", new String[]{server.storeFile(req.file("front")), server.storeFile(req.file("back")),
                    server.storeFile(req.file("hand"))});
            u.extra.put(ShellRoutes.KEY_IDENTITY_STATE, ShellRoutes.IDENTITY_REVIEW);
            return Json.ok();
        });
    }

    // ================================================================== managers

    private Object managers(Request req) throws Exception {
        return withUser(req, u -> {
            RoomRoutes.Room room = rooms().room(req.intParam("roomid"));
            List<Map<String, Object>> list = new ArrayList<>();
            if (room != null) {
                for (String uid : room.managers) {
                    Map<String, Object> m = userMap(uid);
                    m.put("uid", Integer.parseInt(uid));
                    list.add(m);
                }
            }
            return Json.ok().with("controls", list);
        });
    }

    /** ids: the managers to remove, comma separated; only the room's anchor may. */
    private Object cancelManagers(Request req) throws Exception {
        return withUser(req, u -> {
            RoomRoutes.Room room = rooms().room(req.intParam("roomid"));
            if (room == null || room.roomId != Integer.parseInt(u.uid)) {
                return Json.fail(RoomRoutes.CODE_NO_RIGHT, "Only the anchor can remove managers");
            }
            int removed = 0;
            for (String id : req.param("ids", "").split(",")) {
                if (room.managers.remove(id.trim())) {
                    removed++;
                }
            }
            return removed == 0 ? Json.fail(-1, "Nobody was removed") : Json.ok().with("msg", removed + " manager(s) removed");
        });
    }

    // ================================================================== PK: who can be invited

    private boolean busy(String uid) {
        return pks.containsKey(uid);
    }

    /** type 1: friends who are live; 2: anchors who are live. */
    private Object pkList(Request req) throws Exception {
        return withUser(req, u -> {
            int type = req.intParam("type", 2);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> room : rooms().liveRooms()) {
                String uid = String.valueOf(room.get("uid"));
                if (uid.equals(u.uid) || (type == 1 && !isFriend(u.uid, uid))) {
                    continue;
                }
                Map<String, Object> m = userMap(uid);
                m.put("friend", isFriend(u.uid, uid) ? 1 : 0);
                m.put("state", busy(uid) || pool.containsKey(uid) ? 1 : 0);
                m.put("title", room.get("title"));
                list.add(m);
            }
            return Json.ok().with("list", list);
        });
    }

    // ================================================================== PK: invitation

    private Invite openInviteFrom(String uid) {
        for (Invite i : invites.values()) {
            if (i.from.equals(uid) && i.expires > now()) {
                return i;
            }
        }
        return null;
    }

    /** touid, type (1 friend PK, 2 anchor PK), renew 1: replace an open invitation. */
    private Object invite(Request req) throws Exception {
        return withUser(req, u -> {
            String to = req.param("touid", "");
            int type = req.intParam("type", 2);
            if (!isLive(u.uid)) {
                return Json.fail(RoomRoutes.CODE_ROOM_CLOSED, "Go live first");
            }
            if (busy(u.uid) || pool.containsKey(u.uid)) {
                return Json.fail(CODE_PK_BUSY, "You are in a PK already");
            }
            if (to.equals(u.uid) || user(to) == null || !isLive(to)) {
                return Json.fail(CODE_PK_NOT_LIVE, "The anchor is not live");
            }
            if (busy(to)) {
                return Json.fail(CODE_PK_BUSY, "The anchor is in a PK");
            }
            if (pool.containsKey(to)) {
                return Json.fail(CODE_PK_MATCHING, "The anchor is matching");
            }
            if (alwaysRefused.contains(to + ":" + u.uid)) {
                return Json.fail(CODE_PK_ALWAYS_REFUSED, "The anchor does not take your invitations");
            }
            int setting = settings.getOrDefault(to, SETTING_ALL);
            if (setting == SETTING_NONE || (setting == SETTING_FRIENDS && !isFriend(to, u.uid))) {
                return Json.fail(CODE_PK_NOT_ACCEPTED, "The anchor does not take PK invitations");
            }
            Invite pending = invites.get(to);
            if (pending != null && pending.expires > now()) {
                return Json.fail(CODE_PK_INVITED_ALREADY, "The anchor has an invitation already");
            }
            Invite mine = openInviteFrom(u.uid);
            if (mine != null && req.intParam("renew") != 1) {
                return Json.ok().with("data", map("renewstatus", 1, "nickname", user(mine.to).nickname));
            }
            if (mine != null) {
                invites.remove(mine.to);
            }
            Invite invite = new Invite();
            invite.from = u.uid;
            invite.to = to;
            invite.type = type;
            invite.expires = now() + inviteSeconds * 1000L;
            invites.put(to, invite);
            pushInvite(invite, null);
            return Json.ok().with("data", map("renewstatus", 0, "nickname", user(to).nickname));
        });
    }

    private void pushInvite(Invite invite, String matchId) {
        Map<String, Object> data = userMap(invite.from);
        data.put("pkid", invite.from);
        data.put("type", invite.type);
        data.put("matchid", matchId);
        data.put("oncemore", invite.onceMore ? 1 : 0);
        pushToAnchor(invite.to, CID_PK_SOMEONE_INVITE_YOU, map("data", data));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return m;
    }

    /**
     * The invited anchor answers: touid the inviter, status 1 accept / 2 refuse, alwaysrefuse 1,
     * oncemore 1 for a "once more" round.
     */
    private Object reply(Request req) throws Exception {
        return withUser(req, u -> {
            String from = req.param("touid", "");
            Invite invite = invites.get(u.uid);
            if (invite == null || !invite.from.equals(from)) {
                return Json.fail(-1, "The invitation is over");
            }
            invites.remove(u.uid);
            boolean accept = req.intParam("status") == 1;
            if (req.intParam("alwaysrefuse") == 1) {
                alwaysRefused.add(u.uid + ":" + from);
            } else {
                alwaysRefused.remove(u.uid + ":" + from);
            }
            if (!accept) {
                Map<String, Object> data = map("pkid", Integer.parseInt(u.uid), "uid", u.uid, "nickname", u.nickname,
                        "type", invite.type, "oncemore", invite.onceMore ? 1 : 0, "refuse", 1);
                pushToAnchor(from, CID_PK_SOMEONE_REFUSE_YOU, map("data", data));
                return Json.ok().with("data", map("pkid", from));
            }
            if (invite.expires < now()) {
                return Json.fail(-1, "The invitation is over");
            }
            Pk pk;
            if (invite.onceMore) {
                pk = pks.get(u.uid);
                if (pk == null || !pk.other(u.uid).equals(from) || pk.nextMatchId == null) {
                    return Json.fail(CODE_NO_PK, "The PK is over");
                }
                pk.matchId = pk.nextMatchId;
                pk.nextMatchId = null;
                pk.round++;
                setState(pk, 0, connectSeconds);
            } else {
                if (busy(from) || busy(u.uid) || !isLive(from)) {
                    return Json.fail(CODE_PK_BUSY, "The anchor is not free for a PK any more");
                }
                pool.remove(from);
                pool.remove(u.uid);
                pk = newPk(from, u.uid, invite.type);
            }
            Map<String, Object> toInviter = userMap(u.uid);
            toInviter.put("pkid", u.uid);
            toInviter.put("timeout", connectSeconds);
            toInviter.put("matchid", pk.matchId);
            toInviter.put("channelid", pk.channelId);
            toInviter.put("oncemore", invite.onceMore ? 1 : 0);
            pushToAnchor(from, CID_PK_SOMEONE_ACCEPT_YOU, toInviter);
            if (!invite.onceMore) {
                pushMatched(pk);
            }
            Map<String, Object> data = userMap(from);
            data.put("pkid", from);
            data.put("timeout", connectSeconds);
            data.put("matchid", pk.matchId);
            data.put("channelid", pk.channelId);
            return Json.ok().with("data", data);
        });
    }

    private Pk newPk(String a, String b, int type) {
        Pk pk = new Pk();
        pk.a = a;
        pk.b = b;
        pk.type = type;
        pk.matchId = "m" + (nextMatch++);
        pk.channelId = "pk-" + a + "-" + b + "-" + pk.matchId;
        setState(pk, 0, connectSeconds);
        pks.put(a, pk);
        pks.put(b, pk);
        return pk;
    }

    private void setState(Pk pk, int state, int seconds) {
        pk.state = state;
        pk.stateEnds = now() + seconds * 1000L;
    }

    private int secondsLeft(Pk pk) {
        long left = pk.stateEnds - now();
        return left <= 0 ? 0 : (int) ((left + 999) / 1000);
    }

    /** Tells both rooms (their viewers start the PK view). */
    private void pushMatched(Pk pk) {
        for (String room : new String[]{pk.a, pk.b}) {
            List<Object> list = new ArrayList<>();
            list.add(userMap(room));
            list.add(userMap(pk.other(room)));
            pushTo(room, CID_PK_MATCHING_SUCCESS, map("list", list, "timeout", secondsLeft(pk), "matchid", pk.matchId,
                    "channelid", pk.channelId, "type", pk.type));
        }
    }

    // ================================================================== PK: random pool

    private Object startMatching(Request req) throws Exception {
        return withUser(req, u -> {
            if (!isLive(u.uid)) {
                return Json.fail(RoomRoutes.CODE_ROOM_CLOSED, "Go live first");
            }
            if (busy(u.uid)) {
                return Json.fail(CODE_PK_BUSY, "You are in a PK already");
            }
            int type = req.intParam("type", 3);
            String partner = null;
            for (Map.Entry<String, Integer> e : pool.entrySet()) {
                if (!e.getKey().equals(u.uid) && e.getValue() == type && isLive(e.getKey())) {
                    partner = e.getKey();
                    break;
                }
            }
            if (partner == null) {
                pool.put(u.uid, type);
                return Json.ok();
            }
            pool.remove(partner);
            pool.remove(u.uid);
            final Pk pk = newPk(partner, u.uid, type);
            // the asking anchor shows "matching" when this answer arrives: the match follows it
            timer.schedule(() -> {
                synchronized (AnchorRoutes.this) {
                    if (pks.get(pk.a) == pk) {
                        pushMatched(pk);
                    }
                }
            }, 1, TimeUnit.SECONDS);
            return Json.ok();
        });
    }

    private Object cancelMatching(Request req) throws Exception {
        return withUser(req, u -> {
            pool.remove(u.uid);
            return Json.ok();
        });
    }

    // ================================================================== PK: the fight

    private Pk pkOf(AccountRoutes.User u, Request req) {
        Pk pk = pks.get(u.uid);
        String matchId = req.param("matchid");
        if (pk == null || (matchId != null && !matchId.isEmpty() && !matchId.equals(pk.matchId))) {
            return null;
        }
        return pk;
    }

    /** An anchor's co-stream is connected: the fight of the match starts (once) and runs fightSeconds. */
    private Object startPk(Request req) throws Exception {
        return withUser(req, u -> {
            Pk pk = pkOf(u, req);
            if (pk == null) {
                return Json.fail(CODE_NO_PK, "The PK is over");
            }
            if (pk.state == 0) {
                pk.pointsA = 0;
                pk.pointsB = 0;
                pk.settled = false;
                setState(pk, 1, fightSeconds);
                pushPoints(pk);
            }
            if (pk.state != 1) {
                return Json.fail(CODE_NO_PK, "The fight is over");
            }
            return Json.ok().with("data", map("matchid", pk.matchId, "timeout", secondsLeft(pk)));
        });
    }

    private void onGift(int roomId, String fromUid, int gid, int num, long value) {
        synchronized (this) {
            Pk pk = pks.get(String.valueOf(roomId));
            if (pk == null || pk.state != 1) {
                return;
            }
            if (pk.a.equals(String.valueOf(roomId))) {
                pk.pointsA += value;
            } else {
                pk.pointsB += value;
            }
            pushPoints(pk);
        }
    }

    private void pushPoints(Pk pk) {
        pushTo(pk.a, CID_PK_POINTS, map("leftpoints", pk.pointsA, "rightpoints", pk.pointsB));
        pushTo(pk.b, CID_PK_POINTS, map("leftpoints", pk.pointsB, "rightpoints", pk.pointsA));
    }

    /** The fight's time is up: the result, the punishment, the records. */
    /** resultOfA null: by the points, and the punishment follows; else an early stop (no punishment). */
    private void settle(Pk pk, Integer resultOfA) {
        if (pk.settled) {
            return;
        }
        pk.settled = true;
        pk.result = resultOfA != null ? resultOfA : Long.compare(pk.pointsA, pk.pointsB);
        setState(pk, 2, punishSeconds);
        for (String room : new String[]{pk.a, pk.b}) {
            int result = room.equals(pk.a) ? pk.result : -pk.result;
            long left = room.equals(pk.a) ? pk.pointsA : pk.pointsB;
            long right = room.equals(pk.a) ? pk.pointsB : pk.pointsA;
            if (resultOfA == null) {
                pushTo(room, CID_PK_RESULT, map("result", result, "leftpoints", left, "rightpoints", right, "punishtime", punishSeconds));
            }
            Record r = new Record();
            r.other = pk.other(room);
            r.result = result;
            r.friend = isFriend(room, r.other);
            r.time = now();
            records.computeIfAbsent(room, k -> new ArrayList<>()).add(0, r);
        }
    }

    /** The fight's countdown ended on an anchor's side: the result of the match. */
    private Object nextStep(Request req) throws Exception {
        return withUser(req, u -> {
            Pk pk = pkOf(u, req);
            if (pk == null) {
                return Json.fail(CODE_NO_PK, "The PK is over");
            }
            if (pk.state == 1 && secondsLeft(pk) <= 3) {
                settle(pk, null);
            }
            if (!pk.settled) {
                return Json.fail(-1, "The fight is not over");
            }
            int result = u.uid.equals(pk.a) ? pk.result : -pk.result;
            return Json.ok().with("data", map("result", result, "punishtime", secondsLeft(pk)));
        });
    }

    /** Ends the PK for both (pushes the end to both rooms). */
    private void end(Pk pk, String why) {
        pks.remove(pk.a);
        pks.remove(pk.b);
        for (String room : new String[]{pk.a, pk.b}) {
            int result = pk.settled ? (room.equals(pk.a) ? pk.result : -pk.result) : 0;
            pushTo(room, CID_PK_END, map("result", String.valueOf(result), "msg", why));
        }
    }

    private Object stopPk(Request req) throws Exception {
        return withUser(req, u -> {
            Pk pk = pks.get(u.uid);
            if (pk == null) {
                return Json.ok();
            }
            if (pk.state == 1 && !pk.settled) {
                // leaving the fight loses it
                settle(pk, u.uid.equals(pk.a) ? -1 : 1);
            }
            end(pk, "stopped");
            return Json.ok();
        });
    }

    /** The winner extends the loser's punishment by extendPunishSeconds. */
    private Object addPunish(Request req) throws Exception {
        return withUser(req, u -> {
            Pk pk = pkOf(u, req);
            if (pk == null || pk.state != 2) {
                return Json.fail(CODE_NO_PK, "There is no punishment to extend");
            }
            int result = u.uid.equals(pk.a) ? pk.result : -pk.result;
            if (result != 1) {
                return Json.fail(-1, "Only the winner can extend the punishment");
            }
            setState(pk, 2, secondsLeft(pk) + extendPunishSeconds);
            for (String room : new String[]{pk.a, pk.b}) {
                pushTo(room, CID_PK_EXTEND_PUNISH_TIME, map("addtime", secondsLeft(pk)));
            }
            return Json.ok();
        });
    }

    /** Asks the other anchor for one more round (during the punishment). */
    private Object onceMore(Request req) throws Exception {
        return withUser(req, u -> {
            Pk pk = pkOf(u, req);
            if (pk == null || pk.state != 2) {
                return Json.fail(CODE_NO_PK, "The PK is over");
            }
            String other = pk.other(u.uid);
            if (pk.nextMatchId == null) {
                pk.nextMatchId = "m" + (nextMatch++);
            }
            pk.nextAskedBy = u.uid;
            Invite invite = new Invite();
            invite.from = u.uid;
            invite.to = other;
            invite.type = pk.type;
            invite.onceMore = true;
            invite.expires = now() + inviteSeconds * 1000L;
            invites.put(other, invite);
            pushInvite(invite, pk.nextMatchId);
            return Json.ok();
        });
    }

    /** The PK of a room for /pk/synctime.html (RoomRoutes): state -1 when none. */
    public synchronized Map<String, Object> pkInfo(int roomId) {
        String uid = String.valueOf(roomId);
        Pk pk = pks.get(uid);
        if (pk == null) {
            return map("state", -1, "timeout", 0);
        }
        return map("state", pk.state, "timeout", secondsLeft(pk), "type", pk.type, "matchid", pk.matchId,
                "channelid", pk.channelId, "pkuser", userMap(pk.other(uid)));
    }

    /** Every second: fights end, punishments and unconnected PKs end, PKs of closed rooms end, invitations expire. */
    private void tick() {
        synchronized (this) {
            try {
                long t = now();
                for (Pk pk : new ArrayList<>(new LinkedHashSet<>(pks.values()))) {
                    if (!isLive(pk.a) || !isLive(pk.b)) {
                        end(pk, "left");
                    } else if (pk.state == 1 && t >= pk.stateEnds) {
                        settle(pk, null);
                    } else if ((pk.state == 0 || pk.state == 2) && t >= pk.stateEnds) {
                        end(pk, pk.state == 0 ? "not connected" : "over");
                    }
                }
                for (Iterator<Invite> it = invites.values().iterator(); it.hasNext(); ) {
                    if (it.next().expires < t) {
                        it.remove();
                    }
                }
                pool.keySet().removeIf(uid -> !isLive(uid));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    // ================================================================== PK: settings and records

    private Object pkSettings(Request req) throws Exception {
        return withUser(req, u -> {
            List<Object> items = new ArrayList<>();
            items.add(map("type", SETTING_ALL, "content", "Take all PK invitations"));
            items.add(map("type", SETTING_FRIENDS, "content", "Take invitations of friends only"));
            items.add(map("type", SETTING_NONE, "content", "Take no PK invitations"));
            return Json.ok().with("select", settings.getOrDefault(u.uid, SETTING_ALL)).with("list", items);
        });
    }

    private Object setPkSettings(Request req) throws Exception {
        return withUser(req, u -> {
            int type = req.intParam("type", -1);
            if (type < SETTING_ALL || type > SETTING_NONE) {
                return Json.fail(-1, "Unknown setting");
            }
            settings.put(u.uid, type);
            return Json.ok();
        });
    }

    private Object history(Request req) throws Exception {
        return withUser(req, u -> {
            List<Record> mine = records.getOrDefault(u.uid, new ArrayList<>());
            List<Object> list = new ArrayList<>();
            int win = 0;
            for (Record r : mine) {
                Map<String, Object> m = userMap(r.other);
                m.put("result", r.result);
                m.put("friend", r.friend ? 1 : 0);
                m.put("time", r.time);
                list.add(m);
                if (r.result > 0) {
                    win++;
                }
            }
            return Json.ok().with("total", mine.size()).with("win", win).with("list", list);
        });
    }
}
