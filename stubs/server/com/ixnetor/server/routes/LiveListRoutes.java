// Stand-in for the app's API server (no real server can be had): the live lists (hot, newest,
// nearby, new show, followed, the hot list's rookie row), the 1:1 host lists (voice and video)
// and the nickname change, answered from the rooms that are live (RoomRoutes), the users, their
// follows (ZoneRoutes), their call settings (ShellRoutes) and the positions the lists sent.
package com.ixnetor.server.routes;

import com.ixnetor.server.ApiServer;
import com.ixnetor.server.Json;
import com.ixnetor.server.Request;
import com.ixnetor.server.Routes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The list part's endpoints. State of its own: the users' last positions ("latitude,longitude"
 * sent by the nearby and 1:1 lists). Rooms, users, follows and call settings are read from the
 * other parts.
 */
public class LiveListRoutes implements Routes {
    /** list types of /room/list.html */
    static final int TYPE_NEWEST = 1;
    static final int TYPE_HOT = 2;
    static final int TYPE_NEW_SHOW = 4;
    /** list types of /chatWith/getList.html */
    static final int HOST_ACTIVE = 0;
    static final int HOST_NEWEST = 1;
    static final int HOST_HOT = 2;
    static final int HOST_CARE = 3;
    static final int HOST_SAME_CITY = 4;
    /** An anchor is a rookie ("new show", the rookie row) this long after signing up. */
    static final long ROOKIE_AGE_MS = 7L * 24 * 3600 * 1000;
    /** rooms a batch of the rookie row */
    static final int ROOKIE_BATCH = 4;
    /** anchors recommended to a user who follows nobody */
    static final int RECOMMEND_COUNT = 8;
    static final int DEFAULT_PAGE_SIZE = 20;

    /** The users' last positions: uid -> {latitude, longitude}. */
    public final Map<String, double[]> positions = new LinkedHashMap<>();
    /**
     * The banners the operators put on the hot lists: maps of imgurl, url, type (1 web page at url,
     * 2 the room roomid), roomid, title, starttime, endtime ("yyyy-MM-dd HH:mm:ss", empty: always).
     */
    public final List<Map<String, Object>> banners = new ArrayList<>();
    private ApiServer server;

    @Override
    public void register(ApiServer s) {
        server = s;
        s.route("/room/list.html", this::roomList);
        s.route("/room/rookie.html", this::rookies);
        s.route("/room/nearby.html", this::nearby);
        s.route("/room/follow.html", this::followed);
        s.route("/chatWith/getList.html", this::hosts);
        s.route("/user/upnickname.html", this::changeNickname);
        s.route("/setting/banner.html", this::bannerList);
    }

    // ------------------------------------------------------------------ helpers

    private RoomRoutes rooms() {
        return server.routes(RoomRoutes.class);
    }

    private ZoneRoutes zone() {
        return server.routes(ZoneRoutes.class);
    }

    private static Object extra(AccountRoutes.User u, String key, Object def) {
        Object v = u.extra.get(key);
        return v == null ? def : v;
    }

