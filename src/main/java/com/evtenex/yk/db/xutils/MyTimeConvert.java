/*
 * Maps a MyTime field to a TEXT column holding its Gson JSON; a NULL cell reads back as null, and
 * otherwise the stored string is parsed into a new MyTime.
 */
package com.evtenex.yk.db.xutils;

import android.database.Cursor;

import com.evtenex.yk.bean.MyTime;
import com.google.gson.Gson;

import org.xutils.db.converter.ColumnConverter;
import org.xutils.db.sqlite.ColumnDbType;

public class MyTimeConvert implements ColumnConverter<MyTime> {

    @Override
    public MyTime getFieldValue(Cursor cursor, int index) {
        if (cursor.isNull(index)) return null;
        String str = cursor.getString(index);
        Gson gson = new Gson();
        return gson.fromJson(str, MyTime.class);
    }

    @Override
    public Object fieldValue2DbValue(MyTime myTime) {
        Gson gson = new Gson();
        return gson.toJson(myTime);
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.TEXT;
    }
}
