/*
 * Lombok @Data holder for a source video's name, time length, and fbl_wide and fbl_high values.
 */
package com.evtenex.yk.bean;

import lombok.Data;

@Data
public class SourceFileVideoInfo
{
    private String name = "名称1";
    private int videoTimeLen;
    private int fbl_wide;
    private int fbl_high;

}
