/*
 * Entry page of the smart master control section: a title bar without its left item, and a tap on
 * bordy1 opens the master list page.
 */
package com.evtenex.yk.fragment.smartcontrol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtenex.yk.R;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.databinding.FragmentSmartControlBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 智能主控 fragment
 */
@Page(name = "智能主控")
public class SmartControlFragment extends MyBaseFragment<FragmentSmartControlBinding> implements View.OnClickListener {

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setLeftVisible(false);
        titleBar.setTitle(getString(R.string.title_smart_master));
        return titleBar;
    }

    /**
     * The layout needs no setup in code; the only wiring is the click listener.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected FragmentSmartControlBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSmartControlBinding.inflate(inflater, container, false);
    }


    @Override
    protected void initListeners() {
        binding.bordy1.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // bordy1 is the only view given this listener, so any other view is ignored.
        if (v.equals(binding.bordy1)) {
            openNewPage(SmartControlNodeListFragment.class);
        }
    }

}
