/*
 * Binds the eleven views of the fragment_show_switch layout under a LinearLayout root: a pause
 * ConstraintLayout, three ImageViews, a no-data LinearLayout, a RecyclerView inside a
 * SmartRefreshLayout, a device RelativeLayout, two TextViews and a plain divider View. Callers
 * inflate through either inflate overload or hand an inflated root to bind. bind resolves every
 * view in a fixed order and stops at the first one it cannot find. Only then does it construct the
 * instance, so all fields are non-null and final once it exists.
 */
package com.evtenex.yk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentShowSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPause;

  @NonNull
  public final ImageView ivCurrentNoVideo;

  @NonNull
  public final ImageView ivNode;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The refresh container comes from the external SmartRefreshLayout library, not from the
   * platform or androidx.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlDev;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvPause;

  /**
   * Despite its tv prefix, this field holds an ImageView, so text methods are not available on it.
   */
  @NonNull
  public final ImageView tvSwitchDev;

  /**
   * Typed only as View, so only View methods can be used here without a cast.
   */
  @NonNull
  public final View viewLine;

  private FragmentShowSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPause, @NonNull ImageView ivCurrentNoVideo,
      @NonNull ImageView ivNode, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlDev, @NonNull TextView tvDevName, @NonNull TextView tvPause,
      @NonNull ImageView tvSwitchDev, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clPause = clPause;
    this.ivCurrentNoVideo = ivCurrentNoVideo;
    this.ivNode = ivNode;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlDev = rlDev;
    this.tvDevName = tvDevName;
    this.tvPause = tvPause;
    this.tvSwitchDev = tvSwitchDev;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the root is inflated detached. It is added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_show_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eleven steps writes its id before searching. When a lookup returns null, the
    // break leaves id pointing at that view, and later lookups are skipped. For example, if rl_dev
    // and tv_pause are both absent, the reported id is rl_dev, because it is checked first.
    missingId: {
      id = R.id.cl_pause;
      ConstraintLayout clPause = rootView.findViewById(id);
      if (clPause == null) {
        break missingId;
      }

      id = R.id.iv_current_no_video;
      ImageView ivCurrentNoVideo = rootView.findViewById(id);
      if (ivCurrentNoVideo == null) {
        break missingId;
      }

      id = R.id.iv_node;
      ImageView ivNode = rootView.findViewById(id);
      if (ivNode == null) {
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

      id = R.id.rl_dev;
      RelativeLayout rlDev = rootView.findViewById(id);
      if (rlDev == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      TextView tvPause = rootView.findViewById(id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tv_switch_dev;
      ImageView tvSwitchDev = rootView.findViewById(id);
      if (tvSwitchDev == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with a different root type throws
      // ClassCastException even after every child is found.
      return new FragmentShowSwitchBinding((LinearLayout) rootView, clPause, ivCurrentNoVideo,
          ivNode, llNoData, recyclerView, refreshLayout, rlDev, tvDevName, tvPause, tvSwitchDev,
          viewLine);
    }
    // The NullPointerException message includes the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
