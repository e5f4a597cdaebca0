package com.evtenex.yk.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.xuexiang.xpage.base.XPageActivity;

/**
 * Base of the app's own activities: the content view is the root of the ViewBinding made by
 * viewBindingInflate, kept in binding.
 */
public abstract class MyBaseActivity<B extends ViewBinding> extends XPageActivity {

    protected B binding;

    protected abstract B viewBindingInflate(LayoutInflater inflater);

    /**
     * Whether the screen may be closed by a swipe from its edge. No swipe-back is built in, so
     * this only tells the wish of the screen.
     */
    protected boolean isSupportSlideBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = viewBindingInflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
