/*
 * RecyclerView adapter that lists NodeBean nodes. Each row shows the node name and a resolution
 * label, and taps on its state view go to a listener along with the row position. setData swaps
 * the whole list and redraws every row.
 */
package com.evtenex.yk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenex.yk.R;
import com.evtenex.yk.bean.NodeBean;
import com.evtenex.yk.databinding.ItemConnectDeviceBinding;

import java.util.List;

public class ConnectDevListAdapter extends RecyclerView.Adapter<ConnectDevListAdapter.MyViewHolder> {

    /**
     * The list reference is kept as given, not copied. setData replaces it.
     */
    private List<NodeBean> dataList;
    private Context mContext;
    private OnConnectClickListener mOnConnectClickListener;

    public ConnectDevListAdapter(List<NodeBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ConnectDevListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent here and later used by onBindViewHolder to load
        // strings, which works because a holder is always created before it is bound.
        mContext = parent.getContext();
        ItemConnectDeviceBinding binding = ItemConnectDeviceBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ConnectDevListAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NodeBean nodeBean = dataList.get(position);
        holder.binding.tvDeviceTitle.setText(mContext.getResources().getString(R.string.title_node_name) + nodeBean.getName());
        // Width and height are joined with "x"; width 1920 and height 1080 display as the label
        // followed by "1920x1080".
        holder.binding.tvResolutionTitle.setText(mContext.getResources().getString(R.string.title_resolution) + nodeBean.getRatioWidth() + "x" + nodeBean.getRatioHeight());

        // The row position is captured when the row is bound. A listener must be set through
        // setOnConnectClickListener before any tap reaches this code.
        holder.binding.tvState.setOnClickListener(v -> mOnConnectClickListener.onConnectClick(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setData(List<NodeBean> dataList) {
        this.dataList = dataList;
        // Refreshes every row, since no single changed position is known.
        notifyDataSetChanged();
    }

    public void setOnConnectClickListener(ConnectDevListAdapter.OnConnectClickListener onConnectClickListener) {
        mOnConnectClickListener = onConnectClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ItemConnectDeviceBinding binding;

        public MyViewHolder(ItemConnectDeviceBinding deviceBinding) {
            super(deviceBinding.getRoot());
            this.binding = deviceBinding;
        }
    }

    public interface OnConnectClickListener {
        void onConnectClick(int position);
    }
}
