// Stand-in for the app's API server (no real server can be had): the shell's endpoints — launch
// ad, statistics records, loop broadcasts, app and user config, hot data, version update (with the
// APK download), youth mode, settings (password, third-party accounts, privacy), 1:1 call
// settings, verification (phone, identity, credit, WeChat / Weibo, official host) and the
// recharge referrer record. The credit service (Zhima, through Alipay) is an outside service:
// its confirmation never arrives here unless confirmCredit is called.
package com.ixnetor.server.routes;

import com.ixnetor.server.ApiServer;
import com.ixnetor.server.Json;
import com.ixnetor.server.Request;
import com.ixnetor.server.Routes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Per-user values are kept in AccountRoutes.User.extra (keys below) so that other parts can read
 * them; the shell's own records live in this instance.
 *
 * Codes: -2 not logged in, -1 bad input, -5 wrong password, -21 no newer version, -62 identity
 * under review, -3002 no official host application yet, -3017 already applied, -3018 not qualified.
 */
public class ShellRoutes implements Routes {

    /** Identity verification: the state (IDENTITY_*), name, certificate type and number. */
    public static final String KEY_IDENTITY_STATE = "identityState";
    public static final int IDENTITY_NONE = 0;
    public static final int IDENTITY_REVIEW = 1;
    public static final int IDENTITY_VERIFIED = 2;
    /** Bound third-party accounts: Map<String openType, Map<String, Object>> (openType, openId, nickname, face). */
    public static final String KEY_THIRD_ACCOUNTS = "thirdAccounts";
    /** The verification video (ZoneRoutes keeps the upload of type 10 here). */
    public static final String KEY_VERIFY_VIDEO_URL = "verifyVideoUrl";
    public static final String KEY_VERIFY_VIDEO_COVER = "verifyVideoCover";
    /** Call prices that ChatRoutes reads (diamonds a minute; 0 = that kind of call is off). */
    public static final String KEY_VOICE_PRICE = "voicePrice";
    public static final String KEY_VIDEO_PRICE = "videoPrice";
    /** Seconds of video calls taken (ChatRoutes may count them). */
    public static final String KEY_VIDEO_CALL_SECONDS = "videoCallSeconds";

    private static final int[] AUDIO_PRICES = {5, 10, 20, 30, 50};
    private static final int[] VIDEO_PRICES = {10, 20, 30, 50, 100};

    private ApiServer server;

    /** The launch ad picture on offer (null: none). */
    public String launchAdUrl;
    /** The newest app version: its versionCode, name, notes, whether it must be installed, the APK. */
    public int latestVersionCode = 1;
    public String latestVersionName = "1.0";
    public String latestVersionText = "";
    public boolean latestVersionEnforce;
    public byte[] latestApk = emptyApk();
    /** Version of each kind of hot data. */
    public String levelDataVersion = "1";
    public String bannerDataVersion = "1";
    /** The modules of the me page's function grid (key, name, icon). */
    public final List<Map<String, Object>> funcModules = new ArrayList<>();
    /** The switches of the app's config (name: on or off): the new-user award is on. */
    public final Map<String, Boolean> switches = new LinkedHashMap<>();
    /** The whole-site broadcasts that run in turn. */
    public final List<Map<String, Object>> loopBroadcasts = new ArrayList<>();
    /** Statistics records (start of the app, shares) and recharge referrers, in order. */
    public final List<Map<String, Object>> records = new ArrayList<>();
    /** Credit checks: buzzId -> uid, and the checks the credit service confirmed. */
    private final Map<String, String> creditChecks = new LinkedHashMap<>();
    private final List<String> creditConfirmed = new ArrayList<>();
    private int nextBuzzId = 1;

    public ShellRoutes() {
        addModule("MYLEVEL", "My level");
        addModule("PROFIT", "My income");
        addModule("SIGNED", "Sign in");
        addModule("MYAUTH", "Verification");
        addModule("LUCKYTURNTABLE", "Lucky wheel");
        addModule("SERVICE", "Service");
        switches.put("NEWUSER_AWARD", true);
        switches.put("ROOM_GUIDE_CONTROL", false);
    }

    private void addModule(String key, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("modulekey", key);
        m.put("modulename", name);
        m.put("moduleicon", "");
        funcModules.add(m);
    }

