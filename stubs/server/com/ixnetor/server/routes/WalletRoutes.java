// Stand-in for the app's API server (no real server can be had): wallet, rewards, families, friends.
package com.ixnetor.server.routes;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnetor.server.ApiServer;
import com.ixnetor.server.Json;
import com.ixnetor.server.Request;
import com.ixnetor.server.Routes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The wallet (recharge orders, bonds), invites (treasure), sign-in gifts, tasks, the turntable,
 * families and friend requests, on in-memory state. Diamonds and coins live on AccountRoutes' users;
 * bonds (gift income, credited by RoomRoutes), invite and family values in User.extra.
 *
 * Codes: -2 not logged in, -100 not enough diamonds, -104 not enough bonds, -203 the prize list
 * changed, -6019 no new-user gift today, 2 / 7 order paid / not paid. Orders are never paid here:
 * no payment service confirms them (only tests may mark an order paid and credit the wallet).
 */
public class WalletRoutes implements Routes {

    /** A recharge order. */
    public static class Order {
        public String id;
        public String uid;
        public float amount;
        public int paytype;
        public float diamond;
        public long time;
        /** Set only when a payment service confirmed the order (never in this stand-in). */
        public boolean paid;
    }

    /** A record of the invite system: points or income of a user. */
    public static class Record {
        public String uid;
        public String fromUid;
        public int incometype;
        public String income = "0";
        public int diamond;
        public int point;
        public long time;
    }

    /** A family. */
    public static class Family {
        public String id;
        public String name;
        public String leader;
        public String notice = "";
        public String logo = "";
        public long created;
        public final List<String> members = new ArrayList<>();
        public final Set<String> salaryApplied = new LinkedHashSet<>();
        public final Map<String, Object> form = new LinkedHashMap<>();
    }

    /** A friend request. */
    public static class FriendApply {
        public String from;
        public String to;
        public String msg;
        public String giftId;
        public long time;
        public int status;
    }

    public static final int NOT_ENOUGH_DIAMONDS = -100;
    public static final int NOT_ENOUGH_BONDS = -104;
    /** Bonds for one diamond. */
    public static final int BONDS_PER_DIAMOND = 10;
    public static final long TRANSFER_INVITE_PRICE = 100;
    /** The price of a friend-request gift that the gift list doesn't know. */
    public static final long FRIEND_GIFT_PRICE = 10;
    private static final int[][] RECHARGE = {{1, 60, 6}, {2, 300, 30}, {3, 980, 98}, {4, 2980, 298}};
    private static final int[] DRAW_PRICE = {0, 10, 100};
    private static final int DRAW_VERSION = 1;
    private static final long DAY = 24L * 3600 * 1000;

    private ApiServer server;
    private final Random random = new Random(7);
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Record> records = new ArrayList<>();
    public final Map<String, Family> families = new LinkedHashMap<>();
    public final List<FriendApply> applies = new ArrayList<>();
    private final List<String> drawNotices = new ArrayList<>();
    private final Map<String, Set<String>> invitedPhones = new HashMap<>();
    private int nextOrder = 1;
    private int nextFamily = 1;

