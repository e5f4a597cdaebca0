/*
 * Builds a centred confirm dialog from two bindings: a shared frame holding the title and buttons,
 * and a message view attached inside the frame's container. The builder fixes centre gravity, the
 * ANIM_IOS animation and a width capped by the screen; the setters write straight into the bound
 * views. Confirm, cancel and back or outside touches each reach the OnListener when one is set.
 */
package com.evtenex.yk.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.evtenex.yk.base.BaseDialog;
import com.evtenex.yk.databinding.DialogCommUiBinding;
import com.evtenex.yk.databinding.DialogMessageContentBinding;

/**
 * 消息对话框：a title, a message, and confirm and cancel buttons. Text "" hides the title or the
 * cancel button. A button press closes the dialog and then tells
 * the listener.
 */
public final class MessageDialog {

    private MessageDialog() {
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final DialogCommUiBinding uiBinding;
        private final DialogMessageContentBinding messageBinding;

        /**
         * Null until setListener; each callback path checks it, so a dialog with no listener just
         * closes.
         */
        private OnListener listener;

        public Builder(@NonNull Context context) {
            super(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            uiBinding = DialogCommUiBinding.inflate(inflater);
            // The message view takes the place of the placeholder text in the container.
            uiBinding.tvContent.setVisibility(View.GONE);
            // attachToParent true adds the message view to llUiContainer, inside the frame that
            // becomes the content view.
            messageBinding = DialogMessageContentBinding.inflate(inflater, uiBinding.llUiContainer, true);
            uiBinding.tvUiConfirm.setOnClickListener(v -> onConfirmClick());
            uiBinding.tvUiCancel.setOnClickListener(v -> onCancelClick());
            setContentView(uiBinding.getRoot());
            setGravity(Gravity.CENTER);
            setAnimStyle(ANIM_IOS);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, metrics);
            // Width is min(300dp, 90% of screen width): at density 2 on a 720px screen that is
            // min(600, 648) = 600px, and at density 1 on a 320px screen it is min(300, 288) =
            // 288px.
            setWidth(Math.min(width, (int) (metrics.widthPixels * 0.9f)));
        }

        public Builder setTitle(@StringRes int id) {
            return setTitle(getString(id));
        }

        /**
         * 标题；"" 隐藏标题
         */
        public Builder setTitle(CharSequence text) {
            uiBinding.tvUiTitle.setText(text);
            return this;
        }

        public Builder setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            messageBinding.tvMessageMessage.setText(text);
            return this;
        }

        public Builder setConfirm(@StringRes int id) {
            return setConfirm(getString(id));
        }

        public Builder setConfirm(CharSequence text) {
            uiBinding.tvUiConfirm.setText(text);
            return this;
        }

        public Builder setCancel(@StringRes int id) {
            return setCancel(getString(id));
        }

        /**
         * 取消按钮文字；"" 或 null 隐藏取消按钮（及其分隔线）
         */
        public Builder setCancel(CharSequence text) {
            uiBinding.tvUiCancel.setText(text);
            boolean hidden = text == null || text.length() == 0;
            uiBinding.tvUiCancel.setVisibility(hidden ? View.GONE : View.VISIBLE);
            // The divider line is hidden and shown together with the cancel button.
            uiBinding.vUiLine.setVisibility(hidden ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        private void onConfirmClick() {
            // Closes first, then calls onConfirm; dismiss() does not fire the cancel listener, so
            // onCancel is not called as well.
            dismiss();
            if (listener != null) {
                listener.onConfirm(getDialog());
            }
        }

        private void onCancelClick() {
            // Same order as confirm; onCancel runs once, because this dismiss() skips onCancelled.
            dismiss();
            if (listener != null) {
                listener.onCancel(getDialog());
            }
        }

        @Override
        protected void onCancelled(BaseDialog dialog) {
            if (listener != null) {
                listener.onCancel(dialog);
            }
        }
    }

    /**
     * 按钮回调
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消（或返回键关闭）时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
