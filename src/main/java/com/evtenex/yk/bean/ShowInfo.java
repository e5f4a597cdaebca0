/*
 * A one-field value object; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.evtenex.yk.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 节目信息，由页面参数中的JSON解析而来
 */
@Data
public class ShowInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 节目名称
     */
    private String name;
}