    @Override
    public void register(ApiServer s) {
        server = s;
        // wallet
        s.route("/pay/recharge.html", this::rechargeList);
        s.route("/order/new.html", this::newOrder);
        s.route("/order/query.do", this::queryOrder);
        s.route("/user/exchangediamond.html", this::exchangeBonds);
        s.route("/task/info.html", this::tasks);
        s.route("/task/prize.html", this::taskPrize);
        // treasure (invites)
        s.route("/invite/info.html", this::treasure);
        s.route("/user/reginv.html", this::bindInviter);
        s.route("/invite/share.html", req -> auth(req) == null ? notLoggedIn() : Json.ok());
        s.route("/invite/invitedetail.html", this::invitedUsers);
        s.route("/invite/pointdetail.html", req -> records(req, 0));
        s.route("/invite/incomedetail.html", req -> records(req, req.intParam("type")));
        s.route("/invite/dirinvite.html", req -> records(req, 3));
        s.route("/invite/dirinviteson.html", req -> records(req, 4));
        s.route("/invite/anchor.html", req -> records(req, 5));
        s.route("/invite/invitebill.html", req -> records(req, 6));
        s.route("/invite/rank.html", req -> records(req, 7));
        s.route("/invite/leveldetail.html", this::inviteLevel);
        s.route("/invite/scorerank.html", this::pointRanking);
        s.route("/inviteSystem/addUserResponse.html", req -> auth(req) == null ? notLoggedIn() : Json.ok());
        // sign-in
        s.route("/signed/card.html", this::signCard);
        s.route("/signed/click.html", this::signClick);
        s.route("/signed/newuseraward.html", this::newUserCard);
        s.route("/signed/newuser.html", this::newUserClick);
        // turntable
        s.route("/turntable/prizelist", this::prizeList);
        s.route("/turntable/lottery", this::lottery);
        s.route("/turntable/giftshop", this::giftShop);
        s.route("/turntable/exchange", this::exchangeGoods);
        s.route("/turntable/shoprule", req -> Json.ok().with("data", Arrays.asList(
                issue("How do I get points?", "Each spin gives one point of its area."),
                issue("When are points cleared?", "Every Monday at 00:00."),
                issue("Where do the goods go?", "Into your backpack."))));
        s.route("/turntable/noticeinfo", req -> Json.ok().with("data", new ArrayList<>(drawNotices)));
        // families
        s.route("/family/button/config.html", this::familyConfig);
        s.route("/family/lists", req -> familyPage(req, null));
        s.route("/family/find.html", req -> familyPage(req, req.param("key", "")));
        s.route("/family/applyadd.html", this::joinFamily);
        s.route("/family/agreement/create.html", this::createAgreement);
        s.route("/account/bindphone/getcap.html", this::familyCode);
        s.route("/com/bank.json", req -> Json.ok().with("banks", Arrays.asList("Bank of China", "China Construction Bank",
                "Industrial and Commercial Bank of China", "Agricultural Bank of China", "China Merchants Bank")));
        s.route("/family/create/v2.html", this::createFamily);
        s.route("/family/memberlist.html", req -> members(req, null));
        s.route("/family/findmember.html", req -> members(req, req.param("key", "")));
        s.route("/family/removemember.html", this::removeMembers);
        s.route("/family/applysalary.html", this::applySalary);
        s.route("/family/applytransfer.html", this::inviteTransfer);
        s.route("/family/zone.html", this::familyZone);
        s.route("/family/updatenotice.html", this::updateNotice);
        s.route("/family/applyprocess.html", this::processApplication);
        s.route("/family/transferprocess.html", this::transferProcess);
        s.route("/family/exitcancel.html", req -> auth(req) == null ? notLoggedIn() : Json.ok());
        s.route("/family/transfertips.html", req -> auth(req) == null ? notLoggedIn()
                : Json.ok().with("msg", "The member becomes the leader once he accepts; you stay a member."));
        // friends, contacts, recommended anchors
        s.route("/user/searchmore.html", this::searchUsers);
        s.route("/friend/apply/v2.html", this::friendApply);
        s.route("/friend/applylist.html", this::friendApplies);
        s.route("/friend/delapply.html", this::deleteApply);
        s.route("/friend/add.html", this::acceptApply);
        s.route("/friend/delete_v2.html", this::deleteFriend);
        s.route("/friend/upmarkname.html", this::remark);
        s.route("/friend/contacts.html", this::contactState);
        s.route("/friend/sendsms.html", this::sendSms);
        s.route("/room/recommend.html", this::recommendAnchors);
        s.route("/room/likes.html", this::followMany);
    }

    // ------------------------------------------------------------------ helpers

    private AccountRoutes.User auth(Request req) {
        return req.user();
    }

    private static Json notLoggedIn() {
        return Json.fail(-2, "not logged in");
    }

    private static long getLong(AccountRoutes.User u, String key) {
        Object v = u.extra.get(key);
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }

