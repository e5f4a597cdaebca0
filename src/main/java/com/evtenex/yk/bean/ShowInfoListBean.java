/*
 * Wraps a list of ShowInfo entries; Lombok @Data supplies its getter and setter.
 */
package com.evtenex.yk.bean;

import java.util.List;

import lombok.Data;

@Data
public class ShowInfoListBean {
    private List<ShowInfo> showInfoList;
}
