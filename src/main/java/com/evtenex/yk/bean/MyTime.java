/*
 * Serializable time of day in integer fields, with an id and guid.
 */
package com.evtenex.yk.bean;

import java.io.Serializable;

public class MyTime implements Serializable {
    public int id;
    public int hour;
    public int min;
    public int sec;

    public String guid;

}