    @Override
    public void register(ApiServer s) {
        this.server = s;
        s.route("/setting/splash.html", req -> Json.ok().with("imgurl", launchAdUrl == null ? "" : launchAdUrl));
        s.route("/stat/log", req -> record(req, "log"));
        s.route("/stat/share", req -> record(req, "share"));
        s.route("/payorder/recommend.html", req -> record(req, "referrer"));
        s.route("/sync/radio.html", req -> Json.ok().with("list", new ArrayList<>(loopBroadcasts)));
        s.route("/update/config.html", req -> Json.ok().with("funcmodule", new ArrayList<>(funcModules)).with("switches", new LinkedHashMap<>(switches)));
        s.route("/setting/config.html", this::userConfig);
        s.route("/setting/settingupdate.html", req -> Json.ok().with("level", levelDataVersion).with("banner", bannerDataVersion));
        s.route("/setting/level.html", req -> levelData());
        s.route("/update/yz", this::versionCheck);
        s.route("/update/app.apk", req -> latestApk);
        // youth mode
        s.route("/child/home.html", req -> withUser(req, u -> Json.ok().with("state", youthState(u))));
        s.route("/child/open.html", this::openYouth);
        s.route("/child/close.html", this::closeYouth);
        // settings
        s.route("/setting/updatecode.html", this::modifyPassword);
        s.route("/setting/hideinv.html", req -> withUser(req, u -> {
            u.extra.put("hideZhaiLevel", req.intParam("hide"));
            return Json.ok();
        }));
        s.route("/third/bindaccount.html", this::bindThird);
        s.route("/third/unbind.html", this::unbindThird);
        s.route("/third/getaccount.html", req -> withUser(req, u -> Json.ok().with("account", new ArrayList<>(thirdAccounts(u).values()))));
        // 1:1 call settings
        s.route("/chatWith/pricelist.html", req -> Json.ok().with("audiolist", priceList(AUDIO_PRICES, 1)).with("videolist", priceList(VIDEO_PRICES, 11)));
        s.route("/chatWith/getChatWithConfig.html", this::callSettings);
        s.route("/chatWith/setting_v2.html", this::setCallSettings);
        s.route("/chatWith/matchswitch", req -> withUser(req, u -> {
            u.extra.put("videomatch", req.intParam("videomatch") == 1 ? 1 : 0);
            return Json.ok();
        }));
        // official host
        s.route("/chatWith/applyOfficialAuth/v2.html", this::applyOfficial);
        s.route("/chatWith/authstate/v2.html", this::officialState);
        // verification
        s.route("/user/getUserAuths.html", this::userAuths);
        s.route("/user/checkAuthState.html", req -> withUser(req, this::authState));
        s.route("/user/checkDataFormat.html", req -> checkFormat(req.param("type", "0"), req.param("number", ""))
                ? Json.ok() : Json.fail(-1, "The certificate number is not valid"));
        s.route("/user/identityAuth.html", this::identityAuth);
        s.route("/user/obtainauthcode.html", req -> withUser(req, u -> {
            String phone = req.param("phone", "");
            if (!phone.matches("1\\d{10}")) {
                return Json.fail(-1, "Enter a valid phone number");
            }
            server.accounts().sendSms(phone, "auth");
            return Json.ok();
        }));
        s.route("/user/checksubinfo.html", this::checkSubInfo);
        s.route("/third/ali/auth/getAuthUrl.html", this::creditUrl);
        s.route("/third/ali/auth/checkAuth.html", this::creditCheck);
    }

    // ------------------------------------------------------------------ helpers for other parts and tests

    /** The identity of the user was reviewed and accepted. */
    public void approveIdentity(String uid) {
        AccountRoutes.User u = server.accounts().user(uid);
        if (u != null) {
            u.extra.put(KEY_IDENTITY_STATE, IDENTITY_VERIFIED);
        }
    }

    /** The official host application (1 voice, 2 video) of the user was reviewed and accepted. */
    public void approveOfficial(String uid, int type) {
        AccountRoutes.User u = server.accounts().user(uid);
        if (u != null) {
            u.extra.put("officialApproved" + type, 1);
        }
    }

