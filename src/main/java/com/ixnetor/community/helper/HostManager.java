/*
 * Keeps the set of backend hosts (api, cdn, pay, web, openapi, lvdou, h5) that the app calls, and
 * fails over between them. On class load it builds two built-in entries, then lets a stored server
 * list and a stored last-used entry from shared preferences replace them;
 * getAndSaveAvailableServer later replaces the list from the network. The host getters read the
 * current entry, with fixed test hosts when YzConfig.IS_TEST_ENVIRONMENT is set. Callers report
 * failures through changeHostByExceptionCount, which after three moves to the next entry, and
 * releaseUrl then rewrites URL heads to the current hosts.
 */
package com.ixnetor.community.helper;

import android.support.annotation.NonNull;

import com.ixnetor.common.rx.RxCallbackSubscriber;
import com.ixnetor.common.util.CollectionsUtils;
import com.ixnetor.common.util.JsonUtils;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.SharedPrefUtils;
import com.ixnetor.common.util.StringUtils;
import com.ixnetor.community.entity.net.AvailableServerBean;
import com.ixnetor.community.net.HttpUrls;
import com.ixnetor.community.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 外网信息管理器
 */
public enum HostManager {
    /**
     * Single instance; the host list and current entry are static, while the failure count and the
     * changed flag live on this instance.
     */
    INSTANCE,
    ;
    private static final String TAG = "HostManager";

    // 核心服务器信息
    public static final String COMMON_FILE_HOST = "https://zhibocdn.beta.example";
    public static final String BACK_UP_FILE_HOST = "https://files.gamma.example";


    public static final String COMMON_RELEASE_HOST = "https://zhibo.alpha.example";
    public static final String BACK_UP_RELEASE_HOST = "https://zhibo.beta.example";

    public static final String COMMON_PAY_HOST = "https://pay.alpha.example";
    public static final String BACK_UP_PAY_HOST = "https://pay.beta.example";

    public static final String COMMON_LVDOU_HOST = "https://accounts.alpha.example";
    public static final String BACK_LVDOU_HOST = "https://accounts.beta.example";

    public static final String COMMON_OPEN_API_HOST = "https://openapi.beta.example";
    public static final String BACK_OPEN_API_HOST = "https://openapi.alpha.example";

    public static final String COMMON_WEB_HOST = "http://zhiboweb.alpha.example";
    public static final String BACK_UP_WEB_HOST = "http://zhiboweb.beta.example";

    public static final String COMMON_H5_HOST = "https://activity.alpha.example";
    public static final String BACK_H5_HOST = "https://activity.alpha.example";


    public static final String COMMON_TEST_HOST = "http://test.api.beta.example";
    public static final String COMMON_TEST_LVDOU_HOST = "http://accounts.alpha.example";
    public static final String COMMON_TEST_PAY_HOST = "http://test.pay.alpha.example";
    public static final String OPEN_API_HOST = "http://test.api.beta.example:8200";
    public static final String COMMON_TEST_H5_HOST = "http://test.act.alpha.example";

    /**
     * Overwritten by each successful response that has data, and can become null there.
     */
    public static String multiurl = null;//直播多线连接url
    /**
     * When non-empty, getFileHost and getPhotoHost use it instead of the current entry's cdn; it
     * is set only from a server response.
     */
    private static String imgcdn = null;
    private static String withdraw;
    private static AvailableServerBean.Wechat wechat;


    /**
     * The _02 keys hold the stored data; removeOldSharePrefKey deletes the same names without that
     * suffix.
     */
    private static final String SP_SERVERS_AVAILABLE_KEY = "sp_servers_available_key_02";
    private static final String SP_SERVER_LAST_KEY = "sp_server_last_key_02";

    /**
     * Failures reported since the last reset or switch; compared against LIMIT_COUNT.
     */
    private int exceptionCount;

    /**
     * Becomes true once the current entry is replaced after start-up and is never set back to
     * false; until then releaseUrl leaves URLs alone.
     */
    private boolean isChanged;


    private static List<AvailableServerBean.ServersEntity> serverList = new ArrayList<>();
    private static AvailableServerBean.ServersEntity currentServer;
    /**
     * Index that changeHost last moved to; it is the starting point of the next step when the
     * current entry is not in the list.
     */
    private static int serverIndex = 0;

    private static final int LIMIT_COUNT = 3;


    static {
        // Order matters: defaults first, so the list and current entry are set, then the stored
        // list may replace the list, then the stored last entry may replace the current one, even
        // if that entry is not in the list.
        serverIndex = 0;
        setDefaultServerListAndServer();
        setAvailableServerListFromSp();
        setLastServerFromSp();
    }

