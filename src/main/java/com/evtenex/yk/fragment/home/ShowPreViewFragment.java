/*
 * Preview page for a source file video. initArgs requests argument injection, so showUrl receives
 * the SourceFileVideoInfo passed under "sourceFileVideoInfo". The view is inflated from its
 * binding, and initViews sets nothing up, so the page shows only what its layout holds.
 */
package com.evtenex.yk.fragment.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.SourceFileVideoInfo;
import com.evtenex.yk.databinding.FragmentShowPreviewBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;

/**
 * 节目预览
 */
@Page(name = "节目预览")
public class ShowPreViewFragment extends MyBaseFragment<FragmentShowPreviewBinding> {
    /**
     * Holds a SourceFileVideoInfo object, parsed from the "sourceFileVideoInfo" argument, not a
     * URL string.
     */
    @AutoWired
    SourceFileVideoInfo showUrl;

    @Override
    protected void initArgs() {
        // showUrl is set only through this injection request, which reads the fragment's
        // arguments.
        needArgs(this);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected FragmentShowPreviewBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentShowPreviewBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
