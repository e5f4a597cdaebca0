/*
 * Lombok @Data holder for a node's id, names, and raw macBytes and nameBytes arrays.
 */
package com.evtenex.yk.bean;

import java.util.Arrays;

import lombok.Data;

@Data
public class SmartControlNodeVideoInfo {
    private String name = "名称1";
    private int id;
    private String controlName;
    private byte[] macBytes;
    private byte[] nameBytes;
}
