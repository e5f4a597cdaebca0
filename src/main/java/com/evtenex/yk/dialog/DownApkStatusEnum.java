package com.evtenex.yk.dialog;

public enum DownApkStatusEnum {
    DEF,// 默认
    DOWNLOADING, // 下载中
    DOWNLOAD_COMPLETE // 下载完成
}
