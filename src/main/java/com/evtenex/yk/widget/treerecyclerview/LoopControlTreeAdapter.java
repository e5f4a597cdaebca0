/*
 * Shows a tree of gateway modules and their loops as RecyclerView rows. An entry with children
 * gets a nested RecyclerView that is driven by a new instance of this adapter, and tapping the row
 * shows or hides it. Flipping a loop's switch sends a frame of the gateway MAC, the module address
 * and twelve per-loop state bytes through SendDataToCloud. A long press on a loop row opens a
 * rename dialog and sends the names of every entry in the same list. The callbacks change the
 * shared TreeEntity objects and then rebind, and all nested adapters reuse the one message loader
 * passed in.
 */
package com.evtenex.yk.widget.treerecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.netty.tcp.SendDataToCloud;
import com.evtenex.yk.utils.XToastUtils;
import com.evtenex.yk.widget.MyPSwitchView;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.strategy.InputInfo;
import com.xuexiang.xui.widget.progress.loading.IMessageLoader;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

public class LoopControlTreeAdapter extends RecyclerView.Adapter<LoopControlTreeAdapter.ViewHolder> {
    /**
     * The entries for this level only. When an entry is a child, the same object is also held in
     * its parent's children list.
     */
    List<TreeEntity> allValues;
    Context context;
    private static final String TAG = "LoopControlTreeAdapter";
    /**
     * Passed unchanged to every nested adapter, so one loader covers the whole tree.
     */
    IMessageLoader mMessageLoader;

