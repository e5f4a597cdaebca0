// Stand-in for XRouter's @AutoWired annotation (com.xuexiang:xrouter): a field filled from the page arguments.
package com.xuexiang.xrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that the class's {@code $$XRouter$$AutoWired} injector fills from the argument of
 * the given name (the field name when empty).
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface AutoWired {

    /**
     * The argument key; empty means the field name.
     */
    String name() default "";
}
