/*
 * Timer settings for one scene: date range held as strings, a start time, an end offset in minutes
 * and one flag per weekday.
 */
package com.evtenex.yk.bean;

import lombok.Data;

@Data
public class SceneTimer {
    // site指定场景
    public int sceneId;
    /**
     * timerType starts at 0 when an instance is built with no value set.
     */
    public int timerType = 0;

    //开始日期
    public String startYear;
    public String startMonth;
    public String startDay;
    //结束日期
    public String endYear;
    public String endMonth;
    public String endDay;
    public int startHour;
    public int startMinute;
    public int startSecond;
    public int offsetMinute;//固定日期 结束时间偏移开始时间的分钟数

    public int specifiedWeek1;//周一
    public int specifiedWeek2;
    public int specifiedWeek3;
    public int specifiedWeek4;
    public int specifiedWeek5;
    public int specifiedWeek6;
    public int specifiedWeek7;//周日
}
