/*
 * Lists play strategies read from a device over TCP, filters them by name, and lets the user add,
 * delete or send ("下发") a strategy. Every request follows the same pattern: set tcpApi (and the
 * target id where needed), then call connectNetty. The TCP_CONNECT_SUCCESS event builds the
 * request body for whatever tcpApi holds at that moment, and TCP_RESPONSE_BUF is read according to
 * the same value. The isShow flag decides whether events are handled at all. Parsed strategies go
 * into strategyList, and the adapter's filter copies the matching ones into searchstrategyList for
 * display.
 */
package com.evtenex.yk.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.StrategyInfo;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentPlayStrategyBinding;
import com.evtenex.yk.dialog.MessageDialog;
import com.evtenex.yk.netty.CmdSend;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.utils.IFuzzySearchRule;
import com.evtenex.yk.utils.MyDateUtil;
import com.evtenex.yk.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(name = "播放策略")
public class PlayStrategyFragment extends MyBaseFragment<FragmentPlayStrategyBinding> implements View.OnClickListener{


    /**
     * Holds the strategies from the latest GET_STRATEGY_LIST reply, in reversed reply order; the
     * filter always searches this list, not what is on screen.
     */
    private ArrayList<StrategyInfo> strategyList;
    /**
     * Holds the latest filter result that the adapter shows; with an empty keyword it is the same
     * object as strategyList, not a copy.
     */
    private ArrayList<StrategyInfo> searchstrategyList;
    private StrategyListAdapter strategyListAdapter;

    /**
     * Created on the first getFilter call and reused afterward; it lives on the fragment, so the
     * one adapter always gets the same filter.
     */
    private StrategyListAdapter.MediaFilter mFilter;
    private IFuzzySearchRule mIFuzzySearchRule;

    /**
     * Both ids are stored when a confirm dialog is accepted and read later when the connect event
     * arrives; only their low 16 bits are sent.
     */
    private int deleteStrategyId;
    private int xiafaStrategyId;

    /**
     * Request code for the add page, matched in onFragmentResult to re-enable events and reload
     * the list.
     */
    private final int ADD_STRATEGY_CODE = 100;
    // 84: 查询策略列表, 81: 删除策略, 83: 下发策略
    private int tcpApi = TcpApi.GET_STRATEGY_LIST;