    public LoopControlTreeAdapter(List<TreeEntity> allValues, Context context, IMessageLoader mMessageLoader) {
        this.allValues = allValues;
        this.context = context;
        this.mMessageLoader = mMessageLoader;
        // Runs again for each nested adapter, setting the shared loader's message text each time.
        mMessageLoader.updateMessage("操作中");
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type. RecyclerView then reuses a holder only for the
        // same position, so a nested list stays with the row it was built for.
        return position;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ele_gateway_loop1, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TreeEntity treeEntity = allValues.get(position);
        // Copies the entry's fields before any edit. The rename failure path reads its title to
        // restore the old name.
        TreeEntity editBeforeTreeEntity = new TreeEntity();
        editBeforeTreeEntity.setTitle(treeEntity.getTitle());
        editBeforeTreeEntity.setLoopIndex(treeEntity.getLoopIndex());
        editBeforeTreeEntity.setChildren(treeEntity.getChildren());
        editBeforeTreeEntity.setGateWayMac(treeEntity.getGateWayMac());
        editBeforeTreeEntity.setModuleAddress(treeEntity.getModuleAddress());
        editBeforeTreeEntity.setExpand(treeEntity.isExpand());
        editBeforeTreeEntity.setOpen(treeEntity.isOpen());
        editBeforeTreeEntity.setId(treeEntity.getId());
        if (treeEntity == null) return;
        // Expanded entries are drawn as module headers: white text with a label prefix and no
        // switch. All other entries are loop rows in a dimmer colour.
        if (treeEntity.isExpand()) {
            holder.tvTitle.setTextColor(Color.parseColor("#ffffff"));
            holder.tvTitle.setText("模块：" + treeEntity.getTitle());
            holder.status_switch.setVisibility(View.GONE);
        } else {
            holder.tvTitle.setTextColor(Color.parseColor("#ccfefefe"));
            holder.tvTitle.setText(treeEntity.getTitle());
        }
        if (!treeEntity.isExpand()) {
            //非list
            // 子布局是否显示，在此不能限死隐藏显示，因为item布局是复用的
            holder.ivLeft.setVisibility(View.GONE);
        }
        if (treeEntity.isOpen()) {
            holder.ivRight.setImageResource(R.drawable.checked);
            // The tag mirrors the checked state, holding the drawable id when open and null when
            // closed.
            holder.ivRight.setTag(R.drawable.checked);
        } else {
            holder.ivRight.setImageResource(R.drawable.check);
            holder.ivRight.setTag(null);
        }
        //遍历设置子布局（在父布局第二个添加）
        ArrayList<TreeEntity> childrenS = treeEntity.getChildren();
        if (childrenS != null && childrenS.size() > 0) {
            // Builds a fresh nested list on every bind, copying the children into a new list for a
            // child adapter. It starts hidden, and the row's click listener toggles it.
            RecyclerView childRecyclerView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.common_recyclerview2, null);
            List<TreeEntity> allValues = new ArrayList<>();
            for (int i = 0; i < childrenS.size(); i++) {
                allValues.add(childrenS.get(i));
            }
            WidgetUtils.initRecyclerView(childRecyclerView, 2, context.getResources().getColor(R.color.blue4));
            LoopControlTreeAdapter treeAdapter = new LoopControlTreeAdapter(allValues, context, mMessageLoader);
            childRecyclerView.setAdapter(treeAdapter);
            childRecyclerView.setVisibility(View.GONE);
            // 给item的content设置子views，如果不判断，会造成父布局LinearLayout内多childView
            holder.item.setTag(childRecyclerView);
            // Drops the last child of llContent when it holds more than one, so a rebind replaces
            // the earlier nested list instead of adding a second.
            if (holder.llContent.getChildCount() > 1) {
                holder.llContent.removeViewAt(holder.llContent.getChildCount() - 1);
            }
            holder.llContent.addView(childRecyclerView);
        } else {
            holder.ivLeft.setVisibility(View.GONE);
        }
        holder.status_switch.setChecked(treeEntity.isOpen());
        holder.status_switch.setOnSwitchCheckListener((isChecked) -> {
            Log.e(TAG, "onBindViewHolder: 点击开关事件" + position);
            //操作接口
            ByteBuf sendBuf = Unpooled.buffer();

            String macStr = treeEntity.getGateWayMac();

            // Reads the MAC as twelve hex characters, two per byte. For example "A1B2C3D4E5F6"
            // becomes 0xA1 … 0xF6. A shorter string throws StringIndexOutOfBoundsException, and a
            // non-hex pair throws NumberFormatException.
            for (int i = 0; i < 6; i++) {
                sendBuf.writeByte(Integer.valueOf(macStr.substring(i * 2, i * 2 + 2), 16));
            }

            // writeByte keeps only the low 8 bits of the module address.
            sendBuf.writeByte(treeEntity.getModuleAddress());
            // Holds one slot per loop. The slot at loopIndex - 1 gets 1 for on or 0 for off, and
            // all others get 3. With loopIndex 4 and checked, it yields 3,3,3,1,3,…,3. An index
            // outside 1..12 matches no slot, so every byte is 3. The full frame is 6 + 1 + 12 = 19
            // bytes.
            byte[] switchBytes = new byte[12];
            for (int i = 0; i < switchBytes.length; i++) {
                if (i == treeEntity.getLoopIndex() - 1) {

                    if (isChecked) {
                        switchBytes[i] = 1;
                    } else {
                        switchBytes[i] = 0;
                    }
                } else {
                    switchBytes[i] = 3;
                }
            }
            sendBuf.writeBytes(switchBytes);

            new SendDataToCloud(TcpApi.LOOP_CONTROL_MODULE_SWITCH, sendBuf, new SendDataToCloud.OnRetBackDataListener() {

                @Override
                public void backData(ByteBuf buf) {
                    // On success the entry takes the new state. It stays in the list, since a
                    // parent's children list holds the same entry.
                    treeEntity.setOpen(isChecked);
                    // Rebinds every row, which also rebuilds the nested lists from the updated
                    // entries.
                    notifyDataSetChanged();
                    mMessageLoader.dismiss();
                }

                @Override
                public void fail() {
                    // Puts the switch back to the state it had before the flip.
                    holder.status_switch.setInitChecked(!isChecked);

                }
            }).sendData();
        });
        holder.item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Module header rows ignore long presses. Returning false leaves the event
                // unconsumed.
                if (treeEntity.isExpand()) return false;
                DialogLoader.getInstance().showInputDialog(
                        context,
                        -1,
                        "提示",
                        "修改回路:" + treeEntity.getTitle() + ",请输入回路名称：",
                        new InputInfo(InputType.TYPE_CLASS_TEXT),
                        (dialog, input) -> {
                            // 获取输入框控件
                            if (dialog instanceof MaterialDialog) {
                                // Reads the text straight from the dialog's input field. The title
                                // is changed before the request is sent, which is why the failure
                                // path restores it.
                                String inPutLoopName = ((MaterialDialog) dialog).getInputEditText().getText().toString();
                                treeEntity.setTitle(inPutLoopName);

                                //操作接口
                                ByteBuf sendBuf = Unpooled.buffer();
                                String macStr = treeEntity.getGateWayMac();
                                for (int i = 0; i < 6; i++) {
                                    sendBuf.writeByte(Integer.valueOf(macStr.substring(i * 2, i * 2 + 2), 16));
                                }
                                sendBuf.writeByte(treeEntity.getModuleAddress());

                                // Uses the adapter's field list, not the local list inside the
                                // children branch, so every sibling's name is sent. Each name is
                                // encoded with the platform default charset and cut or padded to
                                // 30 bytes. Every zero byte, padding included, becomes a space
                                // (32). "Loop1" becomes 5 bytes plus 25 spaces, and twelve loops
                                // make a frame of 7 + 360 = 367 bytes.
                                for (int i = 0; i < allValues.size(); i++) {
                                    byte[] oneLoopNameBytes = new byte[30];
                                    byte[] showNameBytes = allValues.get(i).getTitle().getBytes();
                                    for (int j = 0; j < showNameBytes.length && j < oneLoopNameBytes.length; j++) {
                                        oneLoopNameBytes[j] = showNameBytes[j];
                                    }
                                    for (int j = 0; j < oneLoopNameBytes.length; j++) {
                                        if (oneLoopNameBytes[j] == 0) {
                                            oneLoopNameBytes[j] = 32;
                                        }
                                    }
                                    sendBuf.writeBytes(oneLoopNameBytes);
                                }
                                // Both callbacks dismiss the loader, so it is hidden on success
                                // and on failure.
                                mMessageLoader.show();
                                new SendDataToCloud(TcpApi.LOOP_CONTROL_LOOP_EDIT, sendBuf, new SendDataToCloud.OnRetBackDataListener() {
                                    @Override
                                    public void backData(ByteBuf buf) {
                                        mMessageLoader.dismiss();
                                        XToastUtils.success("修改成功~");
                                        // Puts the same entry back at its bound position. The
                                        // title is already changed, so the rebind is what shows
                                        // it.
                                        allValues.set(position, treeEntity);
                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    public void fail() {
                                        // treeEntity already holds the new title, so the snapshot
                                        // is what brings the old name back, to the entry that a
                                        // parent's children list holds as well.
                                        treeEntity.setTitle(editBeforeTreeEntity.getTitle());
                                        notifyDataSetChanged();

                                        mMessageLoader.dismiss();
                                    }
                                }).sendData();
                            }

                        },
                        "修改",
                        (dialog, which) -> {
                            //关闭软键盘
                            KeyboardUtils.hideSoftInput(dialog);
                            dialog.dismiss();
                        },
                        "取消",
                        (dialog, which) -> {
                            //关闭软键盘
                            KeyboardUtils.hideSoftInput(dialog);
                            dialog.dismiss();
                        }
                );
                return true;
            }
        });

        // Read after the children branch may have stored the nested list. If this holder never got
        // one, the tag is null and clicks do nothing.
        RecyclerView finalChildView = (RecyclerView) holder.item.getTag();
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalChildView != null) {
                    // Toggles the nested list's visibility and swaps the arrow icon to match.
                    if (finalChildView.getVisibility() == View.VISIBLE) {
                        finalChildView.setVisibility(View.GONE);
                        holder.ivLeft.setImageResource(R.drawable.ic_org_unexpand);
                    } else {
                        finalChildView.setVisibility(View.VISIBLE);
                        holder.ivLeft.setImageResource(R.drawable.ic_org_expanded);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return allValues == null ? 0 : allValues.size();
    }

    /**
     * Caches the views of one row layout. llContent is the container the nested list is appended
     * to.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        View item;
        TextView tvTitle, tvStatus;
        ImageView ivLeft, ivRight;
        LinearLayout llContent;
        MyPSwitchView status_switch;

        ViewHolder(View view) {
            super(view);
            item = view;
            ivLeft = view.findViewById(R.id.iv_left);
            tvTitle = view.findViewById(R.id.tv_title);
            ivRight = view.findViewById(R.id.iv_right);
            llContent = view.findViewById(R.id.ll_content);
            status_switch = view.findViewById(R.id.status_switch);
        }
    }


}
