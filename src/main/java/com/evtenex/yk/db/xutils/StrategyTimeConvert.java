/*
 * Saves a StrategyTime field as Gson JSON text in a TEXT column and turns that text back into a
 * StrategyTime when a row is read.
 */
package com.evtenex.yk.db.xutils;

import android.database.Cursor;

import com.evtenex.yk.bean.StrategyTime;
import com.google.gson.Gson;

import org.xutils.db.converter.ColumnConverter;
import org.xutils.db.sqlite.ColumnDbType;

public class StrategyTimeConvert implements ColumnConverter<StrategyTime> {

    @Override
    public StrategyTime getFieldValue(Cursor cursor, int index) {
        // A NULL cell returns null before any parsing is tried.
        if (cursor.isNull(index)) return null;
        String str = cursor.getString(index);
        Gson gson = new Gson();
        return gson.fromJson(str, StrategyTime.class);
    }

    @Override
    public Object fieldValue2DbValue(StrategyTime strategyTime) {
        Gson gson = new Gson();
        return gson.toJson(strategyTime);
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.TEXT;
    }
}
