// Stand-in for XPage's XPageActivity (com.xuexiang:xpage): the activity that hosts a stack of pages.
package com.xuexiang.xpage.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * Hosts pages in a FrameLayout container with a back stack. Opening a page adds it on top and
 * hides the one below; popping removes the top page and shows the one below again; popping the
 * last page finishes the activity. The back key pops the top page, and key events reach the top
 * page's onKeyDown first. Started with {@link #startPage}, it opens the named page with its
 * arguments. The container is made when the first page opens, so a subclass that sets its own
 * content view and opens no page has none.
 */
public class XPageActivity extends AppCompatActivity {

    /**
     * Intent extra: the class name of the page to open.
     */
    public static final String KEY_PAGE_CLASS = "xpage_page_class";

    /**
     * Intent extra: the arguments Bundle of that page.
     */
    public static final String KEY_PAGE_ARGS = "xpage_page_args";

    private static final String KEY_PAGE_TAGS = "xpage_page_tags";

    /**
     * Id of the page container; below the range of resource ids, above the ids views generate.
     */
    private static final int CONTAINER_ID = 0x00F0A9E1;

    private final ArrayList<XPageFragment> mPages = new ArrayList<>();
    private FrameLayout mContainer;
    private int mNextTag;

    /**
     * Starts a new XPageActivity that shows the given page.
     */
    public static void startPage(Context context, Class<? extends XPageFragment> clazz, Bundle args) {
        Intent intent = new Intent(context, XPageActivity.class);
        intent.putExtra(KEY_PAGE_CLASS, clazz.getName());
        intent.putExtra(KEY_PAGE_ARGS, args == null ? new Bundle() : args);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> tags = savedInstanceState == null ? null : savedInstanceState.getStringArrayList(KEY_PAGE_TAGS);
        if (tags != null && !tags.isEmpty()) {
            restorePages(tags);
        } else if (savedInstanceState == null) {
            String className = getIntent().getStringExtra(KEY_PAGE_CLASS);
            if (className != null) {
                openPage(loadPageClass(className), getIntent().getBundleExtra(KEY_PAGE_ARGS));
            }
        }
    }

    /**
     * @return true once a page has been opened here
     */
    public boolean hasPageContainer() {
        return mContainer != null;
    }

    /**
     * @return whether the page is in this activity's page stack
     */
    public boolean containsPage(XPageFragment page) {
        return mPages.contains(page);
    }

    /**
     * @return the page on top of the stack, or null
     */
    public XPageFragment getTopPage() {
        return mPages.isEmpty() ? null : mPages.get(mPages.size() - 1);
    }

    /**
     * Opens a page on top of the current one, which is hidden.
     */
    public void openPage(Class<? extends XPageFragment> clazz, Bundle args) {
        ensureContainer();
        FragmentManager fm = getSupportFragmentManager();
        XPageFragment page = (XPageFragment) fm.getFragmentFactory().instantiate(getClassLoader(), clazz.getName());
        page.setArguments(args == null ? new Bundle() : args);
        FragmentTransaction transaction = fm.beginTransaction();
        XPageFragment top = getTopPage();
        if (top != null) {
            transaction.hide(top);
        }
        transaction.add(CONTAINER_ID, page, "xpage#" + (mNextTag++));
        mPages.add(page);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Removes the page from the stack. When it was on top, the page below is shown again; when it
     * was the last one, the activity finishes. Its result then goes to its opener.
     */
    public void popPage(XPageFragment page) {
        int index = mPages.indexOf(page);
        if (index < 0) {
            return;
        }
        boolean wasTop = index == mPages.size() - 1;
        mPages.remove(index);
        if (mPages.isEmpty()) {
            finish();
            page.deliverResult();
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(page);
        if (wasTop) {
            transaction.show(getTopPage());
        }
        transaction.runOnCommit(page::deliverResult);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        XPageFragment top = getTopPage();
        if (top != null && top.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        XPageFragment top = getTopPage();
        if (top != null) {
            popPage(top);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ArrayList<String> tags = new ArrayList<>();
        for (XPageFragment page : mPages) {
            tags.add(page.getTag());
        }
        outState.putStringArrayList(KEY_PAGE_TAGS, tags);
    }

    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            // Pages still open when the activity goes still answer their openers.
            for (int i = mPages.size() - 1; i >= 0; i--) {
                mPages.get(i).deliverResult();
            }
            mPages.clear();
        }
        super.onDestroy();
    }

    private void restorePages(ArrayList<String> tags) {
        ensureContainer();
        FragmentManager fm = getSupportFragmentManager();
        for (String tag : tags) {
            Fragment fragment = fm.findFragmentByTag(tag);
            if (fragment instanceof XPageFragment) {
                mPages.add((XPageFragment) fragment);
            }
            mNextTag = Math.max(mNextTag, Integer.parseInt(tag.substring(tag.indexOf('#') + 1)) + 1);
        }
    }

    private void ensureContainer() {
        if (mContainer == null) {
            mContainer = new FrameLayout(this);
            mContainer.setId(CONTAINER_ID);
            setContentView(mContainer);
        }
    }

    @SuppressWarnings("unchecked")
    private Class<? extends XPageFragment> loadPageClass(String className) {
        try {
            return (Class<? extends XPageFragment>) Class.forName(className, true, getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No page class " + className, e);
        }
    }
}
