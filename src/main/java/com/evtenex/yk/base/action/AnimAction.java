package com.evtenex.yk.base.action;

import com.evtenex.yk.R;

/**
 * ClassName : AnimAction
 */
public interface AnimAction {

    // 禁用动画效果
    int ANIM_EMPTY = 0;

    // 默认动画效果
    int ANIM_DEFAULT = -1;

    // 缩放动画效果
    int ANIM_SCALE = R.style.ScaleAnimStyle;

    // 从底部弹入动画效果
    int ANIM_BOTTOM = R.style.BottomAnimStyle;

    // 吐司动画效果
    int ANIM_TOAST = android.R.style.Animation_Toast;

    // IOS动画效果
    int ANIM_IOS = R.style.IOSAnimStyle;
}
