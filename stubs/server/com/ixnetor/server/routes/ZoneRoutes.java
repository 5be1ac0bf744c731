// Stand-in for the app's API server (no real server can be had): the zone (profiles, follows,
// blocks, reports, album photos, videos and voice intros, profile edits, titles, levels, garage)
// and the rank lists computed from the gifts and shares recorded here, with their notices (sent over the IM service).
package com.ixnetor.server.routes;

import com.hyphenate.chat.EMSystemSender;
import com.ixnetor.server.ApiServer;
import com.ixnetor.server.Json;
import com.ixnetor.server.Request;
import com.ixnetor.server.Routes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The zone part's endpoints and state. Other parts use its public API: follows (follow, unfollow,
 * isFollowing, followings, fans; also readable as the user's extra "follows", a Set of uids), blocks
 * (isBlocked), and the records the boards are computed from
 * (recordGift when a gift is sent, recordShare when a room share brings someone in).
 */
public class ZoneRoutes implements Routes {
    static final int PAGE_SIZE = 20;
    /** The provinces of the province boards, by id (index + 1). */
    static final String[] PROVINCES = {"Beijing", "Shanghai", "Tianjin", "Chongqing", "Guangdong", "Zhejiang", "Jiangsu", "Sichuan",
            "Hubei", "Hunan", "Shandong", "Henan", "Fujian", "Shaanxi", "Hebei", "Anhui", "Liaoning", "Jilin", "Heilongjiang", "Jiangxi",
            "Guangxi", "Yunnan", "Guizhou", "Shanxi", "Hainan", "Gansu", "Inner Mongolia", "Xinjiang", "Ningxia", "Qinghai", "Tibet",
            "Hong Kong", "Macau", "Taiwan"};
    /** A nickname change's price in diamonds. */
    static final String NICKNAME_PRICE = "10";
    /** The wealth level that may hide guards from the own guard list. */
    static final int HIDE_GUARDS_LEVEL = 3;
    /** Wealth needed for level n (index n-1); the last level has no next. */
    static final long[] RICH_LEVELS = {0, 100, 500, 2000, 5000, 10000, 30000, 100000};

    /** A gift sent: who to whom, which, how many, worth how many diamonds, when. */
    public static class Gift {
        public final String from;
        public final String to;
        public final String giftName;
        public final int count;
        public final long value;
        public final long time;

        public Gift(String from, String to, String giftName, int count, long value, long time) {
            this.from = from;
            this.to = to;
            this.giftName = giftName;
            this.count = count;
            this.value = value;
            this.time = time;
        }
    }

    /** A zone video or voice intro. */
    static class Media {
        int mid;
        String owner;
        String mediaUrl;
        String coverImgUrl;
        int mediaSize;
        boolean voice;
    }

    /** A report of a user. */
    public static class Report {
        public String from;
        public String to;
        public String reason;
        public List<String> photos = new ArrayList<>();
        public long time;
    }

    private ApiServer server;
    private final Map<String, Set<String>> blocked = new HashMap<>();
    private final Map<String, Map<String, String>> blockedFromSet = new HashMap<>();
    private final Map<String, List<String>> album = new HashMap<>();
    private final List<Media> media = new ArrayList<>();
    private int nextMid = 1;
    public final List<Report> reports = new ArrayList<>();
    public final List<Gift> gifts = new ArrayList<>();
    /** room uid -> sharer uid -> users the shares brought in */
    private final Map<String, Map<String, Integer>> shares = new HashMap<>();
    /** users hidden from the contributor lists */
    private final Set<String> rankHidden = new HashSet<>();
    /** zone owner -> guards hidden from the owner's guard list */
    private final Map<String, Set<String>> guardsHidden = new HashMap<>();
    /** "type:uid:day" of the daily notices sent. */
    private final Set<String> noticesSent = new HashSet<>();
    private static int nextNotice = 1;

    @Override
    public void register(ApiServer s) {
        server = s;
        // zone pages
        s.route("/zone/other_v4.html", req -> zoneHome(req, req.param("touid")));
        s.route("/zone/own_v4.html", req -> zoneHome(req, req.param("uid")));
        s.route("/zone/zonedata.html", this::zoneData);
        s.route("/zone/getMedias.html", this::medias);
        s.route("/zone/v2/getAlbum.html", this::albumNew);
        s.route("/zone/follow.html", this::fans);
        // follows, blocks, reports
        s.route("/room/like.html", req -> followRoute(req, true));
        s.route("/room/unlike.html", req -> followRoute(req, false));
        s.route("/friend/black.html", req -> blockRoute(req, true));
        s.route("/friend/cancel/black.html", req -> blockRoute(req, false));
        s.route("/user/userexpose.html", this::report);
        // album, avatar, videos, voice
        s.route("/zone/upload/img.html", this::uploadAlbumPhoto);
        s.route("/zone/upload/face.html", this::uploadFace);
        s.route("/zone/setting/img/face.html", this::albumPhotoAsFace);
        s.route("/zone/delete/img.html", this::deleteAlbumPhoto);
        s.route("/upload/video.html", this::uploadVideo);
        s.route("/upload/voice.html", this::uploadVoice);
        s.route("/zone/delMedia.html", this::deleteMedia);
        // profile edits
        s.route("/user/upsex.html", this::updateSex);
        s.route("/user/upuserinfo.html", this::updateUserInfo);
        s.route("/zone/updateinfo.html", this::updateZoneInfo);
        s.route("/user/nicknameprice.html", req -> Json.ok().with("price", NICKNAME_PRICE));
        // titles, levels, garage
        s.route("/zone/achievement/list.html", this::achievement);
        s.route("/zone/title/list.html", this::titleList);
        s.route("/zone/changetitle/v2.html", this::wearTitle);
        s.route("/zone/changetitles.html", this::wearTitle);
        s.route("/rank/exp.html", this::onlineLevel);
        s.route("/rank/expnear.html", this::onlineLevelNear);
        s.route("/sync/richlist.html", this::richLevel);
        s.route("/zone/vehicle.html", this::garage);
        s.route("/zone/othervehicle.html", this::garage);
        s.route("/zone/changevehicle.html", this::equipVehicle);
        // guards and contributors
        s.route("/zone/showGuards.html", this::guards);
        s.route("/privilege/batchhide.html", this::hideGuards);
        s.route("/v2/rank/guard.html", this::contributors);
        s.route("/privilege/guardhide.html", this::hideSelf);
        // boards
        s.route("/setting/isRankShow.html", req -> Json.ok().with("result", true));
        s.route("/rank/charm.html", req -> board(req, true, Period.TOTAL));
        s.route("/rank/daycharm.html", req -> board(req, true, req.intParam("period") == -1 ? Period.YESTERDAY : Period.DAY));
        s.route("/rank/ytdcharm.html", req -> board(req, true, Period.YESTERDAY));
        s.route("/rank/charmweek.html", req -> board(req, true, Period.WEEK));
        s.route("/rank/charmmon.html", req -> board(req, true, Period.MONTH));
        s.route("/rank/rich.html", req -> board(req, false, Period.TOTAL));
        s.route("/rank/dayrich.html", req -> board(req, false, req.intParam("period") == -1 ? Period.YESTERDAY : Period.DAY));
        s.route("/rank/richweek.html", req -> board(req, false, Period.WEEK));
        s.route("/rank/richmon.html", req -> board(req, false, Period.MONTH));
        s.route("/rank/arealist.html", this::areaList);
        s.route("/rank/area.html", this::areaBoard);
        s.route("/rank/weekstar.html", this::weekStar);
        s.route("/rank/hot.html", this::heat);
        s.route("/rank/share.html", this::shareBoard);
        s.route("/rank/sharecount.html", this::shareCount);
        s.route("/family/weekrank.html", this::familyWeek);
    }

