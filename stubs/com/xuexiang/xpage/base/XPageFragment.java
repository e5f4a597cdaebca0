// Stand-in for XPage's XPageFragment (com.xuexiang:xpage): a fragment shown as a page of an XPageActivity.
package com.xuexiang.xpage.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xuexiang.xpage.annotation.Page;

import java.util.HashMap;
import java.util.Map;

/**
 * A page. It opens other pages in the page container of its activity, or, when its activity has
 * none (a tab of a ViewPager), in a new XPageActivity. A page opened for a result hands the result
 * set with setFragmentResult to onFragmentResult of its opener when it pops, also across
 * activities.
 */
public class XPageFragment extends Fragment {

    /**
     * Argument under which a page opened for a result finds its entry in RESULT_TARGETS.
     */
    private static final String KEY_RESULT_TOKEN = "xpage_result_token";

    /**
     * The openers waiting for a result, by token. An entry leaves when its result is delivered.
     */
    private static final Map<Integer, ResultTarget> RESULT_TARGETS = new HashMap<>();

    private static int sNextToken = 1;

    private int mResultCode = Activity.RESULT_CANCELED;
    private Intent mResultData;

    /**
     * @return the name in the @Page annotation, or the simple class name when it is empty
     */
    public String getPageName() {
        Page page = getClass().getAnnotation(Page.class);
        if (page != null && !TextUtils.isEmpty(page.name())) {
            return page.name();
        }
        return getClass().getSimpleName();
    }

    /**
     * Opens a page with no arguments (it still gets an empty Bundle).
     */
    public void openPage(Class<? extends XPageFragment> clazz) {
        openPage(clazz, null);
    }

    /**
     * Opens a page with the given arguments.
     */
    public void openPage(Class<? extends XPageFragment> clazz, Bundle bundle) {
        showPage(clazz, bundle == null ? new Bundle() : bundle);
    }

    /**
     * Opens a page; when it pops, its result comes to onFragmentResult with this request code.
     */
    public void openPageForResult(Class<? extends XPageFragment> clazz, Bundle bundle, int requestCode) {
        Bundle args = bundle == null ? new Bundle() : bundle;
        int token;
        synchronized (RESULT_TARGETS) {
            token = sNextToken++;
            RESULT_TARGETS.put(token, new ResultTarget(this, requestCode));
        }
        args.putInt(KEY_RESULT_TOKEN, token);
        showPage(clazz, args);
    }

    /**
     * Closes this page. Outside a page container it acts like the back key of its activity.
     */
    public void popToBack() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (activity instanceof XPageActivity && ((XPageActivity) activity).containsPage(this)) {
            ((XPageActivity) activity).popPage(this);
        } else {
            activity.onBackPressed();
        }
    }

    /**
     * Sets the result handed to the opener when this page pops.
     */
    public void setFragmentResult(int resultCode, Intent intent) {
        mResultCode = resultCode;
        mResultData = intent;
    }

    /**
     * Receives the result of a page opened with openPageForResult.
     */
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * A key event sent to the activity while this is its top page.
     *
     * @return true when the page used the event; false lets the activity handle it
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Hands the result to the opener, once; called by the container when this page pops.
     */
    void deliverResult() {
        Bundle args = getArguments();
        if (args == null || !args.containsKey(KEY_RESULT_TOKEN)) {
            return;
        }
        ResultTarget target;
        synchronized (RESULT_TARGETS) {
            target = RESULT_TARGETS.remove(args.getInt(KEY_RESULT_TOKEN));
        }
        if (target != null && target.opener.isAdded()) {
            target.opener.onFragmentResult(target.requestCode, mResultCode, mResultData);
        }
    }

    private void showPage(Class<? extends XPageFragment> clazz, Bundle args) {
        FragmentActivity activity = requireActivity();
        if (activity instanceof XPageActivity && ((XPageActivity) activity).hasPageContainer()) {
            ((XPageActivity) activity).openPage(clazz, args);
        } else {
            XPageActivity.startPage(activity, clazz, args);
        }
    }

    /**
     * A page waiting for a result and the request code it asked with.
     */
    private static final class ResultTarget {
        final XPageFragment opener;
        final int requestCode;

        ResultTarget(XPageFragment opener, int requestCode) {
            this.opener = opener;
            this.requestCode = requestCode;
        }
    }
}
