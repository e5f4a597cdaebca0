// Stand-in for the Pgyer SDK's Features (an outside app-distribution service).
package com.pgyer.pgyersdk.pgyerenum;

/**
 * The SDK features an app can enable.
 */
public enum Features {
    /** Checking for a newer build. */
    CHECK_UPDATE
}
