/*
 * Lombok @Data pairs a gateway MAC string with an integer status.
 */
package com.evtenex.yk.bean;

import lombok.Data;

/**
 * 用于接收实时状态响应的对象
 */
@Data
public class HighGatewayStatusBean {
    private  String macStr;//网关mac

    private int status;
}
