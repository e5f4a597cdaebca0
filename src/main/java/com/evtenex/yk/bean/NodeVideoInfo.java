/*
 * Lombok @Data generates accessors for a node's name, video duration, fbl_wide and fbl_high; name
 * starts as 名称1.
 */
package com.evtenex.yk.bean;

import lombok.Data;

/**
 * 节点名称|节点视频时长1|节点视频时长2| 节点视频时长3|节点视频时长4|然后：名称2| 节点视频时长2|节点视频时长4|节点视频时长4|然后：名称3|节点视频时长2|节点视频时长4|节点视频时长4……
 */
@Data
public class NodeVideoInfo {
    private String name = "名称1";
    private int videoTimeLen;

    private int fbl_wide;
    private int fbl_high;
}
