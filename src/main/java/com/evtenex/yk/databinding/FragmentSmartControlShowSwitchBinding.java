/*
 * Gives typed access to the views of the fragment_smart_control_show_switch layout. Either inflate
 * overload builds the view tree and passes its root to bind, which finds five required child views
 * by id and keeps them in final fields. bind can also be called on a tree that was inflated
 * elsewhere. No other state is held, and getRoot returns the same root the lookups started from.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSmartControlShowSwitchBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, so a layout whose root is another type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurrentNoVideo;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View viewLine;

  private FragmentSmartControlShowSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCurrentNoVideo, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCurrentNoVideo = ivCurrentNoVideo;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartControlShowSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartControlShowSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is requested: parent only supplies layout params
    // during inflation, and the root is added by hand below before the children are bound. A true
    // attachToParent therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_smart_control_show_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartControlShowSwitchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in 'id'.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both iv_current_no_video and
      // view_line were absent, only iv_current_no_video would be named.
      id = R.id.iv_current_no_video;
      ImageView ivCurrentNoVideo = rootView.findViewById(id);
      if (ivCurrentNoVideo == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentSmartControlShowSwitchBinding((LinearLayout) rootView, ivCurrentNoVideo,
          llNoData, recyclerView, refreshLayout, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
