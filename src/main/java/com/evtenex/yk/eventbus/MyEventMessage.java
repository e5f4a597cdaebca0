/*
 * Pairs an EventEnum with an optional payload of type T; Lombok adds the accessors and both
 * constructors, and the one-argument constructor leaves data null.
 */
package com.evtenex.yk.eventbus;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * event bus通信的bean（应用内事件）
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MyEventMessage<T> {
    /**
     * 事件枚举，例如：SELECT_DEV_SUCCESS
     */
    private EventEnum eventEnum;

    /**
     * 数据对象，可为空
     */
    private T data;

    public MyEventMessage(EventEnum eventEnum) {
        this.eventEnum = eventEnum;
    }
}
