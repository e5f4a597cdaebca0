/*
 * Stores a MyResourcesList of ResourcesBean in a TEXT column as Gson JSON and parses it back, with
 * a NULL cell giving null.
 */
package com.evtenex.yk.db.xutils;

import android.database.Cursor;

import com.evtenex.yk.bean.ResourcesBean;
import com.evtenex.yk.db.xutils.list.MyResourcesList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.xutils.db.converter.ColumnConverter;
import org.xutils.db.sqlite.ColumnDbType;

public class ResourcesListConvert implements ColumnConverter<MyResourcesList<ResourcesBean>> {

    @Override
    public MyResourcesList<ResourcesBean> getFieldValue(Cursor cursor, int index) {
        if (cursor.isNull(index)) return null;
        String str = cursor.getString(index);
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic type, so elements are rebuilt as ResourcesBean
        // objects instead of Gson's default maps.
        MyResourcesList<ResourcesBean> list = gson.fromJson(str, new TypeToken<MyResourcesList<ResourcesBean>>() {
        }.getType());
        return list;
    }

    @Override
    public Object fieldValue2DbValue(MyResourcesList<ResourcesBean> jsonArray) {
        Gson gson = new Gson();
        return gson.toJson(jsonArray);
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.TEXT;
    }
}