    private static String getString(AccountRoutes.User u, String key) {
        Object v = u.extra.get(key);
        return v == null ? "" : v.toString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> friends(AccountRoutes.User u) {
        Object v = u.extra.get("friends");
        if (!(v instanceof Map)) {
            v = new LinkedHashMap<String, String>();
            u.extra.put("friends", v);
        }
        return (Map<String, String>) v;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    private static Map<String, Object> brief(AccountRoutes.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid);
        m.put("nickname", u.nickname);
        m.put("face", u.face);
        m.put("level", u.level);
        m.put("sex", u.sex);
        m.put("sign", u.sign);
        return m;
    }

    /** Bonds the user may exchange: all of "bonds" (the gift income RoomRoutes credits). */
    public static long usableBonds(AccountRoutes.User u) {
        return getLong(u, "bonds");
    }

    private Json balances(AccountRoutes.User u) {
        return Json.ok().with("diamond", String.valueOf(u.diamonds)).with("gold", u.gold)
                .with("bonds", getLong(u, "bonds")).with("activebonds", usableBonds(u));
    }

    private static int page(Request req) {
        return Math.max(1, req.intParam("page", 1));
    }

    private static <T> List<T> pageOf(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ------------------------------------------------------------------ wallet

    private Object rechargeList(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        boolean firstRecharge = true;
        for (Order o : orders.values()) {
            if (o.uid.equals(u.uid) && o.paid) {
                firstRecharge = false;
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int[] item : RECHARGE) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", item[0]);
            m.put("diamond", item[1]);
            m.put("price", (float) item[2]);
            m.put("doubled", firstRecharge && item[0] == 1 ? 1 : 0);
            m.put("give", item[1] >= 980 ? item[1] / 10 : 0);
            list.add(m);
        }
        return Json.ok().with("list", list);
    }

    private Object newOrder(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        JsonObject o;
        try {
            o = JsonParser.parseString(req.param("order", "{}")).getAsJsonObject();
        } catch (RuntimeException e) {
            return Json.fail(-1, "bad order");
        }
        float amount = o.has("amount") ? o.get("amount").getAsFloat() : 0;
        if (amount <= 0) {
            return Json.fail(-1, "bad amount");
        }
        Order order = new Order();
        order.id = "W" + System.currentTimeMillis() + "_" + (nextOrder++);
        order.uid = u.uid;
        order.amount = amount;
        order.paytype = o.has("paytype") ? o.get("paytype").getAsInt() : 0;
        order.diamond = o.has("diamond") ? o.get("diamond").getAsFloat() : 0;
        order.time = System.currentTimeMillis();
        orders.put(order.id, order);
        return Json.ok().with("orderid", order.id)
                .with("sign", "out_trade_no=" + order.id + "&total_amount=" + amount + "&subject=diamonds");
    }

    private Object queryOrder(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        Order order = orders.get(req.param("orderid", ""));
        if (order == null || !order.uid.equals(u.uid)) {
            return Json.fail(-3, "no such order");
        }
        return order.paid ? Json.fail(2, "paid").with("orderid", order.id).with("status", 2)
                : Json.fail(7, "The order is not paid").with("orderid", order.id).with("status", 7);
    }

    private Object exchangeBonds(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        int diamond = req.intParam("diamond");
        if (diamond <= 0) {
            return Json.fail(-1, "bad amount");
        }
        long cost = (long) diamond * BONDS_PER_DIAMOND;
        long usable = usableBonds(u);
        if (usable < cost) {
            return Json.fail(NOT_ENOUGH_BONDS, "Not enough bonds");
        }
        u.extra.put("bonds", usable - cost);
        u.diamonds += diamond;
        return balances(u);
    }

    /** Coin tasks: signing in today and inviting a friend. */
    private List<Map<String, Object>> taskList(AccountRoutes.User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(task(u, 1, "Sign in today", 10, today().equals(getString(u, "signDate"))));
        list.add(task(u, 2, "Invite a friend", 50, invitees(u.uid).size() > 0));
        return list;
    }

    private Map<String, Object> task(AccountRoutes.User u, int id, String title, int coins, boolean done) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("title", title);
        m.put("coins", coins);
        m.put("done", done ? 1 : 0);
        String claimedKey = id == 1 ? "task1:" + today() : "task" + id;
        m.put("claimed", u.extra.containsKey(claimedKey) ? 1 : 0);
        m.put("key", claimedKey);
        return m;
    }

    private Object tasks(Request req) {
        AccountRoutes.User u = auth(req);
        return u == null ? notLoggedIn() : Json.ok().with("list", taskList(u));
    }

    private Object taskPrize(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        for (Map<String, Object> t : taskList(u)) {
            if (((Integer) t.get("id")) == req.intParam("taskid")) {
                if ((Integer) t.get("done") == 0) {
                    return Json.fail(-1, "The task is not done yet");
                }
                if ((Integer) t.get("claimed") == 1) {
                    return Json.fail(-1, "Already taken");
                }
                u.extra.put((String) t.get("key"), Boolean.TRUE);
                u.gold += (Integer) t.get("coins");
                return Json.ok().with("gold", u.gold);
            }
        }
        return Json.fail(-1, "No such task");
    }

    // ------------------------------------------------------------------ treasure (invites)

    public static String inviteCode(String uid) {
        return "I" + uid;
    }

    private List<AccountRoutes.User> invitees(String uid) {
        List<AccountRoutes.User> list = new ArrayList<>();
        for (AccountRoutes.User u : server.accounts().users()) {
            if (uid.equals(getString(u, "inviter"))) {
                list.add(u);
            }
        }
        return list;
    }

    private int points(String uid, long since) {
        int sum = 0;
        for (Record r : records) {
            if (r.uid.equals(uid) && r.time >= since) {
                sum += r.point;
            }
        }
        return sum;
    }

    private long income(String uid, long since) {
        long sum = 0;
        for (Record r : records) {
            if (r.uid.equals(uid) && r.time >= since) {
                sum += r.diamond;
            }
        }
        return sum;
    }

    private static long startOfDay() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long startOfMonth() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startOfDay());
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    /** Invite level 1..5 from the number of invited users: 0-4, 5-9, 10-19, 20-49, 50+. */
    private static int inviteLevel(int invites) {
        return invites >= 50 ? 5 : invites >= 20 ? 4 : invites >= 10 ? 3 : invites >= 5 ? 2 : 1;
    }

    private static final int[] LEVEL_INVITES = {0, 0, 5, 10, 20, 50};

    private Object treasure(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        int invites = invitees(u.uid).size();
        Json j = Json.ok().with("invcode", inviteCode(u.uid)).with("income", income(u.uid, 0))
                .with("dayincome", income(u.uid, startOfDay())).with("monthincome", income(u.uid, startOfMonth()))
                .with("invitenum", invites).with("point", points(u.uid, 0)).with("invlevel", inviteLevel(invites));
        AccountRoutes.User inviter = server.accounts().user(getString(u, "inviter"));
        if (inviter != null) {
            j.with("binduid", Long.parseLong(inviter.uid)).with("bindnickname", inviter.nickname)
                    .with("bindface", inviter.face).with("bindlevel", inviter.level);
        }
        return j;
    }

