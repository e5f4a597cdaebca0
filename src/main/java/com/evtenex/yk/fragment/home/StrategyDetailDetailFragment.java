/*
 * Shows one strategy's name and its show list. The strategy comes in as the "selectStrategy"
 * argument and is put into strategyInfo by the generated injector when needArgs runs.
 */
package com.evtenex.yk.fragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtenex.yk.R;
import com.evtenex.yk.adapter.ShowListDetailAdapter;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.StrategyInfo;
import com.evtenex.yk.databinding.FragmentStrategyDetailDetailBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;

@Page(name = "策略详情")
public class StrategyDetailDetailFragment extends MyBaseFragment<FragmentStrategyDetailDetailBinding> implements View.OnClickListener {
    private ShowListDetailAdapter showAdapter;
    /**
     * The name must match the key that the injector reads from the arguments.
     */
    @AutoWired(name = "selectStrategy")
    StrategyInfo strategyInfo;
    @Override
    protected void initViews() {
        // Relies on strategyInfo already being injected. If the serialization service was missing,
        // the field is still null here.
        binding.tvShowName.setText("策略名称：" + strategyInfo.getName());
        WidgetUtils.initRecyclerView(binding.recyclerView, DensityUtils.dp2px(7), getResources().getColor(R.color.common_blue));
        // The adapter is built directly over strategyInfo.showList.
        showAdapter = new ShowListDetailAdapter(strategyInfo.showList);
        binding.recyclerView.setAdapter(showAdapter);
    }

    @Override
    protected void initListeners() {

    }
    @Override
    protected void initArgs() {
        // Runs the argument injection that fills strategyInfo.
        needArgs(this);
    }
    @Override
    protected FragmentStrategyDetailDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentStrategyDetailDetailBinding.inflate(inflater,container,false);
    }

    @Override
    public void onClick(View view) {

    }
}