    /**
     * 从 spf 里面读取保存的可用服务器列表
     */
    private static void setAvailableServerListFromSp() {
        String json = SharedPrefUtils.readString(SP_SERVERS_AVAILABLE_KEY);
        //去除旧版本API地址
        removeOldSharePrefKey();

        // The stored list is used only if every entry has all seven hosts; one incomplete entry
        // deletes the stored key and the defaults stay.
        if (StringUtils.isNotEmpty(json)) {
            AvailableServerBean serverBean = JsonUtils.getBean(AvailableServerBean.class, json);

            for (AvailableServerBean.ServersEntity serversEntity : serverBean.servers) {
                if (!StringUtils.isEmpty(serversEntity.api) && !StringUtils.isEmpty(serversEntity.cdn) && !StringUtils.isEmpty(serversEntity.pay)
                        && !StringUtils.isEmpty(serversEntity.web) && !StringUtils.isEmpty(serversEntity.openapi)
                        && !StringUtils.isEmpty(serversEntity.lvdou) && !StringUtils.isEmpty(serversEntity.h5)) {
                } else {
                    SharedPrefUtils.remove(SP_SERVERS_AVAILABLE_KEY);
                    return;
                }
            }
            if (serverBean != null && CollectionsUtils.isNotEmpty(serverBean.servers)) {
                serverList = serverBean.servers;
            }
            LogUtils.e("HostManager setAvailableServerListFromSp " + serverBean.toString());

        }
    }

    private static void setLastServerFromSp() {
        String json = SharedPrefUtils.readString(SP_SERVER_LAST_KEY);
        //去除旧版本API地址
        removeOldSharePrefKey();
        if (StringUtils.isNotEmpty(json)) {
            AvailableServerBean.ServersEntity serverBean = JsonUtils.getBean(AvailableServerBean.ServersEntity.class, json);

            // An incomplete stored entry deletes its key, and the current entry chosen earlier
            // stays.
            if (StringUtils.isEmpty(serverBean.pay) || StringUtils.isEmpty(serverBean.cdn) || StringUtils.isEmpty(serverBean.api)
                    || StringUtils.isEmpty(serverBean.web) || StringUtils.isEmpty(serverBean.openapi)
                    || StringUtils.isEmpty(serverBean.lvdou) || StringUtils.isEmpty(serverBean.h5)) {
                SharedPrefUtils.remove(SP_SERVER_LAST_KEY);
                return;
            }

            if (serverBean != null) {
                currentServer = serverBean;
            }
            LogUtils.e("HostManager setLastServerFromSp " + serverBean.toString());
        }
    }

    /**
     * Runs inside both loaders, so the old keys are cleared on every start-up.
     */
    private static void removeOldSharePrefKey() {
        SharedPrefUtils.remove("sp_servers_available_key");
        SharedPrefUtils.remove("sp_server_last_key");
    }

    /**
     * Clears the existing list object in place rather than assigning a new one, then puts the
     * common entry at index 0 and the backup at 1, and makes the common entry current.
     */
    public static void setDefaultServerListAndServer() {
        serverList.clear();
        serverList.add(getDefaultCommonServer());
        serverList.add(getDefaultBackupServer());
        currentServer = serverList.get(0);
        LogUtils.e("HostManager setDefaultServerListAndServer " + serverList.toString());
    }

    @NonNull
    private static AvailableServerBean.ServersEntity getDefaultBackupServer() {
        return new AvailableServerBean.ServersEntity(BACK_UP_RELEASE_HOST, BACK_UP_FILE_HOST, BACK_UP_PAY_HOST,
                BACK_UP_WEB_HOST, BACK_OPEN_API_HOST, BACK_LVDOU_HOST, BACK_H5_HOST);
    }

    @NonNull
    private static AvailableServerBean.ServersEntity getDefaultCommonServer() {
        return new AvailableServerBean.ServersEntity(COMMON_RELEASE_HOST, COMMON_FILE_HOST, COMMON_PAY_HOST,
                COMMON_WEB_HOST, COMMON_OPEN_API_HOST, COMMON_LVDOU_HOST, COMMON_H5_HOST);
    }

    public static AvailableServerBean.ServersEntity getCurrentServer() {
        return currentServer;
    }

    /**
     * Falls back to the backup entry, not to entry 0 of the list, when no current entry exists.
     */
    private void makeSureServerNotNull() {
        if (currentServer == null) {
            currentServer = getDefaultBackupServer();
        }
    }

