package com.evtenex.yk.core.http.loader;

import android.content.Context;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

/**
 * 等待框工厂
 */
public interface IProgressLoaderFactory {

    /**
     * 创建一个loading
     * @param context 上下文
     * @return IProgressLoader
     */
    IProgressLoader create(Context context);

    /**
     * 创建一个等待框
     * @param context 上下文
     * @param msg 加载提示
     * @return IProgressLoader
     */
    IProgressLoader create(Context context, String msg);
}
