/*
 * Maps an urgent-message frame onto a caller's byte array as a javolution Struct, so each public
 * field reads and writes its own bytes directly in that array. The fields stay null until putData
 * creates them, and only then does the struct have a layout and a backing buffer.
 */
package com.evtenex.yk.bean;

import java.nio.ByteBuffer;

import javolution.io.Struct;

public class HurrySendMessageBean extends Struct {

    public Unsigned16 start; //FEFE
    public Unsigned8 cmd; // 0C
    public Unsigned16 allContentLen; //  8 2+节点个数*节点A+2+消息
    public Unsigned8 nodeCount;// 节点个数

    public Unsigned16 nodeId; // 表示AA值【FF FF表示广播】（高字节在前，低字节在后）

    public Unsigned8 fontSize;//字体大小：【00小、01中、02大，FF恢复默认】

    public Unsigned8 colorR; //字体颜色：R值 0~255
    public Unsigned8 colorG;
    public Unsigned8 colorB;
    public Unsigned8 messageLocation; // 显示位置：【00 单行、01 双行】

    public Unsigned8 messageSpeed; //滚动速度：【 00 慢、01 中、02快】

    public Unsigned8 messageDirection; //移动方向：【 00左移、01右移】

    public Unsigned8 messageUpOrDown;//上下移动：【 00不移、01上移、02下移】

    public Unsigned16 shupingOffset; // 竖屏偏移：[0~65535]

    public Unsigned8 messageLen; //急速消息字符消息长度

    public UTF8String content;//消息内容

    public Unsigned16 crc; // CRC。协议头==》不包括CRC位

    public Unsigned8 end;//尾码：FF


    /**
     * The members are created in declaration order because javolution places each new member after
     * the one before it, so reordering these lines would move every later field. contentLen sets
     * the width of content, so crc and end come right after that many bytes.
     */
    public void putData(byte[] data, int contentLen) {
        start = new Unsigned16();
        cmd = new Unsigned8();

        allContentLen = new Unsigned16();
        nodeCount = new Unsigned8();
        nodeId = new Unsigned16();
        fontSize = new Unsigned8();
        colorR = new Unsigned8();
        colorG = new Unsigned8();
        colorB = new Unsigned8();
        messageLocation = new Unsigned8();

        messageSpeed = new Unsigned8();
        messageDirection = new Unsigned8();
        messageUpOrDown = new Unsigned8();

        shupingOffset = new Unsigned16();
        messageLen = new Unsigned8();

        content = new UTF8String(contentLen);


        crc = new Unsigned16();

        end = new Unsigned8();


        ByteBuffer buff = ByteBuffer.wrap(data);
        buff.order(byteOrder());
        this.setByteBuffer(buff, 0);
    }



}