    /**
     * In the test environment the fixed test host is returned without touching the current entry.
     */
    public String getApiHost() {
        if (YzConfig.IS_TEST_ENVIRONMENT) {
            return COMMON_TEST_HOST;
        }
        makeSureServerNotNull();
        return currentServer.api;
    }

    public String getLvDouHost() {
        if (YzConfig.IS_TEST_ENVIRONMENT) {
            return COMMON_TEST_LVDOU_HOST;
        }
        makeSureServerNotNull();
        return currentServer.lvdou;
    }

    public String getOpenApiHost() {
        if (YzConfig.IS_TEST_ENVIRONMENT) {
            return OPEN_API_HOST;
        }
        makeSureServerNotNull();
        return currentServer.openapi;
    }

    /**
     * Has no test-environment override: a non-empty imgcdn wins, otherwise the current entry's cdn
     * is used.
     */
    public String getFileHost() {
        makeSureServerNotNull();
        if (StringUtils.isNotEmpty(imgcdn)) {
            return imgcdn;
        }
        return currentServer.cdn;
    }

    /**
     * Always the current entry's web host, also in the test environment.
     */
    public String getWebHost() {
        makeSureServerNotNull();
        return currentServer.web;
    }

    public String getPayHost() {
        makeSureServerNotNull();
        if (YzConfig.IS_TEST_ENVIRONMENT) {
            return COMMON_TEST_PAY_HOST;
        }
        return currentServer.pay;
    }

    public String getH5Host() {
        makeSureServerNotNull();
        if (YzConfig.IS_TEST_ENVIRONMENT) {
            return COMMON_TEST_H5_HOST;
        }
        return currentServer.h5;
    }

    public String getPhotoHost() {
        makeSureServerNotNull();
        if (StringUtils.isNotEmpty(imgcdn)) {
            return imgcdn + "/comm";
        }
        return currentServer.cdn + "/comm";
    }

