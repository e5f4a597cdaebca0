// Stand-in for XPage's @Page annotation (com.xuexiang:xpage): marks a fragment as a page.
package com.xuexiang.xpage.annotation;

import com.xuexiang.xpage.enums.CoreAnim;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares a page: its name (the default title) and its switch animation. Read at run time by
 * XPageFragment.getPageName().
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Page {

    /**
     * The page name; empty means the simple class name.
     */
    String name() default "";

    /**
     * The animation the page is shown with.
     */
    CoreAnim anim() default CoreAnim.slide;
}
