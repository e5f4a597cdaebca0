/*
 * Home menu page: on start it runs a Pgyer version check and shows NewVerDialog when a newer build
 * exists, and its six tiles open the feature pages. Every tile click first needs
 * MyApp.currentNode; without it, the click becomes a trip to ConnectDevFragment. The current-node
 * label is refreshed from three places: the listener set by the title action, the same kind of
 * listener set by the tile gate, and the SELECT_DEV_SUCCESS event.
 */
package com.evtenex.yk.fragment.home;

import android.Manifest;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtenex.yk.MyApp;
import com.evtenex.yk.R;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.NodeBean;
import com.evtenex.yk.databinding.FragmentHomeNewBinding;
import com.evtenex.yk.dialog.NewVerDialog;
import com.evtenex.yk.eventbus.MyEventMessage;
import com.evtenex.yk.utils.XToastUtils;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.pgyer.pgyersdk.callback.CheckoutCallBack;
import com.pgyer.pgyersdk.model.CheckSoftModel;
import com.socks.library.KLog;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xupdate._XUpdate;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(name ="XYZ景观照明" , anim = CoreAnim.none)
public class HomeFragment extends MyBaseFragment<FragmentHomeNewBinding> implements View.OnClickListener {
    @Override
    protected FragmentHomeNewBinding viewBindingInflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentHomeNewBinding.inflate(layoutInflater,viewGroup,false);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setLeftVisible(false);
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.icon_connect) {
            @Override
            public void performAction(View view) {
                openNewPage(ConnectDevFragment.class);
                // The listener is set through a static method after the page is opened. Its
                // callback ignores the deviceBean argument and reads MyApp.currentNode instead.
                ConnectDevFragment.setOnConnectDevListener(new ConnectDevFragment.OnConnectDevListener() {
                    @Override
                    public void connectDevResult(NodeBean deviceBean) {
                        // The label is the localized prefix followed by the node name.
                        binding.tvNodeName.setText(getString(R.string.label_current_node) + MyApp.currentNode.getName());
                    }
                });
            }
        });
        titleBar.setTitle(getString(R.string.title_landscape_lighting));
        return titleBar;
    }

    @Override
    protected void initViews() {
        // Only onNewVersionExist acts on the result, building a dialog from getActivity(); the
        // other two callbacks just log.
        PgyerSDKManager.checkVersionUpdate(getActivity(), new CheckoutCallBack() {
            @Override
            public void onNewVersionExist(CheckSoftModel model) {
                KLog.e("检查更新：有新版本：" + model.toString());
                // A forced update shows NewVerDialog too, without its cancel button.
                NewVerDialog newVerDialog = new NewVerDialog(getActivity(), model);
                newVerDialog.show();
            }

            @Override
            public void onNonentityVersionExist(String s) {
                KLog.e("检查更新：无新版本：" + s);
            }

            @Override
            public void onFail(String s) {
                KLog.e("检查更新：请求异常：" + s);
            }
        });
        // Registration lets onEven receive SELECT_DEV_SUCCESS.
        initEventBus();
    }

    /**
     * XAOP asks for the storage permission group before the body runs; _XUpdate then starts
     * installing the given APK file.
     */
    @Permission({Manifest.permission_group.STORAGE})
    private void InstallAPKFile(File filePath) {
        _XUpdate.startInstallApk(getContext(), filePath);
    }

    @Override
    protected void initListeners() {
        binding.bordy1.setOnClickListener(this);
        binding.bordy2.setOnClickListener(this);
        binding.bordy22.setOnClickListener(this);
        binding.bordy3.setOnClickListener(this);
        binding.bordy4.setOnClickListener(this);
        binding.bordy44.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Without a chosen node, the tapped tile is not remembered, so after connecting the user
        // has to tap it again.
        if (MyApp.currentNode == null) {
            XToastUtils.error(R.string.tip_please_connect_node);
            openNewPage(ConnectDevFragment.class);
            ConnectDevFragment.setOnConnectDevListener(new ConnectDevFragment.OnConnectDevListener() {
                @Override
                public void connectDevResult(NodeBean deviceBean) {
                    binding.tvNodeName.setText(getString(R.string.label_current_node) + MyApp.currentNode.getName());
                }
            });
            return;
        }
        // The view binding fields bordy22 and bordy44 correspond to the ids bordy2_2 and bordy4_4
        // matched here.
        switch (view.getId()) {
            case R.id.bordy1://一键发片
                openNewPage(HurryReleaseFragment.class);
                break;
            case R.id.bordy2://定时策略
                openNewPage(StrategyTimeSetListFragment.class);
                break;
            case R.id.bordy2_2://策略生成
                openNewPage(CreateStrategyFragment.class);
                break;
            case R.id.bordy3://节目切换
                openNewPage(ShowSwitchFragment.class);
                break;
            case R.id.bordy4://节目管理
                openNewPage(ShowManageFragment.class);
                break;
            case R.id.bordy4_4://节点控制
                openNewPage(NodeControlFragment.class);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread so it can set the label directly; every other event kind is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEven(MyEventMessage myEventMessage){
        switch (myEventMessage.getEventEnum()){
            case SELECT_DEV_SUCCESS:
                binding.tvNodeName.setText(getString(R.string.label_current_node) + MyApp.currentNode.getName());
                break;
            default:break;
        }
    }
}
