// Stand-in for the app's API server (no real server can be had): accounts, tokens, the SMS
// gateway (an outside service: the codes it "sends" are kept and printed on the console), the
// slide captcha, sign-up, log in / out, forgot password and the profile syncs.
package com.ixnetor.server.routes;

import com.ixnetor.server.ApiServer;
import com.ixnetor.server.Json;
import com.ixnetor.server.Request;
import com.ixnetor.server.Routes;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Users and tokens (s.accounts()), and the account endpoints of net/HttpUrls.
 *
 * Codes: -4 no such account, -5 wrong password, -6 bad phone number, -8 bad password, -9 empty
 * nickname, -10 account without profile (log in: go on to the nickname step), -13 wrong SMS code,
 * -26 third-party account not registered, -74 too many SMS codes (solve the slide captcha),
 * -103 already registered, -2 not logged in (uid/token), -305 captcha expired. The older LvDou
 * sign-up (/yzcomm/*.do) answers with its own positive codes (2 registered, 3 empty account, 6
 * bad phone format, 13 wrong code).
 */
public class AccountRoutes implements Routes {

    /** One user. Other parts may keep their own per-user values in extra. */
    public static class User {
        public String uid;
        public String account;
        public String password;
        public String nickname;
        /** 1 boy, 0 girl */
        public int sex;
        public String face;
        public int age;
        public String sign;
        public int level;
        public int rich;
        public int charm;
        public long diamonds;
        public long gold;
        public String phone;
        /** third-party sign-in: open id and type (1 QQ, 2 WeChat, 3 Weibo) */
        public String openId;
        public int openType;
        public String token;
        public long created = System.currentTimeMillis();
        public final Map<String, Object> extra = new LinkedHashMap<>();

        /** Signed up but the nickname step is not done yet (older LvDou sign-up). */
        public boolean hasProfile() {
            return nickname != null && !nickname.isEmpty();
        }
    }

    /** A code "sent" by the SMS gateway. */
    private static class Sms {
        final String phone;
        final String purpose;
        final String code;
        final String ssid;
        final long time;

        Sms(String phone, String purpose, String code, String ssid, long time) {
            this.phone = phone;
            this.purpose = purpose;
            this.code = code;
            this.ssid = ssid;
            this.time = time;
        }
    }

    /** Too many codes for a phone: the slide captcha lifts it. */
    private static class Block {
        final String phone;
        final String purpose;
        final String key;
        final long until;

        Block(String phone, String purpose, String key, long until) {
            this.phone = phone;
            this.purpose = purpose;
            this.key = key;
            this.until = until;
        }
    }

    private static class Captcha {
        final String id;
        final String phone;
        final int x;
        int tries;

        Captcha(String id, String phone, int x) {
            this.id = id;
            this.phone = phone;
            this.x = x;
        }
    }

    static final String PURPOSE_REGISTER = "register";
    static final String PURPOSE_PASSWORD = "password";
    static final String PURPOSE_PLATFORM = "platform";
    /** Codes per phone and purpose within SMS_WINDOW_MS before the captcha is asked for. */
    static final int SMS_LIMIT = 3;
    static final long SMS_WINDOW_MS = 10 * 60 * 1000L;
    static final long SMS_VALID_MS = 10 * 60 * 1000L;
    /** Slide captcha: scale m, the piece's travel 150*m*m, tolerance and tries. */
    static final float CAPTCHA_M = 1.6f;
    static final int CAPTCHA_TRAVEL = (int) (150 * CAPTCHA_M * CAPTCHA_M);
    static final int CAPTCHA_PIECE = 64;
    static final int CAPTCHA_HEIGHT = 224;
    static final int CAPTCHA_TOLERANCE = 8;
    static final int CAPTCHA_TRIES = 3;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> byToken = new LinkedHashMap<>();
    private final List<Sms> smsLog = new ArrayList<>();
    private final Map<String, Block> blocks = new LinkedHashMap<>();
    private final Map<String, Captcha> captchas = new LinkedHashMap<>();
    private final Map<Integer, java.util.function.Consumer<String>> captchaListeners = new LinkedHashMap<>();
    private final Random random = new Random();
    private int nextUid = 100001;
    private ApiServer server;

    // ------------------------------------------------------------------ users and tokens

    public User user(String uid) {
        return uid == null ? null : users.get(uid);
    }

    public User byAccount(String account) {
        if (account == null || account.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (account.equals(u.account)) {
                return u;
            }
        }
        return null;
    }

    /**
     * The user who signed up with this third-party account, or who bound it later (S keeps bound
     * accounts in extra "thirdAccounts": openType -> {"openId", ...}).
     */
    @SuppressWarnings("unchecked")
    public User byOpenId(String openId, int openType) {
        if (openId == null) {
            return null;
        }
        for (User u : users.values()) {
            if (openId.equals(u.openId) && u.openType == openType) {
                return u;
            }
        }
        for (User u : users.values()) {
            Object bound = u.extra.get("thirdAccounts");
            if (bound instanceof Map) {
                Object account = ((Map<String, Object>) bound).get(String.valueOf(openType));
                if (account instanceof Map && openId.equals(((Map<String, Object>) account).get("openId"))) {
                    return u;
                }
            }
        }
        return null;
    }

    public Collection<User> users() {
        return new ArrayList<>(users.values());
    }

    /** The user whose uid and current token these are, or null. */
    public User auth(String uid, String token) {
        if (uid == null || token == null) {
            return null;
        }
        User u = byToken.get(token);
        return u != null && uid.equals(u.uid) ? u : null;
    }

    /** A new user with the next uid (account may be null for third-party users). */
    public User register(String account, String password, String nickname, int sex) {
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        u.account = account;
        u.phone = account;
        u.password = password;
        u.nickname = nickname;
        u.sex = sex;
        u.level = 1;
        users.put(u.uid, u);
        return u;
    }

    /** Issues a new token for the user (the old one stops working). */
    public String login(User u) {
        if (u.token != null) {
            byToken.remove(u.token);
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(u.token, u);
        return u.token;
    }

    public void logout(User u) {
        if (u.token != null) {
            byToken.remove(u.token);
            u.token = null;
        }
    }

    /** The last SMS code "sent" to this phone (any purpose), or null. */
    public String lastSmsCode(String phone) {
        for (int i = smsLog.size() - 1; i >= 0; i--) {
            if (smsLog.get(i).phone.equals(phone)) {
                return smsLog.get(i).code;
            }
        }
        return null;
    }

    /**
     * The SMS gateway for other parts: "sends" a new code for the phone and purpose (any name),
     * prints it and gives it back.
     */
    public String sendSms(String phone, String purpose) {
        return send(phone, purpose, randomCode()).code;
    }

    /** True when code is the newest valid code sent to the phone for the purpose. */
    public boolean checkSms(String phone, String purpose, String code) {
        return validCode(phone, purpose, code) != null;
    }

    /**
     * Other parts' slide-captcha checks (checktype other than 3 and 5): the listener gets the
     * "phone" that the captcha was fetched with, once it is solved.
     */
    public void onCaptchaSolved(int checkType, java.util.function.Consumer<String> listener) {
        captchaListeners.put(checkType, listener);
    }

    /** The right slide position of a captcha (what a person sees in the picture), or -1. */
    public int captchaX(String id) {
        Captcha c = captchas.get(id);
        return c == null ? -1 : c.x;
    }

    // ------------------------------------------------------------------ endpoints

    @Override
    public void register(ApiServer s) {
        this.server = s;
        s.route("/update/server.html", this::servers);
        s.route("/account/user/regcap.html", req -> sendCode(req.param("phone"), PURPOSE_REGISTER, true));
        s.route("/account/user/checkcode.html", this::checkCode);
        s.route("/account/user/reg.html", this::registerPhone);
        s.route("/account/user/login.html", this::loginAccount);
        s.route("/third/login.html", this::loginThird);
        s.route("/third/reg.html", this::registerThird);
        s.route("/account/user/findpwdcap.html", req -> sendCode(req.param("phone"), PURPOSE_PASSWORD, false));
        s.route("/account/user/resetpassword.html", this::resetPassword);
        s.route("/captcha/slide/get", this::captchaGet);
        s.route("/captcha/slide/check", this::captchaCheck);
        s.route("/sync/me.html", this::syncMe);
        s.route("/sync/userinfo.html", this::syncOther);
        s.route("/sync/contacts.html", this::syncFriends);
        s.route("/account/logout.html", this::logoutRoute);
        s.route("/yzcomm/getpw.do", this::platformCode);
        s.route("/yzcomm/reg.do", this::platformRegister);
    }

    /** The server list: this server, under the address the app used, for every host role. */
    private Object servers(Request req) {
        Map<String, String> entry = new LinkedHashMap<>();
        for (String role : new String[]{"api", "cdn", "pay", "web", "openapi", "lvdou", "h5"}) {
            entry.put(role, req.base);
        }
        List<Object> servers = new ArrayList<>();
        servers.add(entry);
        Map<String, String> wechat = new LinkedHashMap<>();
        wechat.put("name", "community_service");
        return Json.ok().with("servers", servers).with("wechat", wechat);
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private static boolean isPassword(String pwd) {
        return pwd != null && pwd.matches("[A-Za-z0-9]{6,12}");
    }

    /**
     * Sends a code for the purpose. mustBeNew: sign-up (a registered phone gets -103); else the
     * phone must be registered (-4).
     */
    private Object sendCode(String phone, String purpose, boolean mustBeNew) {
        if (!isPhone(phone)) {
            return Json.fail(-6, "Invalid phone number");
        }
        User u = byAccount(phone);
        if (mustBeNew && u != null && u.hasProfile()) {
            return Json.fail(-103, "This phone number is already registered");
        }
        if (!mustBeNew && u == null) {
            return Json.fail(-4, "No account with this phone number");
        }
        long now = System.currentTimeMillis();
        Block block = blockOf(phone, purpose, now);
        if (block == null && recentCodes(phone, purpose, now) >= SMS_LIMIT) {
            block = new Block(phone, purpose, String.valueOf(now + SMS_WINDOW_MS), now + SMS_WINDOW_MS);
            blocks.put(block.key, block);
        }
        if (block != null) {
            return Json.fail(-74, "Too many codes, please verify first").with("unblockTime", block.key);
        }
        Sms sms = send(phone, purpose, randomCode());
        return Json.ok().with("ssid", sms.ssid);
    }

    private Sms send(String phone, String purpose, String code) {
        Sms sms = new Sms(phone, purpose, code, UUID.randomUUID().toString().replace("-", ""), System.currentTimeMillis());
        smsLog.add(sms);
        System.out.println("[sms] to " + phone + " (" + purpose + "): " + code);
        return sms;
    }

    private String randomCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    private int recentCodes(String phone, String purpose, long now) {
        int n = 0;
        for (Sms sms : smsLog) {
            if (sms.phone.equals(phone) && sms.purpose.equals(purpose) && now - sms.time < SMS_WINDOW_MS) {
                n++;
            }
        }
        return n;
    }

    private Block blockOf(String phone, String purpose, long now) {
        for (Iterator<Block> it = blocks.values().iterator(); it.hasNext(); ) {
            Block b = it.next();
            if (b.until <= now) {
                it.remove();
            } else if (b.phone.equals(phone) && b.purpose.equals(purpose)) {
                return b;
            }
        }
        return null;
    }

    /** The newest valid code of this phone and purpose equals code (the code stays usable). */
    private Sms validCode(String phone, String purpose, String code) {
        long now = System.currentTimeMillis();
        for (int i = smsLog.size() - 1; i >= 0; i--) {
            Sms sms = smsLog.get(i);
            if (sms.phone.equals(phone) && sms.purpose.equals(purpose)) {
                return sms.code.equals(code) && now - sms.time < SMS_VALID_MS ? sms : null;
            }
        }
        return null;
    }

    private void useCodes(String phone, String purpose) {
        smsLog.removeIf(sms -> sms.phone.equals(phone) && sms.purpose.equals(purpose));
    }

    private Object checkCode(Request req) {
        String phone = req.param("phone");
        if (!isPhone(phone)) {
            return Json.fail(-6, "Invalid phone number");
        }
        if (validCode(phone, PURPOSE_REGISTER, req.param("code")) == null) {
            return Json.fail(-13, "Wrong verification code");
        }
        return Json.ok();
    }

    private String faceOf(Request req) {
        Request.Upload face = req.file("face");
        if (face != null && face.bytes.length > 0) {
            return server.storeFile(face);
        }
        String url = req.param("faceurl");
        return url == null || url.isEmpty() ? null : url;
    }

    /**
     * Sign-up by phone with the SMS code; also finishes the profile of an account of the older
     * sign-up (no code then, the password proves it).
     */
    private Object registerPhone(Request req) {
        String account = req.param("account");
        String password = req.param("password");
        String nickname = req.param("nickname");
        if (nickname == null || nickname.trim().isEmpty()) {
            return Json.fail(-9, "Please enter a nickname");
        }
        User u = byAccount(account);
        if (u != null) {
            if (u.hasProfile() || !u.password.equals(password)) {
                return Json.fail(-103, "This phone number is already registered");
            }
        } else {
            if (!isPhone(account)) {
                return Json.fail(-6, "Invalid phone number");
            }
            if (!isPassword(password)) {
                return Json.fail(-8, "The password must be 6 to 12 letters or digits");
            }
            if (validCode(account, PURPOSE_REGISTER, req.param("code")) == null) {
                return Json.fail(-13, "Wrong verification code");
            }
            useCodes(account, PURPOSE_REGISTER);
            u = register(account, password, null, 0);
        }
        u.nickname = nickname.trim();
        u.sex = req.intParam("sex");
        u.face = faceOf(req);
        return Json.ok().with("uid", u.uid);
    }

    private Object loginAccount(Request req) {
        User u = byAccount(req.param("account"));
        if (u == null) {
            return Json.fail(-4, "No account with this phone number");
        }
        if (!u.password.equals(req.param("password"))) {
            return Json.fail(-5, "Wrong password");
        }
        if (!u.hasProfile()) {
            return Json.fail(-10, "Please finish your profile").with("platuid", u.uid);
        }
        return Json.ok().with("uid", u.uid).with("token", login(u));
    }

    private Object loginThird(Request req) {
        User u = byOpenId(req.param("openid"), req.intParam("opentype"));
        if (u == null) {
            return Json.fail(-26, "Please sign up first");
        }
        return Json.ok().with("uid", u.uid).with("token", login(u));
    }

    private Object registerThird(Request req) {
        String openId = req.param("openid");
        int openType = req.intParam("opentype");
        if (openId == null || openId.isEmpty()) {
            return Json.fail(-1, "No third-party account");
        }
        if (byOpenId(openId, openType) != null) {
            return Json.fail(-103, "This account is already registered");
        }
        String nickname = req.param("nickname");
        if (nickname == null || nickname.trim().isEmpty()) {
            return Json.fail(-9, "Please enter a nickname");
        }
        User u = register(null, null, nickname.trim(), req.intParam("sex"));
        u.openId = openId;
        u.openType = openType;
        u.face = faceOf(req);
        return Json.ok().with("uid", u.uid);
    }

    private Object resetPassword(Request req) {
        String phone = req.param("phone");
        User u = byAccount(phone);
        if (u == null) {
            return Json.fail(-4, "No account with this phone number");
        }
        if (validCode(phone, PURPOSE_PASSWORD, req.param("code")) == null) {
            return Json.fail(-13, "Wrong verification code");
        }
        String password = req.param("password");
        if (!isPassword(password)) {
            return Json.fail(-8, "The password must be 6 to 12 letters or digits");
        }
        useCodes(phone, PURPOSE_PASSWORD);
        u.password = password;
        logout(u);
        return Json.ok();
    }

    // ------------------------------------------------------------------ slide captcha

    private Object captchaGet(Request req) throws IOException {
        Captcha c = new Captcha(UUID.randomUUID().toString().replace("-", ""), req.param("phone"),
                CAPTCHA_TRAVEL / 5 + random.nextInt(CAPTCHA_TRAVEL * 3 / 4));
        captchas.put(c.id, c);
        int y = 16 + random.nextInt(CAPTCHA_HEIGHT - CAPTCHA_PIECE - 32);
        int width = CAPTCHA_TRAVEL + CAPTCHA_PIECE;
        BufferedImage bg = new BufferedImage(width, CAPTCHA_HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bg.createGraphics();
        g.setColor(new Color(0x90CAF9));
        g.fillRect(0, 0, width, CAPTCHA_HEIGHT);
        for (int i = 0; i < 12; i++) {
            g.setColor(new Color(random.nextInt(0xFFFFFF)));
            g.fillRect(random.nextInt(width), random.nextInt(CAPTCHA_HEIGHT), 12 + random.nextInt(40), 12 + random.nextInt(40));
        }
        g.setColor(new Color(0x424242));
        g.fillRect(c.x, y, CAPTCHA_PIECE, CAPTCHA_PIECE);
        g.dispose();
        BufferedImage piece = new BufferedImage(CAPTCHA_PIECE, CAPTCHA_PIECE, BufferedImage.TYPE_INT_RGB);
        Graphics2D pg = piece.createGraphics();
        pg.setColor(new Color(0xFFB300));
        pg.fillRect(0, 0, CAPTCHA_PIECE, CAPTCHA_PIECE);
        pg.dispose();
        return Json.ok().with("id", c.id).with("background", png(bg)).with("cover", png(piece))
                .with("y", y).with("m", CAPTCHA_M);
    }

    private static String png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /**
     * Checks the slide position. Solved with checktype 3 (sign-up) or 5 (forgot password): the
     * block of that flow is lifted and the SMS code goes out. The "phone" of the captcha is the
     * blocked phone or the key (unblockTime) of its block.
     */
    private Object captchaCheck(Request req) {
        Captcha c = captchas.get(req.param("id"));
        if (c == null || c.tries >= CAPTCHA_TRIES) {
            captchas.remove(req.param("id"));
            return Json.fail(-305, "The picture has expired, here is a new one");
        }
        c.tries++;
        if (Math.abs(req.intParam("x", Integer.MIN_VALUE / 2) - c.x) > CAPTCHA_TOLERANCE) {
            return Json.fail(-1, "Not matched");
        }
        captchas.remove(c.id);
        int checkType = req.intParam("checktype");
        String purpose = checkType == 3 ? PURPOSE_REGISTER : checkType == 5 ? PURPOSE_PASSWORD : null;
        if (purpose != null && c.phone != null) {
            for (Iterator<Block> it = blocks.values().iterator(); it.hasNext(); ) {
                Block b = it.next();
                if (b.purpose.equals(purpose) && (b.key.equals(c.phone) || b.phone.equals(c.phone))) {
                    it.remove();
                    send(b.phone, purpose, randomCode());
                    break;
                }
            }
        } else if (captchaListeners.containsKey(checkType)) {
            captchaListeners.get(checkType).accept(c.phone);
        }
        return Json.ok();
    }

    // ------------------------------------------------------------------ profiles

    private static Object extra(User u, String key, Object def) {
        Object v = u.extra.get(key);
        return v == null ? def : v;
    }

    /** The signed-in user's profile in RespSyncMe's shape. */
    public Map<String, Object> profile(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", Integer.parseInt(u.uid));
        m.put("nickname", u.nickname);
        m.put("face", u.face);
        m.put("sex", u.sex);
        m.put("age", u.age);
        m.put("sign", u.sign);
        m.put("phone", u.phone);
        m.put("birth", extra(u, "birth", null));
        m.put("addr", extra(u, "addr", null));
        m.put("citycode", extra(u, "citycode", 0));
        m.put("roomid", extra(u, "roomid", 0));
        m.put("level", u.level);
        m.put("lev", extra(u, "lev", u.level));
        m.put("rich", u.rich);
        m.put("diamond", String.valueOf(u.diamonds));
        m.put("gold", String.valueOf(u.gold));
        m.put("money", extra(u, "money", 0L));
        m.put("bonds", extra(u, "bonds", 0L));
        m.put("activebonds", WalletRoutes.usableBonds(u));
        return m;
    }

    private Object syncMe(Request req) {
        User u = req.user();
        if (u == null) {
            return Json.fail(-2, "Please log in again");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("familyId", extra(u, "familyId", ""));
        data.put("familyLeader", extra(u, "familyLeader", 0));
        data.put("familyCheck", extra(u, "familyCheck", 0));
        return Json.ok().with("user", profile(u)).with("config", new LinkedHashMap<>()).with("data", data);
    }

    /** The set id of friend in the user's friend list, or null (W keeps extra "friends"). */
    @SuppressWarnings("unchecked")
    private static String friendSet(User u, String friendUid) {
        Object friends = u.extra.get("friends");
        return friends instanceof Map ? (String) ((Map<String, String>) friends).get(friendUid) : null;
    }

    private Map<String, Object> otherProfile(User me, User other) {
        Map<String, Object> m = new LinkedHashMap<>();
        String set = friendSet(me, other.uid);
        m.put("uid", other.uid);
        m.put("nickname", other.nickname);
        m.put("face", other.face);
        m.put("sex", other.sex);
        m.put("age", other.age);
        m.put("constellation", extra(other, "constellation", null));
        m.put("level", other.level);
        m.put("lev", extra(other, "lev", other.level));
        m.put("setId", set);
        m.put("isfriend", set != null && !"666".equals(set) ? 1 : 0);
        return m;
    }

    private Object syncOther(Request req) {
        User me = req.user();
        if (me == null) {
            return Json.fail(-2, "Please log in again");
        }
        User other = user(req.param("touid"));
        if (other == null) {
            return Json.fail(-4, "No such user");
        }
        return Json.ok().with("user", otherProfile(me, other));
    }

    /** The signed-in user's friends with their profiles, sets and remarks (W keeps extra "remarks"). */
    @SuppressWarnings("unchecked")
    private Object syncFriends(Request req) {
        User me = req.user();
        if (me == null) {
            return Json.fail(-2, "Please log in again");
        }
        ZoneRoutes zone = server.routes(ZoneRoutes.class);
        if (zone != null) {
            zone.dailyNotices(me);
        }
        List<Object> list = new ArrayList<>();
        Object friends = me.extra.get("friends");
        if (friends instanceof Map) {
            for (String uid : ((Map<String, String>) friends).keySet()) {
                User f = user(uid);
                if (f != null) {
                    Map<String, Object> friend = otherProfile(me, f);
                    Object remarks = me.extra.get("remarks");
                    if (remarks instanceof Map) {
                        friend.put("remarkName", ((Map<String, String>) remarks).get(uid));
                    }
                    list.add(friend);
                }
            }
        }
        return Json.ok().with("friends", list);
    }

    private Object logoutRoute(Request req) {
        User u = req.user();
        if (u == null) {
            return Json.fail(-2, "Please log in again");
        }
        logout(u);
        return Json.ok();
    }

    // ------------------------------------------------------------------ older LvDou sign-up

    /** The SMS carries the password of the account to be. */
    private Object platformCode(Request req) {
        String account = req.param("account");
        if (account == null || account.isEmpty()) {
            return Json.fail(3, "Phone number is empty");
        }
        if (!isPhone(account)) {
            return Json.fail(-6, "Invalid phone number");
        }
        if (byAccount(account) != null) {
            return Json.fail(-103, "This phone number is already registered");
        }
        Sms sms = send(account, PURPOSE_PLATFORM, randomCode());
        return Json.ok().with("ssid", sms.ssid);
    }

    /** Creates the account with the SMS's password; the profile follows in the nickname step. */
    private Object platformRegister(Request req) {
        String account = req.param("account");
        if (account == null || account.isEmpty()) {
            return Json.fail(3, "Phone number is empty");
        }
        if (!isPhone(account)) {
            return Json.fail(6, "Bad phone number format");
        }
        if (byAccount(account) != null) {
            return Json.fail(2, "This phone number is registered, please log in");
        }
        Sms sms = validCode(account, PURPOSE_PLATFORM, req.param("code"));
        if (sms == null) {
            return Json.fail(13, "Wrong verification code");
        }
        useCodes(account, PURPOSE_PLATFORM);
        User u = register(account, sms.code, null, 0);
        return Json.ok().with("ssid", sms.ssid).with("uuid", u.uid);
    }
}
