/*
 * Lays out one equal-width TextView tab per title and paints an underline below the selected one.
 * Selection flows both ways: a tap moves the bound LazyViewPager without animation and highlights
 * the tab, while the pager's page-change listener calls selectTab after swipes. selectedPosition
 * is the state selectTab writes and dispatchDraw reads. Titles and pager may be set in either
 * order, since each setter re-selects from the pager's current item, or 0 with no pager.
 */
package com.evtenex.yk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 顶部标签指示器：a row of equally wide tab titles over a LazyViewPager. Tapping a tab shows its
 * page; the tab of the current page is highlighted and underlined.
 */
public class LazyEasyIndicator extends LinearLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#1E88E5");

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Underline thickness in pixels, 2 dp converted once in the constructor.
     */
    private final int indicatorHeight;

    private String[] tabTitles = new String[0];
    private LazyViewPager viewPager;
    private int selectedPosition;

    /**
     * Kept as a field so setViewPager can remove it from a previously bound pager.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public LazyEasyIndicator(Context context) {
        this(context, null);
    }

    public LazyEasyIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // ViewGroups set the no-draw flag by default; clearing it gives this view a full draw pass
        // for the underline.
        setWillNotDraw(false);
        // 2 dp at density 3 gives 6 px; the int cast truncates fractions.
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        indicatorPaint.setColor(COLOR_SELECTED);
    }

    /**
     * 设置标签标题，每个标题一个标签
     */
    public void setTabTitles(String[] titles) {
        // Cloned so later edits to the caller's array do not change the stored titles.
        tabTitles = titles == null ? new String[0] : titles.clone();
        removeAllViews();
        for (int i = 0; i < tabTitles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTitles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setSingleLine(true);
            tab.setOnClickListener(v -> onTabClick(position));
            // Width 0 with weight 1 shares the row equally: four tabs over 1080 px get 270 px
            // each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Re-applies the highlight to the new children, which start unselected.
        selectTab(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    /**
     * Gives the pager its adapter and ties the tabs to it.
     */
    public void setViewPager(@NonNull LazyViewPager pager, @NonNull PagerAdapter adapter) {
        // Stops the old pager from driving these tabs after a rebind.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = pager;
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(pageChangeListener);
        selectTab(pager.getCurrentItem());
    }

    /**
     * 标签控件，便于查找
     */
    @Nullable
    public TextView getTabView(int position) {
        // getChildAt returns null for an out-of-range position, so this does too.
        View child = getChildAt(position);
        return child instanceof TextView ? (TextView) child : null;
    }

    private void onTabClick(int position) {
        if (viewPager != null) {
            // False jumps straight to the page; when the page changes, the listener selects the
            // same tab again.
            viewPager.setCurrentItem(position, false);
        }
        selectTab(position);
    }

    private void selectTab(int position) {
        // May exceed the tab count; dispatchDraw then finds no child and draws no underline.
        selectedPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean selected = i == position;
            child.setSelected(selected);
            if (child instanceof TextView) {
                TextView tab = (TextView) child;
                tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
                tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
        // Redraws so dispatchDraw moves the underline.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(selectedPosition);
        if (tab == null) {
            return;
        }
        // The underline spans the middle half of the selected tab.
        float quarter = tab.getWidth() / 4f;
        // A tab at left 270 and width 270 gives quarter 67.5, so the bar runs from 337.5 to 472.5
        // along the bottom indicatorHeight pixels.
        canvas.drawRect(tab.getLeft() + quarter, getHeight() - indicatorHeight,
                tab.getRight() - quarter, getHeight(), indicatorPaint);
    }
}
