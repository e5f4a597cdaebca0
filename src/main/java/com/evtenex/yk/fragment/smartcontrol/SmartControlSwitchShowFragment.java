/*
 * Builds a fixed list of 33 entries, tracks the single tapped entry in selectShowIndex and sends
 * the switch command after a confirmation dialog. Whether smartControlBean is null decides the
 * mode throughout: the title, the button text and the address bytes of the command all change with
 * it. The loader is shown when the command goes out and is dismissed in the reply callback. No
 * other step in this class dismisses it.
 */
package com.evtenex.yk.fragment.smartcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.SmartControlBean;
import com.evtenex.yk.databinding.FragmentSmartControlSwitchShowBinding;
import com.evtenex.yk.dialog.MessageDialog;
import com.evtenex.yk.netty.tcp.SendDataToCloud;
import com.evtenex.yk.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.recyclerview.sticky.FinalBaseRecyclerAdapter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;

/**
 * Switches the playing program to one of 33 entries: 0 is loop playback and 1 to 32 are numbered
 * programs. Command SMART_CONTROL_GATEWAY_SWITCH_SHOW goes either to one node or, when no node is given, to all nodes.
 */
@Page(name = "智能主控节点节目切换")
public class SmartControlSwitchShowFragment extends MyBaseFragment<FragmentSmartControlSwitchShowBinding> {
    /**
     * The adapter holds the integers 0 to 32 and highlights the selected one.
     */
    private SmartControlShowListAdapter smartControlListAdapter;
    /**
     * -1 means nothing is selected. Otherwise this equals the list position, and that value is
     * also the byte sent in command SMART_CONTROL_GATEWAY_SWITCH_SHOW.
     */
    private int selectShowIndex = -1;
    /**
     * May stay null. A null value means the switch applies to all nodes instead of one.
     */
    @AutoWired
    SmartControlBean smartControlBean;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        // With no node, the title names the all-nodes switch; otherwise it is the node's name
        // followed by the switch label.
        if (smartControlBean == null) {
            titleBar.setTitle(getString(R.string.title_all_node_video_change));
        } else {
            titleBar.setTitle(smartControlBean.getName() + getString(R.string.title_program_switch));
        }
        return titleBar;
    }

    @Override
    protected FragmentSmartControlSwitchShowBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSmartControlSwitchShowBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // Only the all-nodes mode changes the button text; the layout's text is kept otherwise.
        if (null == smartControlBean) {
            binding.tvSwitchShow.setText(getString(R.string.title_all_node_video_change));
        }
        initRecyclerView();
    }

    @Override
    protected void initArgs() {
        needArgs(this);
    }

    @Override
    protected void initListeners() {
        binding.tvSwitchShow.setOnClickListener(v -> {
            // Pressing the button before any entry is tapped only shows a toast.
            if (selectShowIndex == -1) {
                XToastUtils.error(R.string.tip_please_select_program);
            } else {
                String showName;
                // The dialog label matches the list cell: 0 shows the loop-playback label, and 5
                // shows the program label followed by "5".
                if (selectShowIndex == 0) {
                    showName = getString(R.string.label_loop_playback);
                } else {
                    showName = getString(R.string.title_program) + selectShowIndex;
                }
                new MessageDialog.Builder(mActivity)
                        .setMessage(getString(R.string.tip_weather_switch_to) + showName + " ？")
                        .setConfirm(R.string.title_switch)
                        .setCancel(R.string.title_cancel)
                        .setCancelable(false)
                        .setListener(dialog -> {
                            // The loader stays up until backData runs.
                            mMessageLoader.updateMessage(getString(R.string.tip_switching));
                            mMessageLoader.show();
                            // The payload is the address followed by one byte holding the selected
                            // index.
                            ByteBuf sendBuf = Unpooled.buffer();
                            // 未指定主控时发送全零地址，表示所有节点
                            if (smartControlBean == null) {
                                // The fixed 8-byte address written when no node is given stands in
                                // for the missing MAC.
                                sendBuf.writeBytes(new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00});
                            } else {
                                sendBuf.writeBytes(smartControlBean.getMacBytes());
                            }
                            // Positions 0 to 32 fit in one byte unchanged; for example, position
                            // 12 is sent as 0x0C.
                            sendBuf.writeByte((byte) selectShowIndex);
                            // The anonymous listener runs only when the reply data comes back, and
                            // then reports success.
                            new SendDataToCloud(TcpApi.SMART_CONTROL_GATEWAY_SWITCH_SHOW, sendBuf, new SendDataToCloud.OnRetBackDataListener() {
                                @Override
                                public void backData(ByteBuf contentBuf) {
                                    mMessageLoader.dismiss();
                                    XToastUtils.success(getString(R.string.tip_success));
                                }
                            }).sendData();
                        })
                        .show();
            }
        });
    }

    private void initRecyclerView() {
        // A line divider of 0 dp, coloured blue4.
        WidgetUtils.initRecyclerView(binding.recyclerView, DensityUtils.dp2px(0), getActivity().getResources().getColor(R.color.blue4));
        ArrayList<Integer> smartControlShowList = new ArrayList<>();
        // Each item's value equals its position, so the position can be used directly as the
        // program index.
        for (int i = 0; i < 33; i++) {
            smartControlShowList.add(i);
        }
        smartControlListAdapter = new SmartControlShowListAdapter(smartControlShowList, getContext());
        binding.recyclerView.setAdapter(smartControlListAdapter);
        smartControlListAdapter.setOnItemClickListener((itemView, item, position) -> {
            // Tapping the entry that is already selected changes nothing.
            if (selectShowIndex == position) return;
            selectShowIndex = position;
            smartControlListAdapter.setSelectPosition(position);
        });

    }

    /**
     * Binds each position to its label and to a checked or unchecked look, based on the adapter's
     * selected position.
     */
    static class SmartControlShowListAdapter extends FinalBaseRecyclerAdapter<Integer> {
        /**
         * Used only to read the program label string in bindData.
         */
        Context mcontext;

        public SmartControlShowListAdapter(ArrayList<Integer> list, Context context) {
            super(list, R.layout.item_smart_control_switch_show);
            mcontext = context;
        }

        @Override
        public void bindData(@NonNull RecyclerViewHolder holder, int position, Integer item) {
            // The label is built from the position rather than the item, which is the same value
            // in this list.
            if (position == 0) {
                holder.text(R.id.tv_show_name, R.string.label_loop_playback);
            } else {
                holder.text(R.id.tv_show_name, mcontext.getResources().getString(R.string.title_program) + position);
            }
            // Only the cell at the selected position gets the highlight colour and the selected
            // icon; all others get white text and the unselected icon.
            if (position == getSelectPosition()) {
                holder.textColorId(R.id.tv_show_name, R.color.check_blue);
                holder.image(R.id.iv_check, R.drawable.rb_select);
            } else {
                holder.textColorId(R.id.tv_show_name, R.color.white);
                holder.image(R.id.iv_check, R.drawable.rb_unselect);
            }
        }
    }

}
