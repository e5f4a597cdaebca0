/*
 * Base RecyclerView adapter whose subclasses build each item view in code through getItemView.
 * Every view holder is created by wrapping that view, so the subclass fully owns item view
 * creation.
 */
package com.xuexiang.xui.adapter.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

/**
 * RecyclerAdapter基类
 *
 */
public abstract class MyBaseRecyclerAdapter<T> extends XRecyclerAdapter<T, RecyclerViewHolder> {

    /**
     * 构造函数
     *
     */
    public MyBaseRecyclerAdapter() {
        super();
    }

    /**
     * 构造函数
     *
     * @param data 显示对象
     */
    public MyBaseRecyclerAdapter(T[] data) {
        super(data);
    }

    /**
     * 构造函数
     *
     * @param data 显示对象
     */
    public MyBaseRecyclerAdapter(Collection<T> data) {
        super(data);
    }

    @Override
    protected RecyclerViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored here, so all view types get their view from the same getItemView
        // call.
        return new RecyclerViewHolder(getItemView(parent));
    }

    /**
     * 获取item对象
     */
    protected abstract View getItemView(ViewGroup parent);

}