    private Object bindInviter(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        if (!getString(u, "inviter").isEmpty()) {
            return Json.fail(-2, "An inviter is bound already");
        }
        String code = req.param("invcode", "").trim();
        AccountRoutes.User inviter = code.startsWith("I") ? server.accounts().user(code.substring(1)) : null;
        if (inviter == null || inviter.uid.equals(u.uid)) {
            return Json.fail(-1, "The invite code is invalid");
        }
        u.extra.put("inviter", inviter.uid);
        u.extra.put("invtime", System.currentTimeMillis());
        Record r = new Record();
        r.uid = inviter.uid;
        r.fromUid = u.uid;
        r.point = 10;
        r.time = System.currentTimeMillis();
        records.add(r);
        return Json.ok();
    }

    private Object invitedUsers(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (AccountRoutes.User one : invitees(u.uid)) {
            Map<String, Object> m = brief(one);
            m.put("flag", false);
            m.put("invtime", getLong(one, "invtime"));
            list.add(m);
        }
        return Json.ok().with("data", pageOf(list, page(req), 20));
    }

    /** Records of a type: 0 points, 1 today, 2 this month, others all income. */
    private Object records(Request req, int type) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        long since = type == 1 ? startOfDay() : type == 2 ? startOfMonth() : 0;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            Record r = records.get(i);
            if (!r.uid.equals(u.uid) || r.time < since || (type == 0) != (r.point > 0)) {
                continue;
            }
            AccountRoutes.User from = server.accounts().user(r.fromUid);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uid", r.fromUid);
            m.put("face", from == null ? "" : from.face);
            m.put("nickname", from == null ? "" : from.nickname);
            m.put("richlevel", from == null ? 0 : from.rich);
            m.put("incometype", r.incometype);
            m.put("income", r.income);
            m.put("diamond", r.diamond);
            m.put("point", r.point);
            m.put("logtime", r.time);
            list.add(m);
        }
        return Json.ok().with("result", pageOf(list, page(req), 20));
    }

    private Object inviteLevel(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        int invites = invitees(u.uid).size();
        int level = inviteLevel(invites);
        int point = points(u.uid, 0);
        int next = level < 5 ? LEVEL_INVITES[level + 1] : invites;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("invlevel", level);
        data.put("point", point);
        data.put("totalpoint", Math.max(point, next * 10));
        data.put("needpoint", Math.max(0, next * 10 - point));
        data.put("total", invites);
        data.put("neednum", Math.max(0, next - invites));
        int upgraded = 0;
        for (AccountRoutes.User one : invitees(u.uid)) {
            if (invitees(one.uid).size() > 0) {
                upgraded++;
            }
        }
        data.put("upgradenums", upgraded);
        data.put("needupgrade", Math.max(0, level - upgraded));
        return Json.ok().with("data", data);
    }

    private Object pointRanking(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        int type = req.intParam("type");
        long since = type == 0 ? startOfDay() : type == 1 ? System.currentTimeMillis() - 7 * DAY : 0;
        List<AccountRoutes.User> users = new ArrayList<>(server.accounts().users());
        Map<String, Integer> scores = new HashMap<>();
        for (AccountRoutes.User one : users) {
            scores.put(one.uid, points(one.uid, since));
        }
        users.removeIf(one -> scores.get(one.uid) <= 0);
        users.sort((a, b) -> scores.get(b.uid) - scores.get(a.uid));
        List<Map<String, Object>> list = new ArrayList<>();
        int myrank = 0;
        for (int i = 0; i < users.size(); i++) {
            AccountRoutes.User one = users.get(i);
            if (one.uid.equals(u.uid)) {
                myrank = i + 1;
            }
            Map<String, Object> m = brief(one);
            m.put("rankId", i + 1);
            m.put("score", scores.get(one.uid));
            m.put("invlevel", inviteLevel(invitees(one.uid).size()));
            list.add(m);
        }
        int size = Math.max(1, req.intParam("size", 30));
        return Json.ok().with("list", pageOf(list, page(req), size)).with("myrank", myrank)
                .with("myscore", scores.get(u.uid)).with("myinvlevel", inviteLevel(invitees(u.uid).size()));
    }

    // ------------------------------------------------------------------ sign-in

    private static final int[] SIGN_COINS = {5, 5, 10, 10, 15, 15, 30};

    private static String award(int coins) {
        return "[{\"icon\":\"\",\"num\":" + coins + ",\"prop\":\"coins\",\"type\":0}]";
    }

    private Object signCard(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        boolean signedToday = today().equals(getString(u, "signDate"));
        int days = (int) getLong(u, "signDays");
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("award", award(SIGN_COINS[i]));
            m.put("day", i + 1);
            m.put("signed", i < days ? 1 : 0);
            list.add(m);
        }
        return Json.ok().with("list", list).with("signed", signedToday ? 1 : 0).with("totalday", days);
    }

    private Object signClick(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        if (today().equals(getString(u, "signDate"))) {
            return Json.fail(-1, "Already signed in today");
        }
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() - DAY));
        int days = yesterday.equals(getString(u, "signDate")) ? (int) getLong(u, "signDays") % 7 : 0;
        int coins = SIGN_COINS[days];
        u.extra.put("signDate", today());
        u.extra.put("signDays", (long) days + 1);
        u.gold += coins;
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("icon", "");
        a.put("num", coins);
        a.put("prop", "coins");
        a.put("type", 0);
        return Json.ok().with("award", Collections.singletonList(a)).with("totalday", days + 1);
    }

    /** A user is new for 7 days after signing up and gets one gift pack each of those days. */
    private Object newUserCard(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        int day = (int) ((System.currentTimeMillis() - u.created) / DAY) + 1;
        if (day > 7 || today().equals(getString(u, "newUserDate"))) {
            return Json.fail(-6019, "No new-user gift today");
        }
        return newUserPack(u, day);
    }

    private Json newUserPack(AccountRoutes.User u, int day) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("icon", "");
        a.put("num", 20);
        a.put("prop", "coins");
        a.put("type", 0);
        String until = new SimpleDateFormat("MM-dd", Locale.ROOT).format(new Date(u.created + 7 * DAY));
        return Json.ok().with("awardinfo", Collections.singletonList(a)).with("days", day).with("noticeimg", "").with("time", until);
    }

    private Object newUserClick(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        int day = (int) ((System.currentTimeMillis() - u.created) / DAY) + 1;
        if (day > 7 || today().equals(getString(u, "newUserDate"))) {
            return Json.fail(-6019, "No new-user gift today");
        }
        u.extra.put("newUserDate", today());
        u.gold += 20;
        return newUserPack(u, day);
    }

    // ------------------------------------------------------------------ turntable

    private static final String[] PRIZES = {"Rose", "Lollipop", "Heart", "Star", "Kiss", "Cake", "Crown", "Car", "Rocket", "Castle"};

    private Object prizeList(Request req) {
        int type = req.intParam("type") == 2 ? 2 : 1;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", type * 100 + i);
            m.put("name", PRIZES[i]);
            m.put("image", "");
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("threshold", 1000);
        data.put("version", DRAW_VERSION);
        data.put("price", DRAW_PRICE[type]);
        data.put("list", list);
        return Json.ok().with("data", data);
    }

    private Object lottery(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        int type = req.intParam("type") == 2 ? 2 : 1;
        int times = req.intParam("times") == 10 ? 10 : 1;
        if (req.intParam("version", DRAW_VERSION) != DRAW_VERSION) {
            return Json.fail(-203, "The prizes changed");
        }
        long cost = (long) DRAW_PRICE[type] * times;
        if (u.diamonds < cost) {
            return Json.fail(NOT_ENOUGH_DIAMONDS, "Not enough diamonds");
        }
        u.diamonds -= cost;
        String pointKey = "drawPoints" + type;
        u.extra.put(pointKey, getLong(u, pointKey) + times);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < times; i++) {
            int index = random.nextInt(100) < 70 ? random.nextInt(5) : 5 + random.nextInt(5);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("index", index);
            m.put("type", 2);
            m.put("grade", index >= 8 ? 2 : 1);
            m.put("showrich", (index + 1) * DRAW_PRICE[type]);
            m.put("expiretime", 7);
            m.put("giftnums", 1);
            m.put("giftname", PRIZES[index]);
            m.put("image", "");
            list.add(m);
            if (index >= 8) {
                drawNotices.add(0, u.nickname + " won a " + PRIZES[index]);
                if (drawNotices.size() > 30) {
                    drawNotices.remove(drawNotices.size() - 1);
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("diamond", String.valueOf(u.diamonds));
        data.put("list", list);
        return Json.ok().with("data", data);
    }

    private static final int[][] GOODS = {{1, 30}, {2, 80}, {3, 200}};

    private Object giftShop(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        int type = req.intParam("type") == 2 ? 2 : 1;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int[] g : GOODS) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", g[0]);
            m.put("name", PRIZES[4 + g[0]]);
            m.put("image", "");
            m.put("price", g[1] * type);
            m.put("stock", 99);
            list.add(m);
        }
        Calendar monday = Calendar.getInstance();
        monday.setTimeInMillis(startOfDay());
        do {
            monday.add(Calendar.DAY_OF_MONTH, 1);
        } while (monday.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("point", getLong(u, "drawPoints" + type));
        data.put("cleartime", (monday.getTimeInMillis() - System.currentTimeMillis()) / 1000);
        data.put("list", list);
        return Json.ok().with("data", data);
    }

    private Object exchangeGoods(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        int type = req.intParam("type") == 2 ? 2 : 1;
        int num = Math.max(1, req.intParam("num", 1));
        for (int[] g : GOODS) {
            if (g[0] == req.intParam("id")) {
                long price = (long) g[1] * type * num;
                String key = "drawPoints" + type;
                if (getLong(u, key) < price) {
                    return Json.fail(-1, "Not enough points");
                }
                u.extra.put(key, getLong(u, key) - price);
                return Json.ok();
            }
        }
        return Json.fail(-1, "No such item");
    }

    private static Map<String, Object> issue(String title, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("content", content);
        return m;
    }

    // ------------------------------------------------------------------ families

    private Family familyOf(AccountRoutes.User u) {
        return families.get(getString(u, "familyId"));
    }

    private void setFamily(AccountRoutes.User u, Family f) {
        if (f == null) {
            u.extra.remove("familyId");
            u.extra.remove("familyLeader");
            u.extra.remove("familyCheck");
        } else {
            u.extra.put("familyId", f.id);
            u.extra.put("familyLeader", f.leader.equals(u.uid) ? 1 : 0);
            u.extra.put("familyCheck", 0);
        }
    }

    private Object familyConfig(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        Family f = familyOf(u);
        return Json.ok().with("add", f == null).with("create", f == null)
                .with("trans", f != null && f.leader.equals(u.uid)).with("cancelexit", false);
    }

    private Map<String, Object> familyItem(Family f) {
        AccountRoutes.User leader = server.accounts().user(f.leader);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("familyid", f.id);
        m.put("name", f.name);
        m.put("logo", f.logo);
        m.put("leadername", leader == null ? "" : leader.nickname);
        m.put("membernum", f.members.size());
        m.put("applied", 0);
        return m;
    }

    private Object familyPage(Request req, String key) {
        if (auth(req) == null) {
            return notLoggedIn();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Family f : families.values()) {
            if (key == null || f.name.contains(key) || f.id.equals(key)) {
                list.add(familyItem(f));
            }
        }
        return Json.ok().with("data", pageOf(list, page(req), Math.max(1, req.intParam("size", 20))));
    }

    /** No leader is there to decide: a request to join is accepted at once. */
    private Object joinFamily(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        if (familyOf(u) != null) {
            return Json.fail(-1, "You are in a family already");
        }
        Family f = families.get(req.param("familyid", ""));
        if (f == null) {
            return Json.fail(-1, "No such family");
        }
        f.members.add(u.uid);
        setFamily(u, f);
        return Json.ok();
    }

    private Object createAgreement(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        return Json.ok().with("title", "Family agreement")
                .with("content", "The leader runs the family, keeps at least 5 members and is paid for them.")
                .with("phone", u.phone == null ? "" : u.phone)
                .with("realnameauth", "1".equals(getString(u, "realnameauth")) ? 1 : 0);
    }

    private Object familyCode(Request req) {
        if (auth(req) == null) {
            return notLoggedIn();
        }
        String phone = req.param("phone", "");
        if (!phone.matches("1\\d{10}")) {
            return Json.fail(-6, "Bad phone number");
        }
        server.accounts().sendSms(phone, "family");
        return Json.ok();
    }

    private Object createFamily(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        if (familyOf(u) != null) {
            return Json.fail(-1, "You are in a family already");
        }
        String name = req.param("name", "").trim();
        if (name.isEmpty() || req.param("realname", "").trim().isEmpty() || req.param("idcard", "").trim().isEmpty()) {
            return Json.fail(-1, "Fill in every field");
        }
        for (Family f : families.values()) {
            if (f.name.equals(name)) {
                return Json.fail(-1, "The name is taken");
            }
        }
        String phone = req.param("phone", "");
        boolean phoneBound = phone.equals(u.phone);
        if (!phoneBound && !server.accounts().checkSms(phone, "family", req.param("code", ""))) {
            return Json.fail(-13, "Wrong SMS code");
        }
        if (req.file("face") == null) {
            return Json.fail(-1, "The family picture is missing");
        }
        Family f = new Family();
        f.id = String.valueOf(1000 + nextFamily++);
        f.name = name;
        f.leader = u.uid;
        f.created = System.currentTimeMillis();
        f.logo = server.storeFile(req.file("face"));
        for (String key : req.params().keySet()) {
            if (!key.equals("uid") && !key.equals("token")) {
                f.form.put(key, req.param(key));
            }
        }
        for (Request.Upload photo : req.files()) {
            f.form.put(photo.field, server.storeFile(photo));
        }
        f.members.add(u.uid);
        families.put(f.id, f);
        setFamily(u, f);
        return Json.ok().with("familyid", f.id);
    }

    private Object members(Request req, String key) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        Family f = families.get(req.param("familyid", ""));
        if (f == null) {
            return Json.fail(-1, "No such family");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String uid : f.members) {
            AccountRoutes.User m = server.accounts().user(uid);
            if (m == null || (key != null && !(m.nickname != null && m.nickname.contains(key)) && !m.uid.equals(key))) {
                continue;
            }
            Map<String, Object> item = brief(m);
            item.put("leader", uid.equals(f.leader) ? 1 : 0);
            item.put("salary", f.salaryApplied.contains(uid) ? 1 : 0);
            list.add(item);
        }
        int need = 5;
        Json j = Json.ok().with("data", key == null ? pageOf(list, page(req), 50) : list)
                .with("curnum", f.members.size()).with("neednum", need)
                .with("exptime", Math.max(0, (f.created + 30 * DAY - System.currentTimeMillis()) / 1000))
                .with("protecttime", "Apply for salary (" + Math.max(0, 3 - f.salaryApplied.size()) + " left)");
        if (f.leader.equals(u.uid) && f.members.size() < need) {
            Map<String, Object> notes = new LinkedHashMap<>();
            notes.put("times", (f.created + 30 * DAY) / 1000);
            notes.put("tips", "Invite anchors to join your family.");
            j.with("notes", notes);
        }
        return j;
    }

    private Object removeMembers(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        Family f = familyOf(u);
        if (f == null || !f.leader.equals(u.uid)) {
            return Json.fail(-1, "Only the leader removes members");
        }
        for (String uid : req.param("uids", "").split("-")) {
            if (!uid.equals(f.leader) && f.members.remove(uid)) {
                AccountRoutes.User m = server.accounts().user(uid);
                if (m != null) {
                    setFamily(m, null);
                }
            }
        }
        return Json.ok().with("curnum", f.members.size());
    }

    private Object applySalary(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        Family f = familyOf(u);
        String member = req.param("memberuid", "");
        if (f == null || !f.leader.equals(u.uid) || !f.members.contains(member)) {
            return Json.fail(-1, "Only the leader applies for a member");
        }
        if (f.salaryApplied.size() >= 3) {
            return Json.fail(-1, "No applications left this month");
        }
        f.salaryApplied.add(member);
        return Json.ok();
    }

    private Object inviteTransfer(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        Family f = familyOf(u);
        AccountRoutes.User member = server.accounts().user(req.param("memberuid", ""));
        Family from = member == null ? null : familyOf(member);
        if (f == null || !f.leader.equals(u.uid)) {
            return Json.fail(-1, "Only a family leader invites anchors over");
        }
        if (from == null || from == f || from.leader.equals(member.uid)) {
            return Json.fail(-1, "Only a member of another family can transfer");
        }
        if (u.diamonds < TRANSFER_INVITE_PRICE) {
            return Json.fail(NOT_ENOUGH_DIAMONDS, "Not enough diamonds");
        }
        u.diamonds -= TRANSFER_INVITE_PRICE;
        member.extra.put("transferInvite", f.id);
        return Json.ok();
    }

    private Object familyZone(Request req) {
        if (auth(req) == null) {
            return notLoggedIn();
        }
        Family f = families.get(req.param("familyid", ""));
        if (f == null) {
            return Json.fail(-1, "No such family");
        }
        AccountRoutes.User leader = server.accounts().user(f.leader);
        Map<String, Object> week = new LinkedHashMap<>();
        week.put("addanchor", f.members.size() - 1);
        week.put("signout", 0);
        week.put("activeanchor", f.members.size());
        week.put("duration", 0);
        week.put("activityfirst", leader == null ? "" : leader.nickname);
        return Json.ok().with("familyid", f.id).with("name", f.name).with("logo", f.logo).with("leaderuid", f.leader)
                .with("leadername", leader == null ? "" : leader.nickname).with("notice", f.notice)
                .with("membernum", f.members.size()).with("goldcup", 0).with("silvercup", 0).with("coppercup", 0)
                .with("open", 1).with("thisweek", week).with("lastweek", new LinkedHashMap<>());
    }

    private Object updateNotice(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        Family f = families.get(req.param("familyid", ""));
        if (f == null || !f.leader.equals(u.uid)) {
            return Json.fail(-1, "Only the leader edits the notice");
        }
        f.notice = req.param("notice", "");
        return Json.ok();
    }

    /** Join requests are accepted at once, so the leader's answer only matters for a leave request (2). */
    private Object processApplication(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        Family f = familyOf(u);
        if (f == null || !f.leader.equals(u.uid)) {
            return Json.fail(-1, "Only the leader answers applications");
        }
        String uid = req.param("applyuid", "");
        if (req.intParam("state") == 2 && !uid.equals(f.leader) && f.members.remove(uid)) {
            AccountRoutes.User m = server.accounts().user(uid);
            if (m != null) {
                setFamily(m, null);
            }
        }
        return Json.ok();
    }

    /** The invited anchor accepts (1) or refuses (-1) to transfer into the inviting family. */
    private Object transferProcess(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        Family f = families.get(req.param("familyid", ""));
        if (f == null || !f.id.equals(u.extra.get("transferInvite"))) {
            return Json.fail(-1, "No invitation to transfer to this family");
        }
        u.extra.remove("transferInvite");
        Family from = familyOf(u);
        if (req.intParam("state") == 1 && from != null && !from.leader.equals(u.uid)) {
            from.members.remove(u.uid);
            f.members.add(u.uid);
            setFamily(u, f);
        }
        return Json.ok();
    }

    // ------------------------------------------------------------------ friends

    private Object searchUsers(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        String key = req.param("key", "").trim();
        List<Map<String, Object>> list = new ArrayList<>();
        if (!key.isEmpty()) {
            for (AccountRoutes.User one : server.accounts().users()) {
                if (!one.uid.equals(u.uid) && one.hasProfile() && (one.uid.equals(key) || one.nickname.contains(key))) {
                    list.add(brief(one));
                }
            }
        }
        return Json.ok().with("data", pageOf(list, req.intParam("page") + 1, 20));
    }

    private Object friendApply(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        AccountRoutes.User to = server.accounts().user(req.param("touid", ""));
        if (to == null || to.uid.equals(u.uid)) {
            return Json.fail(-1, "No such user");
        }
        if (friends(u).containsKey(to.uid)) {
            return Json.fail(-1, "You are friends already");
        }
        String gift = req.param("giftid", "0");
        if (!"0".equals(gift)) {
            RoomRoutes.Gift g = server.routes(RoomRoutes.class).gift(Integer.parseInt(gift));
            long price = g == null ? FRIEND_GIFT_PRICE : g.price;
            if (u.diamonds < price) {
                return Json.fail(NOT_ENOUGH_DIAMONDS, "Not enough diamonds");
            }
            u.diamonds -= price;
            to.charm += (int) price;
        }
        applies.removeIf(a -> a.from.equals(u.uid) && a.to.equals(to.uid) && a.status == 0);
        FriendApply a = new FriendApply();
        a.from = u.uid;
        a.to = to.uid;
        a.msg = req.param("msg", "");
        a.giftId = gift;
        a.time = System.currentTimeMillis();
        applies.add(a);
        Map<String, Object> diamond = new LinkedHashMap<>();
        diamond.put("diamond", String.valueOf(u.diamonds));
        return Json.ok().with("diamond", diamond);
    }

    private Object friendApplies(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = applies.size() - 1; i >= 0; i--) {
            FriendApply a = applies.get(i);
            AccountRoutes.User from = server.accounts().user(a.from);
            if (!a.to.equals(u.uid) || from == null) {
                continue;
            }
            Map<String, Object> m = brief(from);
            m.put("uid", Integer.parseInt(from.uid));
            m.put("age", from.age);
            m.put("msg", a.msg);
            m.put("time", a.time);
            m.put("status", a.status);
            list.add(m);
        }
        return Json.ok().with("data", pageOf(list, page(req), 20));
    }

    private Object deleteApply(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        String from = req.param("applyuid", "");
        applies.removeIf(a -> a.to.equals(u.uid) && a.from.equals(from));
        return Json.ok();
    }

    private Object acceptApply(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        String fromUid = req.param("applyuid", "");
        AccountRoutes.User from = server.accounts().user(fromUid);
        FriendApply apply = null;
        for (FriendApply a : applies) {
            if (a.to.equals(u.uid) && a.from.equals(fromUid)) {
                apply = a;
            }
        }
        if (from == null || apply == null) {
            return Json.fail(-1, "No such friend request");
        }
        apply.status = 1;
        friends(u).put(from.uid, "2");
        friends(from).put(u.uid, "2");
        return Json.ok();
    }

    private Object deleteFriend(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        String other = req.param("frienduid", "");
        friends(u).remove(other);
        AccountRoutes.User o = server.accounts().user(other);
        if (o != null) {
            friends(o).remove(u.uid);
        }
        return Json.ok();
    }

    @SuppressWarnings("unchecked")
    private Object remark(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        Object v = u.extra.get("remarks");
        if (!(v instanceof Map)) {
            v = new LinkedHashMap<String, String>();
            u.extra.put("remarks", v);
        }
        ((Map<String, String>) v).put(req.param("frienduid", ""), req.param("markname", ""));
        return Json.ok();
    }

    private Object contactState(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        List<String> registered = new ArrayList<>();
        List<String> invited = new ArrayList<>();
        Set<String> mine = invitedPhones.getOrDefault(u.uid, Collections.emptySet());
        for (String phone : req.param("phones", "").split(",")) {
            if (phone.isEmpty()) {
                continue;
            }
            boolean found = false;
            for (AccountRoutes.User one : server.accounts().users()) {
                found |= phone.equals(one.phone) || phone.equals(one.account);
            }
            if (found) {
                registered.add(phone);
            } else if (mine.contains(phone)) {
                invited.add(phone);
            }
        }
        return Json.ok().with("registered", registered).with("invited", invited);
    }

    private Object sendSms(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        Set<String> mine = invitedPhones.computeIfAbsent(u.uid, k -> new LinkedHashSet<>());
        for (String phone : req.param("phones", "").split(",")) {
            if (!phone.isEmpty()) {
                mine.add(phone);
            }
        }
        return Json.ok();
    }

    private Object recommendAnchors(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (AccountRoutes.User one : server.accounts().users()) {
            if (!one.uid.equals(u.uid) && one.hasProfile() && list.size() < 10) {
                Map<String, Object> m = brief(one);
                m.put("uid", Integer.parseInt(one.uid));
                list.add(m);
            }
        }
        return Json.ok().with("list", list);
    }

    private Object followMany(Request req) {
        AccountRoutes.User u = auth(req);
        if (u == null) {
            return notLoggedIn();
        }
        ZoneRoutes zone = server.routes(ZoneRoutes.class);
        for (String target : req.param("uids", "").split(",")) {
            if (!target.isEmpty() && !target.equals(u.uid) && server.accounts().user(target) != null && zone != null) {
                zone.follow(u.uid, target);
            }
        }
        return Json.ok();
    }
}
