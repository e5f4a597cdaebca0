// Stand-in for the XUI library's BaseRecyclerAdapter: rows inflated from one layout resource.
package com.xuexiang.xui.adapter.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.Collection;

/**
 * An adapter whose every row is the layout named by getItemLayoutId.
 *
 * @param <T> the item type
 */
public abstract class BaseRecyclerAdapter<T> extends XRecyclerAdapter<T, RecyclerViewHolder> {

    public BaseRecyclerAdapter() {
        super();
    }

    public BaseRecyclerAdapter(Collection<T> data) {
        super(data);
    }

    public BaseRecyclerAdapter(T[] data) {
        super(data);
    }

    /**
     * The row layout.
     */
    @LayoutRes
    protected abstract int getItemLayoutId();

    @Override
    protected RecyclerViewHolder getViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflateView(parent, getItemLayoutId()));
    }
}
