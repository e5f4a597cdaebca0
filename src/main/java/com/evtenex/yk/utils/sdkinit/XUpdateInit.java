package com.evtenex.yk.utils.sdkinit;

import android.app.Application;

import com.xuexiang.xupdate.XUpdate;

/**
 * Sets up XUpdate, which the new-version dialog uses to download and install the update.
 */
public final class XUpdateInit {

    private XUpdateInit() {
    }

    /**
     * Gives XUpdate the application.
     */
    public static void init(Application application) {
        XUpdate.get().init(application);
    }
}
