/*
 * Starts app-wide libraries in two stages: attachBaseContext, which Android calls before onCreate,
 * installs multidex and starts the Pgyer SDK with update checking. onCreate then sets up xUtils,
 * KLog and XAOP, runs the XBasicLib and XUpdate initializers, and last requests the storage
 * permission group, whose handler starts CollectLog. The static isDebug flag feeds the xUtils and
 * KLog debug switches, and currentNode is a static slot any code can share.
 */
package com.evtenex.yk;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.cysavo.cn.clog.CollectLog;
import com.evtenex.yk.bean.NodeBean;
import com.evtenex.yk.utils.sdkinit.XBasicLibInit;
import com.evtenex.yk.utils.sdkinit.XUpdateInit;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.pgyer.pgyersdk.pgyerenum.Features;
import com.socks.library.KLog;
import com.xuexiang.xaop.XAOP;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xaop.util.PermissionUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;

import org.xutils.x;

public class MyApp extends Application {

    /**
     * Read only in onCreate, so changing it afterwards does not reach xUtils or KLog.
     */
    public static boolean isDebug = true;

    public static NodeBean currentNode;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before onCreate, so classes in secondary dex files can load.
        MultiDex.install(this);
        initPgyerSDK(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        x.Ext.setDebug(isDebug);
        KLog.init(isDebug);
        XAOP.init(this);
        // XAOP logging stays off whatever isDebug holds.
        XAOP.debug(false);
        XAOP.setOnPermissionDeniedListener(new PermissionUtils.OnPermissionDeniedListener() {
            @Override
            public void onDenied(List<String> permissionsDenied) {
                ToastUtils.toast("权限申请被拒绝:" + StringUtils.listToString(permissionsDenied, ","));
            }
        });
        initLibs();
        requestStoragePermission();
    }


    /**
     * XAOP runs this body only once the permission group is granted; on denial the listener set in
     * onCreate toasts the denied names joined by commas.
     */
    @Permission("android.permission-group.STORAGE")
    private void requestStoragePermission() {
        KLog.e("拿到存储权限");
        CollectLog clog = CollectLog.getInstance();
        clog.init(this);
    }

    private static void initPgyerSDK(MyApp application) {

        PgyerSDKManager.Init init = new PgyerSDKManager.Init();
        init.setContext(application);
        init.enable(Features.CHECK_UPDATE);
        new PgyerSDKManager(init);
        init.start();
    }

    private void initLibs() {
        XBasicLibInit.init(this);
        //初始化UpdateManger
        XUpdateInit.init(this);
    }

    public static boolean isDebug() {
        return isDebug;
    }
}
