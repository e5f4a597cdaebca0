/*
 * Strategy-creation command laid out by the struct library in the sequence of its order values,
 * not declaration order.
 */
package com.evtenex.yk.bean;

import struct.ArrayLengthMarker;
import struct.StructClass;
import struct.StructField;

@StructClass
public class CreateStrategyBean {

    @StructField(order = 0)
    public byte cmd;

    @StructField(order = 1)
    public short allContentLen;

    @StructField(order = 2)
    public byte type;

    @StructField(order = 3)
    public short nodeOrPartId;

    /**
     * showList：数组大小
     */
    @ArrayLengthMarker(fieldName = "showList")
    @StructField(order = 4)
    public byte showCount;

    /**
     * showCount carries the ArrayLengthMarker for this array, so its value must match showList's
     * length when packing.
     */
    @StructField(order = 5)
    public CreateStrategyShowBean[] showList;
}
