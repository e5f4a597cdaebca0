package com.evtenex.yk.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * 懒加载的 ViewPager：a page is created only when it becomes the current page, not when it is
 * merely next to it. Pages whose creation starts work (a network request in initViews) then do
 * not all start at once. Once created, a page stays while it is within the offscreen limit, as in
 * ViewPager.
 * <p>
 * The adapter given to setAdapter is wrapped; getAdapter returns the one given.
 */
public class LazyViewPager extends ViewPager {

    private PagerAdapter realAdapter;

    public LazyViewPager(@NonNull Context context) {
        super(context);
    }

    public LazyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        realAdapter = adapter;
        super.setAdapter(adapter == null ? null : new LazyAdapter(adapter));
    }

    /**
     * 返回设置的原始 adapter
     */
    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        return realAdapter;
    }

    /**
     * Stands in for a page that has not been created yet.
     */
    private static final class Placeholder {
        final int position;

        Placeholder(int position) {
            this.position = position;
        }
    }

    /**
     * Hands ViewPager a placeholder for every position and creates the real page in
     * setPrimaryItem, which ViewPager calls for the current page between startUpdate and
     * finishUpdate.
     */
    private static final class LazyAdapter extends PagerAdapter {
        private final PagerAdapter real;
        private final Map<Placeholder, Object> created = new HashMap<>();

        LazyAdapter(PagerAdapter real) {
            this.real = real;
            real.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return real.getCount();
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            real.startUpdate(container);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return new Placeholder(position);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            Object page = object;
            if (object instanceof Placeholder) {
                Placeholder placeholder = (Placeholder) object;
                page = created.get(placeholder);
                if (page == null) {
                    page = real.instantiateItem(container, placeholder.position);
                    created.put(placeholder, page);
                }
            }
            real.setPrimaryItem(container, position, page);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            Object page = object instanceof Placeholder ? created.remove(object) : object;
            if (page != null) {
                real.destroyItem(container, position, page);
            }
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            real.finishUpdate(container);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            Object page = object instanceof Placeholder ? created.get(object) : object;
            return page != null && real.isViewFromObject(view, page);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            Object page = object instanceof Placeholder ? created.get(object) : object;
            if (page == null) {
                return POSITION_UNCHANGED;
            }
            // For POSITION_NONE ViewPager calls destroyItem, which drops the page.
            return real.getItemPosition(page);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return real.getPageTitle(position);
        }

        @Override
        public float getPageWidth(int position) {
            return real.getPageWidth(position);
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            return real.saveState();
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            real.restoreState(state, loader);
        }
    }
}
