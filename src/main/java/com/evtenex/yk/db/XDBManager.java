/*
 * Lazily opens one xUtils database, screen_x.db at version 1, with write-ahead logging turned on
 * whenever it is opened, and hands out the shared DbManager.
 */
package com.evtenex.yk.db;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class XDBManager {

    private final String DB_NAME = "screen_x.db";

    private final int VERSION = 1;

    private static DbManager dbManager;

    private DbManager.DaoConfig daoConfig;

    private XDBManager() throws DbException {
        daoConfig = new DbManager.DaoConfig()
                .setDbName(DB_NAME)
                .setDbVersion(VERSION)
                .setDbOpenListener(db -> {
                    db.getDatabase().enableWriteAheadLogging();
                })
                .setDbUpgradeListener((db, oldVersion, newVersion) -> {

                });
        dbManager = x.getDb(daoConfig);
    }

    public static DbManager getInstance() throws DbException {
        if (dbManager == null) {
            // The constructor stores the manager in the static field as a side effect, and the new
            // object itself is thrown away.
            new XDBManager();
        }
        return dbManager;
    }
}
