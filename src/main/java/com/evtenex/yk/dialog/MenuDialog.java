/*
 * Shows a menu at the bottom of the screen on top of BaseDialog.Builder. The builder's constructor
 * inflates the layout, wires a RecyclerView adapter and the cancel button, and fixes bottom
 * gravity, full width and the bottom animation; setList then fills the adapter. Item clicks, the
 * cancel button and back or outside touches each reach the OnListener when one is set, with the
 * dialog dismissed first on the two button paths.
 */
package com.evtenex.yk.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenex.yk.base.BaseDialog;
import com.evtenex.yk.databinding.DialogBottomDefaultMenuBinding;
import com.evtenex.yk.databinding.MenuItemBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 底部菜单对话框：a list of items over a cancel button, at the bottom of the screen. Choosing an
 * item closes the dialog and calls onSelected with its position and value; the cancel button (or
 * back) closes it and calls onCancel.
 */
public final class MenuDialog {

    private MenuDialog() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final DialogBottomDefaultMenuBinding binding;
        private final MenuAdapter adapter = new MenuAdapter();

        // A raw OnListener, so onSelected receives the item as the Object held by the adapter.
        private OnListener listener;

        public Builder(@NonNull Context context) {
            super(context);
            binding = DialogBottomDefaultMenuBinding.inflate(LayoutInflater.from(context));
            binding.rvMenuList.setLayoutManager(new LinearLayoutManager(context));
            binding.rvMenuList.setAdapter(adapter);
            binding.tvMenuCancel.setOnClickListener(v -> onCancelClick());
            // The content view is set here, so create() never fails for lack of one.
            setContentView(binding.getRoot());
            setGravity(Gravity.BOTTOM);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setAnimStyle(ANIM_BOTTOM);
        }

        /**
         * 菜单项；每项显示其 toString()
         */
        public Builder setList(List data) {
            // Copies the list, so later changes to the caller's list do not reach the adapter;
            // null gives an empty menu.
            adapter.setData(data == null ? new ArrayList<>() : new ArrayList<Object>(data));
            return this;
        }

        public Builder setList(String... data) {
            // Arrays.asList wraps the array; setList() with no arguments gives an empty menu.
            return setList(Arrays.asList(data));
        }

        public Builder setCancel(@StringRes int id) {
            return setCancel(getString(id));
        }

        /**
         * 取消按钮文字；"" 隐藏取消按钮
         */
        public Builder setCancel(CharSequence text) {
            binding.tvMenuCancel.setText(text);
            // Null also hides the button, like the empty string.
            binding.tvMenuCancel.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        private void onItemClick(int position) {
            // Closes the dialog before the callback runs; dismiss() does not fire the cancel
            // listener, so picking an item never calls onCancel. getDialog() is set because a
            // click needs a shown dialog.
            dismiss();
            if (listener != null) {
                listener.onSelected(getDialog(), position, adapter.getItem(position));
            }
        }

        private void onCancelClick() {
            // Calls onCancel once: the dismiss() here does not go through onCancelled.
            dismiss();
            if (listener != null) {
                listener.onCancel(getDialog());
            }
        }

        // Back press or outside touch, routed from BaseDialog's cancel listener; the dialog is
        // already closing, so no dismiss() is needed.
        @Override
        protected void onCancelled(BaseDialog dialog) {
            if (listener != null) {
                listener.onCancel(dialog);
            }
        }

        private final class MenuAdapter extends RecyclerView.Adapter<MenuViewHolder> {
            private List<Object> data = new ArrayList<>();

            /**
             * Swaps in the list and rebinds every row, since no finer change is known.
             */
            void setData(List<Object> data) {
                this.data = data;
                notifyDataSetChanged();
            }

            Object getItem(int position) {
                return data.get(position);
            }

            @NonNull
            @Override
            public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                MenuItemBinding itemBinding = MenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                MenuViewHolder holder = new MenuViewHolder(itemBinding);
                itemBinding.getRoot().setOnClickListener(v -> {
                    // The holder's position can be NO_POSITION while the adapter is changing, and
                    // such clicks are dropped.
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClick(position);
                    }
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
                // String.valueOf shows a null item as "null" instead of throwing.
                holder.binding.tvMenuText.setText(String.valueOf(data.get(position)));
                // No divider under the last item.
                holder.binding.vMenuLine.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        }
    }

    static final class MenuViewHolder extends RecyclerView.ViewHolder {
        final MenuItemBinding binding;

        MenuViewHolder(MenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 菜单回调
     */
    public interface OnListener<T> {

        /**
         * 选择条目时回调
         */
        void onSelected(BaseDialog dialog, int position, T t);

        /**
         * 点击取消（或返回键关闭）时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
