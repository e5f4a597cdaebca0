/*
 * Mix-in interface whose default methods fetch resources, strings, drawables, colors and system
 * services by delegating to the one abstract method, getContext(). An implementing class supplies
 * only that context and inherits every lookup.
 */
package com.evtenex.yk.base.action;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public interface ResourcesAction {

    /**
     * 获取 Resources 对象
     */
    default Resources getResources() {
        return getContext().getResources();
    }

    /**
     * 获取全局 String
     */
    default String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    /**
     * 获取全局 String
     */
    default String getString(@StringRes int id, Object... args) {
        // Formatting goes through getResources(), which in turn calls getContext(). For example,
        // getString(id, 3) fills a %d placeholder with 3.
        return getResources().getString(id, args);
    }

    /**
     * 获取全局 Drawable
     */
    default Drawable getDrawable(@DrawableRes int id) {
        // ContextCompat picks the lookup suited to the running API level instead of calling the
        // context directly.
        return ContextCompat.getDrawable(getContext(), id);
    }

    /**
     * 获取全局 Color
     */
    default int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * 获取系统服务
     */
    @SuppressWarnings("unchecked")
    default <S> S getSystemService(@NonNull Class<S> serviceClass) {
        // ContextCompat returns null when no service matches the class, so callers must check the
        // result.
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }

    /**
     * 获取上下文
     */
    Context getContext();
}
