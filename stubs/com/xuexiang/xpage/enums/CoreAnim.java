// Stand-in for XPage's CoreAnim (com.xuexiang:xpage): the page switch animation a page asks for.
package com.xuexiang.xpage.enums;

/**
 * The animation a page is shown with. This container switches pages without animating, so the
 * value is kept on the page only as its declared wish.
 */
public enum CoreAnim {
    /** No animation. */
    none,
    /** Slide in from the side (the default of a page). */
    slide
}