    // ------------------------------------------------------------------ public API

    /**
     * Whom uid follows: kept in the user's extra "follows" (a Set of uids) so that other parts read
     * it without this class; null for an unknown user.
     */
    @SuppressWarnings("unchecked")
    private Set<String> followSet(String uid) {
        AccountRoutes.User u = user(uid);
        if (u == null) {
            return null;
        }
        Object set = u.extra.get("follows");
        if (!(set instanceof Set)) {
            set = new LinkedHashSet<String>();
            u.extra.put("follows", set);
        }
        return (Set<String>) set;
    }

    public boolean isFollowing(String uid, String target) {
        Set<String> set = followSet(uid);
        return set != null && set.contains(target);
    }

    public void follow(String uid, String target) {
        Set<String> set = followSet(uid);
        if (set != null) {
            set.add(target);
        }
    }

    public void unfollow(String uid, String target) {
        Set<String> set = followSet(uid);
        if (set != null) {
            set.remove(target);
        }
    }

    /** Whom uid follows, in follow order. */
    public List<String> followings(String uid) {
        Set<String> set = followSet(uid);
        return set == null ? new ArrayList<>() : new ArrayList<>(set);
    }

    /** Who follows uid, by uid. */
    public List<String> fans(String uid) {
        List<String> fans = new ArrayList<>();
        for (AccountRoutes.User u : server.accounts().users()) {
            if (isFollowing(u.uid, uid)) {
                fans.add(u.uid);
            }
        }
        fans.sort(Comparator.comparingInt(ZoneRoutes::uidInt));
        return fans;
    }

    public boolean isBlocked(String uid, String target) {
        Set<String> set = blocked.get(uid);
        return set != null && set.contains(target);
    }

    /** A gift sent (the room part calls this); the boards are computed from these. */
    public void recordGift(String from, String to, String giftName, int count, long value, long time) {
        gifts.add(new Gift(from, to, giftName, count, value, time));
    }

    /**
     * The notices of the day, sent once a day at the user's first friend sync (the stand-in has no midnight job):
     * type 6 / 7 when the user was on yesterday's wealth / charm board, with the change since the day before;
     * category 106 (recommended anchors) while the user follows nobody and somebody else has a profile.
     */
    public void dailyNotices(AccountRoutes.User u) {
        long now = System.currentTimeMillis();
        String day = ":" + u.uid + ":" + range(Period.DAY, now)[0];
        for (int type = 6; type <= 7; type++) {
            boolean charm = type == 7;
            int rank = rankIn(u.uid, charm, range(Period.YESTERDAY, now));
            if (rank > 0 && noticesSent.add(type + day)) {
                int before = rankIn(u.uid, charm, range(Period.YESTERDAY, now - 24 * 60 * 60 * 1000L));
                sendRankNotice(u, type, charm ? "Yesterday's charm board" : "Yesterday's wealth board", rank, before,
                        charm ? "Charm" : "Wealth", charm ? received(u.uid, Period.YESTERDAY) : sent(u.uid, Period.YESTERDAY),
                        charm ? "See yesterday's charm board" : "See the wealth board");
            }
        }
        boolean others = false;
        for (AccountRoutes.User one : server.accounts().users()) {
            others |= !one.uid.equals(u.uid) && one.hasProfile();
        }
        if (others && followings(u.uid).isEmpty() && noticesSent.add(106 + day)) {
            Map<String, Object> n = notice(106, "Anchors you may like");
            n.put("category", 106);
            EMSystemSender.sendNotify(u.uid, server.gson().toJson(n));
        }
    }

    /** A share of room by sharer brought someone in. */
    public void recordShare(String roomUid, String sharerUid) {
        shares.computeIfAbsent(roomUid, k -> new HashMap<>()).merge(sharerUid, 1, Integer::sum);
    }

    // ------------------------------------------------------------------ helpers

    private AccountRoutes.User user(String uid) {
        return uid == null ? null : server.accounts().user(uid);
    }

    private static Object extra(AccountRoutes.User u, String key, Object def) {
        Object v = u.extra.get(key);
        return v == null ? def : v;
    }

