package com.ixnetor.community.net;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters, in the order they were put: new YzNetParams().put("uid", uid). A null value
 * is not sent.
 */
public class YzNetParams {

    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public YzNetParams put(String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    /** Puts the value only when the key has none yet. */
    public YzNetParams putIfAbsent(String key, Object value) {
        if (!params.containsKey(key)) {
            put(key, value);
        }
        return this;
    }

    public String get(String key) {
        return params.get(key);
    }

    public boolean has(String key) {
        return params.containsKey(key);
    }

    public YzNetParams remove(String key) {
        params.remove(key);
        return this;
    }

    public Map<String, String> getParams() {
        return Collections.unmodifiableMap(params);
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
