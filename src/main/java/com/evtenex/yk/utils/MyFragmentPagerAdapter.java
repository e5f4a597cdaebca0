package com.evtenex.yk.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evtenex.yk.base.MyBaseFragment;

import java.util.ArrayList;

/**
 * 页面适配器：one page per fragment of the list, in list order.
 * <p>
 * Built with FragmentPagerAdapter's one-argument constructor, so the pages get
 * setUserVisibleHint(true/false) as they become current or not; the app's pages follow it to
 * ignore network events while hidden.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<MyBaseFragment> fragments;

    @SuppressWarnings("deprecation")
    public MyFragmentPagerAdapter(@NonNull FragmentManager fm, ArrayList<MyBaseFragment> fragments) {
        super(fm);
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
