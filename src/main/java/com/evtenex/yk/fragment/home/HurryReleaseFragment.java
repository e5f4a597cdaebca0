/*
 * Composes an emergency text message for the currently selected node and sends it over TCP, or
 * asks the node to stop playing it. Menu and colour dialogs opened from onClick store the display
 * options in the int fields and in rgb, turning each menu position into a code. Confirm and stop
 * only record the wanted command in tcpApi and then open a connection. The frame itself is built
 * later in TcpMessageCallBack when TCP_CONNECT_SUCCESS arrives, so tcpApi must be set before
 * connectNetty is called. A TCP_RESPONSE_BUF reply counts as success only when its command matches
 * tcpApi, and all events are ignored while isShow is false.
 */
package com.evtenex.yk.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velteno.colorpicker.ColorPickerDialog;
import com.velteno.colorpicker.OnColorPickerListener;
import com.evtenex.yk.MyApp;
import com.evtenex.yk.MyConstant;
import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.BaseDialog;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.BaseTcpRequestBean;
import com.evtenex.yk.bean.HurrySendMessageBeanNew;
import com.evtenex.yk.bean.StopMessageBean;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentHurryReleaseNewBinding;
import com.evtenex.yk.dialog.MenuDialog;
import com.evtenex.yk.dialog.MessageDialog;
import com.evtenex.yk.netty.Crc;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.utils.ByteUtil;
import com.evtenex.yk.utils.ColorUtil;
import com.evtenex.yk.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 紧急发布
 */
@Page(name = "紧急发布")
public class HurryReleaseFragment extends MyBaseFragment<FragmentHurryReleaseNewBinding> implements View.OnClickListener {



    /**
     * Request code for the node picker page; onFragmentResult checks for it before refreshing the
     * node name.
     */
    private static final int SWITCH_DEV_CODE = 100;
    //TCP 6、7
    private int tcpApi = TcpApi.HURRY_FABU_CONTENT;
    /**
     * Gates TcpMessageCallBack. It is set true in initViews and kept as the inverse of the hidden
     * flag in onHiddenChanged, so events that arrive while the page is hidden are dropped.
     */
    private boolean isShow = false;
    /**
     * These are protocol codes, not menu positions. Font size runs 1 to 4, and location and speed
     * run 1 to 3, each one more than the chosen position; the default 2 matches the second entry
     * of each list. Direction and upOrDown use the position itself, 0 or 1.
     */
    private int textFontSize = 2;
    private int textLocation = 2;
    private int textSpeed = 2;
    private int textDirection = 0;
    private int upOrDown = 0;
    /**
     * Red, green and blue bytes, copied into colorR, colorG and colorB of the send bean;
     * onColorConfirm replaces them.
     */
    private byte[] rgb = new byte[]{(byte) 0xff, 0x00, 0x00};


    /**
     * Labels for the menu dialogs. Their order matters because onSelected turns the clicked
     * position, not the text, into a code.
     */
    private List<String> textFontSizeList;
    private List<String> textLocationList;
    private List<String> textSpeedList;
    private List<String> rollDirectionList;

