/*
 * Gives typed access to the fragment_strategy_time_set layout: two ImageViews, a RecyclerView, a
 * RelativeLayout and a TextView under a LinearLayout root. The inflate overloads create and
 * optionally attach the tree, then bind resolves the five children by id in a fixed order and
 * stores them in final public fields. Callers read those fields directly; the class keeps no other
 * state and does no work after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtenex.yk.R;

public final class FragmentStrategyTimeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNode;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlDev;

  @NonNull
  public final TextView tvDevName;

  /**
   * Typed as ImageView, so the view with id tv_switch_dev must be an ImageView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvSwitchDev;

  private FragmentStrategyTimeSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNode,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlDev,
      @NonNull TextView tvDevName, @NonNull ImageView tvSwitchDev) {
    this.rootView = rootView;
    this.ivNode = ivNode;
    this.recyclerView = recyclerView;
    this.rlDev = rlDev;
    this.tvDevName = tvDevName;
    this.tvSwitchDev = tvSwitchDev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrategyTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout root itself. Attaching is done
    // separately with addView when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_strategy_time_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrategyTimeSetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in 'id'.
    int id;
    missingId: {
      // The order of checks decides the reported id: iv_node first, then recyclerView, rl_dev,
      // tv_dev_name and tv_switch_dev.
      id = R.id.iv_node;
      ImageView ivNode = rootView.findViewById(id);
      if (ivNode == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.tv_switch_dev;
      ImageView tvSwitchDev = rootView.findViewById(id);
      if (tvSwitchDev == null) {
        break missingId;
      }

      return new FragmentStrategyTimeSetBinding((LinearLayout) rootView, ivNode, recyclerView,
          rlDev, tvDevName, tvSwitchDev);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
