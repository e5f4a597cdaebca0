// Stand-in for the XUI library's TimePickerBuilder: configures a TimePickerView.
package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;

import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Collects a picker's type (DATE unless set), title and starting moment (now unless set).
 */
public class TimePickerBuilder {

    private final Context mContext;
    private final OnTimeSelectListener mListener;
    private TimePickerType mType = TimePickerType.DATE;
    private String mTitle;
    private Calendar mDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * Which wheels to show.
     */
    public TimePickerBuilder setType(TimePickerType type) {
        mType = type;
        return this;
    }

    /**
     * The title above the wheels.
     */
    public TimePickerBuilder setTitleText(String title) {
        mTitle = title;
        return this;
    }

    /**
     * The moment the wheels start at.
     */
    public TimePickerBuilder setDate(Calendar date) {
        mDate = date;
        return this;
    }

    /**
     * Makes the picker; show() opens it.
     */
    public TimePickerView build() {
        Calendar start = Calendar.getInstance();
        if (mDate != null) {
            start.setTimeInMillis(mDate.getTimeInMillis());
        }
        return new TimePickerView(mContext, mType, mTitle, start, mListener);
    }
}
