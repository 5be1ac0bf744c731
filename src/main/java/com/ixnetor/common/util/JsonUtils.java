package com.ixnetor.common.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * JSON to objects and back (Gson).
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    /** The object of the class from the JSON text, or null when it does not parse. */
    public static <T> T getBean(Class<T> cls, String json) {
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            LogUtils.e("json of " + cls.getSimpleName() + ": " + e);
            return null;
        }
    }

    public static String formatToJson(Object object) {
        return GSON.toJson(object);
    }

    /** Builds a JSON object field by field. */
    public static class JsonBuilder {
        private final JsonObject object = new JsonObject();

        public JsonBuilder addKV(String key, Object value) {
            object.add(key, GSON.toJsonTree(value));
            return this;
        }

        public JsonObject buildJson() {
            return object;
        }
    }
}
