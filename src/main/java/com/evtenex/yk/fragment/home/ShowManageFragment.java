/*
 * Builds the program management screen: a titled page with three tabs for source files, program
 * control and playback strategy. Each tab is a child fragment in a view pager, driven by the
 * easyIndicator2 tab strip. Tab titles and fragments are created in the same order, so indices 0
 * to 2 pair up. The static isShowManageSwitchDev flag is read by ShowControlFragment to ignore TCP
 * events.
 */
package com.evtenex.yk.fragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtenex.yk.R;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.databinding.FragmentShowManageBinding;
import com.evtenex.yk.utils.MyFragmentPagerAdapter;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;

/**
 * 节目管理
 */
@Page(name = "节目管理")
public class ShowManageFragment extends MyBaseFragment<FragmentShowManageBinding> implements View.OnClickListener {

    private final int SWITCH_DEV_CODE = 100;
    private String[] tabTitles=new String[3];
    /**
     * Static and shared across instances: while it is true, ShowControlFragment returns from its
     * TCP handler before acting on any event.
     */
    public static boolean isShowManageSwitchDev;


    @Override
    protected TitleBar initTitle() {
        // Reuses the base class title bar and only replaces its text.
        TitleBar titleBar=super.initTitle();
        titleBar.setTitle(getString(R.string.title_program_management));
        return titleBar;
    }

    @Override
    protected void initViews() {
        tabTitles[0]=getString(R.string.title_source_file);
        tabTitles[1]=getString(R.string.title_program_control);
        tabTitles[2]=getString(R.string.title_playback_strategy);
        // The order must match tabTitles: index 1 is ShowControlFragment, titled program control.
        ArrayList<MyBaseFragment> fragments=new ArrayList<>();
        fragments.add(new SourceFileFragment());
        fragments.add(new ShowControlFragment());
        fragments.add(new PlayStrategyFragment());
        binding.easyIndicator2.setTabTitles(tabTitles);
        // Pages are this fragment's children, so they live and go with it.
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
        binding.easyIndicator2.setViewPager(binding.viewPager, pagerAdapter);
    }

    @Override
    protected FragmentShowManageBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentShowManageBinding.inflate(inflater, container, false);

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
