/*
 * Shows a list of modules as rows, each able to open its loops as indented rows directly below it.
 * Every entry of the list passed in becomes a module row and its children become loop rows. Which
 * modules are open is kept in expandedModules, and buildRows flattens the tree into rows from that
 * set. Every count, type and bind reads rows, so rows must be rebuilt after any change to the set.
 * All modules start closed, and the rows offer no switching or renaming.
 */
package com.evtenex.yk.widget.treerecyclerview;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenex.yk.R;
import com.evtenex.yk.databinding.ItemEleGatewayLoopBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Read-only tree of modules and their loops. Modules (entries with isExpand set) are rows of their
 * own; tapping a module row shows or hides its loops as indented rows below it. Modules start
 * collapsed. Nothing can be switched or renamed here.
 */
public class TreeAdapter extends RecyclerView.Adapter<TreeAdapter.ViewHolder> {

    private static final int TYPE_MODULE = 0;
    private static final int TYPE_LOOP = 1;

    /**
     * Index into this list is the modulePosition that rows and toggle share; a null list becomes
     * an empty one, giving zero rows.
     */
    private final List<TreeEntity> allValues;
    private final Activity activity;
    /**
     * Modules whose loops are shown, by identity.
     */
    private final Set<TreeEntity> expandedModules = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * The rows on screen: modules, each followed by its loops while expanded.
     */
    private final List<Row> rows = new ArrayList<>();

    /**
     * Rows are built here so that getItemCount is right before the first layout.
     */
    public TreeAdapter(ArrayList<TreeEntity> allValues, Activity activity) {
        this.allValues = allValues == null ? new ArrayList<>() : allValues;
        this.activity = activity;
        buildRows();
    }

    /**
     * 展开或收起模块（位置为模块在列表中的序号）
     */
    public void toggle(int modulePosition) {
        // modulePosition indexes allValues, not the adapter: with module A open on two loops, B is
        // adapter row 3 but module 1.
        TreeEntity module = allValues.get(modulePosition);
        // remove reports whether the module was open, so one call both closes an open module and
        // marks a closed one for opening. The set compares by identity: TreeEntity's Lombok equals
        // compares field values, so two equal modules would otherwise open together.
        if (!expandedModules.remove(module)) {
            expandedModules.add(module);
        }
        buildRows();
        // A whole-list refresh, since opening adds a variable number of rows after the module and
        // shifts every row below.
        notifyDataSetChanged();
    }

    /**
     * Example: modules A (two children, open) and B (null children) give A(0,-1), loop(0,0),
     * loop(0,1), B(1,-1), so four rows. Closing A leaves two.
     */
    private void buildRows() {
        rows.clear();
        for (int i = 0; i < allValues.size(); i++) {
            TreeEntity module = allValues.get(i);
            rows.add(new Row(module, i, -1));
            ArrayList<TreeEntity> children = module.getChildren();
            if (children != null && expandedModules.contains(module)) {
                for (int j = 0; j < children.size(); j++) {
                    rows.add(new Row(children.get(j), i, j));
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Two view types keep module and loop holders in separate pools, so the indent added at
        // creation never reaches a module row.
        return rows.get(position).isLoop() ? TYPE_LOOP : TYPE_MODULE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both row types inflate the same item layout and differ only in what is hidden, the
        // indent and the bind.
        ItemEleGatewayLoopBinding binding = ItemEleGatewayLoopBinding.inflate(LayoutInflater.from(activity), parent, false);
        // Read-only: no check box.
        binding.itemCheckBox.setVisibility(View.GONE);
        binding.ivRight.setVisibility(View.GONE);
        if (viewType == TYPE_LOOP) {
            // 24 dp in pixels, e.g. 48 px at density 2. It is added to the layout's own left
            // padding once per holder, since creation happens once and binds repeat.
            int indent = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                    activity.getResources().getDisplayMetrics());
            View root = binding.getRoot();
            root.setPadding(root.getPaddingLeft() + indent, root.getPaddingTop(),
                    root.getPaddingRight(), root.getPaddingBottom());
        }
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Row row = rows.get(position);
        TreeEntity entity = row.entity;
        ItemEleGatewayLoopBinding binding = holder.binding;
        if (row.isLoop()) {
            binding.ivLeft.setVisibility(View.GONE);
            binding.tvStatus.setVisibility(View.VISIBLE);
            // The label counts by place under the module, not loopIndex: loopPosition 0 reads 回路1.
            binding.tvStatus.setText("回路" + (row.loopPosition + 1) + "：");
            binding.tvTitle.setText(entity.getTitle());
            // Holders are reused, so a loop row must drop a listener left by a module bind.
            // setOnClickListener(null) makes the view clickable again, which is why
            // setClickable(false) comes after it.
            binding.getRoot().setOnClickListener(null);
            binding.getRoot().setClickable(false);
        } else {
            ArrayList<TreeEntity> children = entity.getChildren();
            // An empty list counts as no children, so such a module gets no arrow and no tap,
            // although buildRows adds nothing for it either way.
            boolean hasChildren = children != null && !children.isEmpty();
            binding.tvStatus.setVisibility(View.GONE);
            binding.tvTitle.setText("模块：" + entity.getTitle());
            if (hasChildren) {
                binding.ivLeft.setVisibility(View.VISIBLE);
                binding.ivLeft.setImageResource(expandedModules.contains(entity)
                        ? R.drawable.ic_org_expanded : R.drawable.ic_org_unexpand);
                // Captures the module's allValues index for toggle; the adapter position would
                // point elsewhere once earlier modules open.
                final int modulePosition = row.modulePosition;
                binding.getRoot().setOnClickListener(v -> toggle(modulePosition));
            } else {
                binding.ivLeft.setVisibility(View.GONE);
                binding.getRoot().setOnClickListener(null);
                binding.getRoot().setClickable(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * One row: a module (loopPosition -1) or a loop of the module at modulePosition.
     */
    private static final class Row {
        final TreeEntity entity;
        final int modulePosition;
        final int loopPosition;

        Row(TreeEntity entity, int modulePosition, int loopPosition) {
            this.entity = entity;
            this.modulePosition = modulePosition;
            this.loopPosition = loopPosition;
        }

        boolean isLoop() {
            return loopPosition >= 0;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemEleGatewayLoopBinding binding;

        ViewHolder(ItemEleGatewayLoopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
