/*
 * Describes the urgent-message body for the JavaStruct annotation library, which packs and unpacks
 * the fields in the order of their order values. Unlike HurrySendMessageBean, it has no start
 * marker, CRC or end byte, so those bytes are not part of what this class packs.
 */
package com.evtenex.yk.bean;

import struct.ArrayLengthMarker;
import struct.StructClass;
import struct.StructField;

@StructClass
public class HurrySendMessageBeanNew {

    @StructField(order = 0)
    public byte cmd;

    @StructField(order = 1)
    public short allContentLen;

    @StructField(order = 2)
    public byte nodeCount;// 节点个数

    @StructField(order = 3)
    public short nodeId; // 表示AA值【FF FF表示广播】（高字节在前，低字节在后）

    @StructField(order = 4)
    public byte fontSize;//字体大小：【00小、01中、02大，FF恢复默认】

    @StructField(order = 5)
    public byte colorR; //字体颜色：R值 0~255
    @StructField(order = 6)
    public byte colorG;
    @StructField(order = 7)
    public byte colorB;

    @StructField(order = 8)
    public byte messageLocation; // 显示位置：【00 单行、01 双行】


    @StructField(order = 9)
    public byte messageSpeed; //滚动速度：【 00 慢、01 中、02快】

    @StructField(order = 10)
    public byte messageDirection; //移动方向：【 00左移、01右移】

    @StructField(order = 11)
    public byte messageUpOrDown; //上下移动：【 00不移、01上移、02下移】



    @StructField(order = 12)
    public short shupingOffset; // 竖屏偏移：[0~65535]

    /**
     * ArrayLengthMarker ties this byte to the length of content: packing writes the array's length
     * here, and unpacking reads it to size the content array.
     */
    @ArrayLengthMarker(fieldName="content")
    @StructField(order = 13)
    public byte messageLen; //急速消息字符消息长度

    @StructField(order = 14)
    public byte[] content;//消息内容

}
