/*
 * Enum of event kinds; it declares a single constant.
 */
package com.evtenex.yk.eventbus;

public enum EventEnum {
    // 选择设备成功
    SELECT_DEV_SUCCESS
}
