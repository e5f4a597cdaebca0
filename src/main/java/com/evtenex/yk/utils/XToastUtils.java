/*
 * Static helpers that show XUI toasts in five styles: normal, error, success, info and warning.
 * Each style has overloads for text or a string resource ID, with or without a duration. Every
 * call takes its context from XUI.getContext() and shows the toast at once. The static block sets
 * the shared XToast defaults once, when the class loads, before any toast appears.
 */
package com.evtenex.yk.utils;

import androidx.annotation.StringRes;

import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.toast.XToast;

/**
 * All members are static; the class only groups calls to XToast.
 */
public final class XToastUtils {

    static {
        // 配置默认属性
        XToast.Config.get()
                .setAlpha(200) // 设置默认透明度
                .allowQueue(false); // 设置不允许加入队列，避免重复显示
    }

    /**
     * Throws even for reflective calls, so no instance can exist.
     */
    private XToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    // 普通的toast
    public static void toast(CharSequence message) {
        // allowQueue(false) from the static block applies here too, so calls in quick succession
        // do not stack up in a queue.
        XToast.normal(XUI.getContext(), message).show();
    }

    /**
     * The int is taken as a string resource ID, not as text, so passing a plain number picks a
     * resource by that ID.
     */
    public static void toast(@StringRes int message) {
        XToast.normal(XUI.getContext(), message).show();
    }

    /**
     * The duration goes to XToast unchanged.
     */
    public static void toast(CharSequence message, int duration) {
        XToast.normal(XUI.getContext(), message, duration).show();
    }

    public static void toast(@StringRes int message, int duration) {
        XToast.normal(XUI.getContext(), message, duration)
                .show();
    }

    // 错误的Toast
    public static void error(Throwable throwable) {
        // Shows only the throwable's message text, not its type or stack trace.
        XToast.error(XUI.getContext(), throwable.getMessage()).show();
    }

    public static void error(CharSequence message) {
        XToast.error(XUI.getContext(), message).show();
    }

    public static void error(@StringRes int message) {
        XToast.error(XUI.getContext(), message).show();
    }

    public static void error(CharSequence message, int duration) {
        XToast.error(XUI.getContext(), message, duration)
                .show();
    }

    public static void error(@StringRes int message, int duration) {
        XToast.error(XUI.getContext(), message, duration)
                .show();
    }

    // 成功的Toast
    public static void success(CharSequence message) {
        // Success, info and warning toasts follow the same overload pattern as error and differ
        // only in the XToast style they call.
        XToast.success(XUI.getContext(), message).show();
    }

    public static void success(@StringRes int message) {
        XToast.success(XUI.getContext(), message).show();
    }

    public static void success(CharSequence message, int duration) {
        XToast.success(XUI.getContext(), message, duration)
                .show();
    }

    public static void success(@StringRes int message, int duration) {
        XToast.success(XUI.getContext(), message, duration)
                .show();
    }

    // 信息的Toast
    public static void info(CharSequence message) {
        XToast.info(XUI.getContext(), message).show();
    }

    public static void info(@StringRes int message) {
        XToast.info(XUI.getContext(), message).show();
    }

    public static void info(CharSequence message, int duration) {
        XToast.info(XUI.getContext(), message, duration)
                .show();
    }

    public static void info(@StringRes int message, int duration) {
        XToast.info(XUI.getContext(), message, duration).show();
    }

    // 警告的Toast
    public static void warning(CharSequence message) {
        XToast.warning(XUI.getContext(), message).show();
    }

    public static void warning(@StringRes int message) {
        XToast.warning(XUI.getContext(), message).show();
    }

    public static void warning(CharSequence message, int duration) {
        XToast.warning(XUI.getContext(), message, duration)
                .show();
    }

    public static void warning(@StringRes int message, int duration) {
        XToast.warning(XUI.getContext(), message, duration)
                .show();
    }

}
