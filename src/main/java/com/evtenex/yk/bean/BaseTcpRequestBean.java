/*
 * Generic frame serialized in order value order: a short header starting at 0x6666, the payload T,
 * a short CRC, then a 0xBB trailer byte.
 */
package com.evtenex.yk.bean;

import struct.StructClass;
import struct.StructField;

@StructClass
public class BaseTcpRequestBean<T> {
    /**
     * 包头
     */
    @StructField(order = 0)
    public short start = 0x6666;

    /**
     * 主体数据
     */
    @StructField(order = 1)
    public T data;

    /**
     * CRC校验
     */
    @StructField(order = 2)
    public short crc;

    /**
     * 包尾
     */
    @StructField(order = 3)
    public byte end = (byte) 0xBB;
}
