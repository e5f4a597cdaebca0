// Stand-in for XRouter's SerializationService (com.xuexiang:xrouter): turns objects into text and back.
package com.xuexiang.xrouter.facade.service;

import java.lang.reflect.Type;

/**
 * Serializes the objects passed between pages. The app registers its implementation with
 * XRouter; the injectors fetch it with {@code XRouter.getInstance().navigation(SerializationService.class)}.
 */
public interface SerializationService {

    /**
     * @return the object as text (JSON)
     */
    String object2Json(Object instance);

    /**
     * @return the object of the given type read from the text, or null for null text
     */
    <T> T parseObject(String input, Type clazz);
}
