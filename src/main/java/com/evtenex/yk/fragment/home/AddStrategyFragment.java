/*
 * Keeps a list of shows returned by an add-show sub-page, renders each as a summary row, and
 * submits them to the server in one binary request. The add icon opens the sub-page, and its
 * result is appended to both the backing list and the adapter. Save only records which command is
 * pending and connects. Work continues in the EventBus callback on the main thread, which sends
 * the packed request on connect and closes the page with RESULT_OK on the reply. The isShow flag
 * gates that callback, because TCP events are posted to every subscribed page.
 */
package com.evtenex.yk.fragment.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtenex.yk.MyApp;
import com.evtenex.yk.MyConstant;
import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.BaseTcpRequestBean;
import com.evtenex.yk.bean.CreateStrategyBean;
import com.evtenex.yk.bean.CreateStrategyShowBean;
import com.evtenex.yk.bean.StrategyInfo;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentAddStrategyDetailBinding;
import com.evtenex.yk.databinding.ItemAddStrategyDetailShowInfoListBinding;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.utils.ByteUtil;
import com.evtenex.yk.utils.MyDateUtil;
import com.evtenex.yk.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.MyBaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import struct.CString;
import struct.JavaStruct;
import struct.StructException;

/**
 * Collects shows on this page. Saving opens a TCP connection, and the connect-success event packs
 * every show into one CREATE_STRATEGY request for the current node.
 */
@Page(name = "添加策略")
public class AddStrategyFragment extends MyBaseFragment<FragmentAddStrategyDetailBinding> implements RecyclerViewHolder.OnItemClickListener<StrategyInfo.ShowBean>, View.OnClickListener {
    /**
     * Extras key under which onFragmentResult reads the returned ShowBean.
     */
    public final static String ADD_SHOW_KEY = "add_show";

    /**
     * Request code that onFragmentResult matches to accept a returned show.
     */
    private final static int ADD_SHOW_DETAIL_CODE = 101;

    /**
     * Selects which request to send on connect and which response to act on: 0 until save sets
     * CREATE_STRATEGY, the only command assigned here.
     */
    private int tcpApi = 0;
    /**
     * The packing loop reads this list, not the adapter, so a show must be added here to be sent.
     */
    private ArrayList<StrategyInfo.ShowBean> showList;
    private ShowListAdapter showListAdapter;

    /**
     * True while this page is visible and still waiting. It turns false when hidden and after a
     * successful reply, so later shared events are ignored.
     */
    private boolean isShow = false;


