/*
 * Lombok @Data generates getters, setters, equals and hashCode for this video description. The
 * name field starts preset.
 */
package com.evtenex.yk.bean;

import lombok.Data;

@Data
public class CreateDetailedStrategyVideoInfo {
    private String name = "名称1";
    /**
     * 文件url
     */
    private String videoUrl;
    /**
     * 视频总时长
     */
    private int videoTimeLen;
    private int check;
    private int fbl_wide;
    private int fbl_high;
}
