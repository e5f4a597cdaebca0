/*
 * Describes one show entry of a strategy packet. The struct library packs it by order value: a
 * content length, a video count, a display mode, a C-string array of video names, and a start and
 * end date range. After those come a start and end time of day and eight week bytes.
 */
package com.evtenex.yk.bean;

import struct.CString;
import struct.StructClass;
import struct.StructField;

/**
 * The order values, not declaration order, fix the byte layout. Inserting a field means
 * renumbering every field after it. Years take two bytes each; the other date and time parts take
 * one.
 */
@StructClass
public class CreateStrategyShowBean {
    @StructField(order = 0)
    public short videosContentLen;

    /**
     * 需要发送的视频文件名个数
     */
    @StructField(order = 1)
    public byte videoCount;

    /**
     * 显示模式
     */
    @StructField(order = 2)
    public byte showMode;

    /**
     * 视频文件名
     */
    @StructField(order = 3)
    public CString[] videoNameBytes;

    /**
     * 年（开始）
     */
    @StructField(order = 4)
    public short startYear;

    /**
     * 月(开始)
     */
    @StructField(order = 5)
    public byte startMonth;

    /**
     * 日(开始)
     */
    @StructField(order = 6)
    public byte startDay;

    /**
     * 年（结束）
     */
    @StructField(order = 7)
    public short endYear;

    /**
     * 月(结束)
     */
    @StructField(order = 8)
    public byte endMonth;

    /**
     * 日(结束)
     */
    @StructField(order = 9)
    public byte endDay;

    /**
     * 时（开始）
     */
    @StructField(order = 10)
    public byte startHour;

    /**
     * 分（开始）
     */
    @StructField(order = 11)
    public byte startMinute;

    /**
     * 秒（开始）
     */
    @StructField(order = 12)
    public byte startSecond;

    /**
     * 时（结束）
     */
    @StructField(order = 13)
    public byte endHour;

    /**
     * 分（结束）
     */
    @StructField(order = 14)
    public byte endMinute;

    /**
     * 秒（结束）
     */
    @StructField(order = 15)
    public byte endSecond;

    /**
     * 指定第0周
     */
    @StructField(order = 16)
    public byte specifiedWeek;
    /**
     * specifiedWeek through specifiedWeek7 form eight consecutive single-byte fields with orders
     * 16 to 23, closing the entry.
     */
    @StructField(order = 17)
    public byte specifiedWeek1;
    @StructField(order = 18)
    public byte specifiedWeek2;
    @StructField(order = 19)
    public byte specifiedWeek3;
    @StructField(order = 20)
    public byte specifiedWeek4;
    @StructField(order = 21)
    public byte specifiedWeek5;
    @StructField(order = 22)
    public byte specifiedWeek6;
    @StructField(order = 23)
    public byte specifiedWeek7;
}
