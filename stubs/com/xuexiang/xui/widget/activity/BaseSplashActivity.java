// Stand-in for the XUI library's BaseSplashActivity: a full-screen picture for a set time.
package com.xuexiang.xui.widget.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A launch screen: subclasses show a picture with initSplashView, call startSplash, and are told
 * through onSplashFinished once getSplashDurationMillis has passed.
 */
public abstract class BaseSplashActivity extends AppCompatActivity {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFinish = this::onSplashFinished;
    private ImageView mSplashView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateActivity();
    }

    /**
     * Sets up the screen; runs at the end of onCreate.
     */
    protected abstract void onCreateActivity();

    /**
     * Runs when the splash time is over.
     */
    protected abstract void onSplashFinished();

    /**
     * How long the splash stays, in milliseconds.
     */
    protected long getSplashDurationMillis() {
        return 1500;
    }

    /**
     * Shows the drawable over the whole screen.
     */
    protected void initSplashView(@DrawableRes int drawableRes) {
        mSplashView = new ImageView(this);
        mSplashView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mSplashView.setImageResource(drawableRes);
        setContentView(mSplashView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Starts the countdown to onSplashFinished; with fadeIn the picture fades in meanwhile.
     */
    protected void startSplash(boolean fadeIn) {
        long duration = getSplashDurationMillis();
        if (fadeIn && mSplashView != null) {
            AlphaAnimation animation = new AlphaAnimation(0.2f, 1.0f);
            animation.setDuration(duration);
            mSplashView.startAnimation(animation);
        }
        mHandler.removeCallbacks(mFinish);
        mHandler.postDelayed(mFinish, duration);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mFinish);
        super.onDestroy();
    }
}
