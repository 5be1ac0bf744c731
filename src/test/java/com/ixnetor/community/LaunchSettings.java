package com.ixnetor.community;


import com.ixnetor.common.util.SharedPrefUtils;

/**
 * Points the app at the server stand-in through the app's own setting: HostManager's saved
 * server (sp_server_last_key_02), each host role at the given address. Must run before anything
 * first touches HostManager or HttpUrls.
 */
public final class LaunchSettings {

    private LaunchSettings() {
    }

    public static void pointAtServer(String hostAndPort) {
        String base = hostAndPort.startsWith("http") ? hostAndPort : "http://" + hostAndPort;
        StringBuilder json = new StringBuilder("{");
        for (String role : new String[]{"api", "cdn", "pay", "web", "openapi", "lvdou", "h5"}) {
            json.append(json.length() > 1 ? "," : "").append('"').append(role).append("\":\"").append(base).append('"');
        }
        SharedPrefUtils.write("sp_server_last_key_02", json.append('}').toString());
    }
}
