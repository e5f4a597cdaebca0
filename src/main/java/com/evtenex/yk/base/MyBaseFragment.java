package com.evtenex.yk.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.progress.loading.IMessageLoader;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every page and tab: the view is the title bar from initTitle (when not null) above the
 * ViewBinding's root. On view creation it runs initArgs, initTitle, initViews and initListeners in
 * that order. It also holds the loading dialog, the EventBus registration and the page helpers
 * that pass an argument as JSON.
 */
public abstract class MyBaseFragment<B extends ViewBinding> extends XPageFragment {

    public static final int RESULT_OK = Activity.RESULT_OK;

    protected B binding;

    /**
     * The hosting activity, set when the fragment is attached.
     */
    protected AppCompatActivity mActivity;

    /**
     * Never null once attached: a loader with the default message until setMessageLoader replaces it.
     */
    protected IMessageLoader mMessageLoader;

    protected abstract B viewBindingInflate(LayoutInflater inflater, ViewGroup container);

    /**
     * Sets up the views; runs after initArgs and initTitle.
     */
    protected abstract void initViews();

    /**
     * Sets the listeners; runs after initViews.
     */
    protected void initListeners() {
    }

    /**
     * Reads the arguments; runs first. Pages with @AutoWired fields call needArgs(this) here.
     */
    protected void initArgs() {
    }

    /**
     * @return the title bar shown above the page, or null for none. By default it shows the @Page
     * name and a back arrow that closes the page.
     */
    protected TitleBar initTitle() {
        TitleBar titleBar = new TitleBar(requireContext());
        titleBar.setTitle(getPageName());
        titleBar.setLeftClickListener(v -> popToBack());
        return titleBar;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            mActivity = (AppCompatActivity) context;
        }
        if (mMessageLoader == null) {
            mMessageLoader = WidgetUtils.getMiniLoadingDialog(context);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initArgs();
        binding = viewBindingInflate(inflater, container);
        TitleBar titleBar = initTitle();
        if (titleBar == null) {
            return binding.getRoot();
        }
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
    }

    @Override
    public void onDestroyView() {
        unregisterEventBus();
        if (mMessageLoader != null) {
            mMessageLoader.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        unregisterEventBus();
        super.onDestroy();
    }

    /**
     * Fills the target's @AutoWired fields from the arguments, through its XRouter injector.
     */
    protected void needArgs(Object target) {
        XRouter.getInstance().inject(target);
    }

    /**
     * Registers this fragment with EventBus, once; it is unregistered when its view goes.
     */
    protected void initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Replaces the loader by a new one showing the message; the old one is dismissed.
     *
     * @return the new loader, also kept in mMessageLoader
     */
    protected IMessageLoader setMessageLoader(String message) {
        if (mMessageLoader != null) {
            mMessageLoader.dismiss();
        }
        mMessageLoader = WidgetUtils.getMiniLoadingDialog(requireContext(), message);
        return mMessageLoader;
    }

    /**
     * Opens the page in a new container activity (the tabs have no page container of their own).
     */
    protected void openNewPage(Class<? extends XPageFragment> clazz) {
        XPageActivity.startPage(requireActivity(), clazz, new Bundle());
    }

    /**
     * Opens a page with one argument, stored as JSON under the key.
     */
    protected void openPage(Class<? extends XPageFragment> clazz, String key, Object value) {
        openPage(clazz, jsonArgs(key, value));
    }

    /**
     * Opens a page with one argument, stored as JSON under the key, for a result.
     */
    protected void openPageForResult(Class<? extends XPageFragment> clazz, String key, Object value, int requestCode) {
        openPageForResult(clazz, jsonArgs(key, value), requestCode);
    }

    /**
     * Opens a page with no arguments for a result.
     */
    protected void openPageForResult(Class<? extends XPageFragment> clazz, int requestCode) {
        openPageForResult(clazz, new Bundle(), requestCode);
    }

    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private static Bundle jsonArgs(String key, Object value) {
        SerializationService service = XRouter.getInstance().navigation(SerializationService.class);
        if (service == null) {
            throw new IllegalStateException("No SerializationService registered with XRouter");
        }
        Bundle args = new Bundle();
        args.putString(key, service.object2Json(value));
        return args;
    }
}
