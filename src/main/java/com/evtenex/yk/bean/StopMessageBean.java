/*
 * Javolution Struct for the node-disconnect UDP message, holding a node count, node id, crc and
 * end marker as unsigned fields.
 */
package com.evtenex.yk.bean;

import javolution.io.Struct;

//监听到节点tcp连接断开的udp消息
public class StopMessageBean extends BaseStruct {
    /**
     * Javolution lays fields out in declaration order, so reordering these changes the message's
     * byte layout.
     */
    public Struct.Unsigned8  nodeCount = new Struct.Unsigned8();
    public Struct.Unsigned16 nodeId = new Struct.Unsigned16();
    public Struct.Unsigned16 crc = new Struct.Unsigned16();
    public Struct.Unsigned8 end = new Struct.Unsigned8();
}