    private static int intExtra(AccountRoutes.User u, String key) {
        Object v = u.extra.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    private static int uidInt(String uid) {
        try {
            return Integer.parseInt(uid);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static Json notLoggedIn() {
        return Json.fail(-2, "Please log in again");
    }

    /** A file kept by the server, as a path under the photo host ("/comm"): "/files/N.ext". */
    private String keep(Request.Upload upload) {
        String url = server.storeFile(upload);
        final String path = url.substring(url.indexOf(ApiServer.FILES_PATH));
        server.route("/comm" + path, r -> server.storedFile(url));
        return path;
    }

    @SuppressWarnings("unchecked")
    private static String friendSet(AccountRoutes.User u, String friendUid) {
        Object friends = u.extra.get("friends");
        return friends instanceof Map ? (String) ((Map<String, String>) friends).get(friendUid) : null;
    }

    /** Age in whole years from a yyyy-MM-dd birthday (0 when unknown). */
    static int age(String birth) {
        try {
            String[] p = birth.split("-");
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - Integer.parseInt(p[0]);
            int month = now.get(Calendar.MONTH) + 1;
            if (month < Integer.parseInt(p[1]) || (month == Integer.parseInt(p[1]) && now.get(Calendar.DAY_OF_MONTH) < Integer.parseInt(p[2]))) {
                age--;
            }
            return Math.max(0, age);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ------------------------------------------------------------------ zone pages

    private Object zoneHome(Request req, String touid) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        AccountRoutes.User u = user(touid);
        if (u == null) {
            return Json.fail(-4, "No such user");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("uid", uidInt(u.uid));
        d.put("nickname", u.nickname);
        d.put("face", u.face);
        d.put("sex", u.sex);
        d.put("age", u.extra.get("birth") != null ? age((String) u.extra.get("birth")) : u.age);
        d.put("addr", extra(u, "addr", null));
        d.put("title", null);
        d.put("level", u.level);
        d.put("lev", extra(u, "lev", u.level));
        RoomRoutes.Room room = server.routes(RoomRoutes.class) == null ? null : server.routes(RoomRoutes.class).room(Integer.parseInt(u.uid));
        d.put("islive", room != null && room.live ? 1 : intExtra(u, "islive"));
        d.put("charm", String.valueOf(received(u.uid, Period.TOTAL) + u.charm));
        d.put("rich", String.valueOf(sent(u.uid, Period.TOTAL) + u.rich));
        d.put("diamond", String.valueOf(u.diamonds));
        d.put("coin", String.valueOf(u.gold));
        d.put("bonds", String.valueOf(extra(u, "bonds", 0L)));
        d.put("followme", fans(u.uid).size());
        d.put("myfollow", followings(u.uid).size());
        String set = friendSet(me, u.uid);
        d.put("isfriend", set != null && !"666".equals(set) ? 1 : 0);
        d.put("isblack", isBlocked(me.uid, u.uid) ? 1 : 0);
        d.put("isfollow", isFollowing(me.uid, u.uid) ? 1 : 0);
        d.put("userimgs", new ArrayList<>(album.getOrDefault(u.uid, Collections.emptyList())));
        List<Map<String, Object>> top = contributorRows(u.uid, Period.WEEK, me);
        d.put("guard", top.isEmpty() ? null : top.get(0));
        List<Map<String, Object>> topAll = contributorRows(u.uid, Period.TOTAL, me);
        d.put("richguard", topAll.isEmpty() ? null : topAll.get(0));
        Object vehicle = equippedVehicle(u);
        d.put("vehicle", vehicle);
        Map<String, Object> chat = new LinkedHashMap<>();
        // the call settings as ShellRoutes keeps them
        chat.put("audioSwitch", intExtra(u, "callAudioSwitch"));
        chat.put("videoSwitch", intExtra(u, "callVideoSwitch"));
        chat.put("audioPrice", intExtra(u, "callAudioPrice"));
        chat.put("videoPrice", intExtra(u, "callVideoPrice"));
        d.put("chatAccompany", chat);
        d.put("achievement", achievementOf(u));
        return Json.ok().with("data", d);
    }

    private Object zoneData(Request req) {
        AccountRoutes.User u = user(req.param("touid"));
        if (u == null) {
            return Json.fail(-4, "No such user");
        }
        List<Map<String, Object>> auth = new ArrayList<>();
        auth.add(authItem("phoneState", u.phone != null && !u.phone.isEmpty() ? 1 : 0));
        auth.add(authItem("identityState", intExtra(u, "identityState")));
        auth.add(authItem("alipayState", intExtra(u, "alipayState")));
        auth.add(authItem("weChatState", u.openId != null ? 1 : 0));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("auth", auth);
        d.put("birth", extra(u, "birth", null));
        d.put("constellation", extra(u, "constellation", null));
        d.put("height", intExtra(u, "height"));
        d.put("weight", intExtra(u, "weight"));
        d.put("school", extra(u, "school", null));
        d.put("salary", extra(u, "salary", null));
        d.put("sign", u.sign);
        return Json.ok().with("data", d);
    }

    private static Map<String, Object> authItem(String key, int state) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("key", key);
        m.put("state", state);
        return m;
    }

    private List<Map<String, Object>> mediaOf(String uid, boolean voice) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Media m : media) {
            if (m.owner.equals(uid) && m.voice == voice) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("mid", m.mid);
                row.put("mediaUrl", m.mediaUrl);
                row.put("coverImgUrl", m.coverImgUrl);
                row.put("mediaSize", m.mediaSize);
                row.put("status", 1);
                list.add(row);
            }
        }
        return list;
    }

    private Object medias(Request req) {
        String touid = req.param("touid", req.param("uid"));
        return Json.ok().with("videos", mediaOf(touid, false)).with("voices", mediaOf(touid, true));
    }

    private Object albumNew(Request req) {
        String touid = req.param("touid", req.param("uid"));
        return Json.ok().with("userimgs", new ArrayList<>(album.getOrDefault(touid, Collections.emptyList())))
                .with("videos", mediaOf(touid, false));
    }

    private Map<String, Object> userRow(AccountRoutes.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", uidInt(u.uid));
        m.put("nickname", u.nickname);
        m.put("face", u.face);
        m.put("level", u.level);
        m.put("sex", u.sex);
        return m;
    }

    private Object fans(Request req) {
        String touid = req.param("touid", req.param("uid"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String fan : fans(touid)) {
            AccountRoutes.User u = user(fan);
            if (u != null) {
                rows.add(userRow(u));
            }
        }
        return Json.ok().with("list", page(rows, req.intParam("page", 1)));
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    // ------------------------------------------------------------------ follows, blocks, reports

    private Object followRoute(Request req, boolean follow) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        String target = req.param("roomid");
        if (user(target) == null) {
            return Json.fail(-4, "No such user");
        }
        if (target.equals(me.uid)) {
            return Json.fail(-5, "You cannot follow yourself");
        }
        if (follow) {
            follow(me.uid, target);
        } else {
            unfollow(me.uid, target);
        }
        return Json.ok();
    }

    @SuppressWarnings("unchecked")
    private Object blockRoute(Request req, boolean block) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        String target = req.param("touid");
        if (user(target) == null) {
            return Json.fail(-4, "No such user");
        }
        Object friendsObj = me.extra.get("friends");
        Map<String, String> friends = friendsObj instanceof Map ? (Map<String, String>) friendsObj : null;
        Map<String, String> fromSet = blockedFromSet.computeIfAbsent(me.uid, k -> new HashMap<>());
        if (block) {
            blocked.computeIfAbsent(me.uid, k -> new HashSet<>()).add(target);
            unfollow(me.uid, target);
            if (friends != null && friends.containsKey(target) && !"666".equals(friends.get(target))) {
                fromSet.put(target, friends.get(target));
                friends.put(target, "666");
            }
            return Json.ok();
        }
        Set<String> set = blocked.get(me.uid);
        if (set == null || !set.remove(target)) {
            return Json.fail(-6, "Not blocked");
        }
        String setid = fromSet.remove(target);
        if (friends != null && "666".equals(friends.get(target))) {
            setid = setid == null ? "0" : setid;
            friends.put(target, setid);
        }
        return Json.ok().with("setid", setid);
    }

    private Object report(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        String reason = req.param("reason");
        if (reason == null || reason.trim().isEmpty()) {
            return Json.fail(-7, "Please give a reason");
        }
        if (user(req.param("touid")) == null) {
            return Json.fail(-4, "No such user");
        }
        Report r = new Report();
        r.from = me.uid;
        r.to = req.param("touid");
        r.reason = reason;
        r.time = System.currentTimeMillis();
        for (Request.Upload f : req.files()) {
            if (r.photos.size() < 4) {
                r.photos.add(keep(f));
            }
        }
        reports.add(r);
        return Json.ok();
    }

    // ------------------------------------------------------------------ album, avatar, videos, voice

    private Object uploadAlbumPhoto(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        Request.Upload f = req.file("file");
        if (f == null) {
            return Json.fail(-8, "No photo");
        }
        String path = keep(f);
        album.computeIfAbsent(me.uid, k -> new ArrayList<>()).add(0, path);
        return Json.ok().with("path", path);
    }

    private Object uploadFace(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        Request.Upload f = req.file("file");
        if (f == null) {
            return Json.fail(-8, "No photo");
        }
        me.face = keep(f);
        return Json.ok().with("path", me.face);
    }

    private Object albumPhotoAsFace(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        String path = req.param("path", "");
        if (path.endsWith("_mini")) {
            path = path.substring(0, path.length() - "_mini".length());
        }
        if (!album.getOrDefault(me.uid, Collections.emptyList()).contains(path)) {
            return Json.fail(-9, "No such photo");
        }
        me.face = path;
        return Json.ok();
    }

    private Object deleteAlbumPhoto(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        List<String> photos = album.get(me.uid);
        if (photos == null || !photos.remove(req.param("path"))) {
            return Json.fail(-9, "No such photo");
        }
        return Json.ok();
    }

    private Object uploadVideo(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        Request.Upload video = req.file("video");
        if (video == null) {
            return Json.fail(-8, "No video");
        }
        Media m = new Media();
        m.mid = nextMid++;
        m.owner = me.uid;
        m.mediaUrl = keep(video);
        Request.Upload cover = req.file("cover");
        m.coverImgUrl = cover == null ? null : keep(cover);
        m.mediaSize = req.intParam("duration");
        if (req.intParam("type") == 1) {
            media.add(m);
        }
        return Json.ok().with("mid", m.mid).with("downUrl", m.mediaUrl).with("mediaUrl", m.mediaUrl).with("coverImgUrl", m.coverImgUrl);
    }

    private Object uploadVoice(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        Request.Upload voice = req.file("voice");
        if (voice == null) {
            return Json.fail(-8, "No voice");
        }
        media.removeIf(x -> x.voice && x.owner.equals(me.uid));
        Media m = new Media();
        m.mid = nextMid++;
        m.owner = me.uid;
        m.voice = true;
        m.mediaUrl = keep(voice);
        m.mediaSize = req.intParam("duration");
        media.add(m);
        return Json.ok();
    }

    private Object deleteMedia(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        int mid = req.intParam("mid");
        boolean removed = media.removeIf(x -> x.mid == mid && x.owner.equals(me.uid));
        return removed ? Json.ok() : Json.fail(-9, "No such video");
    }

    // ------------------------------------------------------------------ profile edits

    private Object updateSex(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        if (Boolean.TRUE.equals(me.extra.get("sexChanged"))) {
            return Json.fail(-48, "The sex can be changed only once");
        }
        me.sex = req.intParam("sex") == 1 ? 1 : 0;
        me.extra.put("sexChanged", true);
        return Json.ok();
    }

    private Object updateUserInfo(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        String birth = req.param("birth");
        if (birth != null) {
            if (!birth.matches("\\d{4}-\\d{2}-\\d{2}")) {
                return Json.fail(-10, "Bad birthday");
            }
            me.extra.put("birth", birth);
            me.age = age(birth);
        }
        String addr = req.param("addr");
        if (addr != null) {
            me.extra.put("addr", addr);
        }
        return Json.ok();
    }

    private Object updateZoneInfo(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        String type = req.param("type", "");
        switch (type) {
            case "TypeSign":
                me.sign = req.param("sign", "");
                break;
            case "TypeHeight":
                me.extra.put("height", req.intParam("height"));
                break;
            case "TypeWeight":
                me.extra.put("weight", req.intParam("weight"));
                break;
            case "TypeSchool":
                me.extra.put("school", req.param("school", ""));
                break;
            case "TypeSalary":
                me.extra.put("salary", req.param("salary", ""));
                break;
            default:
                return Json.fail(-11, "Unknown field");
        }
        return Json.ok();
    }

    // ------------------------------------------------------------------ titles, levels, garage

    /** The honour titles a user owns: from the user's wealth and charm. */
    private List<Map<String, Object>> titles(AccountRoutes.User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        String worn = (String) u.extra.get("title");
        long rich = sent(u.uid, Period.TOTAL) + u.rich;
        long charm = received(u.uid, Period.TOTAL) + u.charm;
        if (rich >= 1000) {
            list.add(title("rich_1000", "Big spender", "Gave 1000 diamonds of gifts", worn));
        }
        if (charm >= 1000) {
            list.add(title("charm_1000", "Star", "Got 1000 charm", worn));
        }
        if (!followings(u.uid).isEmpty() || !fans(u.uid).isEmpty()) {
            list.add(title("social", "Sociable", "Follows or is followed", worn));
        }
        return list;
    }

    private static Map<String, Object> title(String privilege, String text, String desc, String worn) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", text);
        m.put("privilege", privilege);
        m.put("desc", desc);
        m.put("selected", privilege.equals(worn) ? 1 : 0);
        return m;
    }

