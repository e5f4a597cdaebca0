// Stand-in for CollectLog, an outside crash-log collection service. It keeps the context it is
// given and writes nothing anywhere: no logs are collected, stored or sent.
package com.cysavo.cn.clog;

import android.content.Context;

/**
 * The collector's single instance; {@link #init(Context)} keeps the application context.
 */
public final class CollectLog {

    private static final CollectLog INSTANCE = new CollectLog();

    private Context mContext;

    private CollectLog() {
    }

    /**
     * @return the single instance
     */
    public static CollectLog getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the application context.
     */
    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * @return the context given to {@link #init(Context)}, or null
     */
    public Context getContext() {
        return mContext;
    }
}
