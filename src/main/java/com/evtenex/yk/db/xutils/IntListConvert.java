/*
 * Stores a MyIntList of Integer in a TEXT column as a Gson JSON array such as [1,2,3] and parses
 * it back, with a NULL cell read as null.
 */
package com.evtenex.yk.db.xutils;

import android.database.Cursor;

import com.evtenex.yk.db.xutils.list.MyIntList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.xutils.db.converter.ColumnConverter;
import org.xutils.db.sqlite.ColumnDbType;

public class IntListConvert implements ColumnConverter<MyIntList<Integer>> {

    @Override
    public MyIntList<Integer> getFieldValue(Cursor cursor, int index) {
        if (cursor.isNull(index)) return null;
        String str = cursor.getString(index);
        Gson gson = new Gson();
        // The TypeToken carries the generic type, so Gson builds a MyIntList of Integer instead of
        // a plain list of Double.
        MyIntList<Integer> list = gson.fromJson(str, new TypeToken<MyIntList<Integer>>() {
        }.getType());
        return list;
    }

    @Override
    public Object fieldValue2DbValue(MyIntList<Integer> jsonArray) {
        Gson gson = new Gson();
        return gson.toJson(jsonArray);
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.TEXT;
    }
}
