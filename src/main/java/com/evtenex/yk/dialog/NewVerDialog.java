/*
 * Shows a non-cancelable update prompt built from a CheckSoftModel and drives a
 * download-then-install flow. The OK button acts on downApkStatusEnum: in DEF it downloads the APK
 * into the external downloads folder, in DOWNLOAD_COMPLETE it installs the saved file. Download
 * callbacks move the state forward and update the button text and progress bar, or reset to DEF on
 * error so the user can retry. mFile is set only on completion and is what installing reads.
 */
package com.evtenex.yk.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.evtenex.yk.databinding.DialogUpadteAppBinding;
import com.evtenex.yk.utils.XToastUtils;
import com.pgyer.pgyersdk.model.CheckSoftModel;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xutil.app.PathUtils;

import java.io.File;

public final class NewVerDialog extends Dialog {

    private Context mContext;
    private DialogUpadteAppBinding binding;
    private CheckSoftModel mCheckSoftModel;
    /**
     * Starts at DEF so the first OK tap downloads; only the download callbacks change it.
     */
    private DownApkStatusEnum downApkStatusEnum = DownApkStatusEnum.DEF;
    private File mFile;

    public NewVerDialog(Context context, CheckSoftModel checkSoftModel) {
        super(context);
        this.mContext = context;
        this.mCheckSoftModel = checkSoftModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogUpadteAppBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());
        // Back key and outside taps do not close it, so closing depends on the cancel button,
        // which forced updates hide.
        setCancelable(false);

        binding.tvNewVersion.setText("发现新版本：v" + mCheckSoftModel.getBuildVersion());
        binding.tvUpdateContent.setText(mCheckSoftModel.getBuildUpdateDescription());

        if (mCheckSoftModel.needForceUpdate) {
            binding.tvCancel.setVisibility(View.GONE);
        }

        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvOk.setOnClickListener(v -> {
            // There is no DOWNLOADING case, so taps during a download do nothing.
            switch (downApkStatusEnum) {
                case DEF:
                    downloadApk();
                    break;
                case DOWNLOAD_COMPLETE:
                    installAPKFile();
                    // 安装apk
                    break;
            }
        });
        // 获取Dialog的Window
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Fixed 300dp width, height wrapping the content.
        lp.width = DensityUtils.dp2px(300);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    @Permission(Manifest.permission_group.STORAGE)
    private void downloadApk() {
        XUpdate.newBuild(mContext)
                .apkCacheDir(PathUtils.getExtDownloadsPath())
                .build()
                .download(mCheckSoftModel.downloadURL, new OnFileDownloadListener() {
                    @Override
                    public void onStart() {
                        downApkStatusEnum = DownApkStatusEnum.DOWNLOADING;
                        binding.tvOk.setText("下载中");
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        // progress is scaled to a percent and rounded, e.g. 0.427 becomes 43.
                        binding.pv.setProgress(Math.round(progress * 100));
                    }

                    @Override
                    public boolean onCompleted(File file) {
                        // Stored before the state change, since installAPKFile reads mFile both
                        // here and on later OK taps.
                        mFile = file;
                        downApkStatusEnum = DownApkStatusEnum.DOWNLOAD_COMPLETE;
                        binding.tvOk.setText("安装");
                        installAPKFile();
                        return false;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        XToastUtils.error("下载失败，请重试");
                        // Back to DEF so the next OK tap restarts the download.
                        downApkStatusEnum = DownApkStatusEnum.DEF;
                        binding.tvOk.setText("下载");
                    }
                });
    }

    @Permission(Manifest.permission_group.STORAGE)
    private void installAPKFile() {
        _XUpdate.startInstallApk(getContext(), mFile);
    }
}