    @Override
    protected FragmentAddStrategyDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddStrategyDetailBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        isShow = true;
        initEventBus();
        initShowRecyclerView();
    }

    @Override
    protected void initListeners() {
        binding.ivAddShow.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnXiafa.setOnClickListener(this);
    }

    private void initShowRecyclerView() {
        WidgetUtils.initRecyclerView(binding.recyclerView, DensityUtils.dp2px(7), getResources().getColor(R.color.common_blue));
        showList = new ArrayList<>();
        showListAdapter = new ShowListAdapter(showList);
        showListAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(showListAdapter);
    }

    /**
     * Runs on the main thread for every TcpEventMessage. StructException comes from
     * JavaStruct.pack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage event) throws StructException {
        if (!isShow) {
            return;
        }
        switch (event.getEventEnum()) {
            case TCP_CONNECT_SUCCESS:
                if (tcpApi == TcpApi.CREATE_STRATEGY) {
                    BaseTcpRequestBean baseBean = new BaseTcpRequestBean();
                    CreateStrategyBean strategyBean = new CreateStrategyBean();

                    // One packed struct per show, in list order, so row N is the Nth show sent.
                    CreateStrategyShowBean[] showBeanList = new CreateStrategyShowBean[showList.size()];

                    int showListBytesLength = 0;//节目部分字节总长度

                    for (int i = 0; i < showBeanList.length; i++) {
                        CreateStrategyShowBean createStrategyShowBean = new CreateStrategyShowBean();

                        StrategyInfo.ShowBean showBean = showList.get(i);

                        //视频内容长度
                        int videosContentLen = 2 + 8 + 6 + 8 + 50 * showBean.videos.size();
                        //视频内容总长度
                        createStrategyShowBean.videosContentLen = (short) videosContentLen;

                        //视频个数
                        createStrategyShowBean.videoCount = (byte) showBean.videos.size();

                        //节目模式
                        createStrategyShowBean.showMode = (byte) showBean.showMode;

                        // Each name becomes a fixed 50-byte field, which matches the 50 bytes per
                        // video counted above; two videos give 2+8+6+8+100 = 124. getBytes uses
                        // the platform charset.
                        CString[] videoNames = new CString[showBean.videos.size()];
                        for (int j = 0; j < showBean.videos.size(); j++) {
                            byte[] videoNameBytes = showBean.videos.get(j).getName().getBytes();

                            videoNames[j] = new CString(videoNameBytes, (char) 32, 50);
                        }
                        createStrategyShowBean.videoNameBytes = videoNames;

                        //开始日期
                        createStrategyShowBean.startYear = (short) showBean.startYear;
                        // Narrowing casts keep only the low bits, so month, day and time parts
                        // must fit in a byte.
                        createStrategyShowBean.startMonth = (byte) showBean.startMonth;
                        createStrategyShowBean.startDay = (byte) showBean.startDay;

                        //结束日期
                        createStrategyShowBean.endYear = (short) showBean.endYear;
                        createStrategyShowBean.endMonth = (byte) showBean.endMonth;
                        createStrategyShowBean.endDay = (byte) showBean.endDay;

                        //开始时间
                        createStrategyShowBean.startHour = (byte) showBean.startHour;
                        createStrategyShowBean.startMinute = (byte) showBean.startMinute;
                        createStrategyShowBean.startSecond = (byte) showBean.startSecond;

                        //结束时间
                        createStrategyShowBean.endHour = (byte) showBean.endHour;
                        createStrategyShowBean.endMinute = (byte) showBean.endMinute;
                        createStrategyShowBean.endSecond = (byte) showBean.endSecond;

                        //指定星期
                        createStrategyShowBean.specifiedWeek = (byte) showBean.specifiedWeek;
                        // The seven day flags run Monday to Sunday, and the adapter treats a value
                        // of 1 as selected.
                        createStrategyShowBean.specifiedWeek1 = (byte) showBean.specifiedWeek1;
                        createStrategyShowBean.specifiedWeek2 = (byte) showBean.specifiedWeek2;
                        createStrategyShowBean.specifiedWeek3 = (byte) showBean.specifiedWeek3;
                        createStrategyShowBean.specifiedWeek4 = (byte) showBean.specifiedWeek4;
                        createStrategyShowBean.specifiedWeek5 = (byte) showBean.specifiedWeek5;
                        createStrategyShowBean.specifiedWeek6 = (byte) showBean.specifiedWeek6;
                        createStrategyShowBean.specifiedWeek7 = (byte) showBean.specifiedWeek7;

                        // The unpacked struct goes into the request; the bytes packed next are
                        // used only to measure its size.
                        showBeanList[i] = createStrategyShowBean;

                        byte[] showBeanBytes = JavaStruct.pack(createStrategyShowBean);
                        showListBytesLength += showBeanBytes.length;
                    }

                    //总的请求数据包字节数
                    int requestBytesLength = showListBytesLength + 4;

                    // allContentLen is the packed show bytes plus 4. For example, two shows of 150
                    // bytes each give 304. The short cast keeps only the low 16 bits, so totals
                    // past 32767 wrap.
                    strategyBean.cmd = TcpApi.CREATE_STRATEGY;
                    strategyBean.allContentLen = (short) requestBytesLength;
                    strategyBean.type = (byte) 1;
                    // Precondition: a node must already be selected in MyApp.currentNode; a null
                    // node throws here.
                    strategyBean.nodeOrPartId = (short) MyApp.currentNode.getId();
                    // More than 127 shows wrap in the byte cast.
                    strategyBean.showCount = (byte) showList.size();
                    strategyBean.showList = showBeanList;
                    baseBean.data = strategyBean;

                    // ByteUtil.crc builds the final bytes from the filled beans, and they are sent
                    // unchanged.
                    byte[] bodyBytes = ByteUtil.crc(strategyBean, baseBean);

                    NettyTcpManager.getInstance().sendDataNew(bodyBytes);

                }
                break;
            case TCP_ORDER_INVALID:
                //指令无效
                mMessageLoader.dismiss();
                XToastUtils.error("指令无效");
                break;
            case TCP_ORDER_PERFORM_FAIL:
                //命令执行失败
                mMessageLoader.dismiss();
                XToastUtils.error("命令执行失败");
                break;
            // tcpApi stays CREATE_STRATEGY, so pressing save again reconnects and retries the same
            // request.
            case TCP_CONNECT_ERROR:
                //连接组件失败
                XToastUtils.error("网络连接失败！");
                break;
            case TCP_RESPONSE_BUF:
                // Any response buffer that arrives while visible after save is taken as the
                // create-strategy reply. The command is not checked.
                if (tcpApi == TcpApi.CREATE_STRATEGY) {
                    //创建策略返回指令
                    XToastUtils.success("新增策略成功~");
                    // Cleared before popping so no further event acts on a page that is closing.
                    isShow = false;
                    Intent resultIntent = new Intent();
                    // The caller gets RESULT_OK with an empty intent; the new strategy itself is
                    // not passed back.
                    setFragmentResult(RESULT_OK, resultIntent);
                    popToBack();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (binding.ivAddShow.equals(v)) {
            // The chosen show comes back through onFragmentResult with ADD_SHOW_DETAIL_CODE.
            openPageForResult(AddStrategyAddShowFragment.class, ADD_SHOW_DETAIL_CODE);
        } else if (binding.btnSave.equals(v)) {
            //保存
            if (showList.size() == 0) {
                XToastUtils.error("请先添加节目");
                return;
            }
            // Must be set before connecting, because the connect-success event decides what to
            // send from tcpApi.
            tcpApi = TcpApi.CREATE_STRATEGY;
            // Nothing is sent here; the request goes out only when TCP_CONNECT_SUCCESS arrives.
            NettyTcpManager.getInstance().connectNetty(MyConstant.TCP_SERVICE_ADDRESS, MyConstant.TCP_PORT);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == ADD_SHOW_DETAIL_CODE) {
            if (resultCode == RESULT_OK) {
                // On RESULT_OK the extras must hold a ShowBean under ADD_SHOW_KEY. A missing entry
                // would add null and fail later in packing or binding.
                StrategyInfo.ShowBean showBean = (StrategyInfo.ShowBean) data.getExtras().getSerializable(ADD_SHOW_KEY);

                // Added to both lists: showList feeds packing, and the adapter feeds the display.
                showList.add(showBean);
                showListAdapter.add(showBean);
                // The first added show swaps the empty hint for the list.
                binding.tvNoShow.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClick(View itemView, StrategyInfo.ShowBean item, int position) {

    }

    /**
     * Renders one read-only summary row per show from the ShowBean fields.
     */
    class ShowListAdapter extends MyBaseRecyclerAdapter<StrategyInfo.ShowBean> {
        public ShowListAdapter(ArrayList<StrategyInfo.ShowBean> list) {
            super(list);
        }

        @Override
        protected View getItemView(ViewGroup parent) {
            return ItemAddStrategyDetailShowInfoListBinding.inflate(mActivity.getLayoutInflater(), parent, false).getRoot();
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, StrategyInfo.ShowBean item) {
            // The binding of the holder's own row.
            ItemAddStrategyDetailShowInfoListBinding itemBinding = ItemAddStrategyDetailShowInfoListBinding.bind(holder.itemView);
            // Rows are numbered from position + 1, so labels follow list order, not any id.
            itemBinding.tvName.setText("节目" + (position + 1));

            // Modes 1 to 3 get their own label, and any other value, including 0, shows the
            // regular mode.
            switch (item.showMode) {
                case 1:
                    itemBinding.tvMode.setText("节目模式：假日");
                    break;
                case 2:
                    itemBinding.tvMode.setText("节目模式：事件");
                    break;
                case 3:
                    itemBinding.tvMode.setText("节目模式：立即");
                    break;
                default:
                    itemBinding.tvMode.setText("节目模式：常规");
                    break;
            }

            String timeStr = MyDateUtil.numAdd0(item.startHour) + ":" + MyDateUtil.numAdd0(item.startMinute) + ":" + MyDateUtil.numAdd0(item.startSecond)
                    + "-"
                    + MyDateUtil.numAdd0(item.endHour) + ":" + MyDateUtil.numAdd0(item.endMinute) + ":" + MyDateUtil.numAdd0(item.endSecond);

            itemBinding.tvTime.setText("节目时间：" + timeStr);

            // Date parts are joined as plain numbers with dots, without the zero padding used for
            // times.
            String day = item.startYear + "." + item.startMonth + "." + item.startDay
                    + "-"
                    + item.endYear + "." + item.endMonth + "." + item.endDay;

            itemBinding.tvDay.setText("节目日期：" + day);

            String videosName = "";
            // Names are joined by single spaces with none trailing, and an empty video list gives
            // empty text.
            for (int i = 0; i < item.videos.size(); i++) {
                if (i == item.videos.size() - 1) {
                    videosName += item.videos.get(i).name;
                } else {
                    videosName += item.videos.get(i).name + " ";
                }
            }
            itemBinding.tvVideoInfo.setText("视频信息：" + videosName);

            // Only flags 1 to 7 are shown, in Monday-to-Sunday order; the plain specifiedWeek
            // field is not displayed.
            ArrayList<String> weeks = new ArrayList<>();
            if (item.specifiedWeek1 == 1) {
                weeks.add("周一");
            }
            if (item.specifiedWeek2 == 1) {
                weeks.add("周二");
            }
            if (item.specifiedWeek3 == 1) {
                weeks.add("周三");
            }
            if (item.specifiedWeek4 == 1) {
                weeks.add("周四");
            }
            if (item.specifiedWeek5 == 1) {
                weeks.add("周五");
            }
            if (item.specifiedWeek6 == 1) {
                weeks.add("周六");
            }
            if (item.specifiedWeek7 == 1) {
                weeks.add("周日");
            }

            // With no day flag equal to 1, the row shows a none label instead of an empty list.
            if (weeks.size() == 0) {
                itemBinding.tvWeek.setText("节目周期：无");
            } else {
                String weekStr = "";
                for (int i = 0; i < weeks.size(); i++) {
                    if (i == weeks.size() - 1) {
                        weekStr += weeks.get(i);
                    } else {
                        weekStr += weeks.get(i) + "、";
                    }
                }
                itemBinding.tvWeek.setText("节目周期：" + weekStr);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Tracks visibility so that, while another page covers this one, shared TCP events are
        // ignored here.
        isShow = !hidden;
        super.onHiddenChanged(hidden);
    }

}
