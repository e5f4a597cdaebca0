/*
 * Maps a StrategyDate field to a TEXT column holding its Gson JSON form and parses that text back
 * into a new object on read.
 */
package com.evtenex.yk.db.xutils;

import android.database.Cursor;

import com.evtenex.yk.bean.StrategyDate;
import com.google.gson.Gson;

import org.xutils.db.converter.ColumnConverter;
import org.xutils.db.sqlite.ColumnDbType;

public class StrategyDateConvert implements ColumnConverter<StrategyDate> {

    @Override
    public StrategyDate getFieldValue(Cursor cursor, int index) {
        // A SQL NULL short-circuits to null instead of being handed to Gson.
        if (cursor.isNull(index)) return null;
        String str = cursor.getString(index);
        Gson gson = new Gson();
        return gson.fromJson(str, StrategyDate.class);
    }

    @Override
    public Object fieldValue2DbValue(StrategyDate strategyDate) {
        Gson gson = new Gson();
        return gson.toJson(strategyDate);
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.TEXT;
    }
}
