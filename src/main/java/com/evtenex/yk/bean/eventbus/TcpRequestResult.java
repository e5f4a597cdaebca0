/*
 * Lombok @Data supplies accessors, equals and toString for an event enum and a typed payload.
 */
package com.evtenex.yk.bean.eventbus;

import com.evtenex.yk.netty.TCPMessageEnum;

import lombok.Data;

@Data
public class TcpRequestResult<T> {
    private TCPMessageEnum eventEnum;
    private T data;
}
