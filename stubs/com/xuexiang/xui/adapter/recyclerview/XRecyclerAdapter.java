// Stand-in for the XUI library's XRecyclerAdapter: a list-backed RecyclerView adapter base.
package com.xuexiang.xui.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Keeps its own copy of the items, binds each row through bindData and reports row taps.
 *
 * @param <T> the item type
 * @param <V> the view holder type
 */
public abstract class XRecyclerAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    private final List<T> mItems = new ArrayList<>();
    private RecyclerViewHolder.OnItemClickListener<T> mClickListener;
    private int mSelected = -1;

    public XRecyclerAdapter() {
    }

    public XRecyclerAdapter(Collection<T> data) {
        if (data != null) {
            mItems.addAll(data);
        }
    }

    public XRecyclerAdapter(T[] data) {
        if (data != null) {
            mItems.addAll(Arrays.asList(data));
        }
    }

    /**
     * Makes the holder for a new row.
     */
    protected abstract V getViewHolder(@NonNull ViewGroup parent, int viewType);

    /**
     * Fills a row with its item.
     */
    protected abstract void bindData(@NonNull V holder, int position, T item);

    /**
     * Inflates a row layout into the list without attaching it.
     */
    protected View inflateView(ViewGroup parent, @LayoutRes int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @NonNull
    @Override
    public V onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        V holder = getViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mClickListener != null && position != RecyclerView.NO_POSITION && position < mItems.size()) {
                mClickListener.onItemClick(v, mItems.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull V holder, int position) {
        bindData(holder, position, mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * The item at a position.
     */
    public T getItem(int position) {
        return mItems.get(position);
    }

    /**
     * The adapter's items (its own list).
     */
    public List<T> getData() {
        return mItems;
    }

    /**
     * Replaces the items with a copy of the given ones and redraws the list.
     */
    public XRecyclerAdapter<T, V> refresh(Collection<T> collection) {
        if (collection != mItems) {
            mItems.clear();
            if (collection != null) {
                mItems.addAll(collection);
            }
        }
        notifyDataSetChanged();
        return this;
    }

    /**
     * Appends one item at the end.
     */
    public XRecyclerAdapter<T, V> add(T item) {
        mItems.add(item);
        notifyItemInserted(mItems.size() - 1);
        return this;
    }

    /**
     * Sets the listener told of row taps.
     */
    public XRecyclerAdapter<T, V> setOnItemClickListener(RecyclerViewHolder.OnItemClickListener<T> listener) {
        mClickListener = listener;
        return this;
    }

    /**
     * Marks a position as the selected one (-1 for none) and redraws the list.
     */
    public XRecyclerAdapter<T, V> setSelectPosition(int position) {
        mSelected = position;
        notifyDataSetChanged();
        return this;
    }

    /**
     * The selected position, -1 when none.
     */
    public int getSelectPosition() {
        return mSelected;
    }
}
