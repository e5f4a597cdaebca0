/*
 * Lists the master controllers reported by the cloud. initViews builds the adapter over a shared
 * list, then sends one SendDataToCloud request with an empty body. Its callback splits the reply
 * into fixed 43-byte records, fills the list with SmartControlBean objects and refreshes the
 * adapter. Each row opens the show list or the switch page and passes its bean, and the header
 * switch opens the switch page with no bean once at least one controller is loaded.
 */
package com.evtenex.yk.fragment.smartcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtenex.yk.R;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.SmartControlBean;
import com.evtenex.yk.databinding.FragmentSmartControlNodeListBinding;
import com.evtenex.yk.netty.tcp.SendDataToCloud;
import com.evtenex.yk.utils.ByteUtil;
import com.evtenex.yk.utils.XToastUtils;
import com.socks.library.KLog;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;

/**
 * @describe : 主控列表
 */
@Page(name = "主控列表")
public class SmartControlNodeListFragment extends MyBaseFragment<FragmentSmartControlNodeListBinding> {

    /**
     * The adapter and the request callback work on this same list instance, so it is cleared and
     * refilled in place instead of being replaced.
     */
    private SmartControlListAdapter smartControlListAdapter;
    private ArrayList<SmartControlBean> smartControlList;


    @Override
    protected FragmentSmartControlNodeListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSmartControlNodeListBinding.inflate(inflater, container, false);
    }


    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.title_master_list));
        return titleBar;
    }


    @Override
    protected void initViews() {

        // Must run first, because requestNodeList and the header listener both use
        // smartControlList, which is created here.
        initRecyclerView();

        requestNodeList();  //初始化列表


        binding.tvAllNodeShowSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the reply arrives, or after an empty one, the list is empty and the
                // switch page is refused.
                if (smartControlList.size() == 0) {
                    XToastUtils.error(R.string.tip_no_node);
                    return;
                }
                openPage(SmartControlSwitchShowFragment.class);
            }
        });


    }

    /**
     * 请求智能主控停列表
     */
    private void requestNodeList() {
        // The loader is dismissed by the callback on both the empty-reply path and the normal
        // path.
        mMessageLoader.updateMessage(getString(R.string.tip_refresh));
        mMessageLoader.show();
        // The request carries an empty body, and the reply is handled asynchronously in backData.
        new SendDataToCloud(14 * 10 + 0, Unpooled.buffer(),
                new SendDataToCloud.OnRetBackDataListener() {
                    @Override
                    public void backData(ByteBuf contentBuf) {
                        smartControlList.clear();
                        // The record count comes from the whole backing array. For example, 86
                        // bytes give 2 controllers, and 42 bytes give 0, which ends in the
                        // no-gateway toast.
                        byte[] bytes = contentBuf.array();
                        int gatewayNumber = bytes.length / 43; //网关的个数
                        KLog.e("网关数量：" + gatewayNumber);
                        if (gatewayNumber == 0) {
                            // The buffer is released on this early return just as on the normal
                            // path.
                            contentBuf.release();
                            XToastUtils.error(getString(R.string.tip_no_gateway));
                            mMessageLoader.dismiss();
                            return;
                        }
                        for (int i = 0; i < gatewayNumber; i++) {
                            SmartControlBean smartControlBean = new SmartControlBean();
                            smartControlBean.setIp(ByteUtil.bf2IpStr(contentBuf));
                            // Each record is read as the IP through bf2IpStr, then 8 MAC bytes, 1
                            // state byte and 30 name bytes. One MAC array is kept in three forms:
                            // formatted MAC, hex string and raw bytes.
                            byte[] macBytes = contentBuf.readBytes(8).array();
                            smartControlBean.setMac(ByteUtil.bytesToHexMac(macBytes));
                            smartControlBean.setMacStr(ByteUtil.bytesToHexString(macBytes));
                            smartControlBean.setMacBytes(macBytes);
                            byte state = contentBuf.readByte();
                            smartControlBean.setIsOnline(state);
                            // The 30 name bytes are decoded with the default charset. trim also
                            // removes trailing zero bytes, because they sort below a space.
                            smartControlBean.setName(new String(contentBuf.readBytes(30).array()).trim());

                            smartControlList.add(smartControlBean);
                        }
                        contentBuf.release();

                        // Refreshes with the same list the adapter already holds.
                        smartControlListAdapter.refresh(smartControlList);
                        mMessageLoader.dismiss();
                    }
                }).sendData();
    }


    private void initRecyclerView() {
        // Rows are separated by a 1 dp divider in the common background colour.
        WidgetUtils.initRecyclerView(binding.recyclerView, DensityUtils.dp2px(1), getActivity().getResources().getColor(R.color.common_bg_color));
        smartControlList = new ArrayList<>();
        smartControlListAdapter = new SmartControlListAdapter(smartControlList, getContext());
        binding.recyclerView.setAdapter(smartControlListAdapter);
    }


    /**
     * Inner non-static class so that bindData can call the fragment's openPage.
     */
    class SmartControlListAdapter extends BaseRecyclerAdapter<SmartControlBean> {

        private Context mContext;

        public SmartControlListAdapter(ArrayList<SmartControlBean> list, Context context) {
            super(list);
            mContext = context;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_smart_control_list;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, SmartControlBean item) {
            holder.text(R.id.tv_name, mContext.getResources().getString(R.string.title_master_name) + item.getName());
            holder.text(R.id.tv_ip, "ip ：" + item.getIp());
            holder.text(R.id.tv_mac, "mac ：" + item.getMac());
            TextView tv_status = holder.findView(R.id.tv_status);
            ImageView ivStatus = holder.findView(R.id.iv_status);
            // Only a state byte of 1 counts as online; every other value is shown as offline.
            if (item.getIsOnline() == 1) {
                ivStatus.setImageResource(R.drawable.high_ele_node_online);
                tv_status.setText(R.string.title_node_online);
            } else {
                ivStatus.setImageResource(R.drawable.high_ele_node_offline);
                tv_status.setText(R.string.title_node_offline);
            }


            // Both row buttons pass the bound item under the key "smartControlBean"; only the
            // target page differs.
            holder.findView(R.id.tv_to_show_list_xiafa).setOnClickListener(v -> {
                openPage(SmartControlShowListFragment.class, "smartControlBean", item);
            });

            holder.findView(R.id.tv_switch_show).setOnClickListener(v -> {
                openPage(SmartControlSwitchShowFragment.class, "smartControlBean", item);
            });

        }
    }

}
