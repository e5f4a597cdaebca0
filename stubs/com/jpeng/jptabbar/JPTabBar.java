// Stand-in for JPTabBar (com.jpeng:JPTabBar): a bottom tab bar tied to a ViewPager.
package com.jpeng.jptabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs, one per title, each an icon over its title. The current tab shows its selected
 * icon and colour, the others their normal icon. Tapping a tab moves the pager to its page;
 * paging selects the page's tab. With the gradient on, the icons cross-fade while the pager
 * scrolls.
 */
public class JPTabBar extends LinearLayout {

    private static final int NORMAL_COLOR = 0xFF999999;
    private static final int SELECTED_COLOR = 0xFF1296DB;

    private String[] mTitles = new String[0];
    private int[] mNormalIcons = new int[0];
    private int[] mSelectedIcons = new int[0];
    private boolean mGradientEnable;
    private boolean mPageAnimateEnable;
    private ViewPager mPager;
    private int mSelectedIndex;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public JPTabBar setTitles(String... titles) {
        mTitles = titles;
        return this;
    }

    public JPTabBar setNormalIcons(int... icons) {
        mNormalIcons = icons;
        return this;
    }

    public JPTabBar setSelectedIcons(int... icons) {
        mSelectedIcons = icons;
        return this;
    }

    /** Whether the icons cross-fade while the pager scrolls. */
    public JPTabBar setGradientEnable(boolean enable) {
        mGradientEnable = enable;
        return this;
    }

    /** Whether a tap scrolls the pager smoothly to the page. */
    public JPTabBar setPageAnimateEnable(boolean enable) {
        mPageAnimateEnable = enable;
        return this;
    }

    /**
     * Builds the tabs from the titles and icons; the first one is selected.
     */
    public void generate() {
        removeAllViews();
        for (int i = 0; i < mTitles.length; i++) {
            addView(createTab(i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        select(mPager != null ? mPager.getCurrentItem() : 0);
    }

    private LinearLayout createTab(int index) {
        Context context = getContext();
        LinearLayout tab = new LinearLayout(context);
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        tab.setClickable(true);

        int size = dp(24);
        FrameLayout icons = new FrameLayout(context);
        ImageView normal = new ImageView(context);
        ImageView selected = new ImageView(context);
        if (index < mNormalIcons.length) {
            normal.setImageResource(mNormalIcons[index]);
        }
        if (index < mSelectedIcons.length) {
            selected.setImageResource(mSelectedIcons[index]);
        }
        icons.addView(normal, new FrameLayout.LayoutParams(size, size));
        icons.addView(selected, new FrameLayout.LayoutParams(size, size));
        tab.addView(icons, new LayoutParams(size, size));

        TextView title = new TextView(context);
        title.setText(mTitles[index]);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        tab.addView(title);

        tab.setOnClickListener(v -> {
            select(index);
            if (mPager != null) {
                mPager.setCurrentItem(index, mPageAnimateEnable);
            }
        });
        return tab;
    }

    /**
     * Ties the bar to the pager.
     */
    public void setContainer(ViewPager pager) {
        mPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (mGradientEnable && offset > 0 && position + 1 < getChildCount()) {
                    setShade(position, 1f - offset);
                    setShade(position + 1, offset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    select(mSelectedIndex);
                }
            }
        });
        select(pager.getCurrentItem());
    }

    /**
     * @return the selected tab's index
     */
    public int getSelectPosition() {
        return mSelectedIndex;
    }

    private void select(int index) {
        mSelectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            setShade(i, i == index ? 1f : 0f);
            getChildAt(i).setSelected(i == index);
        }
    }

    /** Shows tab i between normal (0) and selected (1). */
    private void setShade(int i, float selectedPart) {
        LinearLayout tab = (LinearLayout) getChildAt(i);
        FrameLayout icons = (FrameLayout) tab.getChildAt(0);
        icons.getChildAt(0).setAlpha(1f - selectedPart);
        icons.getChildAt(1).setAlpha(selectedPart);
        ((TextView) tab.getChildAt(1)).setTextColor(selectedPart >= 0.5f ? SELECTED_COLOR : NORMAL_COLOR);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
