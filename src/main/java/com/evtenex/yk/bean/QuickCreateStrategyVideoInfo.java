/*
 * Lombok @Data bean with a video's name, URL, duration, check, fbl_wide and fbl_high.
 */
package com.evtenex.yk.bean;

import lombok.Data;

@Data
public class QuickCreateStrategyVideoInfo {
    private String name = "名称1";
    private String videoUrl;
    private int videoTimeLen;
    private int check;

    private int fbl_wide;
    private int fbl_high;

}
