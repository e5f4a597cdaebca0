package com.evtenex.yk.utils.sdkinit;

import com.google.gson.Gson;
import com.xuexiang.xrouter.facade.service.SerializationService;

import java.lang.reflect.Type;

/**
 * The JSON form, made with Gson, in which pages pass objects to each other as arguments.
 * Registered with XRouter by XBasicLibInit.
 */
public class JsonSerializationService implements SerializationService {

    private final Gson mGson = new Gson();

    @Override
    public String object2Json(Object instance) {
        return mGson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        if (input == null) {
            return null;
        }
        return mGson.fromJson(input, clazz);
    }
}
