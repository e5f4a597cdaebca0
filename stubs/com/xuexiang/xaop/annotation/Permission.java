// Stand-in for XAOP's @Permission (com.xuexiang:xaop). Inert: no weaving, the method simply runs.
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the permissions (or permission groups) a method needs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Permission {

    /** The permissions or permission groups. */
    String[] value();
}
