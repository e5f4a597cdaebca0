// Stand-in for XUtil's JsonUtil (com.xuexiang:xutil), on Gson.
package com.xuexiang.xutil.net;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON to objects and back with one Gson.
 */
public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    /**
     * @return the object as JSON
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * @return the JSON read as the given type (for example a TypeToken's type)
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
