/*
 * Shows a splash image for one second, then opens LoginActivity and closes itself. Whatever the
 * privacy setting says, the same method runs, and the back key is held off while the splash shows.
 */
package com.evtenex.yk.activity;

import android.view.KeyEvent;

import com.evtenex.yk.R;
import com.evtenex.yk.utils.SettingUtils;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.widget.activity.BaseSplashActivity;
import com.xuexiang.xutil.app.ActivityUtils;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 启动页
 */
public class SplashActivity extends BaseSplashActivity implements CancelAdapt {

    @Override
    protected long getSplashDurationMillis() {
        return 1000;
    }

    @Override
    protected void onCreateActivity() {
        initSplashView(R.drawable.xui_config_bg_splash);
        startSplash(false);
    }

    @Override
    protected void onSplashFinished() {
        if (SettingUtils.isAgreePrivacy()) {
            loginOrGoMainPage();
        } else {
            loginOrGoMainPage();
        }
    }

    /**
     * 跳至登录页
     */
    private void loginOrGoMainPage() {
        ActivityUtils.startActivity(LoginActivity.class);
        // Finishing here removes the splash from the back stack, so back from the login screen
        // does not return to it.
        SplashActivity.this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When onDisableBackKeyDown returns false, the && stops evaluation, so super.onKeyDown is
        // skipped and false is returned.
        return KeyboardUtils.onDisableBackKeyDown(keyCode) && super.onKeyDown(keyCode, event);
    }
}