    /** The credit service confirmed the person of a credit check. */
    public void confirmCredit(String buzzId) {
        creditConfirmed.add(buzzId);
    }

    /** The identity state of a user (IDENTITY_*). */
    public static int identityState(AccountRoutes.User u) {
        return intExtra(u, KEY_IDENTITY_STATE, IDENTITY_NONE);
    }

    // ------------------------------------------------------------------ routes

    private interface UserHandler {
        Object handle(AccountRoutes.User u) throws Exception;
    }

    private static Object withUser(Request req, UserHandler handler) throws Exception {
        AccountRoutes.User u = req.user();
        if (u == null) {
            return Json.fail(-2, "Please log in again");
        }
        return handler.handle(u);
    }

    private static int intExtra(AccountRoutes.User u, String key, int def) {
        Object v = u.extra.get(key);
        return v instanceof Number ? ((Number) v).intValue() : def;
    }

    private Object record(Request req, String kind) {
        Map<String, Object> r = new LinkedHashMap<>(req.params());
        r.remove("token");
        r.put("kind", kind);
        r.put("time", System.currentTimeMillis());
        records.add(r);
        return Json.ok();
    }

    private Object userConfig(Request req) throws Exception {
        return withUser(req, u -> {
            Map<String, Object> media = new LinkedHashMap<>();
            media.put("showMedia", 1);
            media.put("zoneshowMedia", 1);
            media.put("isfree", 0);
            List<Object> shares = new ArrayList<>();
            for (int stype = 1; stype <= 2; stype++) {
                Map<String, Object> share = new LinkedHashMap<>();
                share.put("stype", stype);
                share.put("title", stype == 1 ? "I am live now" : "Come and watch");
                share.put("content", "Join me in the live room");
                share.put("url", req.base + "/share/room.html");
                shares.add(share);
            }
            List<Object> barrage = new ArrayList<>();
            int[][] kinds = {{1, 1, 0}, {2, 10, 0}, {3, 100, 10}};
            for (int[] k : kinds) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("type", k[0]);
                b.put("price", k[1]);
                b.put("cdtime", k[2]);
                barrage.add(b);
            }
            return Json.ok()
                    .with("zoneTurnplateUrl", req.base + "/turntable/index.html")
                    .with("webTurnplateUrl", req.base + "/turntable/room.html")
                    .with("webTurnplateHeightRatio", 60)
                    .with("videoRate", 1)
                    .with("showRich", 1)
                    .with("showZhaiLevel", intExtra(u, "hideZhaiLevel", 0) == 1 ? 0 : 1)
                    .with("mediaControl", media)
                    .with("liveshare", shares)
                    .with("barrage", barrage);
        });
    }

    /** The rich levels: level n needs 100 n² points; colours are hex without #. */
    private Object levelData() {
        List<Object> levels = new ArrayList<>();
        String[] colors = {"999999", "43a047", "1e88e5", "8e24aa", "fb8c00", "e53935"};
        for (int level = 0; level <= 50; level++) {
            Map<String, Object> l = new LinkedHashMap<>();
            l.put("level", level);
            l.put("score", String.valueOf(100L * level * level));
            l.put("icon", "");
            l.put("color", colors[Math.min(level / 10, colors.length - 1)]);
            levels.add(l);
        }
        return Json.ok().with("data", levels);
    }

    private Object versionCheck(Request req) {
        int current = req.intParam("appversion");
        if (latestVersionCode <= current) {
            return Json.fail(-21, "This is the latest version");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("enforce", latestVersionEnforce ? 1 : 0);
        result.put("title", "New version " + latestVersionName);
        result.put("text", latestVersionText);
        result.put("version", latestVersionName);
        result.put("downurl", req.base + "/update/app.apk");
        return Json.ok().with("result", result);
    }

    /** A zip with a manifest entry only: it downloads, but it is not a signed APK of this app. */
    private static byte[] emptyApk() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(out);
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.closeEntry();
            zip.close();
            return out.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }

    private static int youthState(AccountRoutes.User u) {
        return u.extra.get("youthPassword") != null ? 2 : 1;
    }

    private Object openYouth(Request req) throws Exception {
        return withUser(req, u -> {
            String pwd = req.param("password", "");
            if (!pwd.matches("\\d{4}")) {
                return Json.fail(-1, "The password is 4 digits");
            }
            u.extra.put("youthPassword", pwd);
            return Json.ok().with("state", youthState(u));
        });
    }

    private Object closeYouth(Request req) throws Exception {
        return withUser(req, u -> {
            Object pwd = u.extra.get("youthPassword");
            if (pwd != null && !pwd.equals(req.param("password", ""))) {
                return Json.fail(-5, "Wrong password");
            }
            u.extra.remove("youthPassword");
            return Json.ok().with("state", youthState(u));
        });
    }

    private Object modifyPassword(Request req) throws Exception {
        return withUser(req, u -> {
            String oldPwd = req.param("oldpwd", "");
            String newPwd = req.param("newpwd", "");
            if (u.password == null || !u.password.equals(oldPwd)) {
                return Json.fail(-5, "The current password is wrong");
            }
            if (!newPwd.matches("[A-Za-z0-9]{6,12}")) {
                return Json.fail(-8, "The password is 6 to 12 letters or digits");
            }
            u.password = newPwd;
            return Json.ok();
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> thirdAccounts(AccountRoutes.User u) {
        return (Map<String, Map<String, Object>>) u.extra.computeIfAbsent(KEY_THIRD_ACCOUNTS, k -> new LinkedHashMap<String, Map<String, Object>>());
    }

    private Object bindThird(Request req) throws Exception {
        return withUser(req, u -> {
            int type = req.intParam("opentype");
            String openId = req.param("openid", "");
            if (type < 1 || type > 3 || openId.isEmpty()) {
                return Json.fail(-1, "Unknown account");
            }
            for (AccountRoutes.User other : server.accounts().users()) {
                if (other == u) {
                    continue;
                }
                Map<String, Object> bound = thirdAccounts(other).get(String.valueOf(type));
                if ((bound != null && openId.equals(bound.get("openId"))) || (openId.equals(other.openId) && other.openType == type)) {
                    return Json.fail(-1, "This account is bound to another user");
                }
            }
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("openType", type);
            account.put("openId", openId);
            account.put("nickname", req.param("nickname", ""));
            account.put("face", req.param("faceurl", ""));
            thirdAccounts(u).put(String.valueOf(type), account);
            return Json.ok();
        });
    }

    private Object unbindThird(Request req) throws Exception {
        return withUser(req, u -> {
            Map<String, Map<String, Object>> accounts = thirdAccounts(u);
            String type = String.valueOf(req.intParam("opentype"));
            if (!accounts.containsKey(type)) {
                return Json.fail(-1, "No such account is bound");
            }
            if (accounts.size() < 2 && (u.phone == null || u.phone.isEmpty())) {
                return Json.fail(-1, "Bind a phone before unbinding your last account");
            }
            accounts.remove(type);
            return Json.ok();
        });
    }

    private static List<Object> priceList(int[] prices, int firstPid) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < prices.length; i++) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("pid", firstPid + i);
            p.put("price", prices[i]);
            list.add(p);
        }
        return list;
    }

    private static int priceOfPid(int pid) {
        if (pid >= 1 && pid <= AUDIO_PRICES.length) {
            return AUDIO_PRICES[pid - 1];
        }
        if (pid >= 11 && pid < 11 + VIDEO_PRICES.length) {
            return VIDEO_PRICES[pid - 11];
        }
        return 0;
    }

    private Object callSettings(Request req) throws Exception {
        return withUser(req, u -> {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("audioSwitch", intExtra(u, "callAudioSwitch", 0));
            result.put("videoSwitch", intExtra(u, "callVideoSwitch", 0));
            result.put("audioPrice", intExtra(u, "callAudioPrice", 0));
            result.put("videoPrice", intExtra(u, "callVideoPrice", 0));
            result.put("defaultType", intExtra(u, "callDefaultType", 0));
            result.put("videomatch", intExtra(u, "videomatch", 0));
            Object seconds = u.extra.get(KEY_VIDEO_CALL_SECONDS);
            return Json.ok().with("result", result).with("time", seconds instanceof Number ? ((Number) seconds).longValue() : 0L);
        });
    }

    /** Saves the call settings; a price id of 0 keeps the price (a switched-on call needs one). */
    private Object setCallSettings(Request req) throws Exception {
        return withUser(req, u -> {
            int audioSwitch = req.intParam("audioswitch") == 1 ? 1 : 0;
            int videoSwitch = req.intParam("videoswitch") == 1 ? 1 : 0;
            int audioPid = req.intParam("audiopid");
            int videoPid = req.intParam("videopid");
            int defaultType = req.intParam("defaulttype");
            int audioPrice = audioPid == 0 ? intExtra(u, "callAudioPrice", 0) : priceOfPid(audioPid);
            int videoPrice = videoPid == 0 ? intExtra(u, "callVideoPrice", 0) : priceOfPid(videoPid);
            if ((audioPid != 0 && (audioPid < 1 || audioPid > AUDIO_PRICES.length))
                    || (videoPid != 0 && (videoPid < 11 || videoPid >= 11 + VIDEO_PRICES.length))) {
                return Json.fail(-1, "This price is not allowed");
            }
            if ((audioSwitch == 1 && audioPrice == 0) || (videoSwitch == 1 && videoPrice == 0)) {
                return Json.fail(-1, "Choose a price first");
            }
            if (defaultType < 0 || defaultType > 2 || (defaultType == 1 && audioSwitch == 0) || (defaultType == 2 && videoSwitch == 0)) {
                defaultType = videoSwitch == 1 ? 2 : audioSwitch == 1 ? 1 : 0;
            }
            u.extra.put("callAudioSwitch", audioSwitch);
            u.extra.put("callVideoSwitch", videoSwitch);
            u.extra.put("callAudioPrice", audioPrice);
            u.extra.put("callVideoPrice", videoPrice);
            u.extra.put("callDefaultType", defaultType);
            u.extra.put(KEY_VOICE_PRICE, audioSwitch == 1 ? audioPrice : 0);
            u.extra.put(KEY_VIDEO_PRICE, videoSwitch == 1 ? videoPrice : 0);
            return Json.ok();
        });
    }

    private static boolean hasPhone(AccountRoutes.User u) {
        return u.phone != null && !u.phone.isEmpty();
    }

    private static boolean hasVerifyVideo(AccountRoutes.User u) {
        Object url = u.extra.get(KEY_VERIFY_VIDEO_URL);
        return url != null && !url.toString().isEmpty();
    }

    private Object applyOfficial(Request req) throws Exception {
        return withUser(req, u -> {
            int type = req.intParam("type") == 1 ? 1 : 2;
            if (intExtra(u, "officialApplied" + type, 0) == 1) {
                return Json.fail(-3017, "You have applied already");
            }
            List<String> missing = missingConditions(u, type);
            if (!missing.isEmpty()) {
                return Json.fail(-3018, "Not qualified yet: " + String.join(", ", missing));
            }
            u.extra.put("officialApplied" + type, 1);
            return Json.ok();
        });
    }

    private static List<String> missingConditions(AccountRoutes.User u, int type) {
        List<String> missing = new ArrayList<>();
        if (!hasPhone(u)) {
            missing.add("verify your phone");
        }
        if (identityState(u) != IDENTITY_VERIFIED) {
            missing.add("verify your identity");
        }
        if (type == 2 && !hasVerifyVideo(u)) {
            missing.add("upload a verification video");
        }
        return missing;
    }

    private Object officialState(Request req) throws Exception {
        return withUser(req, u -> {
            int type = req.intParam("type") == 1 ? 1 : 2;
            List<String> missing = missingConditions(u, type);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("phone", hasPhone(u) ? 1 : 0);
            data.put("idcard", identityState(u) == IDENTITY_VERIFIED ? 1 : 0);
            data.put("video", intExtra(u, "officialApproved" + type, 0));
            data.put("readyitem", missing.isEmpty() ? "" : "Still to do: " + String.join(", ", missing));
            data.put("videoUrl", u.extra.get(KEY_VERIFY_VIDEO_URL));
            data.put("videoImg", u.extra.get(KEY_VERIFY_VIDEO_COVER));
            Json answer = intExtra(u, "officialApplied" + type, 0) == 1 ? Json.ok() : Json.fail(-3002, "No application yet");
            return answer.with("data", data);
        });
    }

    private Object userAuths(Request req) throws Exception {
        return withUser(req, u -> {
            Map<String, Map<String, Object>> third = thirdAccounts(u);
            List<Object> result = new ArrayList<>();
            result.add(auth("phoneState", hasPhone(u)));
            result.add(auth("identityState", identityState(u) == IDENTITY_VERIFIED));
            result.add(auth("alipayState", intExtra(u, "alipayVerified", 0) == 1));
            result.add(auth("weChatState", third.containsKey("2")));
            result.add(auth("sinaState", third.containsKey("3")));
            result.add(auth("creditState", intExtra(u, "creditVerified", 0) == 1));
            result.add(auth("videoState", intExtra(u, "officialApproved2", 0) == 1));
            return Json.ok().with("result", result);
        });
    }

    private static Map<String, Object> auth(String key, boolean verified) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("key", key);
        m.put("state", verified ? 1 : 0);
        return m;
    }

    /** 1 verified, -62 under review, -1 nothing submitted. */
    private Object authState(AccountRoutes.User u) {
        switch (identityState(u)) {
            case IDENTITY_VERIFIED:
                return Json.ok();
            case IDENTITY_REVIEW:
                return Json.fail(-62, "Your identity is under review");
            default:
                return Json.fail(-1, "Verify your identity first");
        }
    }

    /** Type 0 id card: 17 digits and a digit or X; types 1 and 2: up to 10 letters or digits. */
    private static boolean checkFormat(String type, String number) {
        if ("0".equals(type)) {
            return number.matches("\\d{17}[\\dXx]");
        }
        return number.matches("[A-Za-z0-9]{1,10}");
    }

    private Object identityAuth(Request req) throws Exception {
        return withUser(req, u -> {
            String name = req.param("name", "").trim();
            String type = req.param("type", "0");
            String number = req.param("number", "");
            if (name.isEmpty() || !checkFormat(type, number)) {
                return Json.fail(-1, "Check the name and the certificate number");
            }
            if (req.file("front") == null || req.file("back") == null || req.file("hand") == null) {
                return Json.fail(-1, "Add all three photos");
            }
            if (identityState(u) == IDENTITY_VERIFIED) {
                return Json.ok();
            }
            u.extra.put("identityName", name);
            u.extra.put("identityType", type);
            u.extra.put("identityNumber", number);
            u.extra.put("identityPhotos", new String[]{server.storeFile(req.file("front")), server.storeFile(req.file("back")),
                    server.storeFile(req.file("hand"))});
            if (req.file("head") != null) {
                u.extra.put("identityHead", server.storeFile(req.file("head")));
            }
            u.extra.put(KEY_IDENTITY_STATE, IDENTITY_REVIEW);
            return Json.fail(-62, "Submitted, under review");
        });
    }

    private Object checkSubInfo(Request req) throws Exception {
        return withUser(req, u -> {
            if (req.param("name", "").trim().isEmpty() || !checkFormat("0", req.param("idcard", ""))) {
                return Json.fail(-1, "Check the name and the ID card number");
            }
            if (!server.accounts().checkSms(req.param("phone", ""), "auth", req.param("code", ""))) {
                return Json.fail(-13, "Wrong code");
            }
            return Json.ok();
        });
    }

    private Object creditUrl(Request req) throws Exception {
        return withUser(req, u -> {
            if (identityState(u) != IDENTITY_VERIFIED) {
                return Json.fail(-1, "Verify your identity first");
            }
            String buzzId = "credit" + (nextBuzzId++);
            creditChecks.put(buzzId, u.uid);
            String page = req.base + "/zhima/auth.html?buzzId=" + buzzId;
            String url = "alipays://platformapi/startapp?appId=20000067&url=" + URLEncoder.encode(page, StandardCharsets.UTF_8.name());
            return Json.ok().with("url", url).with("buzzId", buzzId);
        });
    }

    private Object creditCheck(Request req) throws Exception {
        return withUser(req, u -> {
            String buzzId = req.param("buzzid", "");
            if (!u.uid.equals(creditChecks.get(buzzId))) {
                return Json.fail(-1, "No such credit check");
            }
            if (!creditConfirmed.contains(buzzId)) {
                return Json.fail(-1, "The credit service has not confirmed you");
            }
            u.extra.put("creditVerified", 1);
            return Json.ok();
        });
    }
}
