/*
 * Main tabbed screen of the app. On creation it may override the TCP server address and port in
 * MyConstant from saved preferences, then builds four fragments inside a view pager driven by the
 * bottom tab bar. Titles, normal icons, selected icons and fragments are parallel sequences
 * matched by index 0 to 3. The back key goes to a double-press exit helper, with this activity as
 * the listener for its onRetry and onExit callbacks.
 */
package com.evtenex.yk.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;

import com.evtenex.yk.MyConstant;
import com.evtenex.yk.R;
import com.evtenex.yk.StringUtils;
import com.evtenex.yk.base.MyBaseActivity;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.databinding.ActivityMainBinding;
import com.evtenex.yk.fragment.AboutUsFragment;
import com.evtenex.yk.fragment.highele.HighEleFragment;
import com.evtenex.yk.fragment.home.HomeFragment;
import com.evtenex.yk.fragment.smartcontrol.SmartControlFragment;
import com.evtenex.yk.utils.PreferencesUtil;
import com.evtenex.yk.utils.XToastUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.CollectionUtils;

import java.util.ArrayList;

/**
 * 页面主入口
 */
public class MainActivity extends MyBaseActivity<ActivityMainBinding> implements BottomNavigationView.OnNavigationItemSelectedListener, ClickUtils.OnClick2ExitListener {

    /**
     * Filled in initViews from string resources. onNavigationItemSelected finds a page by
     * searching this array, so its order must match the fragment list.
     */
    public String[] mTitles = new String[4];

    /**
     * Icon shown for tab i when it is selected; entry i belongs with mTitles[i] and fragment i.
     */
    public final int[] mSelectIcons = new int[] {
            R.drawable.test_home_tab_img_check, R.drawable.test_ele_tab_img_check,
            R.drawable.test_home_tab_img_check3, R.drawable.test_mine_tab_img_check
    };

    /**
     * Icon shown for tab i when it is not selected, in the same order as mSelectIcons.
     */
    public final int[] mNormalIcons = new int[] {
            R.drawable.test_home_tab_img, R.drawable.test_ele_tab_img,
            R.drawable.test_home_tab_img3, R.drawable.test_mine_tab_img
    };

    @Override
    public ActivityMainBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }

    @Override
    protected boolean isSupportSlideBack() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A saved server address replaces the default one only when it is non-empty, a saved port
        // only when it is non-zero. This runs before initViews, so the fragments are created after
        // the override.
        String serviceIP = PreferencesUtil.getString(this, "service_ip_sp_key", "");
        if(!StringUtils.isEmpty(serviceIP)) MyConstant.TCP_SERVICE_ADDRESS = serviceIP;
        int servicePort = PreferencesUtil.getInt(this, "service_port_sp_key", 0);
        if(servicePort != 0) MyConstant.TCP_PORT = servicePort;


        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        mTitles[0] = getString(R.string.title_smart_light);
        mTitles[1] = getString(R.string.title_strong_electricity);
        mTitles[2] = getString(R.string.title_menu_control);
        mTitles[3] = getString(R.string.title_menu_me);
        ArrayList<MyBaseFragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new HighEleFragment());
        fragments.add(new SmartControlFragment());
        fragments.add(new AboutUsFragment());
        binding.tabbar.setTitles(mTitles);
        binding.tabbar.setNormalIcons(mNormalIcons);
        binding.tabbar.setSelectedIcons(mSelectIcons);
        binding.tabbar.setGradientEnable(true);
        binding.tabbar.setPageAnimateEnable(true);
        // Called after titles, icons and flags are set, so the tab bar is built from those values.
        binding.tabbar.generate();

        FragmentAdapter<MyBaseFragment> adapter = new FragmentAdapter<>(getSupportFragmentManager(), fragments);
        // A limit equal to the page count (4) keeps every fragment alive, so switching tabs does
        // not recreate any of them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(adapter);
        // Linked only after the adapter is set, so the tab bar is tied to a pager that already
        // holds its pages.
        binding.tabbar.setContainer(binding.viewPager);
    }

    /**
     * 底部菜单切换监听
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int index;
        // Matches the item's title against mTitles; a title equal to mTitles[2] jumps to page 2
        // without a scroll animation. An unknown title gives -1 and returns false.
        if ((index = CollectionUtils.arrayIndexOf(mTitles, menuItem.getTitle())) != -1) {
            binding.viewPager.setCurrentItem(index, false);
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 2000 ms call onExit; a single press calls onRetry.
            ClickUtils.exitBy2Click(2000, this);
        }
        // Returns true for every key, so the default handling never runs and back never finishes
        // the activity directly.
        return true;
    }

    @Override
    public void onRetry() {
        XToastUtils.toast(R.string.tip_try_again_return);
    }

    @Override
    public void onExit() {
        // Sends the task to the background instead of finishing, so the activity stays alive.
        moveTaskToBack(true);
    }
}
