// Stand-in for the XUI library's WidgetUtils: sets up RecyclerViews and makes loading dialogs.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.progress.loading.MiniLoadingDialog;

/**
 * RecyclerView set-up (layout manager and dividers) and loading dialog factories.
 */
public final class WidgetUtils {

    /** Divider colour when the caller gives none: a light grey. */
    private static final int DEFAULT_DIVIDER_COLOR = 0xFFEEEEEE;

    private WidgetUtils() {
    }

    /**
     * A vertical list with light grey dividers of the given height (px) between rows.
     */
    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight) {
        initRecyclerView(recyclerView, dividerHeight, DEFAULT_DIVIDER_COLOR);
    }

    /**
     * A vertical list with dividers of the given height (px) and colour between rows.
     */
    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight, @ColorInt int dividerColor) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setHasFixedSize(false);
        if (dividerHeight > 0) {
            recyclerView.addItemDecoration(new LineDivider(dividerHeight, dividerColor));
        }
    }

    /**
     * A grid of spanCount columns with the given spacing (px) around the cells.
     */
    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount, int spacing) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        if (spacing > 0) {
            recyclerView.addItemDecoration(new GridSpacing(spanCount, spacing));
        }
    }

    /**
     * A small loading dialog with a default message.
     */
    public static MiniLoadingDialog getMiniLoadingDialog(Context context) {
        return new MiniLoadingDialog(context);
    }

    /**
     * A small loading dialog showing the given message.
     */
    public static MiniLoadingDialog getMiniLoadingDialog(Context context, String message) {
        return new MiniLoadingDialog(context, message);
    }

    /**
     * Leaves a gap below every row except the last and paints it with one colour.
     */
    private static final class LineDivider extends RecyclerView.ItemDecoration {

        private final int mHeight;
        private final Paint mPaint = new Paint();

        LineDivider(int height, int color) {
            mHeight = height;
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
                outRect.set(0, 0, 0, mHeight);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (mPaint.getColor() == Color.TRANSPARENT) {
                return;
            }
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                    continue;
                }
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                c.drawRect(left, top, right, top + mHeight, mPaint);
            }
        }
    }

    /**
     * Even spacing around and between the cells of a grid.
     */
    private static final class GridSpacing extends RecyclerView.ItemDecoration {

        private final int mSpanCount;
        private final int mSpacing;

        GridSpacing(int spanCount, int spacing) {
            mSpanCount = Math.max(1, spanCount);
            mSpacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            int column = position % mSpanCount;
            outRect.left = mSpacing - column * mSpacing / mSpanCount;
            outRect.right = (column + 1) * mSpacing / mSpanCount;
            outRect.top = position < mSpanCount ? mSpacing : 0;
            outRect.bottom = mSpacing;
        }
    }
}
