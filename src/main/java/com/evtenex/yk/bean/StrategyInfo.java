/*
 * Lombok @Data model of a strategy and its ShowBeans. Each ShowBean holds a show mode, a Video
 * list, start and end date and time split into separate int fields, and specifiedWeek flags.
 * showCount and videoCount are stored apart from the lists, so nothing here keeps them equal to
 * the list sizes.
 */
package com.evtenex.yk.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class StrategyInfo {
    public String name;
    public int id;
    public int showCount;
    public List<ShowBean> showList;


    @NoArgsConstructor
    @Data
    public static class ShowBean implements Serializable {
        public int videoCount;
        public int showMode;
        public List<Video> videos;
        public int startYear;
        public int startMonth;
        public int startDay;
        public int endYear;
        public int endMonth;
        public int endDay;
        public int startHour;
        public int startMinute;
        public int startSecond;
        public int endHour;
        public int endMinute;
        public int endSecond;
        /**
         * specifiedWeek and specifiedWeek1 to specifiedWeek7 are eight independent ints with no
         * meaning set here.
         */
        public int specifiedWeek;
        public int specifiedWeek1;
        public int specifiedWeek2;
        public int specifiedWeek3;
        public int specifiedWeek4;
        public int specifiedWeek5;
        public int specifiedWeek6;
        public int specifiedWeek7;


        @NoArgsConstructor
        @Data
        public static class Video {
            /**
             * Each new Video starts with the same fixed default name until it is set.
             */
            public String name = "名称1";
            public String videoUrl;
            public int videoTimeLen;
            public int check;
            public int fbl_wide;
            public int fbl_high;

        }
    }

    public StrategyInfo() {
    }
}
