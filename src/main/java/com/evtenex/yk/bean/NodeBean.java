package com.evtenex.yk.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One node (media player) of the 0x45 node list. The 70-byte record is id (2), no (5), name (50),
 * partNo (5), ip (4), width (2) and height (2). Serializable so it can travel in a Bundle.
 */
@Data
public class NodeBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 节点ID，请求中以两个字节（高字节在前）写出
     */
    private short id;

    /**
     * 节点编号（5字节，原样保留）
     */
    private String no;

    /**
     * 节点名称
     */
    private String name;

    /**
     * 分区编号
     */
    private String partNo;

    /**
     * 节点IP，例如 "192.168.1.10"
     */
    private String ip;

    /**
     * 分辨率宽
     */
    private short ratioWidth;

    /**
     * 分辨率高
     */
    private short ratioHeight;
}