    private Map<String, Object> achievementOf(AccountRoutes.User u) {
        List<Map<String, Object>> owned = titles(u);
        Map<String, Object> worn = null;
        for (Map<String, Object> t : owned) {
            if (Integer.valueOf(1).equals(t.get("selected"))) {
                worn = t;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("usertitlestate", owned.isEmpty() ? 0 : 1);
        m.put("usertitle", worn);
        return m;
    }

    private Object achievement(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        Json j = Json.ok();
        j.putAll(achievementOf(me));
        return j;
    }

    private Object titleList(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        return Json.ok().with("list", page(titles(me), req.intParam("page", 1)));
    }

    private Object wearTitle(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        String privilege = req.param("privilege");
        for (Map<String, Object> t : titles(me)) {
            if (t.get("privilege").equals(privilege)) {
                me.extra.put("title", privilege);
                return Json.ok();
            }
        }
        return Json.fail(-12, "You do not own this title");
    }

    /** Online hours since sign-up: level n from n*n*10 hours. */
    private static long onlineHours(AccountRoutes.User u) {
        return Math.max(0, (System.currentTimeMillis() - u.created) / 3600000L);
    }

    private static int onlineLevel(long hours) {
        int lev = 1;
        while ((long) (lev + 1) * (lev + 1) * 10 <= hours) {
            lev++;
        }
        return lev;
    }

    private List<Map<String, Object>> onlineRanking() {
        List<AccountRoutes.User> users = new ArrayList<>(server.accounts().users());
        users.sort(Comparator.comparingLong((AccountRoutes.User u) -> u.created).thenComparing(u -> u.uid));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (AccountRoutes.User u : users) {
            Map<String, Object> m = new LinkedHashMap<>();
            long hours = onlineHours(u);
            m.put("uid", uidInt(u.uid));
            m.put("nickname", u.nickname);
            m.put("face", u.face);
            m.put("lev", onlineLevel(hours));
            m.put("exp", hours);
            m.put("rank", rows.size() + 1);
            rows.add(m);
        }
        return rows;
    }

    private Json onlineLevelAnswer(AccountRoutes.User me, List<Map<String, Object>> rows) {
        long hours = onlineHours(me);
        int lev = onlineLevel(hours);
        int myrank = 0;
        List<Map<String, Object>> all = onlineRanking();
        for (Map<String, Object> m : all) {
            if (m.get("uid").equals(uidInt(me.uid))) {
                myrank = (Integer) m.get("rank");
            }
        }
        return Json.ok().with("mylev", lev).with("hour", (long) (lev + 1) * (lev + 1) * 10 - hours)
                .with("lastexp", (long) lev * lev * 10).with("curexp", hours).with("nextexp", (long) (lev + 1) * (lev + 1) * 10)
                .with("myrank", myrank).with("ranklist", rows);
    }

    private Object onlineLevel(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        return onlineLevelAnswer(me, page(onlineRanking(), req.intParam("page", 1)));
    }

    /** The page of the online ranking that holds the own rank. */
    private Object onlineLevelNear(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        List<Map<String, Object>> all = onlineRanking();
        int index = 0;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).get("uid").equals(uidInt(me.uid))) {
                index = i;
            }
        }
        return onlineLevelAnswer(me, page(all, index / PAGE_SIZE + 1));
    }

    static int richLevel(long rich) {
        int level = 1;
        while (level < RICH_LEVELS.length && rich >= RICH_LEVELS[level]) {
            level++;
        }
        return level;
    }

    private Object richLevel(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        long rich = sent(me.uid, Period.TOTAL) + me.rich;
        int level = richLevel(rich);
        List<Map<String, Object>> privileges = new ArrayList<>();
        privileges.add(privilege("Level badge", "A badge beside your name", 1));
        privileges.add(privilege("Coloured name", "Your name in your level's colour", 2));
        privileges.add(privilege("Hide guards", "Hide guards from your guard list", HIDE_GUARDS_LEVEL));
        privileges.add(privilege("Entrance effect", "An effect when you enter a room", 5));
        privileges.add(privilege("Mystery man", "Enter rooms unseen", 8));
        return Json.ok().with("level", level).with("rich", rich).with("levelRich", RICH_LEVELS[level - 1])
                .with("nextLevelRich", level < RICH_LEVELS.length ? RICH_LEVELS[level] : RICH_LEVELS[level - 1]).with("privileges", privileges);
    }

    private static Map<String, Object> privilege(String name, String desc, int level) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("desc", desc);
        m.put("openLevel", level);
        return m;
    }

    /** The user's vehicles: extra "vehicles" (maps with id, name, resource) kept by the store. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> vehicles(AccountRoutes.User u) {
        Object v = u.extra.get("vehicles");
        return v instanceof List ? (List<Map<String, Object>>) v : new ArrayList<>();
    }

    private static Object equippedVehicle(AccountRoutes.User u) {
        Object id = u.extra.get("vehicle");
        for (Map<String, Object> v : vehicles(u)) {
            if (String.valueOf(v.get("id")).equals(String.valueOf(id))) {
                return v;
            }
        }
        return null;
    }

    private Object garage(Request req) {
        AccountRoutes.User u = user(req.param("touid", req.param("uid")));
        if (u == null) {
            return Json.fail(-4, "No such user");
        }
        Object equipped = u.extra.get("vehicle");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> v : vehicles(u)) {
            Map<String, Object> row = new LinkedHashMap<>(v);
            row.put("equip", String.valueOf(v.get("id")).equals(String.valueOf(equipped)) ? 1 : 0);
            list.add(row);
        }
        return Json.ok().with("list", list);
    }

    private Object equipVehicle(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        String id = req.param("id");
        for (Map<String, Object> v : vehicles(me)) {
            if (String.valueOf(v.get("id")).equals(id)) {
                me.extra.put("vehicle", v.get("id"));
                return Json.ok();
            }
        }
        return Json.fail(-13, "No such vehicle");
    }

    // ------------------------------------------------------------------ boards

    enum Period { DAY, YESTERDAY, WEEK, LAST_WEEK, MONTH, TOTAL }

    /** [from, to) in ms of a period, and its key. */
    static long[] range(Period p, long now) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        switch (p) {
            case DAY: {
                long from = c.getTimeInMillis();
                c.add(Calendar.DAY_OF_MONTH, 1);
                return new long[]{from, c.getTimeInMillis()};
            }
            case YESTERDAY: {
                long to = c.getTimeInMillis();
                c.add(Calendar.DAY_OF_MONTH, -1);
                return new long[]{c.getTimeInMillis(), to};
            }
            case WEEK:
            case LAST_WEEK: {
                c.setFirstDayOfWeek(Calendar.MONDAY);
                int shift = (c.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7;
                c.add(Calendar.DAY_OF_MONTH, -shift);
                if (p == Period.LAST_WEEK) {
                    c.add(Calendar.DAY_OF_MONTH, -7);
                }
                long from = c.getTimeInMillis();
                c.add(Calendar.DAY_OF_MONTH, 7);
                return new long[]{from, c.getTimeInMillis()};
            }
            case MONTH: {
                c.set(Calendar.DAY_OF_MONTH, 1);
                long from = c.getTimeInMillis();
                c.add(Calendar.MONTH, 1);
                return new long[]{from, c.getTimeInMillis()};
            }
            default:
                return new long[]{Long.MIN_VALUE, Long.MAX_VALUE};
        }
    }

    private List<Gift> giftsIn(Period p) {
        return giftsIn(range(p, System.currentTimeMillis()));
    }

    private List<Gift> giftsIn(long[] r) {
        List<Gift> list = new ArrayList<>();
        for (Gift g : gifts) {
            if (g.time >= r[0] && g.time < r[1]) {
                list.add(g);
            }
        }
        return list;
    }

    long received(String uid, Period p) {
        long sum = 0;
        for (Gift g : giftsIn(p)) {
            if (g.to.equals(uid)) {
                sum += g.value;
            }
        }
        return sum;
    }

    long sent(String uid, Period p) {
        long sum = 0;
        for (Gift g : giftsIn(p)) {
            if (g.from.equals(uid)) {
                sum += g.value;
            }
        }
        return sum;
    }

    /** Users by score (charm received or wealth given) in the period, best first; ties by uid. */
    private List<Map.Entry<String, Long>> ranking(Collection<Gift> gifts, boolean charm) {
        Map<String, Long> score = new HashMap<>();
        for (Gift g : gifts) {
            score.merge(charm ? g.to : g.from, g.value, Long::sum);
        }
        List<Map.Entry<String, Long>> list = new ArrayList<>(score.entrySet());
        list.sort((a, b) -> b.getValue().equals(a.getValue()) ? a.getKey().compareTo(b.getKey()) : Long.compare(b.getValue(), a.getValue()));
        return list;
    }

    /** The user's place (1 = first) on the charm or wealth board of [r[0], r[1]), 0 when not on it. */
    private int rankIn(String uid, boolean charm, long[] r) {
        List<Map.Entry<String, Long>> list = ranking(giftsIn(r), charm);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getKey().equals(uid)) {
                return i + 1;
            }
        }
        return 0;
    }

    /** A notification of the type (see the app's NotifyMessage), listed under the notifications (category 20). */
    private static Map<String, Object> notice(int type, String title) {
        long now = System.currentTimeMillis();
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("id", "n" + type + "-" + now + "-" + (nextNotice++));
        n.put("type", type);
        n.put("category", 20);
        n.put("title", title);
        n.put("time", now);
        return n;
    }

    private static Map<String, Object> item(String title, Object content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("content", content);
        return m;
    }

    /** A rank notice (type 6 wealth board, 7 charm board): the place, its change since before, the score. */
    private void sendRankNotice(AccountRoutes.User u, int type, String title, int rank, int before, String scoreName, long score, String tip) {
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("content", before == 0 ? "New" : before > rank ? "Up " + (before - rank) : before < rank ? "Down " + (rank - before) : "Same");
        change.put("color", before == 0 || before > rank ? "E04040" : "40A040");
        Map<String, Object> n = notice(type, title);
        n.put("rank", item("Place", "No. " + rank));
        n.put("change", item("Change", change));
        n.put("value", item(scoreName, String.valueOf(score)));
        n.put("topLevel", u.level);
        n.put("colorful", tip);
        EMSystemSender.sendNotify(u.uid, server.gson().toJson(n));
    }

    private Map<String, Object> rankRow(AccountRoutes.User u, int rank, long score) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", uidInt(u.uid));
        m.put("rankId", rank);
        m.put("nickname", u.nickname);
        m.put("face", u.face);
        m.put("level", u.level);
        m.put("lev", extra(u, "lev", u.level));
        m.put("score", score);
        m.put("rankhide", rankHidden.contains(u.uid) ? 1 : 0);
        return m;
    }

    private List<Map<String, Object>> rows(List<Map.Entry<String, Long>> ranking) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Long> e : ranking) {
            AccountRoutes.User u = user(e.getKey());
            if (u != null) {
                rows.add(rankRow(u, rows.size() + 1, e.getValue()));
            }
        }
        return rows;
    }

    private static String datakey(Period p) {
        long[] r = range(p, System.currentTimeMillis());
        return p.name() + ":" + r[0];
    }

    private Object board(Request req, boolean charm, Period p) {
        if (req.user() == null) {
            return notLoggedIn();
        }
        List<Map<String, Object>> rows = rows(ranking(giftsIn(p), charm));
        return Json.ok().with("ranklist", page(rows, req.intParam("page", 1))).with("datakey", datakey(p));
    }

    /** The province of a user: the first word(s) of the region before a city, if a known province. */
    static int provinceId(String addr) {
        if (addr == null) {
            return -1;
        }
        for (int i = 0; i < PROVINCES.length; i++) {
            if (addr.equals(PROVINCES[i]) || addr.startsWith(PROVINCES[i] + " ")) {
                return i + 1;
            }
        }
        return -1;
    }

    private Object areaList(Request req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < PROVINCES.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("province", PROVINCES[i]);
            m.put("Selected", false);
            m.put("id", i + 1);
            list.add(m);
        }
        return Json.ok().with("list", list);
    }

    /** A province's board of all time: type 1 wealth, 2 charm; users of that province only. */
    private Object areaBoard(Request req) {
        if (req.user() == null) {
            return notLoggedIn();
        }
        int areaId = req.intParam("areaid");
        boolean charm = req.intParam("type") == 2;
        List<Map.Entry<String, Long>> ranking = new ArrayList<>();
        for (Map.Entry<String, Long> e : ranking(giftsIn(Period.TOTAL), charm)) {
            AccountRoutes.User u = user(e.getKey());
            if (u != null && provinceId((String) u.extra.get("addr")) == areaId) {
                ranking.add(e);
            }
        }
        return Json.ok().with("ranklist", page(rows(ranking), req.intParam("page", 1))).with("datakey", "AREA:" + areaId);
    }

    /** This week's star gifts (the up to four most given) and, for tab, who got that gift most. */
    private Object weekStar(Request req) {
        if (req.user() == null) {
            return notLoggedIn();
        }
        List<Gift> week = giftsIn(Period.WEEK);
        Map<String, Long> giftValue = new HashMap<>();
        for (Gift g : week) {
            giftValue.merge(g.giftName, g.value, Long::sum);
        }
        List<String> stars = new ArrayList<>(giftValue.keySet());
        stars.sort((a, b) -> giftValue.get(b).equals(giftValue.get(a)) ? a.compareTo(b) : Long.compare(giftValue.get(b), giftValue.get(a)));
        if (stars.size() > 4) {
            stars = new ArrayList<>(stars.subList(0, 4));
        }
        int tab = req.intParam("tab");
        List<Map<String, Object>> rows = new ArrayList<>();
        if (tab >= 0 && tab < stars.size()) {
            Map<String, Long> count = new HashMap<>();
            for (Gift g : week) {
                if (g.giftName.equals(stars.get(tab))) {
                    count.merge(g.to, (long) g.count, Long::sum);
                }
            }
            List<Map.Entry<String, Long>> ranking = new ArrayList<>(count.entrySet());
            ranking.sort((a, b) -> b.getValue().equals(a.getValue()) ? a.getKey().compareTo(b.getKey()) : Long.compare(b.getValue(), a.getValue()));
            rows = rows(ranking);
        }
        return Json.ok().with("ranklist", rows).with("tabs", stars).with("datakey", datakey(Period.WEEK) + ":" + tab);
    }

    /** Senders to uid in the period by value; the viewer sees the hidden ones marked. */
    private List<Map<String, Object>> contributorRows(String uid, Period p, AccountRoutes.User viewer) {
        List<Gift> toUser = new ArrayList<>();
        for (Gift g : giftsIn(p)) {
            if (g.to.equals(uid)) {
                toUser.add(g);
            }
        }
        return rows(ranking(toUser, false));
    }

    private static Period contributorPeriod(int type) {
        switch (type) {
            case 3:
                return Period.DAY;
            case 1:
                return Period.WEEK;
            case 2:
                return Period.MONTH;
            default:
                return Period.TOTAL;
        }
    }

    /** A user's contributors (type 3 day, 1 week, 2 month, 0 total); hidestatus for the viewer. */
    private Object contributors(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        Period p = contributorPeriod(req.intParam("type"));
        List<Map<String, Object>> rows = contributorRows(req.param("touid"), p, me);
        int hidestatus = 0;
        for (Map<String, Object> row : rows) {
            if (row.get("uid").equals(uidInt(me.uid))) {
                hidestatus = rankHidden.contains(me.uid) ? 2 : 1;
            }
        }
        return Json.ok().with("ranklist", page(rows, req.intParam("page", 1))).with("datakey", datakey(p))
                .with("hidestatus", hidestatus);
    }

    private Object hideSelf(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        if (req.intParam("hide") == 1) {
            rankHidden.add(me.uid);
        } else {
            rankHidden.remove(me.uid);
        }
        return Json.ok();
    }

    /** The own wealth guards (senders of all time), flag "1" the first, "2" the others. */
    private Object guards(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        String owner = req.param("touid", me.uid);
        Set<String> hidden = guardsHidden.getOrDefault(owner, Collections.emptySet());
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> row : contributorRows(owner, Period.TOTAL, me)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", String.valueOf(row.get("uid")));
            m.put("nickname", row.get("nickname"));
            m.put("face", row.get("face"));
            m.put("level", row.get("level"));
            m.put("lev", row.get("lev"));
            m.put("num", String.valueOf(row.get("score")));
            m.put("flag", data.isEmpty() ? "1" : "2");
            m.put("rankhide", hidden.contains(String.valueOf(row.get("uid"))) ? 1 : 0);
            data.add(m);
        }
        boolean mayHide = richLevel(sent(me.uid, Period.TOTAL) + me.rich) >= HIDE_GUARDS_LEVEL;
        return Json.ok().with("data", page(data, req.intParam("page", 1))).with("hidestatus", mayHide ? 1 : 0)
                .with("toastmsg", mayHide ? "" : "Wealth level " + HIDE_GUARDS_LEVEL + " can hide guards");
    }

    private Object hideGuards(Request req) {
        AccountRoutes.User me = req.user();
        if (me == null) {
            return notLoggedIn();
        }
        if (richLevel(sent(me.uid, Period.TOTAL) + me.rich) < HIDE_GUARDS_LEVEL) {
            return Json.fail(-14, "Wealth level " + HIDE_GUARDS_LEVEL + " can hide guards");
        }
        Set<String> hidden = guardsHidden.computeIfAbsent(me.uid, k -> new HashSet<>());
        boolean hide = req.intParam("hide") == 1;
        for (String id : req.param("touids", "").split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            if (hide) {
                hidden.add(id);
            } else {
                hidden.remove(id);
            }
        }
        return Json.ok();
    }

    /** Today's heat of the rooms (gifts received today), with this room's place and top five. */
    private Object heat(Request req) {
        if (req.user() == null) {
            return notLoggedIn();
        }
        String room = req.param("touid");
        List<Gift> today = giftsIn(Period.DAY);
        List<Map.Entry<String, Long>> ranking = ranking(today, true);
        List<Map<String, Object>> rows = rows(ranking);
        int rank = 0;
        long myHeat = 0;
        for (int i = 0; i < ranking.size(); i++) {
            if (ranking.get(i).getKey().equals(room)) {
                rank = i + 1;
                myHeat = ranking.get(i).getValue();
            }
        }
        long diff;
        if (rank == 1) {
            diff = ranking.size() > 1 ? myHeat - ranking.get(1).getValue() : myHeat;
        } else {
            diff = ranking.isEmpty() ? 0 : ranking.get(0).getValue() - myHeat;
        }
        Map<String, Object> hot = new LinkedHashMap<>();
        hot.put("rank", rank);
        hot.put("hotDiffValue", String.valueOf(diff));
        List<Map<String, Object>> top = contributorRows(room, Period.DAY, req.user());
        Calendar c = Calendar.getInstance();
        int countdown = 60 - c.get(Calendar.SECOND);
        return Json.ok().with("ranklist", rows).with("topfive", top.size() > 5 ? new ArrayList<>(top.subList(0, 5)) : top)
                .with("hotResult", hot).with("countdown", countdown);
    }

    /** Who brought the most users into a room by sharing it. */
    private Object shareBoard(Request req) {
        if (req.user() == null) {
            return notLoggedIn();
        }
        Map<String, Integer> counts = shares.getOrDefault(req.param("touid"), Collections.emptyMap());
        List<Map.Entry<String, Integer>> list = new ArrayList<>(counts.entrySet());
        list.sort((a, b) -> b.getValue().equals(a.getValue()) ? a.getKey().compareTo(b.getKey()) : Integer.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> e : list) {
            AccountRoutes.User u = user(e.getKey());
            if (u != null) {
                rows.add(rankRow(u, rows.size() + 1, e.getValue()));
            }
        }
        return Json.ok().with("data", page(rows, req.intParam("page", 1)));
    }

    /** How often a room was shared (the share popup's footer) and the user's place among its sharers. */
    private Object shareCount(Request req) {
        if (req.user() == null) {
            return notLoggedIn();
        }
        Map<String, Integer> counts = shares.getOrDefault(req.param("roomid"), Collections.emptyMap());
        int mine = counts.getOrDefault(req.user().uid, 0);
        long ahead = counts.values().stream().filter(n -> n > mine).count();
        return Json.ok().with("num", counts.values().stream().mapToInt(Integer::intValue).sum()).with("rank", mine > 0 ? ahead + 1 : 0);
    }

    /** Families (the members' extra familyId) by the charm their members got in the week. */
    private Object familyWeek(Request req) {
        if (req.user() == null) {
            return notLoggedIn();
        }
        boolean thisWeek = !"-1".equals(req.param("week"));
        List<Map<String, Object>> now = familyRanking(thisWeek ? Period.WEEK : Period.LAST_WEEK);
        List<Map<String, Object>> before = familyRanking(thisWeek ? Period.LAST_WEEK : null);
        for (Map<String, Object> f : now) {
            int last = 0;
            for (Map<String, Object> b : before) {
                if (b.get("familyid").equals(f.get("familyid"))) {
                    last = (Integer) b.get("rank");
                }
            }
            f.put("rankchange", last == 0 ? 0 : last - (Integer) f.get("rank"));
        }
        return Json.ok().with("data", page(now, req.intParam("page", 1)));
    }

    private List<Map<String, Object>> familyRanking(Period p) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (p == null) {
            return list;
        }
        Map<String, Long> score = new HashMap<>();
        Map<String, AccountRoutes.User> leader = new HashMap<>();
        for (AccountRoutes.User u : server.accounts().users()) {
            Object fid = u.extra.get("familyId");
            if (fid == null || String.valueOf(fid).isEmpty()) {
                continue;
            }
            String id = String.valueOf(fid);
            score.merge(id, received(u.uid, p), Long::sum);
            if (Integer.valueOf(1).equals(u.extra.get("familyLeader")) || !leader.containsKey(id)) {
                leader.put(id, u);
            }
        }
        List<String> ids = new ArrayList<>(score.keySet());
        ids.sort((a, b) -> score.get(b).equals(score.get(a)) ? a.compareTo(b) : Long.compare(score.get(b), score.get(a)));
        for (String id : ids) {
            AccountRoutes.User l = leader.get(id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("familyid", uidInt(id));
            m.put("familyname", extra(l, "familyName", "Family " + id));
            m.put("logo", extra(l, "familyLogo", l.face));
            m.put("nickname", l.nickname);
            m.put("rank", list.size() + 1);
            m.put("timelevel", 1);
            m.put("score", score.get(id));
            list.add(m);
        }
        return list;
    }
}
