/*
 * Persists a MyStringList as a JSON array such as ["a","b"] in a TEXT column through Gson, and
 * reads a NULL cell back as null.
 */
package com.evtenex.yk.db.xutils;

import android.database.Cursor;

import com.evtenex.yk.db.xutils.list.MyStringList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.xutils.db.converter.ColumnConverter;
import org.xutils.db.sqlite.ColumnDbType;

public class StringListConvert implements ColumnConverter<MyStringList<String>> {

    @Override
    public MyStringList<String> getFieldValue(Cursor cursor, int index) {
        if (cursor.isNull(index)) return null;
        String str = cursor.getString(index);
        Gson gson = new Gson();
        // The TypeToken subclass makes Gson create a MyStringList rather than a plain ArrayList.
        MyStringList<String> list = gson.fromJson(str, new TypeToken<MyStringList<String>>() {
        }.getType());
        return list;
    }

    @Override
    public Object fieldValue2DbValue(MyStringList<String> jsonArray) {
        Gson gson = new Gson();
        return gson.toJson(jsonArray);
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.TEXT;
    }
}
