// Stand-in for the XUI library's RecyclerViewHolder: a view holder with short view helpers.
package com.xuexiang.xui.adapter.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row and caches the child views looked up by id.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The child view with the given id (or the row itself when it has that id), typed as the
     * caller assigns it; null when there is none.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                mViews.put(viewId, view);
            }
        }
        return (T) view;
    }

    /**
     * Sets the text of a TextView.
     */
    public RecyclerViewHolder text(@IdRes int viewId, CharSequence value) {
        TextView textView = findView(viewId);
        textView.setText(value);
        return this;
    }

    /**
     * Sets the text of a TextView from a string resource.
     */
    public RecyclerViewHolder text(@IdRes int viewId, @StringRes int textRes) {
        TextView textView = findView(viewId);
        textView.setText(textRes);
        return this;
    }

    /**
     * Sets the text colour of a TextView from a colour resource.
     */
    public RecyclerViewHolder textColorId(@IdRes int viewId, @ColorRes int colorRes) {
        TextView textView = findView(viewId);
        textView.setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        return this;
    }

    /**
     * Sets the image of an ImageView from a drawable resource.
     */
    public RecyclerViewHolder image(@IdRes int viewId, @DrawableRes int imageRes) {
        ImageView imageView = findView(viewId);
        imageView.setImageResource(imageRes);
        return this;
    }

    /**
     * Told when a row is tapped.
     *
     * @param <T> the row's item type
     */
    public interface OnItemClickListener<T> {

        /**
         * @param itemView the tapped row
         * @param item     the row's item
         * @param position the row's position in the adapter
         */
        void onItemClick(View itemView, T item, int position);
    }
}
