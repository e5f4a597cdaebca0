/*
 * Base RecyclerView adapter that builds every item view through inflateView from one layout id,
 * which is stored at construction and wrapped into a holder.
 */
package com.xuexiang.xui.adapter.recyclerview.sticky;

import android.view.ViewGroup;

import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.adapter.recyclerview.XRecyclerAdapter;

import java.util.Collection;

/**
 * 功能：公共的RecyclerView适配器
 */
public abstract class FinalBaseRecyclerAdapter<T> extends XRecyclerAdapter<T, RecyclerViewHolder> {
    // 布局id
    public int layoutId;

    public FinalBaseRecyclerAdapter(Collection<T> data, int layoutId) {
        super(data);
        this.layoutId = layoutId;
    }


    @Override
    protected RecyclerViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // layoutId is read on each holder creation and viewType is ignored, so all rows share one
        // layout.
        return new RecyclerViewHolder(inflateView(parent, layoutId));
    }
}
