/*
 * Serializable date holder with separate integer year, month and day.
 */
package com.evtenex.yk.bean;

import java.io.Serializable;

public class MyDate implements Serializable {
    public int year;
    public int mon;
    public int day;
}
