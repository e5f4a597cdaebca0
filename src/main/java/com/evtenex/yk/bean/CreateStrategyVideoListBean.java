/*
 * Lombok data wrapper around a list of QuickCreateStrategyVideoInfo entries; the list starts null.
 */
package com.evtenex.yk.bean;

import java.util.List;

import lombok.Data;

@Data
public class CreateStrategyVideoListBean {
    private List<QuickCreateStrategyVideoInfo> quickCreateStrategyVideoInfoList;
}
