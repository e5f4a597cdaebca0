// Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan:autosize).
package me.jessyan.autosize.internal;

/**
 * Marks an activity whose screen is not re-scaled.
 */
public interface CancelAdapt {
}
