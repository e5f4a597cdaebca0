/*
 * Plain data holder for a scene: name, id, video count, mode, nodes, date range, start time and
 * weekday flags.
 */
package com.evtenex.yk.bean;

import java.util.List;

import lombok.Data;

@Data
public class SceneInfo {
    public String name;
    private int id;
    public int videoCount;
    public int mode;
    public List<NodeBean> nodeBeans;

    //场景开始的日期
    public int startYear;
    public int startMonth;
    public int startDay;
    //场景结束的日期
    public int endYear;
    public int endMonth;
    public int endDay;

    public int startHour;
    public int startMinute;
    public int startSecond;


    public int specifiedWeek;
    public int specifiedWeek1;//周一
    public int specifiedWeek2;
    public int specifiedWeek3;
    public int specifiedWeek4;
    public int specifiedWeek5;
    public int specifiedWeek6;
    public int specifiedWeek7;//周日
}
