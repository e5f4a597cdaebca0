/*
 * Shows the list of videos held on a remote device, filters it by name as the user types, and
 * uploads a new video to it. Connect, reply and failure events from the shared Netty TCP manager
 * arrive on the main thread in TcpMessageCallBack, and the tcpApi field decides what each event
 * means. An upload runs in these steps: pick one video, reject a name already in the list, store
 * its name, duration, size and frame count in fields, and send the file by FTP on a worker thread.
 * FTP success then switches tcpApi and reconnects, so the metadata goes out. The acknowledgement
 * of that metadata switches tcpApi back and reconnects, which reloads the list. Upload progress is
 * posted to myHandler, which drives a progress dialog.
 */
package com.evtenex.yk.fragment.home;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtenex.yk.MyConstant;
import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.SourceFileVideoInfo;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentSourceFileBinding;
import com.evtenex.yk.netty.CmdSend;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.utils.FtpUtils;
import com.evtenex.yk.utils.GlideEngine;
import com.evtenex.yk.utils.IFuzzySearchRule;
import com.evtenex.yk.utils.MyDateUtil;
import com.evtenex.yk.utils.XToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.socks.library.KLog;
import com.xuexiang.xhttp2.subsciber.ProgressDialogLoader;
import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.StringUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.net.ftp.FTPClient;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(name = "源文件")
public class SourceFileFragment extends MyBaseFragment<FragmentSourceFileBinding> implements View.OnClickListener {
    /**
     * Built over videoList in initRecyclerView. It is refreshed with the whole list on each list
     * reply and with the filtered list by MediaFilter.
     */
    private ShowListAdapter showListAdapter;
    private IFuzzySearchRule mIFuzzySearchRule;
    /**
     * Created on first use by getFilter and then reused, so every search goes through the same
     * Filter instance.
     */
    private ShowListAdapter.MediaFilter mFilter;
    private IProgressLoader mIProgressLoader;
    /**
     * Full list parsed from the latest list reply. It is cleared and refilled on each reply, read
     * by MediaFilter, and checked for a duplicate name before an upload.
     */
    private ArrayList<SourceFileVideoInfo> videoList;//视频列表
    /**
     * Holds the latest filter result given to the adapter. For an empty query this is videoList
     * itself, not a copy.
     */
    private ArrayList<SourceFileVideoInfo> searchvideoList;//搜素数据
    /**
     * Selects what the shared TCP events mean. GET_VIDEO_LIST sends an empty request on connect and
     * parses the reply as the video list. MEDIA_UPLOAD_FRESH sends the uploaded file's metadata on connect and treats the
     * reply as the upload acknowledgement.
     */
    private int tcpApi = TcpApi.GET_VIDEO_LIST;
    /**
     * Set true in initViews and afterwards follows the visibility hint. TCP events on the shared
     * connection are dropped while it is false.
     */
    private boolean isShow = false;
    /**
     * Local path of the chosen video: the Android Q copy path when present, otherwise the real
     * path.
     */
    private String selectImgUrl;
    /**
     * Written by the FTP worker thread and read by myHandler when it draws the progress.
     */
    private int uploadPercent;
    //视频文件属性
    private long media_duration,media_count;
    private String media_name;
    private int width,height;
    //上传提示
    private ProgressDialog progressDialog;
    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * creates the fragment. Message 123 is the progress tick that the FTP thread posts.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 123:
                    progressDialog.setIcon(R.mipmap.ic_launcher_round);
                    progressDialog.setTitle(getString(R.string.title_tip));
                    progressDialog.setMax(100);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.setProgress(uploadPercent);
                    // Example: 990 of 1000 bytes gives 99, so the dialog shows the success text,
                    // jumps to 100 and is closed after a one-second sleep.
                    if (uploadPercent >= 99) {
                        progressDialog.setMessage(getString(R.string.tip_upload_success));
                        progressDialog.setProgress(100);
                        new Thread() {
                            public void run() {
                                try {
                                    super.run();
                                    sleep(1000);
                                    progressDialog.dismiss();
                                } catch (InterruptedException e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }
                                .start();
                    }else{
                        progressDialog.setMessage(getString(R.string.tip_upload_ing));
                    }
                    // Called on every tick. The same dialog instance is reused, so repeated calls
                    // keep one dialog on screen while its progress and message change.
                    progressDialog.show();
                    break;
            }
            super.handleMessage(msg);
        }
    };
    @Override
    protected FragmentSourceFileBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSourceFileBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        // Set before the connect below, so the TCP_CONNECT_SUCCESS event is not dropped.
        isShow = true;
        initEventBus();
        mIProgressLoader = new ProgressDialogLoader(this.getContext());
        initRecyclerView();
        progressDialog = new ProgressDialog(mActivity);
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // Storage permissions are requested only on API 23 and above. The call returns at once and
        // setup goes on without waiting for the answer.
        if (Build.VERSION.SDK_INT >= 23) {
            int REQUEST_CODE_CONTACT = 1;
            requestPermissions(permissions, REQUEST_CODE_CONTACT);
        }
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty query is passed as "", and performFiltering returns the whole videoList
                // for it.
                if (TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                    showListAdapter.getFilter().filter("");
                } else {
                    showListAdapter.getFilter().filter(binding.etSearch.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    protected void initListeners() {
        binding.ivAddVideo.setOnClickListener(this);
    }

    private void initRecyclerView(){
        WidgetUtils.initRecyclerView(binding.recyclerView, DensityUtils.dp2px(7), getResources().getColor(R.color.common_blue));
        videoList = new ArrayList<>();
        searchvideoList = new ArrayList<>();
        showListAdapter = new ShowListAdapter(videoList, getContext());
        binding.recyclerView.setAdapter(showListAdapter);
        showListAdapter.setOnItemClickListener((itemView, item, position) -> {
        });
        // Starts in list mode. A successful connect then sends the GET_VIDEO_LIST request.
        tcpApi = TcpApi.GET_VIDEO_LIST;
        // Only starts the connection. The list request itself is sent from the TCP_CONNECT_SUCCESS
        // case.
        NettyTcpManager.getInstance().connectNetty();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage event) {
        // Screen-management switching has priority: while that flag is set, this page ignores
        // every TCP event.
        if(ShowManageFragment.isShowManageSwitchDev){
            //判断当前设备是否在屏幕管理可视化操作中
            return;
        }
        if(!isShow){
            return;
        }
        switch (event.getEventEnum()) {
            case TCP_CONNECT_ERROR://连接失败
                XToastUtils.error(getString(R.string.tip_connect_fail));
                break;
            case TCP_CONNECT_SUCCESS://连接成功
                if(tcpApi == TcpApi.GET_VIDEO_LIST){
                    // The list request has an empty payload, so only what CmdSend adds is sent.
                    ByteBuf byteBuf = Unpooled.buffer(0, 0);
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, byteBuf));
                }else if(tcpApi == TcpApi.MEDIA_UPLOAD_FRESH){
                    // Payload layout: 50-byte name, 2-byte duration, 2-byte width, 2-byte height
                    // and 4-byte frame count, which adds up to exactly 60 bytes.
                    int requestBytesLength = 60;
                    byte[] b = new byte[requestBytesLength];
                    ByteBuf byteBuf = Unpooled.wrappedBuffer(b);
                    // A wrapped array starts with its writer index at the end (60). Resetting it
                    // to 0 lets the writes below fill the same 60 bytes; otherwise there would be
                    // no room to write.
                    byteBuf.resetWriterIndex();
                    //名字，时长，宽，高，帧数
                    byte[] nameBytes = media_name.getBytes();
                    byte[] nameFieldBytes = new byte[50];
                    //名字固定50个字节,不足50位则补空格
                    for (int i = 0; i < nameFieldBytes.length; i++) {
                        if (i < nameBytes.length) {
                            nameFieldBytes[i] = nameBytes[i];
                        } else {
                            nameFieldBytes[i] = 32;
                        }
                    }
                    byteBuf.writeBytes(nameFieldBytes);
                    // Duration, width and height go out as 16-bit values, and writeShort keeps
                    // only the low 16 bits. Example: 125 seconds is written as 0x007D.
                    byteBuf.writeShort(Integer.parseInt(String.valueOf(media_duration)));
                    byteBuf.writeShort(width);
                    byteBuf.writeShort(height);
                    // The frame count is sent as a 4-byte int, unlike the 2-byte fields before it.
                    byteBuf.writeInt(Integer.parseInt(String.valueOf(media_count)));
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, byteBuf));
                }
                break;
            case TCP_ORDER_INVALID://指令无效
                // Both failure cases close the base class loader before showing their error toast.
                mMessageLoader.dismiss();
                XToastUtils.error(getString(R.string.tip_the_directive_is_invalid));
                break;
            case TCP_ORDER_PERFORM_FAIL://指令执行失败
                mMessageLoader.dismiss();
                XToastUtils.error(getString(R.string.tip_instruction_execution_failed));
                break;
            case TCP_RESPONSE_BUF://收到数据
                // Reply layout: one unsigned count byte, then 56 bytes per video (50 name, 2
                // duration, 2 width, 2 height). Example: a count of 2 means 1 + 112 = 113 bytes.
                if(tcpApi == TcpApi.GET_VIDEO_LIST){
                    // Cleared first, so each reply replaces the list instead of adding to it.
                    videoList.clear();
                    ByteBuf byteBuf = (ByteBuf) event.getData();
                    KLog.e("视频列表数据：" + ByteBufUtil.hexDump(byteBuf));
                    //视频数量
                    int videoListSize = byteBuf.readUnsignedByte();
                    KLog.e("视频数量：" + videoListSize);
                    for(int i = 0; i < videoListSize; i++){
                        SourceFileVideoInfo sourceFileVideoInfo = new SourceFileVideoInfo();
                        //名字
                        ByteBuf nameBuf = byteBuf.readBytes(50);byte[] nameByte = new byte[nameBuf.capacity()];
                        nameBuf.readBytes(nameByte);
                        nameBuf.release();
                        sourceFileVideoInfo.setName(new String(nameByte).trim());
                        //播放时长
                        sourceFileVideoInfo.setVideoTimeLen(byteBuf.readShort());
                        //宽
                        sourceFileVideoInfo.setFbl_wide(byteBuf.readShort());
                        //高
                        sourceFileVideoInfo.setFbl_high(byteBuf.readShort());
                        videoList.add(sourceFileVideoInfo);
                    }
                    // The whole list is shown again, whatever is typed in the search box.
                    showListAdapter.refresh(videoList);
                }else if(tcpApi == TcpApi.MEDIA_UPLOAD_FRESH){
                    // In upload mode, any data reply counts as success; its content is not read.
                    XToastUtils.success(R.string.tip_upload_success);
                    // Returns to list mode. Reconnecting re-sends the GET_VIDEO_LIST request, so the new file
                    // appears.
                    tcpApi = TcpApi.GET_VIDEO_LIST;
                    NettyTcpManager.getInstance().connectNetty();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if(view == binding.ivAddVideo){
            selectVideoAndUpLoad();
        }
    }

    private void selectVideoAndUpLoad(){
        // 进入相册
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofVideo())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())// 自定义相册启动退出动画
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isMaxSelectEnabledMask(true)
                .isPageStrategy(true)
                .maxSelectNum(1)
                .minSelectNum(1)
                .isWeChatStyle(true)
                .imageSpanCount(3)
                .isCamera(false)
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isEnablePreviewAudio(true) // 是否可播放音频
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // maxSelectNum and minSelectNum are both 1, so this loop handles a single
                        // picked video.
                        for (Object bean : result) {
                            if (bean instanceof LocalMedia) {
                                LocalMedia localMedia = (LocalMedia) bean;
                                if (StringUtils.isEmpty(localMedia.getAndroidQToPath())) {
                                    selectImgUrl = localMedia.getRealPath();
                                } else {
                                    selectImgUrl = localMedia.getAndroidQToPath();
                                }
                                // Runs on the UI thread, the same thread that rewrites videoList
                                // in TcpMessageCallBack.
                                mActivity.runOnUiThread(() -> {
                                    //看看这个视频是否已经存在了
                                    for(SourceFileVideoInfo videoInfo:videoList){
                                        // Compares the picked file name with the trimmed device
                                        // names. A match stops the upload with an error toast.
                                        if(localMedia.getFileName().equals(videoInfo.getName())){
                                            XToastUtils.error(R.string.tip_file_already_exists);
                                            return;
                                        }
                                    }
                                    localMedia.getFileName();
                                    String selectVideoUrl =selectImgUrl;
                                    // Reads the frame count from the file synchronously, on the UI
                                    // thread.
                                    media_count = getMediaCount(selectVideoUrl);
                                    // Milliseconds to whole seconds. Example: 125400 ms becomes
                                    // 125.
                                    media_duration = (localMedia.getDuration()/1000);
                                    //媒体名称
                                    media_name = localMedia.getFileName();
                                    width = localMedia.getWidth();//视频宽
                                    height = localMedia.getHeight();
                                    // The metadata fields must be set before this call. The MEDIA_UPLOAD_FRESH
                                    // request reads them after the FTP success callback.
                                    uploadFile(selectVideoUrl);
                                });
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
    /*
     * 上传文件
     * @param  url:文件路径
     */
    public void uploadFile(String url){
            // FTP calls block on the network, and Android does not allow network work on the main
            // thread, so the upload runs on a new thread.
            new Thread(new Runnable() {
                public void run() {
                    FtpUtils ftpUtils = new FtpUtils();
                    FTPClient ftp =ftpUtils.getFTPClient(MyConstant.TCP_SERVICE_ADDRESS, Integer.parseInt(MyConstant.FTP_PORT), "ftpuser", "YOUR_FTP_PASSWORD");
                    ftpUtils.uploadFile(ftp, url, "/",new FtpUtils.UploadProgressListener() {
                        // 上传状态，已上传的大小，上传的文件
                        public void onUploadProgress(String currentStep, long uploadSize, File file) {
                            Log.d("TAG", currentStep);
                            // Progress is told apart by the exact step text that FtpUtils reports.
                            if(currentStep.equals("ftp文件上传成功")){
                                Log.d("TAG", "-----shanchuan--successful");
                                // Switching to MEDIA_UPLOAD_FRESH before reconnecting makes the connect handler
                                // send the metadata.
                                tcpApi = TcpApi.MEDIA_UPLOAD_FRESH;
                                NettyTcpManager.getInstance().connectNetty();
                            }else if(currentStep.equals("ftp文件正在上传")){
                                // Example: 512000 of 1024000 bytes gives 0.5, so uploadPercent
                                // becomes 50.
                                long  fileSize =file.length();
                                float num = (float)uploadSize/fileSize;
                                uploadPercent = (int)( num*100);
                                Log.d("TAG", "-----shangchuan---"+uploadPercent+"%");
                                //发送消息更新
                                myHandler.sendEmptyMessage(123);
                            }
                        }
                    });
                    //查看指定目录的文件
                    ftpUtils.readFileByFolder(ftp,"/");
                    //关闭ftp服务
                    ftpUtils.closeFTP(ftp);
                }
            }).start();
    }

    //获取总帧数
    public long getMediaCount(String mediaPath){
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();//实例化MediaMetadataRetriever对象
        // The data source is given as a file path.
        retriever.setDataSource(mediaPath);//媒体源文件获取
        // Returns null when the source has no frame count, which is taken as 0.
        String count_s = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT);
        try {
            retriever.release();
        } catch (IOException ignored) {
        }
        // The metadata comes back as a decimal string and is parsed to a long.
        return count_s == null ? 0 : Long.valueOf(count_s);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Keeps isShow in step with visibility, so TCP events are dropped while this page is
        // hidden.
        this.isShow = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
    }
    /**
     * A non-static inner class, so it shares videoList, mFilter and showListAdapter with the
     * fragment.
     */
    class ShowListAdapter extends BaseRecyclerAdapter<SourceFileVideoInfo> {
        private Context mContext;

        public ShowListAdapter(ArrayList<SourceFileVideoInfo> data,Context context) {
            super(data);
            mContext = context;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_show_list_source;
        }
        @Override
        public void bindData(RecyclerViewHolder holder, final int position, final SourceFileVideoInfo item) {
            holder.text(R.id.tv_name,item.getName());
            TextView textView = holder.findView(R.id.tv_name);
            textView.setSelected(true);
            // Resolution is shown as width " x " height after the localized title.
            holder.text(R.id.tv_fbl,mContext.getResources().getString(R.string.title_resolution) + item.getFbl_wide() + " x " +item.getFbl_high());
            // The duration is stored in seconds and passed as milliseconds. Example: 125 becomes
            // 125000.
            holder.text(R.id.tv_time_length,mContext.getResources().getString(R.string.title_prog_time) + MyDateUtil.getGapTime(item.getVideoTimeLen() * 1000));
            ImageView imageView = holder.findView(R.id.iv_video);
        }
        /*
         *    下面实现了搜索过滤的功能
         * */
        public Filter getFilter() {
            if (mFilter == null) {
                mFilter = new MediaFilter();
            }
            return mFilter;
        }
        /**
         * Under android.widget.Filter, performFiltering runs on a worker thread and publishResults
         * on the UI thread.
         */
        class MediaFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                List<SourceFileVideoInfo> filterList;
                if (TextUtils.isEmpty(charSequence)) {
                    // An empty query returns the videoList instance itself, so no copy is made.
                    filterList = videoList;
                } else {
                    filterList = new ArrayList<>();
                    for (SourceFileVideoInfo videoInfo : videoList) {
                        // A case-sensitive substring match. Example: "mp4" matches "a.mp4", but
                        // "MP4" does not.
                        if (videoInfo.getName().contains(charSequence)) {
                            filterList.add(videoInfo);
                        }
                    }
                }
                results.values = filterList;
                results.count = filterList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                searchvideoList = (ArrayList<SourceFileVideoInfo>) filterResults.values;
                //通知列表更新
                showListAdapter.refresh(searchvideoList);
            }
        }
    }
}