    /**
     * 获取并保存可用服务器
     */
    public void getAndSaveAvailableServer() {
        HttpUtils.getAvailableServer().subscribeUiHttpRequest(new RxCallbackSubscriber<AvailableServerBean>() {
            @Override
            public void onSuccess(AvailableServerBean result) {
                // Without data only a log line is written; the list, the current entry and imgcdn
                // keep their values.
                if (result.httpRequestHasData()) {
                    // These four values are copied even when the servers list is empty.
                    imgcdn = result.imgcdn;
                    multiurl = result.multiurl;
                    withdraw = result.withdraw;
                    wechat = result.wechat;
                    if (CollectionsUtils.isNotEmpty(result.servers)) {
                        serverList = result.servers;
                        //保存可用服务器服务器地址列表
                        String serversJson = JsonUtils.formatToJson(result);
                        // Nothing is persisted in the test environment, so test runs don't change
                        // what the next start-up loads.
                        if (!YzConfig.IS_TEST_ENVIRONMENT) {
                            SharedPrefUtils.write(SP_SERVERS_AVAILABLE_KEY, serversJson);
                        }

                        // The current server stays as it is if some listed entry matches it in
                        // all seven hosts. Otherwise it becomes entry 0. Since equalsServer is
                        // false for null, a null current server takes entry 0.
                        if (indexOfServer(currentServer) < 0) {
                            currentServer = serverList.get(0);
                            // Makes releaseUrl start rewriting URL heads to the new entry's hosts.
                            isChanged = true;
                            //保存当前服务器
                            String currentServerJson = JsonUtils.formatToJson(currentServer);
                            if (!YzConfig.IS_TEST_ENVIRONMENT) {
                                SharedPrefUtils.write(SP_SERVER_LAST_KEY, currentServerJson);
                            }
                        }
                    }
                } else {
                    LogUtils.i("获取可用服务列表失败" + result.getDetail());
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                LogUtils.i("获取可用服务列表失败");
            }
        });
    }

    /**
     * 重置异常次数
     */
    public synchronized void resetExceptionCount() {
        // Clears the count so earlier failures no longer add toward the switch threshold.
        exceptionCount = 0;
    }

    public synchronized void changeHostByExceptionCount() {
        if (YzConfig.IS_TEST_ENVIRONMENT) {
            return;
        }
        exceptionCount++;
        // Example: with the count at 0, the third call reaches 3 and switches; changeHost then
        // sets the count back to 0.
        if (exceptionCount >= LIMIT_COUNT) {
            changeHost();
        }
    }

    /**
     * 切换服务器地址
     */
    private synchronized void changeHost() {
        if (CollectionsUtils.isEmpty(serverList)) {
            return;
        }
        // Trace: with two entries and the current one at index 1, serverIndex becomes 1, then 2,
        // which is past the end and wraps to 0. If the current entry is not in the list, the step
        // starts from the previous serverIndex instead.
        int currentIndex = indexOfServer(currentServer);
        if (currentIndex >= 0) {
            serverIndex = currentIndex;
        }
        serverIndex++;
        if (serverIndex > serverList.size() - 1) {
            serverIndex = 0;
        }
        if (null == serverList.get(serverIndex)) {
            return;
        }

        // After this the photo address in HttpUrls is refreshed from getPhotoHost, which still
        // prefers imgcdn, so that address changes only when imgcdn is empty.
        currentServer = serverList.get(serverIndex);


        //设置阿里云新url
        HttpUrls.ALI_SERVER_ADDRESS = getPhotoHost();
        // The new entry is stored so the next start-up resumes on it.
        String currentServerJson = JsonUtils.formatToJson(currentServer);
        if (!YzConfig.IS_TEST_ENVIRONMENT) {
            SharedPrefUtils.write(SP_SERVER_LAST_KEY, currentServerJson);
        }
        // Resetting the count means three new failures are needed before the next switch.
        isChanged = true;
        exceptionCount = 0;
        LogUtils.e("切换地址" + currentServer.toString());
    }

    /**
     * 比较服务器信息
     */
    private boolean equalsServer(AvailableServerBean.ServersEntity server1, AvailableServerBean.ServersEntity server2) {
        // Two entries match only when both are non-null and all seven hosts are equal as compared
        // by StringUtils.equals.
        return null != server1 && null != server2 &&
                StringUtils.equals(server1.api, server2.api) &&
                StringUtils.equals(server1.cdn, server2.cdn) &&
                StringUtils.equals(server1.pay, server2.pay) &&
                StringUtils.equals(server1.web, server2.web) &&
                StringUtils.equals(server1.openapi, server2.openapi) &&
                StringUtils.equals(server1.lvdou, server2.lvdou) &&
                StringUtils.equals(server1.h5, server2.h5);
    }

    /**
     * Returns the first matching index, or -1 when nothing matches, including when the argument is
     * null.
     */
    private int indexOfServer(AvailableServerBean.ServersEntity server) {
        for (int i = 0; i < serverList.size(); i++) {
            if (equalsServer(server, serverList.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 拼接新url
     *
     * @param url 服务接口地址
     */
    public String releaseUrl(String url) {
        // A null url yields an empty string.
        if (null == url) {
            return "";
        }
        // Heads are tried in fixed order and only the first head found is replaced, at every place
        // it occurs; if the matching host is empty or no head is found, the url comes back
        // unchanged. Example: after a switch, a url containing URL_LOCAL_HEAD gets getApiHost() in
        // its place, which in the test environment is the test api host.
        if (isChanged) {
            if (url.contains(HttpUrls.URL_LOCAL_HEAD)) {
                //替换为新的地址
                String s = getApiHost();
                if (StringUtils.isNotEmpty(s)) {
                    url = url.replace(HttpUrls.URL_LOCAL_HEAD, s);
                }
            } else if (url.contains(HttpUrls.URL_ACCOUNTS_HEAD)) {
                // The accounts head maps to the pay host, not to the lvdou host.
                String s = getPayHost();
                if (StringUtils.isNotEmpty(s)) {
                    url = url.replace(HttpUrls.URL_ACCOUNTS_HEAD, s);
                }
            } else if (url.contains(HttpUrls.URL_WEB_HEAD)) {
                String s = getWebHost();
                if (StringUtils.isNotEmpty(s)) {
                    url = url.replace(HttpUrls.URL_WEB_HEAD, s);
                }
            } else if (url.contains(HttpUrls.URL_OPEN_API_HEAD)) {
                String s = getOpenApiHost();
                if (StringUtils.isNotEmpty(s)) {
                    url = url.replace(HttpUrls.URL_OPEN_API_HEAD, s);
                }
            } else if (url.contains(HttpUrls.URL_LVDOU_HEAD)) {
                String s = getLvDouHost();
                if (StringUtils.isNotEmpty(s)) {
                    url = url.replace(HttpUrls.URL_LVDOU_HEAD, s);
                }
            } else if (url.contains(HttpUrls.URL_H5_HEAD)) {
                String s = getH5Host();
                if (StringUtils.isNotEmpty(s)) {
                    url = url.replace(HttpUrls.URL_H5_HEAD, s);
                }
            }
            LogUtils.e("切换后的url地址:" + url);
        }
        return url;
    }


    /**
     * Null until a successful response with data sets it.
     */
    public static String getWithdraw() {
        return withdraw;
    }

    public static AvailableServerBean.Wechat getWechat() {
        return wechat;
    }
}
