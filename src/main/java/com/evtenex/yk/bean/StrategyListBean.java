/*
 * Lombok @Data pairing a strategy name with its list of show URL strings.
 */
package com.evtenex.yk.bean;

import java.util.List;

import lombok.Data;

@Data
public class StrategyListBean {
  private String name;
  private List<String> showUrlList;
}