    @Override
    protected FragmentPlayStrategyBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentPlayStrategyBinding.inflate(inflater, container, false);
    }


    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        // Events are accepted from here on; initRecyclerView must also run before connectNetty, so
        // that strategyList and the adapter exist when the reply is parsed.
        isShow = true;
        initEventBus();
        initRecyclerView();
        // Opening the connection is what sends the list query (GET_STRATEGY_LIST).
        NettyTcpManager.getInstance().connectNetty();

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Both branches pass the current text; an empty string reaches performFiltering,
                // which treats it as "show everything".
                if (TextUtils.isEmpty(binding.etSearch.getText().toString())){
                    strategyListAdapter.getFilter().filter("");
                } else {
                    strategyListAdapter.getFilter().filter(binding.etSearch.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void initListeners() {
        binding.ivAddStrategy.setOnClickListener(this);
    }

    private void initRecyclerView() {
        // Rows are separated by a 7dp divider in the common_blue color.
        WidgetUtils.initRecyclerView(binding.recyclerView, DensityUtils.dp2px(7), getResources().getColor(R.color.common_blue));
        strategyList = new ArrayList<>();
        searchstrategyList = new ArrayList<>();
        // The adapter starts on strategyList itself, so it shows the parsed data until the first
        // filter result replaces it.
        strategyListAdapter = new StrategyListAdapter(strategyList);
        binding.recyclerView.setAdapter(strategyListAdapter);
        // A tapped row opens the detail page with the clicked StrategyInfo passed under the key
        // "selectStrategy".
        strategyListAdapter.setOnItemClickListener((itemView, item, position) -> {
            openPage(StrategyDetailDetailFragment.class, "selectStrategy", item);
        });
    }

    /**
     * False until initViews; afterward it is switched by setUserVisibleHint, by opening the add
     * page, and by that page's result.
     */
    private boolean isShow = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage event) {
        // While false, every event is dropped without touching tcpApi or the list.
        if (!isShow) return;
        switch (event.getEventEnum()) {
            case TCP_CONNECT_SUCCESS:
                // The body depends on tcpApi: the list query sends an empty zero-capacity buffer,
                // while delete and send carry a 2-byte id. Netty writes it big-endian, so id 300
                // becomes 0x01 0x2C.
                if (tcpApi == TcpApi.GET_STRATEGY_LIST) {
                    ByteBuf byteBuf = Unpooled.buffer(0, 0);
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, byteBuf));
                } else if (tcpApi == TcpApi.DELETE_STRATEGY) {
                    ByteBuf byteBuf = Unpooled.buffer(Short.BYTES, Short.BYTES);
                    byteBuf.writeShort(deleteStrategyId);
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, byteBuf));
                } else if (tcpApi == TcpApi.XIAFA_STRATEGY) {
                    ByteBuf byteBuf = Unpooled.buffer(Short.BYTES, Short.BYTES);
                    byteBuf.writeShort(xiafaStrategyId);
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, byteBuf));
                }
                break;
            case TCP_CONNECT_ERROR:
                XToastUtils.error("网络连接失败！");
                break;
            case TCP_ORDER_INVALID:
                // mMessageLoader comes from the base class; it is dismissed on both failure
                // replies so no loading indicator is left on screen.
                mMessageLoader.dismiss();
                XToastUtils.error("指令无效");
                break;
            case TCP_ORDER_PERFORM_FAIL:
                mMessageLoader.dismiss();
                XToastUtils.error("命令执行失败");
                break;
            case TCP_RESPONSE_BUF:
                if (tcpApi == TcpApi.GET_STRATEGY_LIST) {
                    // Cleared before parsing, so each reply replaces the list instead of adding to
                    // it.
                    strategyList.clear();
                    ByteBuf dataBuf = (ByteBuf) event.getData();
                    // The count bytes are read unsigned, so 0 to 255 entries are read.
                    int sumNumber = dataBuf.readUnsignedByte();
                    // Each strategy record is a 2-byte id, a 50-byte name and a 1-byte show count
                    // (53 bytes), followed by its shows.
                    for (int i = 0; i < sumNumber; i++) {
                        StrategyInfo strategyInfo = new StrategyInfo();
                        // readShort is signed, so an id above 32767 comes out negative; for
                        // example, bytes 0x80 0x00 give -32768.
                        int id = dataBuf.readShort();
                        strategyInfo.setId(id);

                        // The 50-byte name is copied into its own buffer, which is released once
                        // copied into nameBytes. The String uses the platform default charset, and
                        // trim drops both space and NUL padding, because it removes characters up
                        // to U+0020.
                        ByteBuf nameBuf = dataBuf.readBytes(50);
                        byte[] nameBytes = new byte[nameBuf.capacity()];
                        nameBuf.readBytes(nameBytes);
                        nameBuf.release();
                        strategyInfo.setName(new String(nameBytes).trim());

                        int showCount = dataBuf.readUnsignedByte();
                        strategyInfo.setShowCount(showCount);

                        List<StrategyInfo.ShowBean> showBeanList = new ArrayList<>();
                        for (int j = 0; j < showCount; j++) {
                            StrategyInfo.ShowBean showBean = new StrategyInfo.ShowBean();
                            // The first 2 bytes of each show are consumed only to keep the read
                            // position aligned; the value is not stored.
                            dataBuf.readShort();
                            // A show takes 26 fixed bytes plus 50 per video. For example, a show
                            // with 2 videos is 126 bytes, and a reply with one such strategy is 1
                            // + 53 + 126 = 180 bytes.
                            int videoCount = dataBuf.readUnsignedByte();
                            showBean.setVideoCount(videoCount);

                            // readByte is signed, so single-byte fields such as mode, month or
                            // hour come out negative for raw values 128–255.
                            int showMode = dataBuf.readByte();
                            showBean.setShowMode(showMode);

                            List<StrategyInfo.ShowBean.Video> videos = new ArrayList<>();
                            for (int k = 0; k < videoCount; k++) {
                                // Each video name is a fixed 50-byte field, decoded and trimmed
                                // the same way as the strategy name.
                                ByteBuf videoNameBuf = dataBuf.readBytes(50);
                                byte[] videoNameBytes = new byte[videoNameBuf.capacity()];
                                videoNameBuf.readBytes(videoNameBytes);
                                videoNameBuf.release();
                                StrategyInfo.ShowBean.Video video = new StrategyInfo.ShowBean.Video();
                                video.setName(new String(videoNameBytes).trim());
                                videos.add(video);
                            }
                            showBean.setVideos(videos);

                            // The years are 2-byte signed values; the month, day and time parts
                            // that follow are one signed byte each.
                            int startYear = dataBuf.readShort();
                            showBean.setStartYear(startYear);
                            int startMonth = dataBuf.readByte();
                            showBean.setStartMonth(startMonth);
                            int startDay = dataBuf.readByte();
                            showBean.setStartDay(startDay);

                            int endYear = dataBuf.readShort();
                            showBean.setEndYear(endYear);
                            int endMonth = dataBuf.readByte();
                            showBean.setEndMonth(endMonth);
                            int endDay = dataBuf.readByte();
                            showBean.setEndDay(endDay);

                            int startHour = dataBuf.readByte();
                            showBean.setStartHour(startHour);
                            int startMinute = dataBuf.readByte();
                            showBean.setStartMinute(startMinute);
                            int startSecond = dataBuf.readByte();
                            showBean.setStartSecond(startSecond);

                            int endHour = dataBuf.readByte();
                            showBean.setEndHour(endHour);
                            int endMinute = dataBuf.readByte();
                            showBean.setEndMinute(endMinute);
                            int endSecond = dataBuf.readByte();
                            showBean.setEndSecond(endSecond);

                            // Eight one-byte week fields follow in order (specifiedWeek, then
                            // specifiedWeek1 to specifiedWeek7); they end the show record.
                            int specifiedWeek = dataBuf.readByte();
                            showBean.setSpecifiedWeek(specifiedWeek);
                            int specifiedWeek1 = dataBuf.readByte();
                            showBean.setSpecifiedWeek1(specifiedWeek1);
                            int specifiedWeek2 = dataBuf.readByte();
                            showBean.setSpecifiedWeek2(specifiedWeek2);
                            int specifiedWeek3 = dataBuf.readByte();
                            showBean.setSpecifiedWeek3(specifiedWeek3);
                            int specifiedWeek4 = dataBuf.readByte();
                            showBean.setSpecifiedWeek4(specifiedWeek4);
                            int specifiedWeek5 = dataBuf.readByte();
                            showBean.setSpecifiedWeek5(specifiedWeek5);
                            int specifiedWeek6 = dataBuf.readByte();
                            showBean.setSpecifiedWeek6(specifiedWeek6);
                            int specifiedWeek7 = dataBuf.readByte();
                            showBean.setSpecifiedWeek7(specifiedWeek7);

                            showBeanList.add(showBean);
                        }
                        strategyInfo.setShowList(showBeanList);
                        strategyList.add(strategyInfo);
                    }
                    // Reversed so the last strategy in the reply is listed first, then shown
                    // through the filter so a keyword in the search box still applies.
                    Collections.reverse(strategyList);
                    strategyListAdapter.getFilter().filter(binding.etSearch.getText().toString());
                } else if (tcpApi == TcpApi.DELETE_STRATEGY) {
                    // After a delete succeeds, tcpApi is switched back to the list query and the
                    // connection is reopened, so the connect event requests a fresh list without
                    // the deleted entry.
                    XToastUtils.success("删除成功！");
                    tcpApi = TcpApi.GET_STRATEGY_LIST;
                    NettyTcpManager.getInstance().connectNetty();
                } else if (tcpApi == TcpApi.XIAFA_STRATEGY) {
                    // After a send succeeds, only a toast is shown; the list is not reloaded and
                    // tcpApi stays at XIAFA_STRATEGY.
                    XToastUtils.success("下发成功！");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if(view == binding.ivAddStrategy){
            // Events stay ignored while the add page is open. onFragmentResult turns them back on
            // when that page returns, with or without RESULT_OK.
            isShow = false;
            openPageForResult(AddStrategyFragment.class, ADD_STRATEGY_CODE);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Events are turned back on for any result from the add page, even a cancel.
        if (requestCode == ADD_STRATEGY_CODE) isShow = true;
        if (requestCode == ADD_STRATEGY_CODE && resultCode == Activity.RESULT_OK) {
            // Only a successful add reloads the list, by resetting tcpApi and reconnecting.
            tcpApi = TcpApi.GET_STRATEGY_LIST;
            NettyTcpManager.getInstance().connectNetty();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The flag follows visibility directly, so while a hosting container reports this page as
        // not visible, its TCP events are ignored.
        isShow = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
    }

    //适配器
    class StrategyListAdapter extends BaseRecyclerAdapter<StrategyInfo> {

        public StrategyListAdapter(ArrayList<StrategyInfo> list) {
            super(list);
        }

        @Override
        public int getItemLayoutId() {
            // Each row uses item_strategy_detail_list, which provides the tv_name, tv_time,
            // tv_xiafa and tv_delete views bound below.
            return R.layout.item_strategy_detail_list;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, StrategyInfo item) {
            // The first show's start date and time is displayed; a strategy with no show has none.
            StrategyInfo.ShowBean showBean = item.getShowList().isEmpty() ? null : item.getShowList().get(0);
            holder.text(R.id.tv_name, item.getName());
            // The year, month and day are joined as plain numbers, while hour, minute and second
            // go through MyDateUtil.numAdd0.
            holder.text(R.id.tv_time,showBean == null ? "" : "开始时间："+showBean.getStartYear()+"-"+showBean.getStartMonth()
                    +"-"+showBean.getStartDay()+" "+MyDateUtil.numAdd0(showBean.getStartHour())+":"
                    +MyDateUtil.numAdd0(showBean.getStartMinute())+":"+MyDateUtil.numAdd0(showBean.getStartSecond()));
            // Listeners are set again on every bind, replacing the earlier ones, so a recycled row
            // always acts on the item it shows now.
            holder.findView(R.id.tv_xiafa).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new MessageDialog.Builder(mActivity)
                            .setTitle("提示")
                            .setMessage("此操作将下发策略：" + item.getName() +"，是否仍然执行操作？")
                            .setConfirm("下发")
                            .setCancel("取消")
                            .setCancelable(false)
                            .setListener(dialog -> {
                                // Confirming only records the id and request type and then
                                // connects; the actual send happens in TcpMessageCallBack on
                                // TCP_CONNECT_SUCCESS.
                                xiafaStrategyId = item.getId();
                                tcpApi = TcpApi.XIAFA_STRATEGY;
                                NettyTcpManager.getInstance().connectNetty();
                            })
                            .show();
                }
            });
            holder.findView(R.id.tv_delete).setOnClickListener(v -> {
                new MessageDialog.Builder(mActivity)
                        .setTitle("提示")
                        .setMessage("此操作将删除策略：" + item.getName() +"，是否仍然执行操作？")
                        .setConfirm("删除")
                        .setCancel("取消")
                        .setCancelable(false)
                        .setListener(dialog -> {
                            // Same flow as sending: the id and DELETE_STRATEGY are stored, and the
                            // 2-byte request goes out on the next connect-success event.
                            deleteStrategyId = item.getId();
                            tcpApi = TcpApi.DELETE_STRATEGY;
                            NettyTcpManager.getInstance().connectNetty();
                        })
                        .show();
            });
        }

        public Filter getFilter() {
            if (mFilter == null) {
                mFilter = new MediaFilter();
            }
            return mFilter;
        }

        class MediaFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) { //过滤
                FilterResults results = new FilterResults();
                List<StrategyInfo> filterStrategies = new ArrayList<>();
                if (TextUtils.isEmpty(charSequence)) { //当过滤的关键字为空的时候，我们则显示所有的数据
                    // An empty or null keyword returns strategyList itself, so the adapter and
                    // searchstrategyList then share that list object.
                    filterStrategies = strategyList;
                } else { //否则把符合条件的数据对象添加到集合中

                    for (StrategyInfo strategy : strategyList) {
                        // Matching is a case-sensitive substring test with String.contains; for
                        // example, the keyword "ab" matches "xabc" but not "xABc".
                        if (strategy.getName().contains(charSequence)) {
                            filterStrategies.add(strategy);
                        }
                    }
                }
                results.values = filterStrategies;
                results.count = filterStrategies.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) { //刷新
                // Android's Filter delivers publishResults on the main thread; the adapter is
                // refreshed with the matched list, which replaces what is shown.
                searchstrategyList = (ArrayList<StrategyInfo>) results.values;
                strategyListAdapter.refresh(searchstrategyList);
            }
        }
    }
}
