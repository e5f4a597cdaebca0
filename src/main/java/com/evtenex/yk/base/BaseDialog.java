/*
 * Builds and shows a dialog through a fluent builder that subclasses extend with their own
 * content. The setters store their values in the builder. The content view and the two cancel
 * flags are also pushed to a dialog that already exists, while gravity, width and animation are
 * read only inside create(). create() builds the dialog once and caches it, and show() goes
 * through create(). A back press or outside touch reaches subclasses through onCancelled.
 */
package com.evtenex.yk.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.evtenex.yk.base.action.AnimAction;
import com.evtenex.yk.base.action.ResourcesAction;

/**
 * 对话框基类：an android Dialog built by a Builder that holds its content view, gravity, size,
 * animation and cancelable flag. The Builder's show() creates the dialog once and shows it.
 */
public class BaseDialog extends AppCompatDialog implements ResourcesAction, AnimAction {

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 对话框构建器
     *
     * @param <B> the concrete builder, returned by the setters for chaining
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements ResourcesAction, AnimAction {

        private final Context context;
        /**
         * Null until create() runs; after that every call returns and changes this same dialog.
         */
        private BaseDialog dialog;
        private View contentView;

        private int animStyle = ANIM_DEFAULT;
        private int gravity = Gravity.NO_GRAVITY;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        @Override
        public Context getContext() {
            return context;
        }

        /**
         * Must be called before create(), which throws without a content view; once the dialog
         * exists, the view is swapped in directly.
         */
        public B setContentView(View view) {
            contentView = view;
            if (dialog != null) {
                dialog.setContentView(view);
            }
            return (B) this;
        }

        /**
         * 重心位置，例如 Gravity.BOTTOM
         */
        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        /**
         * 宽度，像素或 MATCH_PARENT / WRAP_CONTENT
         */
        public B setWidth(int width) {
            this.width = width;
            return (B) this;
        }

        /**
         * 动画样式，AnimAction 中的常量或样式资源；ANIM_DEFAULT 按重心选择
         */
        public B setAnimStyle(@StyleRes int animStyle) {
            this.animStyle = animStyle;
            return (B) this;
        }

        /**
         * Whether back (and a touch outside) may close the dialog.
         */
        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (dialog != null) {
                dialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        /**
         * Dialog.setCanceledOnTouchOutside(true) also turns cancelable on, so the live dialog gets
         * true only when cancelable is set; e.g. cancelable false with cancel true passes false.
         */
        public B setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(cancelable && cancel);
            }
            return (B) this;
        }

        /**
         * Creates the dialog; later calls return the same one.
         */
        public BaseDialog create() {
            // The cached dialog is returned as is, so gravity, width or animation set after the
            // first create() are not applied.
            if (dialog != null) {
                return dialog;
            }
            if (contentView == null) {
                throw new IllegalStateException("setContentView must be called before create");
            }
            dialog = new BaseDialog(context);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            // Back or outside touch: a cancel, unlike the buttons, which dismiss.
            dialog.setOnCancelListener(d -> onCancelled(dialog));

            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the content view's own background show
                // instead of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = width;
                // Height always wraps the content; only the width is configurable.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = gravity;
                int anim = animStyle;
                if (anim == ANIM_DEFAULT) {
                    // The default animation follows the vertical gravity: Gravity.BOTTOM (even
                    // combined with CENTER_HORIZONTAL) gives ANIM_BOTTOM, while CENTER or
                    // NO_GRAVITY gives ANIM_SCALE.
                    anim = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? ANIM_BOTTOM : ANIM_SCALE;
                }
                params.windowAnimations = anim;
                window.setAttributes(params);
            }
            return dialog;
        }

        /**
         * Called when the dialog is cancelled by back or an outside touch.
         */
        protected void onCancelled(BaseDialog dialog) {
        }

        /**
         * 显示对话框（首次调用时创建）
         */
        public BaseDialog show() {
            BaseDialog baseDialog = create();
            baseDialog.show();
            return baseDialog;
        }

        /**
         * 关闭对话框
         */
        public void dismiss() {
            // A no-op before create() or when the dialog is hidden; dismissing does not fire the
            // cancel listener, so onCancelled is not called.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        /**
         * 已创建的对话框，未创建时为 null
         */
        public BaseDialog getDialog() {
            return dialog;
        }
    }
}