    private List<String> upToDownList;




    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.title_emergency_release));
        return titleBar;
    }

    @Override
    protected void initViews() {
        // Must be true before any connection is opened, otherwise the connect-success event that
        // triggers sending would be dropped.
        isShow = true;
        initEventBus();
        // With no node selected, the device name keeps its layout text; a later send attempt shows
        // an error instead of sending.
        if (MyApp.currentNode != null) {
            binding.tvDevName.setText("" + MyApp.currentNode.getName());
        }


        // The label lists must exist before any menu row is tapped, because each dialog is handed
        // one of them.
        initData();

    }

    @Override
    protected FragmentHurryReleaseNewBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentHurryReleaseNewBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initListeners() {
        // All rows and buttons share onClick, which tells them apart by comparing view references.
        binding.tvSwitchDev.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.tvStop.setOnClickListener(this);
        binding.clFontSize.setOnClickListener(this);
        binding.clTextColor.setOnClickListener(this);
        binding.clTextLocation.setOnClickListener(this);
        binding.clTextSpeed.setOnClickListener(this);
        binding.clTextRollDirection.setOnClickListener(this);
        binding.clTextUpToDown.setOnClickListener(this);
    }







    /**
     * Fills the five label lists from string resources, in the order the onSelected switches
     * expect; for example, location index 2 is bottom and becomes textLocation 3.
     */
    protected void initData() {
        textFontSizeList = new ArrayList<>();
        textFontSizeList.add(getString(R.string.label_small));
        textFontSizeList.add(getString(R.string.label_normal));
        textFontSizeList.add(getString(R.string.label_large));
        textFontSizeList.add(getString(R.string.label_x_large));

        textLocationList = new ArrayList<>();
        textLocationList.add(getString(R.string.label_top));
        textLocationList.add(getString(R.string.label_middle));
        textLocationList.add(getString(R.string.label_bottom));


        textSpeedList = new ArrayList<>();
        textSpeedList.add(getString(R.string.label_slow));
        textSpeedList.add(getString(R.string.label_normal));
        textSpeedList.add(getString(R.string.label_fast));

        rollDirectionList = new ArrayList<>();
        rollDirectionList.add(getString(R.string.label_horizontal));
        rollDirectionList.add(getString(R.string.label_vertical));


        upToDownList = new ArrayList<>();
        upToDownList.add(getString(R.string.label_no));
        upToDownList.add(getString(R.string.label_yes));


    }

    /**
     * EventBus 回调
     *
     * @param event EventBus 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage event) {
        // A connect-success event that arrives while the page is hidden is dropped too, so nothing
        // is sent for it.
        if (!isShow) return;
        switch (event.getEventEnum()) {
            case TCP_CONNECT_SUCCESS:
                // Both branches address MyApp.currentNode, so without a node nothing is sent and
                // only an error toast appears.
                if (MyApp.currentNode == null) {
                    XToastUtils.error(R.string.tip_please_connect_node);
                    break;
                }
                // tcpApi, set by onClick just before connecting, decides which frame this
                // connection carries.
                if (tcpApi == TcpApi.HURRY_FABU_CONTENT) {
                    // 紧急发布

                    String contentStr = binding.etContent.getText().toString();
                    // getBytes uses the platform default charset, so the byte length, not the
                    // character count, feeds both length fields.
                    byte[] contentStrBytes = contentStr.getBytes();

                    // Total length is the content byte count plus 14; for example, five content
                    // bytes give allContentLen 19 and messageLen 5.
                    int requestBytesLength = contentStrBytes.length + 14;

                    BaseTcpRequestBean baseBean = new BaseTcpRequestBean();
                    HurrySendMessageBeanNew sendBean = new HurrySendMessageBeanNew();
                    sendBean.cmd = TcpApi.HURRY_FABU_CONTENT;
                    sendBean.allContentLen = (short) (requestBytesLength);
                    sendBean.nodeCount = 1;
                    // MyApp.currentNode is non-null here, checked above. Exactly one node is
                    // addressed.
                    sendBean.nodeId = (short) MyApp.currentNode.getId();
                    // The option fields go out as the codes stored by the menu handlers, narrowed
                    // to single bytes.
                    sendBean.fontSize = (byte) textFontSize;
                    sendBean.colorR = rgb[0];
                    sendBean.colorG = rgb[1];
                    sendBean.colorB = rgb[2];
                    sendBean.messageLocation = (byte) textLocation;
                    sendBean.messageSpeed = (byte) textSpeed;
                    sendBean.messageDirection = (byte) textDirection;
                    sendBean.messageUpOrDown = (byte) upOrDown;
                    sendBean.shupingOffset = 0;
                    sendBean.messageLen = (byte) contentStrBytes.length;
                    sendBean.content = contentStrBytes;




                    baseBean.data = sendBean;

                    // ByteUtil.crc receives both beans, and the array it returns is the complete
                    // frame handed to the TCP manager.
                    byte[] requestBytes = ByteUtil.crc(sendBean,baseBean);

                    NettyTcpManager.getInstance().sendDataNew(requestBytes);

                } else if (tcpApi == TcpApi.STOP_HURRY_MESSAGE) {
                    // 停止播放
                    byte[] stopMessageBytes = new byte[11];
                    // The bean is attached to the 11-byte array at offset 0 before any field is
                    // set, and that array is what gets sent.
                    StopMessageBean stopMessageBean = new StopMessageBean();
                    stopMessageBean.putData(stopMessageBytes, 0);
                    // The header and node fields must be set before the CRC line below, which
                    // computes over bytes of the same array.
                    stopMessageBean.cmd.set((short) TcpApi.STOP_HURRY_MESSAGE);
                    stopMessageBean.contentLen.set(3);
                    stopMessageBean.nodeCount.set((short) 1);
                    stopMessageBean.nodeId.set(MyApp.currentNode.getId());
                    // The CRC covers cmd, contentLen and the content (6 bytes from offset 2), as
                    // in every other frame.
                    stopMessageBean.crc.set(Crc.getCRC16(stopMessageBytes, 2, 6));
                    // The end marker is written after the CRC, which is taken over earlier bytes
                    // only.
                    stopMessageBean.end.set((short)0xBB);
                    NettyTcpManager.getInstance().sendDataNew(stopMessageBytes);
                }


                break;
            // A connection failure only shows a toast. tcpApi keeps its value, so tapping confirm
            // or stop again retries the same kind of request.
            case TCP_CONNECT_ERROR:

                XToastUtils.error(getString(R.string.tip_connect_fail));


                break;
            case TCP_RESPONSE_BUF:
                // Both the pending command and the reply's command must match, so a reply for the
                // other command shows nothing.
                if (tcpApi == TcpApi.HURRY_FABU_CONTENT && event.getCmd() == TcpApi.HURRY_FABU_CONTENT) {
                    //紧急发布success

                    XToastUtils.success(getString(R.string.tip_success));

                } else if (tcpApi == TcpApi.STOP_HURRY_MESSAGE && event.getCmd() == TcpApi.STOP_HURRY_MESSAGE) {
                    //停止播放 success
                    XToastUtils.success(R.string.tip_stop_success);

                }

                break;
            case TCP_ORDER_INVALID:
                // mMessageLoader comes from the base fragment and is dismissed before the error
                // toast.
                mMessageLoader.dismiss();

                XToastUtils.error(getString(R.string.tip_the_directive_is_invalid));

                break;
            case TCP_ORDER_PERFORM_FAIL:
                mMessageLoader.dismiss();

                XToastUtils.error(getString(R.string.tip_instruction_execution_failed));

                break;
        }
    }


    /**
     * 获取页面返回结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a confirmed return from the picker refreshes the name, which is read again from
        // MyApp.currentNode.
        if (requestCode == SWITCH_DEV_CODE && resultCode == Activity.RESULT_OK) {
            binding.tvDevName.setText("" + MyApp.currentNode.getName());
        }
    }




    @Override
    public void onClick(View v) {
        // Views are matched by reference against the binding fields registered in initListeners.
        if (v == binding.tvSwitchDev) {
            openPageForResult(ConnectDevFragment.class, SWITCH_DEV_CODE);
        } else if (v == binding.tvStop) {


            // The stop request starts only after the user confirms. Cancelling leaves tcpApi and
            // the connection untouched, and setCancelable(false) keeps the dialog from being
            // dismissed any other way.
            new MessageDialog.Builder(mActivity)
                    .setMessage(R.string.tip_stop_all_node_message)
                    .setConfirm(R.string.title_stop)
                    .setCancel( getString(R.string.title_cancel))
                    .setCancelable(false)
                    .setListener(dialog -> {
                        // Set before connecting so that the connect-success handler builds a stop
                        // frame instead of a message frame.
                        tcpApi = TcpApi.STOP_HURRY_MESSAGE;
                        NettyTcpManager.getInstance().connectNetty(MyConstant.TCP_SERVICE_ADDRESS, MyConstant.TCP_PORT);
                    })
                    .show();


        } else if (v == binding.tvConfirm) {
            // Empty content is rejected here, so a message frame always carries at least one
            // content byte.
            if (StringUtils.isEmpty(binding.etContent.getText().toString())) {
                XToastUtils.error(R.string.tip_please_input_content);

                return;
            }
            // Set before connecting because the connect-success handler reads it to choose the
            // message frame.
            tcpApi = TcpApi.HURRY_FABU_CONTENT;
            NettyTcpManager.getInstance().connectNetty(MyConstant.TCP_SERVICE_ADDRESS, MyConstant.TCP_PORT);
        } else if (v == binding.clTextColor) {
            //颜色选择
            ColorPickerDialog mColorPickerDialog = new ColorPickerDialog(mActivity, getResources().getColor(R.color.black), false, new OnColorPickerListener() {
                @Override
                public void onColorCancel(ColorPickerDialog dialog) {

                }

                @Override
                public void onColorChange(ColorPickerDialog dialog, int color) {

                }

                @Override
                public void onColorConfirm(ColorPickerDialog dialog, int color) {
                    // The chosen colour updates the preview swatch and the editor text, and is
                    // converted into the three bytes sent in the frame.
                    binding.ivTextColor.setBackgroundColor(color);
                    binding.etContent.setTextColor(color);
                    rgb = ColorUtil.int2RgbByte(color);
                }
            });
            mColorPickerDialog.show();
            mColorPickerDialog.setButtonTextColor(R.color.black);
        } else if (v == binding.clFontSize) {
            //字体大小
            new MenuDialog.Builder(mActivity)
                    .setCancel(getString(R.string.title_cancel))
                    .setList(textFontSizeList)
                    .setListener(new MenuDialog.OnListener<String>() {

                        @Override
                        public void onSelected(BaseDialog dialog, int position, String string) {
                            // The label shows the choice. The switch maps positions 0 to 3 to
                            // codes 1 to 4 and previews the text at 12, 15, 18 or 21 sp in the
                            // editor.
                            binding.tvFontSize.setText(string);
                            switch (position) {
                                case 0:
                                    textFontSize = 1;
                                    binding.etContent.setTextSize(12);
                                    break;
                                case 1:
                                    textFontSize = 2;
                                    binding.etContent.setTextSize(15);
                                    break;
                                case 2:
                                    textFontSize = 3;
                                    binding.etContent.setTextSize(18);
                                    break;
                                case 3:
                                    textFontSize = 4;
                                    binding.etContent.setTextSize(21);
                                    break;
                            }


                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();


        } else if (v == binding.clTextLocation) {
            //位置
            new MenuDialog.Builder(mActivity)
                    .setCancel(getString(R.string.title_cancel))
                    .setList(textLocationList)
                    .setListener(new MenuDialog.OnListener<String>() {

                        @Override
                        public void onSelected(BaseDialog dialog, int position, String string) {
                            binding.tvTextLocation.setText(string);
                            // Positions 0, 1 and 2 (top, middle, bottom) become codes 1, 2 and 3.
                            switch (position) {
                                case 0:
                                    textLocation = 1;
                                    break;
                                case 1:
                                    textLocation = 2;
                                    break;
                                case 2:
                                    textLocation = 3;
                                    break;
                            }


                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();

        } else if (v == binding.clTextSpeed) {
            //移动速度
            new MenuDialog.Builder(mActivity)
                    .setCancel(getString(R.string.title_cancel))
                    .setList(textSpeedList)
                    .setListener(new MenuDialog.OnListener<String>() {

                        @Override
                        public void onSelected(BaseDialog dialog, int position, String string) {
                            binding.tvTextSpeed.setText(string);
                            // Positions 0, 1 and 2 (slow, normal, fast) become codes 1, 2 and 3.
                            switch (position) {
                                case 0:
                                    textSpeed = 1;
                                    break;
                                case 1:
                                    textSpeed = 2;
                                    break;
                                case 2:
                                    textSpeed = 3;
                                    break;
                            }


                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();


        } else if (v == binding.clTextRollDirection) {
            //滚动方向
            new MenuDialog.Builder(mActivity)
                    .setCancel(getString(R.string.title_cancel))
                    .setList(rollDirectionList)
                    .setListener(new MenuDialog.OnListener<String>() {

                        @Override
                        public void onSelected(BaseDialog dialog, int position, String string) {
                            binding.tvTextRollDirection.setText(string);
                            // Direction keeps the position as its code: 0 for horizontal and 1 for
                            // vertical.
                            switch (position) {
                                case 0:
                                    textDirection = 0;
                                    break;
                                case 1:
                                    textDirection = 1;
                                    break;

                            }


                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();

        } else if (v == binding.clTextUpToDown) {
            //上下移动显示
            new MenuDialog.Builder(mActivity)
                    .setCancel(getString(R.string.title_cancel))
                    .setList(upToDownList)
                    .setListener(new MenuDialog.OnListener<String>() {

                        @Override
                        public void onSelected(BaseDialog dialog, int position, String string) {
                            binding.tvTextUpToDown.setText(string);
                            // 0 for no and 1 for yes, matching the order of upToDownList.
                            switch (position) {
                                case 0:
                                    upOrDown = 0;
                                    break;
                                case 1:
                                    upOrDown = 1;
                                    break;

                            }


                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();

        }
    }

    private void showSpeedDialog() {
        //移动速度
        new MenuDialog.Builder(mActivity)
                .setCancel(getString(R.string.title_cancel))
                .setList(textSpeedList)
                .setListener(new MenuDialog.OnListener<String>() {

                    @Override
                    public void onSelected(BaseDialog dialog, int position, String string) {

                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }




    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding the page stops event handling, and showing it again resumes it.
        isShow = !hidden;
        super.onHiddenChanged(hidden);
    }







}
