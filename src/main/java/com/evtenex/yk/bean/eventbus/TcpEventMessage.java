package com.evtenex.yk.bean.eventbus;

import com.evtenex.yk.netty.TCPMessageEnum;

import lombok.Data;

/**
 * event bus通信的bean
 */
@Data
public class TcpEventMessage<T> {
    /**
     * 事件枚举例如：UPDATE，GETLISTSUCCESS,
     */
    private TCPMessageEnum eventEnum;

    /**
     * 数据对象，或者消息，根据自己设定，：类型
     */
    private T data;

    /**
     * command type
     * 命令
     */
    private int cmd;
}
