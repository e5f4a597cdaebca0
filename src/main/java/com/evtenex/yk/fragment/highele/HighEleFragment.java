/*
 * Hub page for the smart strong-electricity feature: three tiles open the scene list, node list
 * and loop control pages. Two buttons send a turn-all-on or turn-all-off command through
 * SendDataToCloud. The fragment itself receives every click in onClick, which matches the clicked
 * view against the bound views.
 */
package com.evtenex.yk.fragment.highele;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.databinding.FragmentHighEleBinding;
import com.evtenex.yk.netty.tcp.SendDataToCloud;
import com.evtenex.yk.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

@Page(name = "智能强电")
public class HighEleFragment extends MyBaseFragment<FragmentHighEleBinding> implements View.OnClickListener {

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        // The left title-bar item is hidden, so this page offers no back action there.
        titleBar.setLeftVisible(false);
        titleBar.setTitle(getString(R.string.title_smart_strong_electricity));
        return titleBar;
    }

    @Override
    protected FragmentHighEleBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentHighEleBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        binding.bordy1.setOnClickListener(this);
        binding.bordy2.setOnClickListener(this);
        binding.bordy22.setOnClickListener(this);
        binding.tvOnoffOff.setOnClickListener(this);
        binding.tvOnoffOn.setOnClickListener(this);
    }

    /**
     * Shows the loading dialog, then sends a one-byte payload: 1 for on, 2 for off (isTurnOn false
     * writes 2). Both the success and the failure callback dismiss the loader, so it stays up
     * until one of them fires.
     */
    void timerOnOffAction(boolean isTurnOn){
        mMessageLoader.show();
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(isTurnOn ? 1 : 2);
        new SendDataToCloud(TcpApi.SMART_CONTROL_GATEWAY_ONOFF_ALL, buf, new SendDataToCloud.OnRetBackDataListener() {
            @Override
            public void backData(ByteBuf byteBuf) {
                XToastUtils.success(getString(R.string.tip_send_success));
                mMessageLoader.dismiss();
            }

            @Override
            public void fail() {
                XToastUtils.error(getString(R.string.tip_send_fail));
                mMessageLoader.dismiss();
            }
        }).sendData();
    }

    @Override
    public void onClick(View view) {
        // Views are checked in a fixed order; a clicked view not in this chain is ignored.
        if(view.equals(binding.bordy1)){
            openNewPage(SceneListFragment.class);
        }else if(view.equals(binding.bordy2)){
            openNewPage(HighEleNodeListFragment.class);
        }else if(view.equals(binding.bordy22)){
            openNewPage(HighEleLoopControlFragment.class);
        }else if(view.equals(binding.tvOnoffOn)){
            timerOnOffAction(true);
        }else if(view.equals(binding.tvOnoffOff)){
            timerOnOffAction(false);
        }
    }
}
