/*
 * Pattern letters for date formats, where case matters: MM is month, mm is minute and HH is the
 * 24-hour hour.
 */
package com.evtenex.yk.utils;

public class MyDateFormatConstants {
    public static final String yyyy = "yyyy";
    public static final String MM = "MM";
    public static final String dd = "dd";
    public static final String HH = "HH";
    public static final String mm = "mm";
    public static final String ss = "ss";
}
