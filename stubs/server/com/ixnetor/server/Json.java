// Stand-in for the app's API server (no real server can be had): the flat JSON answers.
package com.ixnetor.server;

import java.util.LinkedHashMap;

/**
 * A flat answer in the app's shape: {"code":1,"msg":"",...fields}. The app's BaseBean reads code
 * 1 as success.
 */
public class Json extends LinkedHashMap<String, Object> {

    public static Json ok() {
        Json j = new Json();
        j.put("code", 1);
        j.put("msg", "");
        return j;
    }

    public static Json fail(int code, String msg) {
        Json j = new Json();
        j.put("code", code);
        j.put("msg", msg);
        return j;
    }

    /** put that returns this, for chaining: Json.ok().with("uid", uid).with("token", t). */
    public Json with(String key, Object value) {
        put(key, value);
        return this;
    }
}
