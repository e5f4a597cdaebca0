/*
 * Lombok data holder for a module's address, class, type code, name, loop status bytes and loop
 * names.
 */
package com.evtenex.yk.bean;

import java.util.ArrayList;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class EleModule {
    private int address;
    private int devClass;
    private String devTypeNo;
    private String name;
    private byte[] loopStatus;
    private ArrayList<String> loopNameList;
}
