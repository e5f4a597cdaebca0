// Stand-in for XRouter's TypeWrapper (com.xuexiang:xrouter): captures a generic type.
package com.xuexiang.xrouter.model;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Used as an anonymous subclass, {@code new TypeWrapper<List<Foo>>(){}}, to keep its type
 * argument at run time.
 */
public class TypeWrapper<T> {

    private final Type mType;

    protected TypeWrapper() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeWrapper must be created as a subclass with a type argument");
        }
        mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    /**
     * @return the type argument T
     */
    public Type getType() {
        return mType;
    }
}
