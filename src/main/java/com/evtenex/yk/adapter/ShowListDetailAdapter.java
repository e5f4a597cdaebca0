/*
 * Renders each StrategyInfo.ShowBean as a card of Chinese display strings covering program name,
 * mode, date range, weekdays, time range and video names. BaseRecyclerAdapter inflates the row
 * layout and calls bindData once per row with its item.
 */
package com.evtenex.yk.adapter;

import android.widget.TextView;

import com.evtenex.yk.R;
import com.evtenex.yk.bean.StrategyInfo;
import com.evtenex.yk.utils.MyDateUtil;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShowListDetailAdapter extends BaseRecyclerAdapter<StrategyInfo.ShowBean> {


    public ShowListDetailAdapter(List<StrategyInfo.ShowBean> showList) {
        super(showList);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_show_list_detail;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, StrategyInfo.ShowBean item) {
        TextView tv_name = holder.findView(R.id.tv_name);
        TextView tv_mode = holder.findView(R.id.tv_mode);
        TextView tv_day = holder.findView(R.id.tv_day);
        TextView tv_week = holder.findView(R.id.tv_week);
        TextView tv_time = holder.findView(R.id.tv_time);
        TextView tv_video_info = holder.findView(R.id.tv_video_info);

        // Uses the zero-based position, so the first row reads "节目0".
        tv_name.setText("节目" + (position + 0));

        // Mode 1 shows holiday, 2 event and 3 immediate. Any other value, including 0, shows
        // regular.
        switch (item.showMode) {
            case 1:
                tv_mode.setText("节目模式：假日");
                break;
            case 2:
                tv_mode.setText("节目模式：事件");
                break;
            case 3:
                tv_mode.setText("节目模式：立即");
                break;
            default:
                tv_mode.setText("节目模式：常规");
                break;
        }

        // The numbers are joined with dots and no padding; month 3 and day 7 appear as "3.7".
        String day = item.startYear + "." + item.startMonth + "." + item.startDay + "-" + item.endYear + "." + item.endMonth + "." + item.endDay;
        tv_day.setText("节目日期：" + day);

        // A specifiedWeek of 0 means no weekly cycle, whatever the per-day flags hold. Otherwise
        // only day flags equal to 1 are collected, Monday through Sunday.
        if (item.specifiedWeek == 0) {
            tv_week.setText("节目周期：无");
        } else {
            ArrayList<String> weeks = new ArrayList<>();
            if (item.specifiedWeek1 == 1) weeks.add("周一");
            if (item.specifiedWeek2 == 1) weeks.add("周二");
            if (item.specifiedWeek3 == 1) weeks.add("周三");
            if (item.specifiedWeek4 == 1) weeks.add("周四");
            if (item.specifiedWeek5 == 1) weeks.add("周五");
            if (item.specifiedWeek6 == 1) weeks.add("周六");
            if (item.specifiedWeek7 == 1) weeks.add("周日");

            // This also shows "无" (none) when the cycle is on but no day flag is 1.
            if (weeks.size() == 0) {
                tv_week.setText("节目周期：无");
            } else {
                String weekStr = "";
                // Days are joined with "、" and the last one gets no separator; Monday and
                // Wednesday give "周一、周三".
                for (int i = 0; i < weeks.size(); i++) {
                    if (i == weeks.size() - 1) {
                        weekStr += weeks.get(i);
                    } else {
                        weekStr += weeks.get(i) + "、";
                    }
                }
                tv_week.setText("节目周期：" + weekStr);
            }
        }

        // Each hour, minute and second goes through MyDateUtil.numAdd0, and the parts are joined
        // as start and end times with colons.
        String timeStr = MyDateUtil.numAdd0(item.startHour) + ":" + MyDateUtil.numAdd0(item.startMinute) + ":" + MyDateUtil.numAdd0(item.startSecond)
                + "-" + MyDateUtil.numAdd0(item.endHour) + ":" + MyDateUtil.numAdd0(item.endMinute) + ":" + MyDateUtil.numAdd0(item.endSecond);

        tv_time.setText("节目时间：" + timeStr);

        String videosName = "";
        // Video names are placed one per line with no trailing newline. An empty list leaves only
        // the label.
        for (int i = 0; i < item.videos.size(); i++) {
            if (i == item.videos.size() - 1) {
                videosName += item.videos.get(i).name;
            } else {
                videosName += (item.videos.get(i).name) + "\n";
            }
        }

        tv_video_info.setText("视频信息：" + videosName);

    }
}