    private static int intExtra(AccountRoutes.User u, String key) {
        Object v = u.extra.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    private static String addr(AccountRoutes.User u) {
        Object v = u.extra.get("addr");
        return v == null ? "" : v.toString();
    }

    private static boolean isRookie(AccountRoutes.User u) {
        return u != null && System.currentTimeMillis() - u.created < ROOKIE_AGE_MS;
    }

    /** The live rooms. */
    private List<RoomRoutes.Room> liveRooms() {
        List<RoomRoutes.Room> list = new ArrayList<>();
        RoomRoutes rooms = rooms();
        if (rooms == null) {
            return list;
        }
        for (RoomRoutes.Room room : rooms.rooms.values()) {
            if (room.live) {
                list.add(room);
            }
        }
        return list;
    }

    private boolean inPk(RoomRoutes.Room room) {
        RoomRoutes rooms = rooms();
        Map<String, Object> pk = rooms == null || rooms.pkInfoProvider == null ? null : rooms.pkInfoProvider.pkInfo(room.roomId);
        return pk != null && pk.get("state") instanceof Number && ((Number) pk.get("state")).intValue() >= 0;
    }

    /** A room of the lists (the app's RoomEntity): the anchor's data and the live's. */
    private Map<String, Object> roomEntity(AccountRoutes.User anchor, RoomRoutes.Room room) {
        Map<String, Object> m = new LinkedHashMap<>();
        int uid = Integer.parseInt(anchor.uid);
        m.put("uid", uid);
        m.put("roomId", uid);
        m.put("nickname", anchor.nickname);
        m.put("face", anchor.face);
        m.put("faceimg", anchor.face);
        m.put("level", anchor.level);
        m.put("lev", extra(anchor, "lev", anchor.level));
        m.put("sex", anchor.sex);
        m.put("age", anchor.age);
        m.put("city", addr(anchor));
        m.put("isNew", isRookie(anchor) ? 1 : 0);
        boolean live = room != null && room.live;
        m.put("live", live ? 1 : 0);
        m.put("haveMC", live ? 1 : 0);
        if (live) {
            m.put("introduce", room.title);
            m.put("watch", room.viewers.size());
            m.put("like", room.likes);
            int pk = inPk(room) ? 1 : 0;
            m.put("pk", pk);
            m.put("pkstatus", pk);
        } else if (room != null) {
            m.put("lastlivetime", room.startedAt);
        }
        return m;
    }

    private Map<String, Object> roomEntity(RoomRoutes.Room room) {
        AccountRoutes.User anchor = server.accounts().user(String.valueOf(room.roomId));
        return anchor == null ? null : roomEntity(anchor, room);
    }

    private static <T> List<T> page(List<T> all, int page, int pageSize) {
        int from = Math.max(0, (page - 1) * pageSize);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private static int pageOf(Request req) {
        return Math.max(1, req.intParam("page", 1));
    }

    private static int pageSizeOf(Request req) {
        int size = req.intParam("pagesize", DEFAULT_PAGE_SIZE);
        return size <= 0 ? DEFAULT_PAGE_SIZE : size;
    }

    /** Keeps the position the request sends ("latitude,longitude"); anything else is no position. */
    private void keepPosition(Request req, AccountRoutes.User me) {
        double[] p = parsePosition(req.param("location"));
        if (me != null && p != null) {
            positions.put(me.uid, p);
        }
    }

    static double[] parsePosition(String location) {
        if (location == null) {
            return null;
        }
        String[] parts = location.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Metres between two positions (haversine). */
    static double distance(double[] a, double[] b) {
        double r = 6371000;
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static int byHeat(RoomRoutes.Room a, RoomRoutes.Room b) {
        int c = Integer.compare(b.viewers.size(), a.viewers.size());
        if (c == 0) {
            c = Long.compare(b.heat, a.heat);
        }
        if (c == 0) {
            c = Long.compare(a.startedAt, b.startedAt);
        }
        return c;
    }

    // ------------------------------------------------------------------ live lists

    /** Rooms that are live, by list type: hot (most viewers), newest (last started), new show (rookies). */
    private Object roomList(Request req) {
        int type = req.intParam("type", TYPE_HOT);
        List<RoomRoutes.Room> live = liveRooms();
        if (type == TYPE_NEWEST || type == TYPE_NEW_SHOW) {
            live.sort((a, b) -> Long.compare(b.startedAt, a.startedAt));
        } else {
            live.sort(LiveListRoutes::byHeat);
        }
        List<Map<String, Object>> rooms = new ArrayList<>();
        for (RoomRoutes.Room room : live) {
            AccountRoutes.User anchor = server.accounts().user(String.valueOf(room.roomId));
            if (anchor == null || (type == TYPE_NEW_SHOW && !isRookie(anchor))) {
                continue;
            }
            rooms.add(roomEntity(anchor, room));
        }
        int page = pageOf(req);
        Json answer = Json.ok().with("rooms", page(rooms, page, pageSizeOf(req))).with("fill", 0);
        if (type == TYPE_HOT && page == 1) {
            List<Map<String, Object>> rookies = rookieRooms(Collections.emptySet());
            if (!rookies.isEmpty()) {
                Map<String, Object> newstar = new LinkedHashMap<>();
                newstar.put("list", new ArrayList<>(rookies.subList(0, Math.min(ROOKIE_BATCH, rookies.size()))));
                newstar.put("change", rookies.size() > ROOKIE_BATCH ? 0 : 1);
                answer.with("newstar", newstar);
            }
        }
        return answer;
    }

    /** The live rooms of rookie anchors other than those of the uids, newest first. */
    private List<Map<String, Object>> rookieRooms(Set<String> except) {
        List<RoomRoutes.Room> live = liveRooms();
        live.sort((a, b) -> Long.compare(b.startedAt, a.startedAt));
        List<Map<String, Object>> list = new ArrayList<>();
        for (RoomRoutes.Room room : live) {
            AccountRoutes.User anchor = server.accounts().user(String.valueOf(room.roomId));
            if (isRookie(anchor) && !except.contains(anchor.uid)) {
                list.add(roomEntity(anchor, room));
            }
        }
        return list;
    }

    /** The rookie row's next batch: rookies not among uids ("1,2,"); nextflag 1: no other batch. */
    private Object rookies(Request req) {
        Set<String> shown = new HashSet<>();
        for (String uid : req.param("uids", "").split(",")) {
            if (!uid.trim().isEmpty()) {
                shown.add(uid.trim());
            }
        }
        List<Map<String, Object>> others = rookieRooms(shown);
        if (others.isEmpty()) {
            // all were shown: start again from the first
            others = rookieRooms(Collections.emptySet());
        }
        List<Map<String, Object>> batch = new ArrayList<>(others.subList(0, Math.min(ROOKIE_BATCH, others.size())));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", batch);
        data.put("nextflag", rookieRooms(Collections.emptySet()).size() > ROOKIE_BATCH ? 0 : 1);
        return Json.ok().with("data", data);
    }

    /**
     * Users near the requester by the sex filter (-1 all, 0 women, 1 men): those with a position,
     * nearest first, then the live anchors without one. Live anchors open their room (haveMC 1),
     * the others their zone.
     */
    private Object nearby(Request req) {
        AccountRoutes.User me = req.user();
        keepPosition(req, me);
        int sex = req.intParam("sex", -1);
        double[] mine = me == null ? null : positions.get(me.uid);
        Map<Integer, RoomRoutes.Room> live = new LinkedHashMap<>();
        for (RoomRoutes.Room room : liveRooms()) {
            live.put(room.roomId, room);
        }
        List<Map<String, Object>> known = new ArrayList<>();
        List<Map<String, Object>> unknown = new ArrayList<>();
        for (AccountRoutes.User u : server.accounts().users()) {
            if ((me != null && u.uid.equals(me.uid)) || !u.hasProfile()) {
                continue;
            }
            if (sex == 0 && u.sex != 0 || sex == 1 && u.sex != 1) {
                continue;
            }
            RoomRoutes.Room room = live.get(Integer.parseInt(u.uid));
            double[] theirs = positions.get(u.uid);
            if (mine != null && theirs != null) {
                Map<String, Object> m = roomEntity(u, room);
                m.put("distance", distance(mine, theirs));
                known.add(m);
            } else if (room != null) {
                unknown.add(roomEntity(u, room));
            }
        }
        known.sort(Comparator.comparingDouble(m -> (Double) m.get("distance")));
        known.addAll(unknown);
        return Json.ok().with("rooms", page(known, pageOf(req), pageSizeOf(req)));
    }

    /**
     * The anchors userid (default: the requester) follows, live ones first. The requester's own
     * empty list comes with anchors to follow (recommend).
     */
    private Object followed(Request req) {
        AccountRoutes.User me = req.user();
        String userId = req.param("userid");
        if (userId == null || userId.isEmpty() || "0".equals(userId)) {
            if (me == null) {
                return Json.fail(-2, "Please log in again");
            }
            userId = me.uid;
        }
        ZoneRoutes zone = zone();
        List<String> follows = zone == null ? new ArrayList<>() : zone.followings(userId);
        RoomRoutes rooms = rooms();
        List<Map<String, Object>> liveOnes = new ArrayList<>();
        List<Map<String, Object>> others = new ArrayList<>();
        for (String uid : follows) {
            AccountRoutes.User anchor = server.accounts().user(uid);
            if (anchor == null) {
                continue;
            }
            RoomRoutes.Room room = rooms == null ? null : rooms.room(Integer.parseInt(uid));
            (room != null && room.live ? liveOnes : others).add(roomEntity(anchor, room));
        }
        liveOnes.addAll(others);
        int page = pageOf(req);
        Json answer = Json.ok().with("rooms", page(liveOnes, page, pageSizeOf(req)));
        if (page == 1 && liveOnes.isEmpty() && me != null && userId.equals(me.uid)) {
            answer.with("recommend", recommend(me, follows));
        }
        return answer;
    }

    /** Anchors to follow: the live ones first (by viewers), then other users; not me, not followed. */
    private List<Map<String, Object>> recommend(AccountRoutes.User me, List<String> follows) {
        List<Map<String, Object>> list = new ArrayList<>();
        Set<String> taken = new HashSet<>(follows);
        taken.add(me.uid);
        List<RoomRoutes.Room> live = liveRooms();
        live.sort(LiveListRoutes::byHeat);
        List<AccountRoutes.User> candidates = new ArrayList<>();
        for (RoomRoutes.Room room : live) {
            AccountRoutes.User u = server.accounts().user(String.valueOf(room.roomId));
            if (u != null) {
                candidates.add(u);
            }
        }
        candidates.addAll(server.accounts().users());
        for (AccountRoutes.User u : candidates) {
            if (list.size() >= RECOMMEND_COUNT) {
                break;
            }
            if (!u.hasProfile() || !taken.add(u.uid)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", Integer.parseInt(u.uid));
            m.put("nickname", u.nickname);
            m.put("face", u.face);
            m.put("selected", true);
            list.add(m);
        }
        return list;
    }

    /** The banners of the hot lists (those the operators put in banners). */
    private Object bannerList(Request req) {
        return Json.ok().with("data", new ArrayList<>(banners));
    }

    // ------------------------------------------------------------------ 1:1 hosts

    /** Whether the host is in a call now (a set-up call that has not ended). */
    private boolean inCall(String uid) {
        ChatRoutes chat = server.routes(ChatRoutes.class);
        if (chat == null) {
            return false;
        }
        for (ChatRoutes.Call call : chat.calls.values()) {
            if (!call.ended && call.startedAt > 0 && (uid.equals(call.from) || uid.equals(call.to))) {
                return true;
            }
        }
        return false;
    }

    /** Minutes of calls the host took. */
    private int callMinutes(String uid) {
        ChatRoutes chat = server.routes(ChatRoutes.class);
        int minutes = 0;
        if (chat != null) {
            for (ChatRoutes.Call call : chat.calls.values()) {
                if (uid.equals(call.to)) {
                    minutes += call.minutes;
                }
            }
        }
        return minutes;
    }

    private Map<String, Object> host(AccountRoutes.User u, int liveType) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", Integer.parseInt(u.uid));
        m.put("nickName", u.nickname);
        m.put("faceimg", u.face);
        m.put("cityName", addr(u));
        m.put("sex", u.sex);
        m.put("age", u.age);
        m.put("liveState", inCall(u.uid) ? 1 : 0);
        boolean online = u.token != null;
        m.put("onlineState", online ? 1 : 0);
        m.put("offlineTime", online ? "" : "Offline");
        m.put("verify", intExtra(u, "officialApproved" + liveType));
        m.put("price", intExtra(u, liveType == 1 ? "callAudioPrice" : "callVideoPrice"));
        m.put("levStr", "Lv." + u.level);
        ZoneRoutes zone = zone();
        m.put("likeSumStr", String.valueOf(zone == null ? 0 : zone.fans(u.uid).size()));
        return m;
    }

    /**
     * The hosts who take calls of the kind (livetype 1 voice, 2 video), by list type: hot (most
     * call minutes), newest (last signed up), followed, same city (same city code or place),
     * active (on line now).
     */
    private Object hosts(Request req) {
        AccountRoutes.User me = req.user();
        keepPosition(req, me);
        int liveType = req.intParam("livetype", 2) == 1 ? 1 : 2;
        int type = req.intParam("type", HOST_HOT);
        String switchKey = liveType == 1 ? "callAudioSwitch" : "callVideoSwitch";
        ZoneRoutes zone = zone();
        List<AccountRoutes.User> hosts = new ArrayList<>();
        for (AccountRoutes.User u : server.accounts().users()) {
            if (intExtra(u, switchKey) != 1 || (me != null && u.uid.equals(me.uid))) {
                continue;
            }
            if (type == HOST_CARE && (me == null || zone == null || !zone.isFollowing(me.uid, u.uid))) {
                continue;
            }
            if (type == HOST_SAME_CITY && !sameCity(me, u)) {
                continue;
            }
            if (type == HOST_ACTIVE && u.token == null) {
                continue;
            }
            hosts.add(u);
        }
        if (type == HOST_HOT) {
            hosts.sort((a, b) -> Integer.compare(callMinutes(b.uid), callMinutes(a.uid)));
        } else if (type == HOST_NEWEST) {
            hosts.sort((a, b) -> Long.compare(b.created, a.created));
        } else {
            // on-line hosts first
            hosts.sort((a, b) -> Boolean.compare(b.token != null, a.token != null));
        }
        List<Map<String, Object>> results = new ArrayList<>();
        for (AccountRoutes.User u : page(hosts, pageOf(req), pageSizeOf(req))) {
            results.add(host(u, liveType));
        }
        return Json.ok().with("results", results);
    }

    private boolean sameCity(AccountRoutes.User me, AccountRoutes.User u) {
        if (me == null) {
            return false;
        }
        int myCode = intExtra(me, "citycode");
        if (myCode != 0 && myCode == intExtra(u, "citycode")) {
            return true;
        }
        String myAddr = addr(me);
        return !myAddr.isEmpty() && myAddr.equals(addr(u));
    }

    // ------------------------------------------------------------------ nickname

    /** Changes the nickname for the nickname price; -100: not enough diamonds. */
    private Object changeNickname(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return Json.fail(-2, "Please log in again");
        }
        String nickname = req.param("nickname", "").trim();
        if (nickname.isEmpty()) {
            return Json.fail(-3, "The nickname cannot be empty");
        }
        long price = Long.parseLong(ZoneRoutes.NICKNAME_PRICE);
        if (me.diamonds < price) {
            return Json.fail(-100, "Not enough diamonds");
        }
        me.diamonds -= price;
        me.nickname = nickname;
        return Json.ok().with("diamond", String.valueOf(me.diamonds));
    }
}
