/*
 * Shows one strategy's shows and lets the user pick a start and end date and a start and end time;
 * each pick is written only into its label. strategyInfo, injected from the "selectStrategy"
 * argument, supplies the page title and the list data, so it must be set before initTitle and
 * initViews run. Each of the four picker rows builds a fresh picker on every click, and the send
 * button only shows a toast.
 */
package com.evtenex.yk.fragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtenex.yk.R;
import com.evtenex.yk.adapter.ShowListDetailAdapter;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.StrategyInfo;
import com.evtenex.yk.databinding.FragmentStrategyTimeSetDetailBinding;
import com.evtenex.yk.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xutil.data.DateUtils;

import java.util.Calendar;

@Page(name = "模块-回路")
public class StrategyTimeSetDetailFragment extends MyBaseFragment<FragmentStrategyTimeSetDetailBinding> implements View.OnClickListener {

    /**
     * Package-private so the generated injector can assign it. A null value makes both initTitle
     * and initViews throw.
     */
    StrategyInfo strategyInfo;
    private ShowListDetailAdapter showAdapter;
    /**
     * Each click replaces the stored picker with a newly built one. Both date rows share
     * mDatePicker and both time rows share mTimePicker.
     */
    private TimePickerView mDatePicker, mTimePicker;
    /**
     * Today's date formatted with DateUtils.yyyyMMdd. It is the starting text of both the start
     * and the end date label.
     */
    private String nowDataStr;

    @Override
    protected FragmentStrategyTimeSetDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentStrategyTimeSetDetailBinding.inflate(inflater,container,false);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        // Reads strategyInfo, so injection must already have happened when the title bar is built.
        titleBar.setTitle(strategyInfo.getName());
        return titleBar;
    }

    @Override
    protected void initViews() {
        nowDataStr = DateUtils.date2String(DateUtils.getNowDate(), DateUtils.yyyyMMdd.get());
        binding.tvStartDate.setText(nowDataStr);
        binding.tvEndDate.setText(nowDataStr);

        WidgetUtils.initRecyclerView(binding.recyclerView, DensityUtils.dp2px(7),getResources().getColor(R.color.common_blue));
        // The adapter is handed the strategy's show list as decoded by the list page.
        showAdapter = new ShowListDetailAdapter(strategyInfo.getShowList());
        binding.recyclerView.setAdapter(showAdapter);
    }

    @Override
    protected void initArgs() {
        needArgs(this);
    }

    @Override
    protected void initListeners() {
        binding.llStartDate.setOnClickListener(this);
        binding.llEndDate.setOnClickListener(this);
        binding.llStartTime.setOnClickListener(this);
        binding.llEndTime.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The action is picked by which view was clicked. A click from any other view matches no
        // branch and does nothing.
        if (binding.tvSend.equals(v)) {
            XToastUtils.success("敬请期待~");
        }else if(binding.llStartDate.equals(v)){
            // No initial date is set here, unlike the time pickers below, which are preset to the
            // current time. The picked date is formatted with the same pattern as nowDataStr.
            mDatePicker = new TimePickerBuilder(mActivity, (date, v1) -> {
                String time = DateUtils.date2String(date, DateUtils.yyyyMMdd.get());
                binding.tvStartDate.setText(time);
            }).setTitleText("选择开始日期")
                    .build();
            mDatePicker.show();
        }else if(binding.llEndDate.equals(v)){
            mDatePicker = new TimePickerBuilder(mActivity, (date, v1) -> {
                String time = DateUtils.date2String(date, DateUtils.yyyyMMdd.get());
                binding.tvEndDate.setText(time);
            }).setTitleText("选择结束日期")
                    .build();
            mDatePicker.show();
        }else if(binding.llStartTime.equals(v)){
            // A calendar set to now, so the time picker opens on the current time.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils.getNowDate());
            mTimePicker = new TimePickerBuilder(getContext(),  (date, v1) -> {
                // Only the time of day is kept, formatted with HHmmss; the date part of the picked
                // Date is dropped.
                String time = DateUtils.date2String(date, DateUtils.HHmmss.get());
                binding.tvStartTime.setText(time);
            }).setType(TimePickerType.TIME)
                    .setTitleText("选择开始时间")
                    .setDate(calendar)
                    .build();
            mTimePicker.show();
        }else if (binding.llEndTime.equals(v)){
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils.getNowDate());
            // Mirrors the start-time branch but writes into the end-time label.
            mTimePicker = new TimePickerBuilder(getContext(),  (date, v1) -> {
                String time = DateUtils.date2String(date, DateUtils.HHmmss.get());
                binding.tvEndTime.setText(time);
            }).setType(TimePickerType.TIME)
                    .setTitleText("选择结束时间")
                    .setDate(calendar)
                    .build();
            mTimePicker.show();
        }
    }
}
