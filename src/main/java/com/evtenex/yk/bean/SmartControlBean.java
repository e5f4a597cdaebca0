/*
 * Holds a smart control unit's IP, MAC in three forms, name and online flag.
 */
package com.evtenex.yk.bean;

import lombok.Data;

@Data
public class SmartControlBean {
    private String ip;
    private String mac;
    private String macStr;
    private byte[] macBytes;
    public String name;
    public int isOnline;//0-离线 1-在线
}
